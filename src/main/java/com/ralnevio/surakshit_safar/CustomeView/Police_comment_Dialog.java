/*
 * Opens a dialog where the officer writes a comment and sends it as a JSON POST to mcr_base_url.
 * The body holds the report id, the trimmed comment, the stored EmployeeId and the report kind.
 * The reply's InsertImageDataResult message is always shown as a toast. The dialog closes only
 * when Success is "1", so on a failure or a network error it stays open for another try.
 */
package com.ralnevio.surakshit_safar.CustomeView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The officer's comment on one report. type is the report's kind, sent as PostTypeId: 7
 * complaint, 8 confidential, 9 touch to panic, 10 suspicious, 11 women desk.
 */
public class Police_comment_Dialog {

    /**
     * id and type go into the request unchanged, and context is used for strings, preferences,
     * toasts and dialogs.
     */
    public static void showDialog(final String id, final Context context, final String type) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_police_comment);
        final EditText edt_comment = dialog.findViewById(R.id.edt_comment);
        dialog.findViewById(R.id.txt_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so a comment of only spaces is refused and marked on
                // the field without sending anything.
                if (edt_comment.getText().toString().trim().length() == 0) {
                    edt_comment.setError(context.getString(R.string.en_comment));
                    return;
                }
                Map<String, String> jsonParams = new HashMap<String, String>();
                jsonParams.put("Id", id);
                // The trimmed text is sent, so spaces at the ends of a comment are dropped.
                jsonParams.put("Comment", edt_comment.getText().toString().trim());
                // Read at send time, not at open time, so the id stored when Send is tapped is the
                // one sent.
                jsonParams.put("UserId", ApplicationPreferences.getValue("EmployeeId", "", context));
                jsonParams.put("PostTypeId", type);
                // The map becomes the JSON request body, and a single service URL takes comments
                // of every kind.
                JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST,
                        context.getResources().getString(R.string.mcr_base_url), new JSONObject(jsonParams),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject jobj) {
                                try {
                                    JSONObject object = jobj.getJSONObject("InsertImageDataResult");
                                    // Shown before Success is checked, so the service's message
                                    // reaches the user whether the comment was saved or not.
                                    Toast.makeText(context, object.getString("Exception"), Toast.LENGTH_SHORT).show();
                                    // Only the string "1" counts as saved. A missing key throws
                                    // and is caught, which leaves the dialog open.
                                    if (object.getString("Success").equalsIgnoreCase("1")) {
                                        dialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The comment dialog stays open under the network message, with the text
                        // kept, so the officer can send again.
                        Internet_Dialog.showDialog(context);
                    }
                });
                Surakshit_Application.getInstance().addToRequestQueue(postRequest);
            }
        });
        // Each call builds a new dialog, so an earlier draft is not carried over.
        dialog.show();
    }
}
