/*
 * Exercises Sub_Page_Activity and the screens it leads to, opening each page as the home screen
 * does, with a title and an id_selection code. Before each test, the same officer's preferences
 * are stored. Lists are forced through a layout pass before their rows are read. Spinners are laid
 * out so their selection is delivered. Started activities are read back through the base class's
 * helpers.
 */
package com.ralnevio.surakshit_safar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class SubPageTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets employee 101, role 3, station 1, train beat "0", platforms "1-4" and a date window
     * computed from today. On a run on the 10th, the window spans the 3rd to the 10th, so it moves
     * with the clock.
     */
    @Before
    public void officerOfDadar() {
        for (String[] pref : new String[][]{{"EmployeeId", "101"}, {"RoleId", "3"}, {"PoliceStationId", "1"},
                {"from_date", LocalDate.now().minusDays(7).toString()}, {"to_date", LocalDate.now().toString()},
                {"TrainNo_p", "0"}, {"PlatFormNo_p", "1-4"}}) {
            ApplicationPreferences.setValue(pref[0], pref[1], app);
        }
    }

    /** Sub_Page_Activity as Home_Fragment opens it. */
    private static Sub_Page_Activity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Sub_Page_Activity.class);
        intent.putExtra("title", "Title " + code);
        intent.putExtra("id_selection", code);
        return Robolectric.buildActivity(Sub_Page_Activity.class, intent).setup().get();
    }

    /** The list's row at pos, once the list is laid out. */
    private static View row(Activity activity, int listId, int pos) {
        // Adapters appear only after the server answers, so this waits for one. It then measures
        // and lays the list out at 1080 by 8000 pixels, because RecyclerView creates view holders
        // only in a layout pass and the tall height lets later rows be bound. A position with no
        // holder makes findViewHolderForAdapterPosition return null, and this then throws.
        RecyclerView list = activity.findViewById(listId);
        waitFor(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void pickStation(Activity activity, int position) {
        Spinner spinner = activity.findViewById(R.id.spinner_police_station);
        waitFor(() -> spinner.getAdapter() != null);
        // setSelection alone only requests a layout. The layout pass lets the spinner notice the
        // change, and idling the main looper runs the item-selected callback it posts.
        spinner.setSelection(position);
        spinner.measure(0, 0);
        spinner.layout(0, 0, 1080, 100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void reportListsShowTrainOrPlatformRowsOfTheStationAndDates() {
        // Code 301 lists train reports and 302 lists platform reports. A platform row shows its
        // platform in the train field and hides the seat number. Every other report code yields
        // exactly one row for this officer's station and dates.
        View train = row(open("301"), R.id.recycler_part_one, 0);
        assertEquals("Train No: 12951", text(train, R.id.txt_train_no));
        assertEquals(View.VISIBLE, train.findViewById(R.id.txt_seat_no).getVisibility());
        Sub_Page_Activity platform = open("302");
        View row = row(platform, R.id.recycler_part_one, 0);
        assertEquals("Platform No: Platform 3", text(row, R.id.txt_train_no));
        assertEquals(View.GONE, row.findViewById(R.id.txt_seat_no).getVisibility());
        assertEquals(1, ((RecyclerView) platform.findViewById(R.id.recycler_part_one)).getAdapter().getItemCount());
        for (String code : new String[]{"303", "304", "305", "306", "307", "308", "309", "310", "311", "312"}) {
            RecyclerView list = open(code).findViewById(R.id.recycler_part_one);
            waitFor(() -> list.getAdapter() != null);
            assertEquals(code, 1, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void reportListsShowEachReportOnceWhenTheirViewIsBuiltAgain() {
        for (String code : new String[]{"301", "303", "305", "307", "309", "311", "312"}) {
            Sub_Page_Activity page = open(code);
            FragmentManager manager = page.getSupportFragmentManager();
            Fragment reports = manager.findFragmentById(R.id.frm_sub_frag);
            waitFor(() -> page.<RecyclerView>findViewById(R.id.recycler_part_one).getAdapter() != null);
            // Detach and attach destroy and rebuild the fragment's view on the same instance. A
            // list that appended its reports on each build would show two rows instead of one.
            // commitNow applies each step before the next.
            manager.beginTransaction().detach(reports).commitNow();
            manager.beginTransaction().attach(reports).commitNow();
            RecyclerView list = page.findViewById(R.id.recycler_part_one);
            waitFor(() -> list.getAdapter() != null);
            assertEquals(code, 1, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void officerCommentsOnAReportAndReadsItBack() {
        View report = row(open("301"), R.id.recycler_part_one, 0);
        // Before any comment exists, a long press only toasts. A tap opens the dialog whose send
        // button saves the text and closes it.
        report.performLongClick();
        assertEquals("Comment Not Available", ShadowToast.getTextOfLatestToast());
        report.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_comment)).setText("Bag found with the TC");
        dialog.findViewById(R.id.txt_send).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals("Comment saved", ShadowToast.getTextOfLatestToast());

        // A freshly opened page loads the report again, now with its comment, so the long press
        // opens the comment screen instead of toasting.
        Sub_Page_Activity list = open("301");
        View commented = row(list, R.id.recycler_part_one, 0);
        commented.performLongClick();
        View comment = row(next(list, Comment_Activity.class), R.id.recycler_comment, 0);
        assertEquals("Comment: Bag found with the TC", text(comment, R.id.txt_name));
        assertEquals("Officer: Ravi Patil", text(comment, R.id.txt_address_proof));
    }

    @Test
    public void holdingAReportDownOpensNoCommentDialogOnRelease() {
        View report = row(open("303"), R.id.recycler_part_one, 0);
        Dialog before = ShadowDialog.getLatestDialog();
        // The press is held past the long-press timeout plus 100 ms of main-looper time, and only
        // the long press may fire. The toast shows, and the latest dialog stays the one from
        // before, so the release did not also count as a tap.
        long down = SystemClock.uptimeMillis();
        report.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        report.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Comment Not Available", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void recordSearchesFindByStationAndName() {
        Sub_Page_Activity mcr = open("203");
        // Position 0 of the station spinner counts as no station and is refused with a toast
        // before any search.
        pickStation(mcr, 0);
        mcr.findViewById(R.id.img_search).performClick();
        assertEquals("Please Select Police Station", ShadowToast.getTextOfLatestToast());
        pickStation(mcr, 1);
        ((EditText) mcr.findViewById(R.id.edit_name)).setText("suresh");
        mcr.findViewById(R.id.img_search).performClick();
        waitFor(() -> text(mcr.getWindow().getDecorView(), R.id.txt_row_count).equals("1 Record Found"));
        row(mcr, R.id.recycle_mcr, 0).performClick();
        Intent check = started(mcr);
        assertEquals("1", check.getStringExtra("name"));
        assertEquals("MCR-1017", check.getStringExtra("number"));
        ((EditText) mcr.findViewById(R.id.edit_name)).setText("nobody");
        mcr.findViewById(R.id.img_search).performClick();
        waitFor(() -> "No Record Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(mcr.getWindow().getDecorView(), R.id.txt_row_count));
        assertNull(mcr.<RecyclerView>findViewById(R.id.recycle_mcr).getAdapter());

        // The same flow for code 204 filters by the vehicle field; the name given finds nothing at
        // station 2 but a record at station 1.
        Sub_Page_Activity hs = open("204");
        pickStation(hs, 2);
        ((EditText) hs.findViewById(R.id.edit_vihical)).setText("vijay");
        hs.findViewById(R.id.img_search).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 1);
        assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());
        pickStation(hs, 1);
        hs.findViewById(R.id.img_search).performClick();
        waitFor(() -> hs.<RecyclerView>findViewById(R.id.recycle_mcr).getAdapter() != null);
        row(hs, R.id.recycle_mcr, 0).performClick();
        assertEquals("2", started(hs).getStringExtra("name"));
    }

    @Test
    public void leavingARecordSearchBeforeItsAnswerIsNoCrash() {
        Sub_Page_Activity mcr = open("203");
        pickStation(mcr, 1);
        // The search's answer waits on the main looper while the officer backs out of the screen.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // With the inline executor, the search's background work runs during the click itself, and
        // only its result is left posted.
        mcr.findViewById(R.id.img_search).performClick();
        ShadowDialog.getLatestDialog().onBackPressed();
        FragmentManager manager = mcr.getSupportFragmentManager();
        manager.beginTransaction().remove(manager.findFragmentById(R.id.frm_sub_frag)).commitNow();
        // The result is delivered only here, after the dialog was backed out of and the fragment
        // removed; the test passes if this throws nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordCheckNeedsPhotoThenIsStoredForTheMap() throws Exception {
        Intent intent = new Intent(app, Mcr_check_Activity.class).putExtra("type", "Camera").putExtra("name", "1")
                .putExtra("number", "MCR-1017").putExtra("id", "17");
        Mcr_check_Activity check = Robolectric.buildActivity(Mcr_check_Activity.class, intent).setup().get();
        // The simulated GPS fix reaches the screen's location listener. The screen shows it and
        // later sends it, which is why the stored check's Latitude reads "19.02".
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(19.02);
        fix.setLongitude(72.84);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        waitFor(() -> text(check.getWindow().getDecorView(), R.id.txt_location).contains("19.02"));
        check.findViewById(R.id.txt_verify).performClick();
        assertEquals("Please select Image First...", ShadowToast.getTextOfLatestToast());

        check.findViewById(R.id.img_image).performClick();
        // The image tap starts the camera for a result. An 8 by 8 bitmap under "data", the extra
        // where the capture intent returns its thumbnail, is what lets verify go through.
        Intent camera = shadowOf(check).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(check).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        ((EditText) check.findViewById(R.id.edt_remark)).setText("Seen at platform 2");
        check.findViewById(R.id.txt_verify).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Record check saved", shadowOf(answer).getMessage().toString());
        // Reads back, through the base class's recordService, what the server stored for post type
        // 29 and user 101. This proves the check was saved, not just acknowledged by the dialog.
        JsonObject stored = recordService("{\"PostTypeId\":\"29\",\"UserId\":\"101\"}").getAsJsonArray("CheckList").get(0).getAsJsonObject();
        assertEquals("MCR-1017", stored.get("number").getAsString());
        assertEquals("19.02", stored.get("Latitude").getAsString());
        answer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(check::isFinishing);
    }

    @Test
    public void registeredWorkersOfAStation() {
        Sub_Page_Activity hawkers = open("313");
        // This list loads once a station is picked; no search button is pressed.
        pickStation(hawkers, 1);
        assertEquals("Name: Mahesh Jadhav", text(row(hawkers, R.id.recycler_part_one, 0), R.id.txt_a));
    }

    @Test
    public void recreatedScreenKeepsItsFormAndTitle() {
        Intent intent = new Intent(app, Sub_Page_Activity.class).putExtra("title", "Title 203").putExtra("id_selection", "203");
        ActivityController<Sub_Page_Activity> page = Robolectric.buildActivity(Sub_Page_Activity.class, intent).setup();
        ((EditText) page.get().findViewById(R.id.edit_name)).setText("suresh");
        // recreate() destroys the activity and builds it again from its saved state and the same
        // intent. The typed name must come back from the EditText's saved state and the title from
        // the intent.
        page.recreate();
        assertEquals("suresh", text(page.get().getWindow().getDecorView(), R.id.edit_name));
        assertEquals("Title 203", text(page.get().getWindow().getDecorView(), R.id.txt_sub_main_title));
    }

    @Test
    public void webPageOpens() {
        WebView page = open("101").findViewById(R.id.webview);
        // The shadow WebView records the last URL it was given, so this checks that code 101 loads
        // the app's web_page_url string.
        assertEquals(app.getString(R.string.web_page_url), shadowOf(page).getLastLoadedUrl());
    }
}
