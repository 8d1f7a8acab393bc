/*
 * Logs a user in for attendance with a user name and password. A click checks that both fields are
 * filled, then posts a JSON body to the attendance address through the app's Volley queue while a
 * spinner shows. A reply whose InsertImageDataResult has Success "1" stores the user id and name
 * and marks attendance as registered. It then replaces this screen with Set_Rout_Activity. Other
 * replies show the server's Exception text, and network errors close the spinner and open the
 * connection dialog.
 */
package com.ralnevio.surakshit_safar;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ralnevio.surakshit_safar.CustomeView.Internet_Dialog;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import dmax.dialog.SpotsDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Login_Attendance_Activity extends Base_Activity implements View.OnClickListener {

    private String TAG = "Login";
    String url;
    EditText edt_user_name,edt_password;
    TextView btn_login;
    String msg = "";
    int flag = 0;
    AlertDialog dialog;
    String Device_id = "";
    private boolean doubleBackToExitPressedOnce = false;
    ProgressDialog progressDialog;
    String device_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_attandance_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.login));
        // The Up arrow is handled in onOptionsItemSelected, which sends it to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bindid();
    }

    /**
     * Reads two device identifiers, binds the fields and wires the login button.
     */
    private void bindid()
    {
        // Without READ_PHONE_STATE, or where the platform keeps device identifiers to privileged
        // apps, the lookup is refused and Device_id stays "".
        try {
            Device_id=getImeiNumber();
        } catch (SecurityException e) {
        }

        edt_user_name = findViewById(R.id.edt_user_name);
        edt_password =  findViewById(R.id.edt_password);
        btn_login = findViewById(R.id.txt_verify);
        btn_login.setOnClickListener(this);

        // The value sent as DeviceId is read only when READ_PHONE_STATE is granted and the
        // platform still gives it out. Otherwise device_id stays null; Device_id above is not the
        // one sent.
        TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
            try {
                device_id = telephonyManager.getDeviceId();
            } catch (SecurityException e) {
            }
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        int id = menuItem.getItemId();
        // Up behaves exactly like Back; any other item goes to the base class.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onClick(View v) {
        if (v == btn_login)
        {
            hideSoftKeyboard();
            // Both fields must be filled. When both are empty, only the user name gets the error,
            // and the password is checked on the next click.
            if (!isempty_edittext(edt_user_name) && !isempty_edittext(edt_password)) {

                attemptSignUp();

            }
            else if(isempty_edittext(edt_user_name))
            {
                edt_user_name.setError(getString(R.string.en_username_a));
                edt_user_name.requestFocus();
                return;
            }
            else if(isempty_edittext(edt_password)){
                edt_password.setError(getString(R.string.en_pass));
                edt_password.requestFocus();

                return;
            }
        }
    }

    /**
     * Needs both fields filled, as onClick checks; without a network it only shows a message.
     */
    public void attemptSignUp() {
        // Show a progress spinner, and kick off a background task to
        // perform the user login attempt.
        if (isNetworkAvailable()) {
            hideSoftKeyboard();
            // The spinner is closed in the response and error listeners below, not here.
            dialog = new SpotsDialog(this, getString(R.string.plzwait));
            dialog.show();
            try {
                JSONObject jsonobject = new JSONObject();

                Map<String, String> jsonValues = new HashMap<>();
                jsonValues.put("PostTypeId", "20");
                jsonValues.put("UserName", edt_user_name.getText().toString());
                jsonValues.put("Password", edt_password.getText().toString());
                // This is the value from the permission-checked lookup in bindid; it is null when
                // that lookup did not run or was refused.
                jsonValues.put("DeviceId", device_id);
                jsonValues.put("IosDeviceId", "");

                JSONObject parameter = new JSONObject(jsonValues);

                // Volley sends parameter as the request body; getHeaders below adds a text/plain
                // Content-Type header.
                JsonObjectRequest successRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.mcr_base_url), parameter,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject jsonObject) {
                                try {
                                    // getJSONObject throws when the key is missing; the catch then
                                    // only closes the spinner, with no message to the user.
                                    JSONObject jresponse = jsonObject.getJSONObject("InsertImageDataResult");
                                    if (jresponse != null && jresponse.getString("Success").equalsIgnoreCase("1")) {
                                        JSONObject r_object = jresponse.getJSONObject("response");
                                        ApplicationPreferences.setValue("a_UserId", r_object.getString("UserId"), Login_Attendance_Activity.this);
                                        ApplicationPreferences.setValue("a_user_name", r_object.getString("UserName"), Login_Attendance_Activity.this);

                                        // On success the server's Exception field is still shown,
                                        // here as the confirmation text.
                                        Toast.makeText(Login_Attendance_Activity.this, jresponse.getString("Exception"), Toast.LENGTH_SHORT).show();

                                        // Records in preferences that the attendance login has
                                        // succeeded.
                                        ApplicationPreferences.setValue("regi_attendance", "y", Login_Attendance_Activity.this);

                                        Intent intent = new Intent(getApplicationContext(), Set_Rout_Activity.class);
                                        startActivity(intent);
                                        // Finishing removes this screen, so Back from the route
                                        // screen does not return to the login form.
                                        finish();
                                    } else if (jresponse != null && jresponse.getString("Success").equalsIgnoreCase("0"))
                                    {
                                        Toast.makeText(Login_Attendance_Activity.this, jresponse.getString("Exception"), Toast.LENGTH_SHORT).show();
                                    }
                                    else {
                                        // Any Success value other than "1" or "0" is reported the
                                        // same way as "0".
                                        Toast.makeText(Login_Attendance_Activity.this, jresponse.getString("Exception"), Toast.LENGTH_SHORT).show();
                                    }
                                    // The wait dialog is closed on every path: success, rejection,
                                    // parse failure and network error (which also says so).
                                    if (dialog.isShowing())
                                        dialog.cancel();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (dialog.isShowing())
                                        dialog.cancel();
                                }

                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (dialog.isShowing())
                            dialog.cancel();
                        // Shown for any Volley failure, including timeouts and error status codes.
                        Internet_Dialog.showDialog(Login_Attendance_Activity.this);
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        params.put("Content-Type", "text/plain");
                        return params;
                    }
                };
                // Each attempt waits up to 50 s, using Volley's default retry count and backoff
                // multiplier.
                successRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Queued on the application-wide request queue; the listeners then run on the main
                // thread.
                Surakshit_Application.getInstance().addToRequestQueue(successRequest);

            } catch (Exception e) {
            }



        }
        else {
            toast(getString(R.string.nointernet));
        }
    }

    /**
     * Switches the window to keep the soft keyboard visible, but only when the view actually took
     * focus.
     */
    private void requestFocus(View view)
    {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Uses getImei from Android 8.0 (API 26) on and getDeviceId before it. Either call can throw
     * SecurityException, which bindid catches.
     */
    private String getImeiNumber() {
        final TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return telephonyManager.getImei();
        } else {
            return telephonyManager.getDeviceId();
        }
    }
}
