package com.ralnevio.surakshit_safar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SubPageTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void officerOfDadar() {
        for (String[] pref : new String[][]{{"EmployeeId", "101"}, {"RoleId", "3"}, {"PoliceStationId", "1"},
                {"from_date", "2026-12-01"}, {"to_date", "2026-12-31"}}) {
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
        spinner.setSelection(position);
        spinner.measure(0, 0);
        spinner.layout(0, 0, 1080, 100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void reportListsShowTrainOrPlatformRowsOfTheStationAndDates() {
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
}
