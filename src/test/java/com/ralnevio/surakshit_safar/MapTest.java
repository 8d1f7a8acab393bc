/*
 * Checks that the map shows markers only for record checks that the signed-in officer posted. Two
 * records are posted for employee 101 through recordService. The map is then opened first as
 * employee 102, who must see none, and then as 101, who must see both. markers() reads what the
 * map fragment shows: one TextView per marker.
 */
package com.ralnevio.surakshit_safar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapTest extends AppTestBase {

    /** The map's markers as it shows them. */
    private static List<String> markers(MapsActivity map) {
        // The test reads the map fragment's first child as the marker list and each child of it as
        // one marker's text.
        Fragment fragment = map.getSupportFragmentManager().findFragmentById(R.id.map);
        ViewGroup list = (ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return shown;
    }

    @Test
    public void mapShowsOneMarkerPerRecordCheckOfTheOfficer() throws Exception {
        recordService("{\"PostTypeId\":\"27\",\"name\":\"1\",\"number\":\"MCR-1017\",\"id\":\"17\",\"Image\":\"aW1n\","
                + "\"Latitude\":\"19.02\",\"Longitude\":\"72.84\",\"Remark\":\"seen\",\"UserId\":\"101\"}");
        recordService("{\"PostTypeId\":\"27\",\"name\":\"7\",\"number\":\"J-8\",\"id\":\"J-8\",\"Image\":\"aW1n\","
                + "\"Latitude\":\"19.04\",\"Longitude\":\"72.86\",\"Remark\":\"seen\",\"UserId\":\"101\"}");
        ApplicationPreferences.setValue("EmployeeId", "102", RuntimeEnvironment.getApplication());
        MapsActivity other = Robolectric.buildActivity(MapsActivity.class).setup().get();
        // Nothing will appear here, so waiting on a condition cannot end early. The loop instead
        // gives loading a fixed 25 rounds of about 20 ms each, roughly half a second, before
        // counting zero markers.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(0, markers(other).size());

        ApplicationPreferences.setValue("EmployeeId", "101", RuntimeEnvironment.getApplication());
        MapsActivity map = Robolectric.buildActivity(MapsActivity.class).setup().get();
        waitFor(() -> markers(map).size() == 2);
        // Markers follow the order the records were posted. Each label carries the coordinates of
        // its record.
        assertEquals("Suresh Kale (19.02, 72.84)", markers(map).get(0));
        assertEquals("Raju Pawar (19.04, 72.86)", markers(map).get(1));
    }
}
