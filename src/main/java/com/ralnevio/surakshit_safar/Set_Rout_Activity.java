/*
 * Lets a user pick a patrol category, a beat and a route, start or stop duty, and schedule the
 * background reminder alarm while duty runs. On creation it asks the server whether the stored
 * route is still current. From that reply and the stored duty_start flag it shows the pickers, the
 * start button or the route detail dialog. The pickers load in sequence through Volley POSTs to
 * one endpoint, told apart by PostTypeId 21, 22, 23 and 24. Each request reads the id chosen in
 * the previous step from ApplicationPreferences, where every spinner selection is saved. Start and
 * stop go through the Retrofit Api service, and the pendingIntent field is shared by every place
 * that cancels or reschedules the reminder.
 */
package com.ralnevio.surakshit_safar;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnevio.surakshit_safar.Background_pop.AlarmNotificationService;
import com.ralnevio.surakshit_safar.Background_pop.AlarmReceiver;
import com.ralnevio.surakshit_safar.CustomeView.General_Dialog;
import com.ralnevio.surakshit_safar.CustomeView.Internet_Dialog;
import com.ralnevio.surakshit_safar.get_set.route_detail_get_set;
import com.ralnevio.surakshit_safar.helper.Api;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.RetrofitError;

/**
 * The activity is its own click listener. onClick tells the tapped view apart by reference against
 * the fields bound in bindid, so a view must be bound and registered there before its click can be
 * handled.
 */
public class Set_Rout_Activity extends Base_Activity implements View.OnClickListener {
    /**
     * Row containers and labels bound in bindid. The lin_ rows are shown or hidden as the flow
     * moves from category to beats and route, then to the running-duty view headed by
     * lin_username.
     */
    LinearLayout lin_spin_regi_type, lin_spin_route, lin_spin_duty_beats, lin_duty_beats, lin_route, lin_petrolling, lin_username;
    TextView txt_set_duty_beats, txt_set_route, txt_end_duty, txt_start_patroling, txt_verify, txt_user_name, txt_patrolling_name;
    Spinner spinner_duty_beats, spinner_regi_type, spinner_route;
    ProgressDialog dialog1;
    AlertDialog dialog, dialog_s, dialog_satrt_p;
    /**
     * Display names and their ids are filled side by side in one loop. Index i of the name list
     * and index i of the id list describe the same server entry, and the spinner position reads
     * both.
     */
    ArrayList<String> list_Regi_type = new ArrayList<>();
    ArrayList<String> list_Regi_type_id = new ArrayList<>();
    ArrayList<String> list_duty_beats = new ArrayList<>();
    ArrayList<String> list_duty_beats_id = new ArrayList<>();
    /**
     * Platform number per beat, kept parallel to list_duty_beats and stored under
     * train_platform_no when a beat is selected.
     */
    ArrayList<String> list_duty_train_platform = new ArrayList<>();
    ArrayList<String> list_route = new ArrayList<>();
    ArrayList<String> list_route_id = new ArrayList<>();
    /**
     * Per-route RouteTime and CategoryTime values, parallel to list_route. The selected route's
     * CategoryTime later becomes the reminder interval in minutes.
     */
    ArrayList<String> list_route_time = new ArrayList<>();
    ArrayList<String> list_categary_time = new ArrayList<>();
    /**
     * Cleared at each route detail load and given one entry per route item read.
     */
    ArrayList<route_detail_get_set> atakayati_array = new ArrayList<route_detail_get_set>();
    /**
     * Overwritten from the SetAlarm intent extra in bindid. Only the value Yes, in any letter
     * case, changes the Route Same-Working branch of set_change_route, so the default sd acts as
     * no.
     */
    String SetAlarm = "sd";
    String strRouteTime = "";
    String strCategoryTime = "";
    /**
     * ALARM_REQUEST_CODE keys the reminder PendingIntent. Android treats two broadcast
     * PendingIntents as the same only when the request code and the intent match, and that match
     * is what lets cancel(pendingIntent) reach an alarm set earlier.
     */
    private static final int ALARM_REQUEST_CODE = 133;
    private static final int ALARM_REQUEST_CODE1 = 135;
    /**
     * pendingIntent targets AlarmReceiver. It is assigned in BackgroundPopup during onCreate and
     * rebuilt on duty start, and triggerAlarmManager and every cancel call in this class go
     * through it.
     */
    private PendingIntent pendingIntent, pendingIntent1;
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_rout_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.set_route));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // BackgroundPopup runs after bindid has started the route check. It assigns pendingIntent,
        // which the check's reply handlers pass to AlarmManager.cancel.
        bindid();
        BackgroundPopup();
    }

    /**
     * Re-arms the reminder when this screen opens with duty already started for a category other
     * than Train. It cancels any pending alarm, stops the notification service, then schedules a
     * fresh alarm CategoryTime minutes ahead. For Train duty, or when duty_start is not y, only
     * pendingIntent is built and nothing is scheduled.
     */
    void BackgroundPopup() {
        // Read with an empty default. With no stored route time, getTimeInterval throws
        // NumberFormatException and the catch around it leaves no alarm set.
        strCategoryTime = ApplicationPreferences.getValue("CategoryTime", "", Set_Rout_Activity.this);
        /*Background popup notification*/
        pendingIntent = PendingIntent.getBroadcast(Set_Rout_Activity.this, ALARM_REQUEST_CODE, new Intent(Set_Rout_Activity.this, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        if (ApplicationPreferences.getValue("duty_start", "", Set_Rout_Activity.this).equalsIgnoreCase("y")) {
            if (!(ApplicationPreferences.getValue("petrolling_name", "", Set_Rout_Activity.this).equalsIgnoreCase("Train"))) {
                try {
                    // Cancel first so that reopening the screen does not leave the earlier alarm
                    // pending next to the new one. The notification service is stopped as well.
                    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    alarmManager.cancel(pendingIntent);
                    stopService(new Intent(Set_Rout_Activity.this, AlarmNotificationService.class));
                } catch (Exception e) {
                }
                try {
                    // The alarm time counts from now, so each reopening of this screen pushes the
                    // next reminder a full interval later.
                    triggerAlarmManager(getTimeInterval(strCategoryTime));
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Converts a minute count given as text into seconds for triggerAlarmManager; for example "10"
     * gives 600. Empty or non-numeric text makes parseInt throw NumberFormatException, and each
     * caller in this class catches it.
     */
    private int getTimeInterval(String strtime) {
        // minutes to seconds
        return Integer.parseInt(strtime) * 60;
    }

    /**
     * Schedules pendingIntent1 for the next occurrence of a clock time given as hours:minutes.
     * Parse errors, such as text without a colon (time[1] is then out of range), are caught and
     * only printed.
     */
    public void setAlarmUser(String mTime) {
        try {
            String time[] = mTime.split(":");
            Calendar myCal = Calendar.getInstance();
            myCal.setTimeInMillis(System.currentTimeMillis());
            // Example: at 14:00 with mTime "08:30", the calendar becomes today 08:30:00. That is
            // already past, so the next check moves it to tomorrow 08:30:00. With "18:45" it stays
            // today.
            myCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
            myCal.set(Calendar.MINUTE, Integer.parseInt(time[1]));
            myCal.set(Calendar.SECOND, 0);
            // Calendar.add with DATE rolls the month and year over as needed, so the 31st becomes
            // the 1st of the next month.
            if (myCal.before(Calendar.getInstance())) {
                myCal.add(Calendar.DATE, 1);
            }
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // On Android P and later the alarm is one-shot and may fire while the device idles.
            // Below P it repeats every AlarmManager.INTERVAL_DAY, inexactly from KitKat on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, myCal.getTimeInMillis(), pendingIntent1);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, myCal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent1);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, myCal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent1);
            } else {
                // Before KitKat, setRepeating fires at the exact daily time.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, myCal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AlarmManager keeps one alarm per matching PendingIntent, so a second call replaces the first
     * alarm's time instead of adding another. Example: repeatInterval 600 at 10:00:00 sets the
     * alarm for 10:10:00. Failures are caught and only printed.
     */
    public void triggerAlarmManager(int repeatInterval) {
        // schedules a single alarm repeatInterval seconds from now
        try {
            Intent intent = new Intent("com.my.package.MY_UNIQUE_ACTION");
            Calendar calendar = Calendar.getInstance();
            // Calendar.add with SECOND carries over into minutes, hours and days, so large
            // intervals still produce a valid time.
            calendar.add(Calendar.SECOND, repeatInterval);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            PendingIntent existingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_NO_CREATE);
            // From M on, setAndAllowWhileIdle lets the alarm fire during Doze. From KitKat,
            // setExact keeps the exact time that plain set no longer guarantees there. Before
            // KitKat, set was already exact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds views, wires the click handlers, fills the two greeting lines from stored values and
     * starts the route check. MainActivity.main_color and sub_color are pasted into font tags, so
     * they must hold color text that Html.fromHtml accepts.
     */
    private void bindid() {
        lin_spin_regi_type = findViewById(R.id.lin_spin_regi_type);
        spinner_regi_type = findViewById(R.id.spinner_regi_type);
        txt_set_duty_beats = findViewById(R.id.txt_set_duty_beats);
        lin_spin_duty_beats = findViewById(R.id.lin_spin_duty_beats);
        spinner_duty_beats = findViewById(R.id.spinner_duty_beats);
        txt_set_route = findViewById(R.id.txt_set_route);
        lin_spin_route = findViewById(R.id.lin_spin_route);
        spinner_route = findViewById(R.id.spinner_route);
        txt_start_patroling = findViewById(R.id.txt_start_patroling);
        txt_start_patroling.setOnClickListener(this);
        lin_duty_beats = findViewById(R.id.lin_duty_beats);
        lin_route = findViewById(R.id.lin_route);
        lin_petrolling = findViewById(R.id.lin_petrolling);
        txt_end_duty = findViewById(R.id.txt_end_duty);
        lin_username = findViewById(R.id.lin_username);
        txt_user_name = findViewById(R.id.txt_user_name);
        txt_patrolling_name = findViewById(R.id.txt_patrolling_name);
        // Shows the stored a_user_name. The route line below uses the route_name saved at the last
        // route selection and is redrawn after each route detail load.
        txt_user_name.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.welcom) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + ApplicationPreferences.getValue("a_user_name", "", this) + "</font>"));
        txt_patrolling_name.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.patrolling) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + ApplicationPreferences.getValue("route_name", "", this) + "</font>"));
        txt_end_duty.setOnClickListener(this);
        txt_set_route.setOnClickListener(this);
        lin_spin_route.setOnClickListener(this);
        lin_spin_regi_type.setOnClickListener(this);
        txt_set_duty_beats.setOnClickListener(this);
        lin_spin_duty_beats.setOnClickListener(this);
        txt_verify = findViewById(R.id.txt_verify);
        txt_verify.setOnClickListener(this);
        // The extra is optional. With no extras, or no SetAlarm key, the field keeps sd.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            SetAlarm = extras.getString("SetAlarm", SetAlarm);
        }
        // set_change_route is called only from here. Without a network no request is sent and only
        // the internet dialog appears.
        if (isNetworkAvailable()) {
            set_change_route();
        } else {
            Internet_Dialog.showDialog(Set_Rout_Activity.this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The three picker steps run in order. txt_verify loads beats for the stored category,
     * txt_set_duty_beats loads routes for the stored beat, and txt_set_route confirms the stored
     * route. Each step sends the id saved by the previous spinner, so a later button sends
     * whatever id is stored, possibly empty.
     */
    @Override
    public void onClick(View view) {
        if (view == txt_verify) {
            hideSoftKeyboard();
            if (isNetworkAvailable()) {
                get_Beats();
            } else {
                Internet_Dialog.showDialog(Set_Rout_Activity.this);
            }
        } else if (view == lin_spin_regi_type) {
            spinner_regi_type.performClick();
        } else if (view == lin_spin_duty_beats) {
            spinner_duty_beats.performClick();
        } else if (view == txt_set_duty_beats) {
            if (isNetworkAvailable()) {
                get_rout();
            } else {
                Internet_Dialog.showDialog(Set_Rout_Activity.this);
            }
        } else if (view == txt_set_route) {
            if (isNetworkAvailable()) {
                pass_rout();
            } else {
                Internet_Dialog.showDialog(Set_Rout_Activity.this);
            }
        } else if (view == lin_spin_route) {
            spinner_route.performClick();
        } else if (view == txt_start_patroling) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Set_Rout_Activity.this);
            builder.setMessage(getString(R.string.start_duty));
            builder.setCancelable(true);
            builder.setPositiveButton(
                    getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // petrolling_name is the category name saved when the category spinner
                            // selected it, and the comparison ignores letter case.
                            if (ApplicationPreferences.getValue("petrolling_name", "", Set_Rout_Activity.this).equalsIgnoreCase("Train")) {
                                Intent in = new Intent(getApplicationContext(), Attendance_Activity.class);
                                in.putExtra("id", "28");
                                in.putExtra("rout_id", "");
                                in.putExtra("rout_detail_id", "");
                                in.putExtra("name", "Start Duty");
                                startActivity(in);
                                // finish removes this screen, so going back from the attendance
                                // screen does not return here.
                                finish();
                            } else {
                                // Non-Train duty is recorded on the server first, and the reminder
                                // is scheduled only from that reply.
                                if (isNetworkAvailable()) {
                                    setLeave_duty("Start");
                                } else {
                                    Internet_Dialog.showDialog(Set_Rout_Activity.this);
                                }
                            }
                        }
                    });
            builder.setNegativeButton(
                    getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert11 = builder.create();
            alert11.show();
        } else if (view == txt_end_duty) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Set_Rout_Activity.this);
            builder.setMessage(getString(R.string.stop_duty));
            builder.setCancelable(true);
            builder.setPositiveButton(
                    getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (isNetworkAvailable()) {
                                setLeave_duty("Stop");
                            } else {
                                Internet_Dialog.showDialog(Set_Rout_Activity.this);
                            }
                        }
                    });
            builder.setNegativeButton(
                    getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert11 = builder.create();
            alert11.show();
        }
    }

    /**
     * When a network is present, disables txt_verify and hides the keyboard. Otherwise it shows
     * the no-internet toast.
     */
    public void attemptSignUp() {
        if (isNetworkAvailable()) {
            txt_verify.setEnabled(false);
            hideSoftKeyboard();

        } else {
            toast(getString(R.string.nointernet));
        }
    }

    /**
     * Gives the view focus and, only if that succeeds, asks the window to keep the soft keyboard
     * visible.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Loads patrol categories (PostTypeId 21) into spinner_regi_type. The Volley requests in this
     * class share one shape: a JSON POST to mcr_base_url and a reply wrapped in
     * InsertImageDataResult. In that reply, Success 1 carries data, 0 carries a server message,
     * and anything else shows json null. The wait dialog is closed on each reply path, including
     * parse errors caught below.
     */
    private void get_petrolling() {
        dialog = new SpotsDialog(Set_Rout_Activity.this, getString(R.string.plzwait));
        dialog.show();
        try {
            JSONObject jsonObject = new JSONObject();
            Map<String, String> params = new HashMap();
            // PostTypeId selects the server operation, and 21 lists the categories for UserId.
            params.put("PostTypeId", "21");
            params.put("UserId", ApplicationPreferences.getValue("a_UserId", "", this));
            JSONObject parameter = new JSONObject(params);
            JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.mcr_base_url), parameter, new com.android.volley.Response.Listener<JSONObject>() {
                public void onResponse(JSONObject response) {
                    try {
                        // getJSONObject throws JSONException when the key is absent. The catch
                        // below then just closes the dialog.
                        JSONObject responseObj = response.getJSONObject("InsertImageDataResult");
                        if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("1")) {
                            JSONArray jArryres = responseObj.getJSONArray("CategoryMaster");
                            // Both lists are cleared together before refilling, so positions stay
                            // aligned and a repeated load does not append duplicates.
                            list_Regi_type.clear();
                            list_Regi_type_id.clear();
                            for (int i = 0; i < jArryres.length(); i++) {
                                JSONObject obj = jArryres.getJSONObject(i);
                                list_Regi_type.add(obj.getString("CategoryName"));
                                list_Regi_type_id.add(obj.getString("CategoryID"));
                            }
                            // The same spinner_item layout serves the closed view and the dropdown
                            // rows.
                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(Set_Rout_Activity.this, R.layout.spinner_item, list_Regi_type);
                            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                            spinner_regi_type.setAdapter(spinnerArrayAdapter);
                            // Android reports the spinner's first selection once the adapter is
                            // set. The first category is therefore saved to preferences even if
                            // the user never opens the list.
                            spinner_regi_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                                    ApplicationPreferences.setValue("petrolling_id", list_Regi_type_id.get(position), Set_Rout_Activity.this);
                                    ApplicationPreferences.setValue("petrolling_name", list_Regi_type.get(position), Set_Rout_Activity.this);
                                    // A new category invalidates the beats and routes loaded for
                                    // the previous one. Both rows stay hidden until txt_verify
                                    // loads them again.
                                    lin_duty_beats.setVisibility(View.GONE);
                                    lin_route.setVisibility(View.GONE);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> arg0) {
                                    // Do Nothing
                                }
                            });
                        } else if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("0")) {
                            // For Success 0 this step shows a fixed text, whereas get_Beats shows
                            // the server's Exception field.
                            General_Dialog.showDialog(Set_Rout_Activity.this, "Duty Not Assigned");
                        } else {
                            toast("json null");
                        }
                        // Closed after all three branches, so the dialog also goes away for the 0
                        // and unknown replies.
                        if (dialog.isShowing())
                            dialog.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (dialog.isShowing())
                            dialog.cancel();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any Volley failure, including a timeout, closes the dialog and shows the
                    // internet dialog. No list or view is changed.
                    if (dialog.isShowing())
                        dialog.cancel();
                    Internet_Dialog.showDialog(Set_Rout_Activity.this);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "text/plain");
                    return params;
                }
            };
            // Raises the initial timeout to 50000 ms while keeping Volley's default retry count
            // and backoff multiplier.
            jr.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request goes onto the shared queue held by Surakshit_Application.
            Surakshit_Application.getInstance().addToRequestQueue(jr);

        } catch (Exception e) {
        }
    }

    /**
     * Loads the beats (PostTypeId 22) for the category saved as petrolling_id and shows them in
     * spinner_duty_beats. Runs when txt_verify is tapped.
     */
    private void get_Beats() {
        dialog = new SpotsDialog(Set_Rout_Activity.this, getString(R.string.plzwait));
        dialog.show();
        try {
            JSONObject jsonObject = new JSONObject();
            Map<String, String> params = new HashMap();
            params.put("PostTypeId", "22");
            // If no category has been selected yet, petrolling_id is sent as an empty string.
            params.put("CategoryID", ApplicationPreferences.getValue("petrolling_id", "", this));
            params.put("UserId", ApplicationPreferences.getValue("a_UserId", "", this));
            JSONObject parameter = new JSONObject(params);
            JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.mcr_base_url), parameter, new com.android.volley.Response.Listener<JSONObject>() {
                public void onResponse(JSONObject response) {
                    try {
                        JSONObject responseObj = response.getJSONObject("InsertImageDataResult");
                        if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("1")) {
                            // SubCategoryMaster holds the beats. A missing key throws and ends in
                            // the catch below.
                            JSONArray jArryres = responseObj.getJSONArray("SubCategoryMaster");
                            list_duty_beats.clear();
                            list_duty_beats_id.clear();
                            // Three parallel lists are cleared and filled in one loop. An entry
                            // lacking any of the three keys makes getString throw, and the catch
                            // closes the dialog before the line that shows the beats row.
                            list_duty_train_platform.clear();
                            for (int i = 0; i < jArryres.length(); i++) {
                                JSONObject obj = jArryres.getJSONObject(i);
                                list_duty_beats.add(obj.getString("SubCategoryName"));
                                list_duty_beats_id.add(obj.getString("SubCategoryID"));
                                list_duty_train_platform.add(obj.getString("Train_PlatformNo"));
                            }
                            // The beats row becomes visible only after the lists are filled and
                            // before the adapter is attached.
                            lin_duty_beats.setVisibility(View.VISIBLE);
                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(Set_Rout_Activity.this, R.layout.spinner_item, list_duty_beats);
                            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                            spinner_duty_beats.setAdapter(spinnerArrayAdapter);
                            spinner_duty_beats.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                                    // Saves the chosen beat id and platform number. Routes loaded
                                    // for the old beat no longer apply, so the route row is
                                    // hidden.
                                    ApplicationPreferences.setValue("beats_id", list_duty_beats_id.get(position), Set_Rout_Activity.this);
                                    ApplicationPreferences.setValue("train_platform_no", list_duty_train_platform.get(position), Set_Rout_Activity.this);
                                    lin_route.setVisibility(View.GONE);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> arg0) {
                                    // Do Nothing
                                }
                            });
                        } else if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("0")) {
                            // When Success is 0, the server's Exception field carries the message
                            // to show.
                            General_Dialog.showDialog(Set_Rout_Activity.this, responseObj.getString("Exception"));
                        } else {
                            toast("json null");
                        }
                        if (dialog.isShowing())
                            dialog.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (dialog.isShowing())
                            dialog.cancel();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (dialog.isShowing())
                        dialog.cancel();
                    Internet_Dialog.showDialog(Set_Rout_Activity.this);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "text/plain");
                    return params;
                }
            };
            jr.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            Surakshit_Application.getInstance().addToRequestQueue(jr);

        } catch (Exception e) {
        }
    }

    /**
     * Loads routes (PostTypeId 23) for the beat saved as beats_id into spinner_route. Runs when
     * txt_set_duty_beats is tapped.
     */
    private void get_rout() {
        dialog = new SpotsDialog(Set_Rout_Activity.this, getString(R.string.plzwait));
        dialog.show();
        try {
            JSONObject jsonObject = new JSONObject();
            Map<String, String> params = new HashMap();
            params.put("PostTypeId", "23");
            // SubCategoryId carries the beat id saved by the beats spinner.
            params.put("SubCategoryId", ApplicationPreferences.getValue("beats_id", "", this));
            params.put("UserId", ApplicationPreferences.getValue("a_UserId", "", this));
            JSONObject parameter = new JSONObject(params);
            JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.mcr_base_url), parameter, new com.android.volley.Response.Listener<JSONObject>() {
                public void onResponse(JSONObject response) {
                    try {
                        JSONObject responseObj = response.getJSONObject("InsertImageDataResult");
                        if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("1")) {
                            JSONArray jArryres = responseObj.getJSONArray("RouteMaster");
                            list_route.clear();
                            list_route_id.clear();
                            // All four route lists are cleared together to keep their indices
                            // aligned.
                            list_route_time.clear();
                            list_categary_time.clear();
                            for (int i = 0; i < jArryres.length(); i++) {
                                JSONObject obj = jArryres.getJSONObject(i);
                                list_route.add(obj.getString("RouteName"));
                                list_route_id.add(obj.getString("RouteID"));
                                list_route_time.add(obj.getString("RouteTime"));
                                list_categary_time.add(obj.getString("CategoryTime"));
                            }
                            lin_route.setVisibility(View.VISIBLE);
                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(Set_Rout_Activity.this, R.layout.spinner_item, list_route);
                            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                            spinner_route.setAdapter(spinnerArrayAdapter);
                            spinner_route.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                                    // Stores four values that later steps read: route_id for
                                    // pass_rout and the start, stop and detail requests;
                                    // route_name for the patrol line; RouteTime; and CategoryTime
                                    // for the reminder interval.
                                    ApplicationPreferences.setValue("route_id", list_route_id.get(position), Set_Rout_Activity.this);
                                    ApplicationPreferences.setValue("route_name", "" + list_route.get(position), Set_Rout_Activity.this);
                                    ApplicationPreferences.setValue("RouteTime", "" + list_route_time.get(position), Set_Rout_Activity.this);
                                    ApplicationPreferences.setValue("CategoryTime", "" + list_categary_time.get(position), Set_Rout_Activity.this);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> arg0) {
                                    // Do Nothing
                                }
                            });
                        } else if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("0")) {
                            // Success 0 here is shown as a fixed text, not the server's message.
                            General_Dialog.showDialog(Set_Rout_Activity.this, "Please Register Your Number in Controlroom.");
                        } else {
                            toast("json null");
                        }
                        if (dialog.isShowing())
                            dialog.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (dialog.isShowing())
                            dialog.cancel();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (dialog.isShowing())
                        dialog.cancel();
                    Internet_Dialog.showDialog(Set_Rout_Activity.this);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "text/plain");
                    return params;
                }
            };
            jr.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            Surakshit_Application.getInstance().addToRequestQueue(jr);

        } catch (Exception e) {
        }
    }

    /**
     * Confirms the stored route (PostTypeId 24). On success, Train duty goes straight to
     * Attendance_Activity with id 28 and closes this screen. Other categories reveal the start
     * button, which leads to setLeave_duty.
     */
    private void pass_rout() {
        dialog = new SpotsDialog(Set_Rout_Activity.this, getString(R.string.plzwait));
        dialog.show();
        try {
            JSONObject jsonObject = new JSONObject();
            Map<String, String> params = new HashMap();
            params.put("PostTypeId", "24");
            // RouteId is the route saved by the route spinner, and is empty if none was selected.
            params.put("RouteId", ApplicationPreferences.getValue("route_id", "", this));
            params.put("UserId", ApplicationPreferences.getValue("a_UserId", "", this));
            JSONObject parameter = new JSONObject(params);
            JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.mcr_base_url), parameter, new com.android.volley.Response.Listener<JSONObject>() {
                public void onResponse(JSONObject response) {
                    try {
                        JSONObject responseObj = response.getJSONObject("InsertImageDataResult");
                        if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("1")) {
                            // Whether this is Train duty is decided by the stored category name,
                            // not by the server reply.
                            if (ApplicationPreferences.getValue("petrolling_name", "", Set_Rout_Activity.this).equalsIgnoreCase("Train")) {
                                Intent in = new Intent(getApplicationContext(), Attendance_Activity.class);
                                in.putExtra("id", "28");
                                in.putExtra("rout_id", "");
                                in.putExtra("rout_detail_id", "");
                                in.putExtra("name", "Start Duty");
                                startActivity(in);
                                finish();

                                txt_start_patroling.setVisibility(View.GONE);
                            } else {
                                txt_start_patroling.setVisibility(View.VISIBLE);
                            }
                        } else if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("0")) {
                            General_Dialog.showDialog(Set_Rout_Activity.this, responseObj.getString("Exception"));
                        } else {
                            toast("json null");
                        }
                        if (dialog.isShowing())
                            dialog.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (dialog.isShowing())
                            dialog.cancel();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (dialog.isShowing())
                        dialog.cancel();
                    Internet_Dialog.showDialog(Set_Rout_Activity.this);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "text/plain");
                    return params;
                }
            };
            jr.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            Surakshit_Application.getInstance().addToRequestQueue(jr);

        } catch (Exception e) {
        }
    }

    /**
     * Starts patrol through the Volley endpoint (PostTypeId 25, Type start), sending the route,
     * category and beat ids. The server message in the Exception field is toasted, duty_start
     * becomes y, and the route detail is loaded. Uses its own dialog field, dialog_satrt_p,
     * separate from the picker requests' dialog.
     */
    private void start_patrolling() {
        dialog_satrt_p = new SpotsDialog(Set_Rout_Activity.this, getString(R.string.plzwait));
        dialog_satrt_p.show();
        try {
            JSONObject jsonObject = new JSONObject();
            Map<String, String> params = new HashMap();
            params.put("PostTypeId", "25");
            params.put("RouteId", ApplicationPreferences.getValue("route_id", "", this));
            params.put("CategoryID", ApplicationPreferences.getValue("petrolling_id", "", this));
            params.put("SubCategoryId", ApplicationPreferences.getValue("beats_id", "", this));
            // stop_patrolling uses the same PostTypeId, and the Type field tells the two apart.
            params.put("Type", "start");
            params.put("UserId", ApplicationPreferences.getValue("a_UserId", "", this));
            JSONObject parameter = new JSONObject(params);
            JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.mcr_base_url), parameter, new com.android.volley.Response.Listener<JSONObject>() {
                public void onResponse(JSONObject response) {
                    try {
                        JSONObject responseObj = response.getJSONObject("InsertImageDataResult");
                        if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("1")) {
                            toast(responseObj.getString("Exception"));
                            lin_route.setVisibility(View.GONE);
                            lin_duty_beats.setVisibility(View.GONE);
                            lin_petrolling.setVisibility(View.GONE);
                            txt_start_patroling.setVisibility(View.GONE);
                            txt_end_duty.setVisibility(View.VISIBLE);
                            lin_username.setVisibility(View.VISIBLE);
                            // duty_start y marks running duty. BackgroundPopup reads it to re-arm
                            // the reminder, and set_change_route reads it on a Route Same-Working
                            // reply.
                            ApplicationPreferences.setValue("duty_start", "y", Set_Rout_Activity.this);

                            // The network is checked again because this follow-up request is sent
                            // from within a reply.
                            if (isNetworkAvailable()) {
                                get_route_detail();
                            } else {
                                Internet_Dialog.showDialog(Set_Rout_Activity.this);
                            }
                        } else if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("0")) {
                            General_Dialog.showDialog(Set_Rout_Activity.this, responseObj.getString("Exception"));
                        } else {
                            toast("json null");
                        }
                        if (dialog_satrt_p.isShowing())
                            dialog_satrt_p.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (dialog_satrt_p.isShowing())
                            dialog_satrt_p.cancel();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (dialog_satrt_p.isShowing())
                        dialog_satrt_p.cancel();
                    Internet_Dialog.showDialog(Set_Rout_Activity.this);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "text/plain");
                    return params;
                }
            };
            jr.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            Surakshit_Application.getInstance().addToRequestQueue(jr);
        } catch (Exception e) {
        }
    }

    /**
     * Starts or stops duty through the Retrofit service, with Type Start or Stop, and acts on the
     * server's ResponseMessage. Inserted marks duty_start y, then goes back for Train or re-arms
     * the reminder and loads the route detail for other categories. Updated sets duty_start to s,
     * cancels the reminder and closes the screen. First Start Patrolling shows the start button
     * again.
     */
    private void setLeave_duty(final String Type) {
        try {
            // A non-cancelable progress dialog blocks the screen until the success or failure
            // callback dismisses it.
            dialog1 = new ProgressDialog(Set_Rout_Activity.this);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            // Sends the user id, category id, beat id and the Type text. The route id is not part
            // of this call.
            Api.Webservice_Link().setStart_stop(ApplicationPreferences.getValue("a_UserId", "", this), ApplicationPreferences.getValue("petrolling_id", "", this), ApplicationPreferences.getValue("beats_id", "", this), Type, new retrofit.Callback<Object>() {
                @Override
                public void success(Object responseBody, retrofit.client.Response response) {
                    try {
                        // Gson turns the JSON reply into a map, and a Java map's toString renders
                        // as {key=value}. Each equals test therefore matches a reply whose only
                        // field is ResponseMessage with exactly that text.
                        if (responseBody.toString().equals("{ResponseMessage=Successfully Inserted}")) {
                            toast("Your Duty is Start.");
                            lin_route.setVisibility(View.GONE);
                            lin_duty_beats.setVisibility(View.GONE);
                            lin_petrolling.setVisibility(View.GONE);
                            txt_start_patroling.setVisibility(View.GONE);
                            lin_username.setVisibility(View.VISIBLE);
                            ApplicationPreferences.setValue("duty_start", "y", Set_Rout_Activity.this);
                            // Train duty needs no reminder alarm or route detail here, so it just
                            // leaves the screen.
                            if (ApplicationPreferences.getValue("petrolling_name", "", Set_Rout_Activity.this).equalsIgnoreCase("Train")) {
                                onBackPressed();
                            } else {
                                if (isNetworkAvailable()) {
                                    try {
                                        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                                        // Cancel and stop before re-arming, so only the newly
                                        // scheduled alarm stays pending.
                                        alarmManager.cancel(pendingIntent);
                                        stopService(new Intent(Set_Rout_Activity.this, AlarmNotificationService.class));
                                    } catch (Exception e) {
                                    }
                                    try {
                                        // Unlike the read in BackgroundPopup, this one defaults to
                                        // 10. With no stored value, the reminder fires 600 seconds
                                        // after duty starts.
                                        strCategoryTime = ApplicationPreferences.getValue("CategoryTime", "10", Set_Rout_Activity.this);
                                        Intent myIntent = new Intent(Set_Rout_Activity.this, AlarmReceiver.class);
                                        // Rebuilt with the same request code and receiver as in
                                        // BackgroundPopup. It matches the PendingIntent already
                                        // held, so later cancel calls still reach this alarm.
                                        pendingIntent = PendingIntent.getBroadcast(
                                                Set_Rout_Activity.this, ALARM_REQUEST_CODE, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                        triggerAlarmManager(getTimeInterval(strCategoryTime));
                                    } catch (Exception e) {
                                    }
                                    lin_route.setVisibility(View.GONE);
                                    lin_duty_beats.setVisibility(View.GONE);
                                    lin_petrolling.setVisibility(View.GONE);
                                    txt_start_patroling.setVisibility(View.GONE);
                                    lin_username.setVisibility(View.VISIBLE);
                                    // Loads the route detail, whose dialog offers attendance or
                                    // leaving duty now that duty_start is y.
                                    get_route_detail();
                                } else {
                                    Internet_Dialog.showDialog(Set_Rout_Activity.this);
                                }
                            }
                        } else if (responseBody.toString().equals("{ResponseMessage=Successfully Updated}")) {
                            // duty_start s makes set_change_route show the start button instead of
                            // the pickers on its next Route Same-Working reply.
                            ApplicationPreferences.setValue("duty_start", "s", Set_Rout_Activity.this);

                            try {
                                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                                alarmManager.cancel(pendingIntent);
                                stopService(new Intent(Set_Rout_Activity.this, AlarmNotificationService.class));
                            } catch (Exception e) {
                            }
                            onBackPressed();
                        } else if (responseBody.toString().equals("{ResponseMessage=First Start Patrolling}")) {
                            ApplicationPreferences.setValue("duty_start", "s", Set_Rout_Activity.this);
                            lin_route.setVisibility(View.GONE);
                            lin_duty_beats.setVisibility(View.GONE);
                            lin_petrolling.setVisibility(View.GONE);
                            txt_start_patroling.setVisibility(View.VISIBLE);
                            txt_end_duty.setVisibility(View.GONE);
                            lin_username.setVisibility(View.VISIBLE);
                            try {
                                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                                alarmManager.cancel(pendingIntent);
                                stopService(new Intent(Set_Rout_Activity.this, AlarmNotificationService.class));
                            } catch (Exception e) {
                            }
                        } else {
                            // Any other reply shows its ResponseMessage value as a toast. The cast
                            // expects Gson's LinkedTreeMap, and a ClassCastException lands in the
                            // catch, which still dismisses the dialog.
                            toast("" + ((LinkedTreeMap) responseBody).get("ResponseMessage"));
                        }
                        // Dismissed after every branch, including the ones that already called
                        // onBackPressed.
                        dialog1.dismiss();
                    } catch (Exception e) {
                        dialog1.dismiss();
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    retrofitError.printStackTrace();
                    dialog1.dismiss();
                    Internet_Dialog.showDialog(Set_Rout_Activity.this);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the route details (PostTypeId 26) for the stored route. While duty_start is y, it
     * shows a blocking full-screen choice: leave duty, mark attendance, or cancel and go back. A
     * Success 0 or unknown reply instead cancels the reminder alarm, and a 0 reply also shows the
     * end duty button.
     */
    private void get_route_detail() {
        dialog_s = new SpotsDialog(Set_Rout_Activity.this, getString(R.string.plzwait));
        dialog_s.show();
        try {
            JSONObject jsonObject = new JSONObject();
            Map<String, String> params = new HashMap();
            // PostTypeId 26 returns RouteList entries carrying RouteDetailID and RouteID.
            params.put("PostTypeId", "26");
            params.put("RouteId", ApplicationPreferences.getValue("route_id", "", this));
            params.put("UserId", ApplicationPreferences.getValue("a_UserId", "", this));
            JSONObject parameter = new JSONObject(params);
            JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.mcr_base_url), parameter, new com.android.volley.Response.Listener<JSONObject>() {
                public void onResponse(JSONObject response) {
                    try {
                        JSONObject responseObj = response.getJSONObject("InsertImageDataResult");
                        if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("1")) {
                            JSONArray jArryres = responseObj.getJSONArray("RouteList");
                            if (jArryres != null) {
                                atakayati_array.clear();
                                // The loop runs once, for index 0, so only the first RouteList
                                // entry is read. An empty array makes getJSONObject throw, and the
                                // catch closes the wait dialog with no choice shown.
                                for (int i = 0; i <= 0; i++) {
                                    JSONObject obj = jArryres.getJSONObject(i);
                                    route_detail_get_set SetGet = new route_detail_get_set();
                                    // These locals are never reassigned, so the click listeners
                                    // below can capture them as effectively final.
                                    String RouteDetailID = obj.getString("RouteDetailID");
                                    String RouteID = obj.getString("RouteID");
                                    // Checked here because this request also runs from
                                    // set_change_route when SetAlarm is Yes, where duty_start is
                                    // not checked first.
                                    if (ApplicationPreferences.getValue("duty_start", "", Set_Rout_Activity.this).equalsIgnoreCase("y")) {
                                        // Uses the app theme as a full-screen dialog over the
                                        // trans_a background color. Setting it not cancelable
                                        // means back and outside taps do not dismiss it, so one of
                                        // the three views must be used.
                                        final Dialog dialog_comment = new Dialog(Set_Rout_Activity.this, R.style.AppTheme);
                                        dialog_comment.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog_comment.setCancelable(false);
                                        dialog_comment.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.trans_a)));
                                        dialog_comment.setContentView(R.layout.dialog_leave);
                                        ImageView img_cancel = dialog_comment.findViewById(R.id.img_cancel);
                                        TextView txt_leave_duty = dialog_comment.findViewById(R.id.txt_leave_duty);
                                        TextView txt_attandance = dialog_comment.findViewById(R.id.txt_attandance);
                                        // Leave Duty and attendance both open Attendance_Activity
                                        // with the route and route detail ids, and both finish
                                        // this screen. They differ only in id 28 versus 27 and in
                                        // the name extra.
                                        txt_leave_duty.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog_comment.cancel();
                                                Intent in = new Intent(getApplicationContext(), Attendance_Activity.class);
                                                in.putExtra("id", "28");
                                                in.putExtra("rout_id", RouteID);
                                                in.putExtra("rout_detail_id", RouteDetailID);
                                                in.putExtra("name", "Leave Duty");
                                                startActivity(in);
                                                finish();
                                            }
                                        });
                                        txt_attandance.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog_comment.cancel();
                                                Intent in = new Intent(getApplicationContext(), Attendance_Activity.class);
                                                in.putExtra("id", "27");
                                                in.putExtra("rout_id", RouteID);
                                                in.putExtra("rout_detail_id", RouteDetailID);
                                                in.putExtra("name", "Duty");
                                                startActivity(in);
                                                finish();
                                            }
                                        });
                                        // Cancel closes the dialog and leaves the screen without
                                        // any server call.
                                        img_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog_comment.cancel();
                                                onBackPressed();
                                            }
                                        });
                                        // Shown once per loop pass, which is once per load.
                                        dialog_comment.show();
                                    } else {
                                        Toast.makeText(Set_Rout_Activity.this, "Please Start Duty First...", Toast.LENGTH_SHORT).show();
                                    }
                                    atakayati_array.add(SetGet);
                                }
                            } else {
                                txt_end_duty.setVisibility(View.VISIBLE);
                                try {
                                    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                                    alarmManager.cancel(pendingIntent);
                                    stopService(new Intent(Set_Rout_Activity.this, AlarmNotificationService.class));
                                } catch (Exception e) {
                                }
                            }
                            // Redraws the patrol line, since route_name may have changed after
                            // bindid first drew it.
                            txt_patrolling_name.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.patrolling) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + ApplicationPreferences.getValue("route_name", "", Set_Rout_Activity.this) + "</font>"));
                        } else if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("0")) {
                            // Success 0 means there is no route detail to act on. The end duty
                            // button appears, and the reminder alarm and service are stopped.
                            txt_end_duty.setVisibility(View.VISIBLE);
                            try {
                                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                                alarmManager.cancel(pendingIntent);
                                stopService(new Intent(Set_Rout_Activity.this, AlarmNotificationService.class));
                            } catch (Exception e) {
                            }
                        } else {
                            // An unknown reply stops the reminder as well.
                            toast("json null");
                            try {
                                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                                alarmManager.cancel(pendingIntent);
                                stopService(new Intent(Set_Rout_Activity.this, AlarmNotificationService.class));
                            } catch (Exception e) {
                            }
                        }
                        if (dialog_s.isShowing())
                            dialog_s.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (dialog_s.isShowing())
                            dialog_s.cancel();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (dialog_s.isShowing())
                        dialog_s.cancel();
                    Internet_Dialog.showDialog(Set_Rout_Activity.this);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "text/plain");
                    return params;
                }
            };
            jr.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            Surakshit_Application.getInstance().addToRequestQueue(jr);

        } catch (Exception e) {
        }
    }

    /**
     * Stops patrol through the Volley endpoint (PostTypeId 25, Type stop). On success it toasts
     * the server's message and switches back to the start button. duty_start and the reminder
     * alarm are left as they are.
     */
    private void stop_patrolling() {
        dialog_satrt_p = new SpotsDialog(Set_Rout_Activity.this, getString(R.string.plzwait));
        dialog_satrt_p.show();
        try {
            JSONObject jsonObject = new JSONObject();
            Map<String, String> params = new HashMap();
            params.put("PostTypeId", "25");
            params.put("RouteId", ApplicationPreferences.getValue("route_id", "", this));
            params.put("CategoryID", ApplicationPreferences.getValue("petrolling_id", "", this));
            params.put("SubCategoryId", ApplicationPreferences.getValue("beats_id", "", this));
            params.put("Type", "stop");
            params.put("UserId", ApplicationPreferences.getValue("a_UserId", "", this));
            JSONObject parameter = new JSONObject(params);
            JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.mcr_base_url), parameter, new com.android.volley.Response.Listener<JSONObject>() {
                public void onResponse(JSONObject response) {
                    try {
                        JSONObject responseObj = response.getJSONObject("InsertImageDataResult");
                        if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("1")) {
                            toast(responseObj.getString("Exception"));
                            lin_route.setVisibility(View.GONE);
                            lin_duty_beats.setVisibility(View.GONE);
                            lin_petrolling.setVisibility(View.GONE);
                            txt_start_patroling.setVisibility(View.VISIBLE);
                            txt_end_duty.setVisibility(View.GONE);
                            lin_username.setVisibility(View.VISIBLE);
                        } else if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("0")) {
                            General_Dialog.showDialog(Set_Rout_Activity.this, responseObj.getString("Exception"));
                        } else {
                            toast("json null");
                        }
                        if (dialog_satrt_p.isShowing())
                            dialog_satrt_p.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (dialog_satrt_p.isShowing())
                            dialog_satrt_p.cancel();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (dialog_satrt_p.isShowing())
                        dialog_satrt_p.cancel();
                    Internet_Dialog.showDialog(Set_Rout_Activity.this);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "text/plain");
                    return params;
                }
            };
            jr.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            Surakshit_Application.getInstance().addToRequestQueue(jr);
        } catch (Exception e) {
        }
    }

    /**
     * Asks the Retrofit service whether this user's stored route is current, then picks the screen
     * state from the reply. Route Same-Working resumes from the stored state, and both Completed
     * replies end the day. No Route Set, Route Updated-Working and Please Enter Details restart
     * the pickers through get_petrolling.
     */
    private void set_change_route() {
        try {
            dialog1 = new ProgressDialog(Set_Rout_Activity.this);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            // Sends the user id and the stored route_id, which is empty text if no route was ever
            // saved.
            Api.Webservice_Link().setchnage_rout(ApplicationPreferences.getValue("a_UserId", "", this), ApplicationPreferences.getValue("route_id", "", this), new retrofit.Callback<Object>() {
                @Override
                public void success(Object responseBody, retrofit.client.Response response) {
                    try {
                        // Same route and still working: the screen resumes from SetAlarm and
                        // duty_start.
                        if (responseBody.toString().equals("{ResponseMessage=Route Same-Working}")) {
                            toast("Route Same");
                            // With SetAlarm Yes, the end duty button shows and the route detail
                            // loads without looking at duty_start.
                            if (SetAlarm.equalsIgnoreCase("Yes")) {
                                if (isNetworkAvailable()) {
                                    lin_route.setVisibility(View.GONE);
                                    lin_duty_beats.setVisibility(View.GONE);
                                    lin_petrolling.setVisibility(View.GONE);
                                    txt_start_patroling.setVisibility(View.GONE);
                                    txt_end_duty.setVisibility(View.VISIBLE);
                                    lin_username.setVisibility(View.VISIBLE);
                                    get_route_detail();
                                } else {
                                    Internet_Dialog.showDialog(Set_Rout_Activity.this);
                                }
                            } else {
                                // With duty_start y, Train duty reopens Attendance_Activity with
                                // the name End Duty, and other categories go to the route detail.
                                if (ApplicationPreferences.getValue("duty_start", "", Set_Rout_Activity.this).equalsIgnoreCase("y")) {
                                    if (ApplicationPreferences.getValue("petrolling_name", "", Set_Rout_Activity.this).equalsIgnoreCase("Train")) {
                                        Intent in = new Intent(getApplicationContext(), Attendance_Activity.class);
                                        in.putExtra("id", "28");
                                        in.putExtra("rout_id", "");
                                        in.putExtra("rout_detail_id", "");
                                        in.putExtra("name", "End Duty");
                                        startActivity(in);
                                        finish();
                                    } else {
                                        if (isNetworkAvailable()) {
                                            lin_route.setVisibility(View.GONE);
                                            lin_duty_beats.setVisibility(View.GONE);
                                            lin_petrolling.setVisibility(View.GONE);
                                            txt_start_patroling.setVisibility(View.GONE);
                                            lin_username.setVisibility(View.VISIBLE);
                                            get_route_detail();
                                        } else {
                                            Internet_Dialog.showDialog(Set_Rout_Activity.this);
                                        }
                                    }
                                } else {
                                    // duty_start s shows the start button. Any other value,
                                    // including empty, starts the pickers from the category list.
                                    if (ApplicationPreferences.getValue("duty_start", "", Set_Rout_Activity.this).equalsIgnoreCase("s")) {
                                        lin_route.setVisibility(View.GONE);
                                        lin_duty_beats.setVisibility(View.GONE);
                                        lin_petrolling.setVisibility(View.GONE);
                                        txt_start_patroling.setVisibility(View.VISIBLE);
                                        txt_end_duty.setVisibility(View.GONE);
                                        lin_username.setVisibility(View.VISIBLE);
                                    } else {
                                        if (isNetworkAvailable()) {
                                            lin_petrolling.setVisibility(View.VISIBLE);
                                            lin_username.setVisibility(View.GONE);
                                            get_petrolling();
                                        } else {
                                            Internet_Dialog.showDialog(Set_Rout_Activity.this);
                                        }
                                    }
                                }
                            }
                        } else if (responseBody.toString().equals("{ResponseMessage=No Route Set}")) {
                            if (isNetworkAvailable()) {
                                lin_petrolling.setVisibility(View.VISIBLE);
                                lin_username.setVisibility(View.GONE);
                                get_petrolling();
                            } else {
                                Internet_Dialog.showDialog(Set_Rout_Activity.this);
                            }
                        } else if (responseBody.toString().equals("{ResponseMessage=Route Updated-Working}")) {
                            if (isNetworkAvailable()) {
                                lin_petrolling.setVisibility(View.VISIBLE);
                                lin_username.setVisibility(View.GONE);
                                get_petrolling();
                            } else {
                                Internet_Dialog.showDialog(Set_Rout_Activity.this);
                            }
                        } else if (responseBody.toString().equals("{ResponseMessage=No Duty Assigned}")) {
                            if (isNetworkAvailable()) {
                                lin_petrolling.setVisibility(View.VISIBLE);
                                lin_username.setVisibility(View.GONE);
                                General_Dialog.violation_responce(Set_Rout_Activity.this, "Duty Not Assigned");
                            } else {
                                Internet_Dialog.showDialog(Set_Rout_Activity.this);
                            }
                        } else if (responseBody.toString().equals("{ResponseMessage=Please Enter Details}")) {
                            if (isNetworkAvailable()) {
                                lin_petrolling.setVisibility(View.VISIBLE);
                                lin_username.setVisibility(View.GONE);
                                get_petrolling();
                            } else {
                                Internet_Dialog.showDialog(Set_Rout_Activity.this);
                            }
                        } else if (responseBody.toString().equals("{ResponseMessage=Route Same-Completed}")) {
                            try {
                                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                                alarmManager.cancel(pendingIntent);
                                stopService(new Intent(Set_Rout_Activity.this, AlarmNotificationService.class));
                            } catch (Exception e) {
                            }
                            toast("Your today Duty is Completed");
                            onBackPressed();
                        } else if (responseBody.toString().equals("{ResponseMessage=Route Updated-Completed}")) {
                            try {
                                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                                alarmManager.cancel(pendingIntent);
                                stopService(new Intent(Set_Rout_Activity.this, AlarmNotificationService.class));
                            } catch (Exception e) {
                            }
                            toast("Your today Duty is Completed");
                            onBackPressed();
                        } else {
                            // Any other reply reports that no duty is assigned; its OK closes
                            // the screen.
                            General_Dialog.violation_responce(Set_Rout_Activity.this, "Duty Not Assigned");
                        }
                        // Dismissed after every branch, including those that started another
                        // screen or request. Each later request shows its own wait dialog.
                        dialog1.dismiss();
                    } catch (Exception e) {
                        dialog1.dismiss();
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    retrofitError.printStackTrace();
                    dialog1.dismiss();
                    Internet_Dialog.showDialog(Set_Rout_Activity.this);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only delegates to the default back behavior. The reply handlers call it to close the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
