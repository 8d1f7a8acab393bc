/*
 * Drives the home dashboard of a registered officer under Robolectric. The @Before step stores the
 * officer's preferences; home() then launches the splash screen, lets its delay run out and
 * follows it to MainActivity. One test checks the report counts for the default date range and for
 * a wider one, a pull-to-refresh reload, three collapsible sections, and that banner paging stops
 * once the dashboard fragment is removed. The other test taps each tile and checks which screen,
 * or which toast, it leads to. Counts are read back as TextView text through count().
 */
package com.ralnevio.surakshit_safar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test so the splash screen takes the registered path to MainActivity instead
     * of login. The officer is employee 101, role 3, station 1, covering platforms 1-4.
     */
    @Before
    public void registeredOfficerOfDadar() {
        for (String[] pref : new String[][]{{"regi", "y"}, {"EmployeeId", "101"}, {"RoleId", "3"}, {"PoliceStationId", "1"},
                {"train_platform_no", "1-4"}}) {
            ApplicationPreferences.setValue(pref[0], pref[1], app);
        }
    }

    /**
     * Idling the main looper for two seconds lets the splash delay fire. The train count leaving
     * "0" is the sign that the dashboard's first load has reached the screen, so callers start
     * from loaded numbers.
     */
    private MainActivity home() {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity home = next(splash, MainActivity.class);
        waitFor(() -> !count(home, R.id.txt_complain_train).equals("0"));
        return home;
    }

    /**
     * Reads a dashboard counter as the string it shows, so assertions compare text such as "1",
     * not parsed numbers.
     */
    private static String count(MainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardCountsReportsOfTheDateRange() throws Exception {
        MainActivity home = home();
        assertEquals("1", count(home, R.id.txt_complain_train));
        assertEquals("1", count(home, R.id.txt_complain_platform));
        assertEquals("1", count(home, R.id.txt_touch_panic));
        // The home screen writes these two keys while loading: a train number of "0", and the
        // officer's stored platform range copied over unchanged.
        assertEquals("0", ApplicationPreferences.getValue("TrainNo_p", "", app));
        assertEquals("1-4", ApplicationPreferences.getValue("PlatFormNo_p", "", app));

        // Widens the range to 30 days back. The train count is then expected to rise from 1 to 2,
        // while the platform count stays at 1.
        LocalDate from = LocalDate.now().minusDays(30);
        home.findViewById(R.id.txt_from_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so a LocalDate month of 3 (March) is passed as 2.
        picker.updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> count(home, R.id.txt_complain_train).equals("2"));
        assertEquals("1", count(home, R.id.txt_complain_platform));

        ((TextView) home.findViewById(R.id.txt_complain_train)).setText("0");
        // The refresh listener is private in SwipeRefreshLayout. It is read by reflection and
        // called directly, which stands in for the user's pull-down gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.refreshLayout))).onRefresh();
        waitFor(() -> count(home, R.id.txt_complain_train).equals("2"));

        // Each pair is a header image and the section it toggles. The first click must show the
        // section and the second must hide it again.
        for (int[] section : new int[][]{{R.id.img_crime_repo, R.id.lin_hide_crime}, {R.id.img_grp, R.id.lin_hide_grp},
                {R.id.img_old_register, R.id.lin_hide_regi}}) {
            home.findViewById(section[0]).performClick();
            assertEquals(View.VISIBLE, home.findViewById(section[1]).getVisibility());
            home.findViewById(section[0]).performClick();
            assertEquals(View.GONE, home.findViewById(section[1]).getVisibility());
        }

        ViewPager banners = home.findViewById(R.id.pager);
        FragmentManager manager = home.getSupportFragmentManager();
        // commitNow removes the dashboard fragment synchronously. Any banner timer it left running
        // would then go on turning the pager with no owner.
        manager.beginTransaction().remove(manager.findFragmentById(R.id.frm_main)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> turns = new ArrayList<>();
        banners.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                turns.add(position);
            }
        });
        // Five real seconds, then one idle of the main looper. Any page change posted in that time
        // lands in turns, which must stay empty.
        Thread.sleep(5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("banners turned after the dashboard went", List.of(), turns);
    }

    @Test
    public void everyTileOpensWhatItNames() {
        MainActivity home = home();
        // A String target is the id_selection extra the tile must send to Sub_Page_Activity. A
        // Class target is the activity the tile must start instead.
        Object[][] tiles = {
                {R.id.img_mcr_check, "203"}, {R.id.img_histry_sheter, "204"}, {R.id.img_arms_check, "205"}, {R.id.img_tapory_check, "206"},
                {R.id.img_jugari, "207"}, {R.id.img_absconders, "209"}, {R.id.img_vehical_check, "211"},
                {R.id.img_complain_train, "301"}, {R.id.img_complain_platform, "302"}, {R.id.img_women_desk_train, "303"},
                {R.id.img_women_desk_platform, "304"}, {R.id.img_suggesution_train, "305"}, {R.id.img_suggesution_platform, "306"},
                {R.id.img_suspi_train, "307"}, {R.id.img_suspi_platform, "308"}, {R.id.img_confidential_train, "309"},
                {R.id.img_confidential_platform, "310"}, {R.id.img_touch_panic, "311"}, {R.id.img_track_my_route, "312"},
                {R.id.img_hawker, "313"}, {R.id.img_coolie, "315"},
                {R.id.img_mapping, MapsActivity.class}, {R.id.img_new_register, Registration_Activity.class},
                {R.id.img_attendance, Login_Attendance_Activity.class}};
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            if (tile[1] instanceof String) {
                Intent intent = started(home);
                assertEquals(tile[1], intent.getStringExtra("id_selection"));
                // Building the sub page from the captured Intent checks that the page accepts it
                // and shows the title the home screen put in the extras.
                Sub_Page_Activity page = Robolectric.buildActivity(Sub_Page_Activity.class, intent).setup().get();
                if (!tile[1].equals("211")) {
                    assertEquals(intent.getStringExtra("title"), page.txt_sub_main_title.getText().toString());
                }
                page.finish();
            } else {
                next(home, (Class<? extends android.app.Activity>) tile[1]).finish();
            }
        }
        // These tiles open nothing and only show a toast. ShadowToast is reset before each tap so
        // that the text read back comes from that tap.
        for (int tile : new int[]{R.id.img_bootlegar_check, R.id.img_notorious_check, R.id.img_sweeper, R.id.img_other, R.id.img_attend_regi}) {
            ShadowToast.reset();
            home.findViewById(tile).performClick();
            assertEquals("comming soon...", ShadowToast.getTextOfLatestToast());
        }
    }
}
