/*
 * Robolectric tests that drive the duty flow by clicks: attendance login, route setting, starting
 * and ending duty, reminders and sending attendance. Each officer id leads the test server to a
 * different answer, for example 505 with no duty, 504 with train duty, and 503 recording the
 * attendance post. The helpers chain the screens together. setRoute fills in the three route
 * steps, startDuty confirms the start, and photo and send answer the camera and submit.
 */
package com.ralnevio.surakshit_safar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnevio.surakshit_safar.Background_pop.AlarmNotificationService;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DutyTest extends AppTestBase {

    /**
     * Its preferences carry state such as a_UserId and duty_start from one screen to the next
     * within a test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void attendanceLoginRefusesWrongPasswordThenOpensRoute() {
        // a phone that keeps device identifiers to privileged apps refuses the lookup
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        Login_Attendance_Activity login = Robolectric.buildActivity(Login_Attendance_Activity.class).setup().get();
        EditText name = login.findViewById(R.id.edt_user_name), password = login.findViewById(R.id.edt_password);
        login.findViewById(R.id.txt_verify).performClick();
        // An empty name is rejected on the screen before any request is made.
        assertEquals(login.getString(R.string.en_username_a), name.getError().toString());

        name.setText("ravi.patil");
        password.setText("wrong");
        login.findViewById(R.id.txt_verify).performClick();
        // waitFor keeps running the main looper until the server's answer produces a toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        // A refused login opens no screen.
        assertNull(started(login));

        password.setText("Ravi@123");
        login.findViewById(R.id.txt_verify).performClick();
        waitFor(login::isFinishing);
        // The stored id and flag come from the server's answer to the correct password.
        assertEquals("501", ApplicationPreferences.getValue("a_UserId", app));
        assertEquals("y", ApplicationPreferences.getValue("regi_attendance", app));
        assertEquals(Set_Rout_Activity.class.getName(), started(login).getComponent().getClassName());
    }

    @Test
    public void officerWithoutDutyIsTurnedAway() {
        ApplicationPreferences.setValue("a_UserId", "505", app);
        Set_Rout_Activity screen = Robolectric.buildActivity(Set_Rout_Activity.class).setup().get();
        // For officer 505 the route screen shows a "Duty Not Assigned" alert instead of the route
        // form, and its OK button closes the screen.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Duty Not Assigned".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
    }

    @Test
    public void setRouteAndStartDutySetsReminder() {
        Set_Rout_Activity screen = startDuty("501");
        assertEquals("y", ApplicationPreferences.getValue("duty_start", app));
        assertTrue(((TextView) screen.findViewById(R.id.txt_patrolling_name)).getText().toString().contains("Dadar Platform 1 to 4 Bridge"));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        // Integer division of the time left: a trigger 14 min 59 s ahead gives 14, so the range 14
        // to 15 allows for time spent in the test.
        long minutes = (alarm.triggerAtTime - System.currentTimeMillis()) / 60000;
        assertTrue(minutes >= 14 && minutes <= 15);
    }

    @Test
    public void markAttendanceNeedsPhotoThenSendsWithAddress() throws Exception {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With the network provider enabled, Attendance_Activity has a provider to register with.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Set_Rout_Activity screen = startDuty("503");
        // The attendance button in the dialog that appears after duty starts opens the attendance
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_attandance).performClick();
        Attendance_Activity attendance = next(screen, Attendance_Activity.class);

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(19.0189);
        fix.setLongitude(72.8429);
        shadowOf(locations).simulateLocation(fix);
        EditText address = attendance.findViewById(R.id.edit_location);
        // The address field is filled in from the simulated fix.
        waitFor(() -> address.getText().length() > 0);
        assertEquals("Dadar Railway Station, Dadar West, Mumbai, Maharashtra 400028, India", address.getText().toString());
        // each tap on the location icon asks for a new fix, also once one is stored
        for (String[] move : new String[][]{{"19.1862", "72.9755", "Thane"}, {"19.2361", "73.1305", "Kalyan"}}) {
            attendance.findViewById(R.id.img_location).performClick();
            fix.setLatitude(Double.parseDouble(move[0]));
            fix.setLongitude(Double.parseDouble(move[1]));
            shadowOf(locations).simulateLocation(fix);
            // Each move is proven by the address changing to begin with the new place name.
            waitFor(() -> address.getText().toString().startsWith(move[2]));
        }

        attendance.findViewById(R.id.textView7).performClick();
        // Sending without a photo is refused with a toast.
        assertEquals("Please select Image First...", ShadowToast.getTextOfLatestToast());

        // a send that cannot reach the server is told, and the screen stays for another try
        photo(attendance);
        cutOffServer();
        attendance.findViewById(R.id.textView7).performClick();
        // A dialog that contains txt_no_data shows the failed send, and the attendance screen
        // stays open.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_no_data) != null);
        // Restarts the server on the same port, so the next send reaches it.
        serverBack();
        send(attendance);
        // The last attendance post recorded by the server; its fields are checked against the
        // screen.
        Map<String, String> posted = server.duty.attendance.get(server.duty.attendance.size() - 1);
        assertEquals("503", posted.get("UserID"));
        assertEquals("1001", posted.get("RouteDetailID"));
        assertEquals(address.getText().toString(), posted.get("Address"));
        assertTrue(posted.get("AttendanceImage").length() > 0);
    }

    @Test
    public void leavingAttendanceEndsTheLocationWait() {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Intent open = new Intent(app, Attendance_Activity.class).putExtra("id", "28").putExtra("name", "Start Duty");
        ActivityController<Attendance_Activity> attendance = Robolectric.buildActivity(Attendance_Activity.class, open).setup();
        // Setup registers exactly one location listener, and destroy has to remove it.
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());
        attendance.pause().stop().destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void reminderOpensRouteWithSetAlarmAndStopEndsIt() {
        startDuty("502");
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        // The started service is only recorded, not run, so the test builds it and delivers the
        // start command itself.
        Robolectric.buildService(AlarmNotificationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        Notification reminder = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        // The reminder's tap intent carries SetAlarm = "Yes", and opening the route screen with it
        // shows the end-duty button.
        assertEquals("Yes", open.getStringExtra("SetAlarm"));

        Set_Rout_Activity screen = Robolectric.buildActivity(Set_Rout_Activity.class, open).setup().get();
        waitFor(() -> screen.findViewById(R.id.txt_end_duty).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.txt_end_duty).performClick();
        // Confirming end duty sets duty_start to "s", cancels the alarm and stops the reminder
        // service.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
        assertEquals("s", ApplicationPreferences.getValue("duty_start", app));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertEquals(AlarmNotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void trainDutyGoesStraightToAttendanceThenCompletesTheDay() {
        // Officer 504's route opens attendance directly, with no start-duty dialog; setRoute's
        // last wait also accepts a started screen.
        Set_Rout_Activity screen = setRoute("504");
        Attendance_Activity start = next(screen, Attendance_Activity.class);
        assertEquals("Start Duty", ((TextView) start.findViewById(R.id.textView7)).getText().toString());
        send(start);
        assertEquals("y", ApplicationPreferences.getValue("duty_start", app));

        Set_Rout_Activity reopened = Robolectric.buildActivity(Set_Rout_Activity.class).setup().get();
        // While duty is started, reopening the route screen closes it and opens attendance titled
        // "End Duty".
        waitFor(reopened::isFinishing);
        Attendance_Activity end = next(reopened, Attendance_Activity.class);
        assertEquals("End Duty", end.getSupportActionBar().getTitle().toString());
        send(end);
        assertEquals("s", ApplicationPreferences.getValue("duty_start", app));

        Set_Rout_Activity done = Robolectric.buildActivity(Set_Rout_Activity.class).setup().get();
        // Once duty has ended, a new route screen closes with the completed-duty toast.
        waitFor(done::isFinishing);
        assertEquals("Your today Duty is Completed", ShadowToast.getTextOfLatestToast());
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /** Logged in as the officer, picks the first category, beat and route offered and sets them. */
    private Set_Rout_Activity setRoute(String userId) {
        ApplicationPreferences.setValue("a_UserId", userId, app);
        Set_Rout_Activity screen = Robolectric.buildActivity(Set_Rout_Activity.class).setup().get();
        // Waits until the patrolling panel is visible and the category spinner has been filled
        // from the server.
        waitFor(() -> screen.findViewById(R.id.lin_petrolling).getVisibility() == View.VISIBLE && ((Spinner) screen.findViewById(R.id.spinner_regi_type)).getCount() > 0);
        screen.findViewById(R.id.txt_verify).performClick();
        waitFor(() -> screen.findViewById(R.id.lin_duty_beats).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.txt_set_duty_beats).performClick();
        waitFor(() -> screen.findViewById(R.id.lin_route).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.txt_set_route).performClick();
        // Either the start-patrolling button appears or, for train duty, another screen has
        // already been started.
        waitFor(() -> screen.findViewById(R.id.txt_start_patroling).getVisibility() == View.VISIBLE || shadowOf(screen).peekNextStartedActivity() != null);
        return screen;
    }

    /** Sets the route, starts duty and waits for the route's leave-duty-or-attendance choice. */
    private Set_Rout_Activity startDuty(String userId) {
        Set_Rout_Activity screen = setRoute(userId);
        screen.findViewById(R.id.txt_start_patroling).performClick();
        // Confirms the start-duty alert before the attendance choice dialog appears.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> {
            Dialog choice = ShadowDialog.getLatestDialog();
            return choice != null && choice.findViewById(R.id.txt_attandance) != null;
        });
        return screen;
    }

    /** Takes the photo: the test answers the camera with a picture. */
    private void photo(Attendance_Activity attendance) {
        attendance.findViewById(R.id.img_image).performClick();
        // Robolectric records the camera intent instead of launching it; the test then returns a
        // 32×32 bitmap as the "data" extra.
        Intent capture = shadowOf(attendance).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        shadowOf(attendance).receiveResult(capture, Attendance_Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888)));
    }

    /** Takes the photo and sends the attendance. */
    private void send(Attendance_Activity attendance) {
        photo(attendance);
        attendance.findViewById(R.id.textView7).performClick();
        // A successful send closes the attendance screen and opens the home screen.
        waitFor(attendance::isFinishing);
        assertEquals(MainActivity.class.getName(), started(attendance).getComponent().getClassName());
    }
}
