/*
 * Verifies the login code. A tap checks that the field is not empty and that a network is present.
 * It then builds a GET URL from the stored ContactNumber and the typed code and runs
 * verify_otp_ws. The task shows the shared wait dialog, fetches the answer on a background thread,
 * and on the main thread either stores the registration flag and opens the home screen or toasts
 * the service's message.
 */
package com.ralnevio.surakshit_safar;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks the code that the login service sent to the stored ContactNumber. A right code stores
 * "regi" = "y" and opens the home screen; a wrong one shows the service's message.
 */
public class OTP_Verification_Activity extends Base_Activity implements View.OnClickListener {

    EditText edt_otp;
    TextView btn_verify;
    /**
     * Shared with verify_otp_ws, which shows the dialog before the request and dismisses it
     * afterwards.
     */
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otp_verification_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.otp_verification));
        TextView txt_otp_number = findViewById(R.id.txt_otp_number);
        txt_otp_number.setText(getString(R.string.otp_sent) + " " + ApplicationPreferences.getValue("ContactNumber", "", this));
        edt_otp = findViewById(R.id.edt_otp);
        btn_verify = findViewById(R.id.txt_verify);
        btn_verify.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        hideSoftKeyboard();
        if (isempty_edittext(edt_otp)) {
            edt_otp.setError(getString(R.string.en_otp));
            edt_otp.requestFocus();
        } else if (isNetworkAvailable()) {
            // Uri.encode escapes both values so they can't break the query; for example, "+91 98"
            // becomes "%2B91%2098".
            String url = getResources().getString(R.string.base_url) + "ApiLoginPoliceMaster/VerifyOtp?MobileNo="
                    + Uri.encode(ApplicationPreferences.getValue("ContactNumber", "", this)) + "&Otp=" + Uri.encode(edt_otp.getText().toString().trim());
            new verify_otp_ws(url).execute();
        } else {
            toast(getString(R.string.nointernet));
        }
    }

    /**
     * An inner class, so it uses the activity's dialog, strings and toast.
     */
    public class verify_otp_ws extends AsyncTask<Void, Void, Boolean> {

        String url;
        /**
         * Stays "" if the answer has no Headers key, so the failure toast is then empty.
         */
        String msg = "";

        verify_otp_ws(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(OTP_Verification_Activity.this, getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs off the main thread; a null result means no usable answer, reported as a
            // connection problem.
            JSONObject jsonobj = JSONUtility.requestWebService_json(url);
            if (jsonobj == null) {
                msg = getString(R.string.check_internet);
                return false;
            }
            try {
                // The message is read before Success so that a rejected code has text to show.
                msg = jsonobj.getString("Headers");
                // Only "true", in any letter case, counts as verified; a missing key falls into
                // the catch and counts as not verified.
                return jsonobj.getString("Success").equalsIgnoreCase("true");
            } catch (JSONException e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean verified) {
            dialog.dismiss();
            if (verified) {
                // The "regi" flag is stored as "y" before the home screen opens.
                ApplicationPreferences.setValue("regi", "y", OTP_Verification_Activity.this);
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the home screen
                // does not return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else {
                toast(msg);
            }
        }
    }
}
