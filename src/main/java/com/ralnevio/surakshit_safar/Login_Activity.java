/*
 * Signs a police user in by mobile number. A click checks the number and the messaging token, and
 * attemptSignUp builds a GET address carrying the number, token, platform and device identifier.
 * It then runs a background task that calls the server. The task and the activity share url, flag
 * and msg, and the task creates the spinner held in dialog. After the call, flag 1 opens
 * OTP_Verification_Activity, flag 0 shows msg, and flag 2 does neither. When no fragments are
 * stacked, Back must be pressed twice within two seconds to leave.
 */
package com.ralnevio.surakshit_safar;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Login_Activity extends Base_Activity implements View.OnClickListener {

    private String TAG = "Login";
    /**
     * Written by attemptSignUp just before the task starts; the task reads it and rewrites it on
     * its own thread.
     */
    String url;
    EditText edt_mobile_no;
    TextView btn_login;
    /**
     * Both are written on the background thread and read in onPostExecute.
     */
    String msg = "";
    /**
     * 1 means the server accepted the number, 2 means it answered "2", and 0 covers everything
     * else, including no reply.
     */
    int flag = 0;
    /**
     * Created in the task's onPreExecute and dismissed in its onPostExecute.
     */
    AlertDialog dialog;
    String Device_id = "";
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Messaging registration token, sent to the server with the login; getToken can return null
     * before a token has been generated, which onClick checks for.
     */
    String regId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.login));
        bindid();
    }

    /**
     * Reads the device identifier and the token, then wires the login button to onClick.
     */
    private void bindid()
    {
        // Without READ_PHONE_STATE, or where the platform keeps device identifiers to privileged
        // apps, the lookup is refused and Device_id stays "".
        try {
            Device_id=getImeiNumber();
        } catch (SecurityException e) {
        }
        regId = FirebaseInstanceId.getInstance().getToken();
        edt_mobile_no = findViewById(R.id.edt_mobile_no);
        btn_login = findViewById(R.id.txt_verify);
        btn_login.setOnClickListener(this);
        regId=FirebaseInstanceId.getInstance().getToken();

    }

    @Override
    public void onClick(View v) {
        if (v == btn_login)
        {
            hideSoftKeyboard();
            if (!isempty_edittext(edt_mobile_no)) {
                if (isValidPhoneNumber(edt_mobile_no.getText().toString()))
                {
                    // A request is sent only with a usable token; null, empty and the literal text
                    // "null" are all refused, since any of them would go into the address as a bad
                    // FireBaseValue.
                    if(regId!=null && !regId.isEmpty() && !regId.equals("null") && !regId.equalsIgnoreCase(""))
                    {
                        attemptSignUp();
                    }

                    else
                    {

                        // No request and no message on this click; the token is read again so that
                        // a later click can go ahead once it exists.
                        regId= FirebaseInstanceId.getInstance().getToken();
                    }

                }
                else
                {
                    // The field shows the error and takes focus, and nothing is sent.
                    edt_mobile_no.setError(getString(R.string.plz_valid_mobile));
                    edt_mobile_no.requestFocus();

                    return;
                }
            } else if(isempty_edittext(edt_mobile_no)){
                edt_mobile_no.setError(getString(R.string.en_mobile));
                edt_mobile_no.requestFocus();

                return;
            }
        }
    }

    /**
     * Runs the login call off the main thread. onPreExecute shows the spinner, doInBackground
     * fills flag and msg, and onPostExecute acts on them back on the main thread.
     */
    public class login_parent_ws extends AsyncTask<Void, Void, Void> {

        String response_value;

        @Override
        protected Void doInBackground(Void... params) {

            // Only spaces are replaced; the mobile number was already passed through Uri.encode,
            // so this affects the parts of the address that were not.
            url = url.replaceAll(" ", "%20");
                JSONObject jsonobj = JSONUtility.requestWebService_json(url);

                // Each attempt starts as a rejection, so when no JSON comes back the connection
                // message is shown, not an earlier attempt's result.
                flag = 0;
                msg = getString(R.string.check_internet);
                if (jsonobj != null) {
                    msg = "";
                    try
                    {
                        // Success is compared as text, ignoring case. "true" stores the profile,
                        // "false" clears it, "2" sets flag 2, and any other value is a plain
                        // rejection that leaves stored values alone.
                        if (jsonobj.getString("Success").equalsIgnoreCase("true")) {
                            msg = jsonobj.getString("Headers");
                            JSONArray array = jsonobj.getJSONArray("content");
                            // Every entry writes the same keys, so with several entries the last
                            // one's values remain. With an empty array nothing is stored, yet flag
                            // still becomes 1.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject c = array.getJSONObject(i);
                                ApplicationPreferences.setValue("EmployeName", c.getString("EmployeName"), Login_Activity.this);
                                ApplicationPreferences.setValue("EmployeeId", c.getString("EmployeeId"), Login_Activity.this);
                                ApplicationPreferences.setValue("Name", c.getString("Name"), Login_Activity.this);
                                ApplicationPreferences.setValue("EmailId", c.getString("EmailId"), Login_Activity.this);
                                ApplicationPreferences.setValue("DOB", c.getString("DOB"), Login_Activity.this);
                                ApplicationPreferences.setValue("RoleId", c.getString("RoleId"), Login_Activity.this);
                                ApplicationPreferences.setValue("RoleName", c.getString("RoleName"), Login_Activity.this);
                                ApplicationPreferences.setValue("CityId", c.getString("CityId"), Login_Activity.this);
                                ApplicationPreferences.setValue("CityName", c.getString("CityName"), Login_Activity.this);
                                ApplicationPreferences.setValue("ZoneId", c.getString("ZoneId"), Login_Activity.this);
                                ApplicationPreferences.setValue("ZoneName", c.getString("ZoneName"), Login_Activity.this);
                                ApplicationPreferences.setValue("SectorId", c.getString("SectorId"), Login_Activity.this);
                                ApplicationPreferences.setValue("SectorName", c.getString("SectorName"), Login_Activity.this);
                                ApplicationPreferences.setValue("DivisionId", c.getString("DivisionId"), Login_Activity.this);
                                ApplicationPreferences.setValue("DivisionName", c.getString("DivisionName"), Login_Activity.this);
                                ApplicationPreferences.setValue("PoliceStationId", c.getString("PoliceStationId"), Login_Activity.this);
                                ApplicationPreferences.setValue("PoliceStationName", c.getString("PoliceStationName"), Login_Activity.this);
                            }
                            flag = 1;
                        } else
                        {
                            if (jsonobj.getString("Success").equalsIgnoreCase("false")) {
                                flag = 0;

                                // Clears the profile that an earlier successful login stored, so
                                // the preferences hold no previous user's details after a
                                // rejection.
                                ApplicationPreferences.setValue("EmployeName", "", Login_Activity.this);
                                ApplicationPreferences.setValue("EmployeeId", "", Login_Activity.this);
                                ApplicationPreferences.setValue("Name", "", Login_Activity.this);
                                ApplicationPreferences.setValue("EmailId", "", Login_Activity.this);
                                ApplicationPreferences.setValue("DOB", "", Login_Activity.this);
                                ApplicationPreferences.setValue("RoleId", "", Login_Activity.this);
                                ApplicationPreferences.setValue("RoleName", "", Login_Activity.this);
                                ApplicationPreferences.setValue("CityId", "", Login_Activity.this);
                                ApplicationPreferences.setValue("CityName", "", Login_Activity.this);
                                ApplicationPreferences.setValue("ZoneId", "", Login_Activity.this);
                                ApplicationPreferences.setValue("ZoneName", "", Login_Activity.this);
                                ApplicationPreferences.setValue("SectorId", "", Login_Activity.this);
                                ApplicationPreferences.setValue("SectorName", "", Login_Activity.this);
                                ApplicationPreferences.setValue("DivisionId", "", Login_Activity.this);
                                ApplicationPreferences.setValue("DivisionName", "", Login_Activity.this);
                                ApplicationPreferences.setValue("PoliceStationId", "", Login_Activity.this);
                                ApplicationPreferences.setValue("PoliceStationName", "", Login_Activity.this);
                                msg = jsonobj.getString("Headers");
                            } else if (jsonobj.getString("Success").equalsIgnoreCase("2"))
                            {
                                // onPostExecute has no branch for 2, so the spinner closes and msg
                                // is not shown.
                                flag = 2;
                                msg = jsonobj.getString("Headers");

                            } else
                            {
                                msg = jsonobj.getString("Headers");
                                flag = 0;
                            }
                        }
                    }
                    catch (JSONException e) {
                        // A missing key stops the writes partway through, and flag stays 0.
                        e.printStackTrace();
                    }
                }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);
            // Closes the spinner before acting on the result, whatever flag is.
            dialog.dismiss();
            if (flag == 1) {
                // This screen is not finished, so it stays under the code screen on the back
                // stack.
                Intent intent = new Intent(getApplicationContext(), OTP_Verification_Activity.class);
                startActivity(intent);
            } else if (flag == 0) {
                toast(msg);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new SpotsDialog(Login_Activity.this, getString(R.string.plzwait));
            dialog.show();
        }
    }

    /**
     * Expects onClick to have checked the number and the token first; without a network it only
     * shows a message.
     */
    public void attemptSignUp() {
        // Show a progress spinner, and kick off a background task to
        // perform the user login attempt.
        if (isNetworkAvailable()) {
            hideSoftKeyboard();
            // The number is saved before the call, so it stays in preferences even if the login is
            // then rejected.
            ApplicationPreferences.setValue("ContactNumber", edt_mobile_no.getText().toString(), Login_Activity.this);
            // For example, 9876543210 gives
            // "...GetLoginMasterPolice?MobileNo=9876543210&FireBaseValue=<token>&Type=Android&DeviceId=<id>".
            // When the identifier could not be read, DeviceId is left empty.
            url = getResources().getString(R.string.base_url) + "ApiLoginPoliceMaster/GetLoginMasterPolice?MobileNo=" + Uri.encode(edt_mobile_no.getText().toString().trim()) + "&FireBaseValue=" + regId + "&Type=" + "Android" + "&DeviceId=" + Device_id;
            login_parent_ws asyncTask = new login_parent_ws();
            asyncTask.execute();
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


    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Log.d("Count", "" + fm.getBackStackEntryCount());

        // When fragments are stacked, Back pops one instead of counting toward exit.
        if (fm.getBackStackEntryCount() <= 0)
        {
            if (doubleBackToExitPressedOnce)
            {
                super.onBackPressed();
                return;
            }

            // The first press only arms the exit and shows a hint.
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, getString(R.string.backtoexit), Toast.LENGTH_SHORT).show();

            // Disarms the exit after 2000 ms, so a second press later than that only shows the
            // hint again.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;

                }
            }, 2000);

        }
        else
        {
            fm.popBackStack();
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
