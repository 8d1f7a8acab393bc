/*
 * Exercises the registration form end to end: open() waits for the station and type spinners to
 * fill, fill() enters every field and picks station, type and date, and photo() answers both
 * camera requests by writing a JPEG to the path the form asked for. After a confirmed submit, the
 * new row is read back from the server's list for the chosen station and type. Other tests cover
 * an unreachable server, both while loading the lists and while posting, and the form's refusals
 * of a blank field, a short mobile number and a missing ID photo.
 */
package com.ralnevio.surakshit_safar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends AppTestBase {

    /** A phone's shared storage, Pictures under it, at one place for all tests (FileProvider keeps its roots). */
    @Before
    public void sharedStorage() throws Exception {
        // The path lies under target and is the same for every test. Both the external storage and
        // Pictures directories point at it.
        Path storage = Paths.get("target", "sdcard").toAbsolutePath();
        Files.createDirectories(storage.resolve("Pictures"));
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
    }

    private Registration_Activity open() {
        Registration_Activity form = Robolectric.buildActivity(Registration_Activity.class).setup().get();
        // Both spinners must hold more than one entry before the form is used, so that selections
        // 2 and 3 in fill() exist.
        waitFor(() -> ((Spinner) form.findViewById(R.id.spinner_police_station)).getCount() > 1
                && ((Spinner) form.findViewById(R.id.spinner_regi_type)).getCount() > 1);
        return form;
    }

    /** Fills the text fields, then picks station, type and date of birth. */
    private void fill(Registration_Activity form, String mobile) {
        int[] ids = {R.id.edt_name_r, R.id.edt_present_address, R.id.edt_address_proo, R.id.edt_permenent_address,
                R.id.edt_place_of_service, R.id.edt_name_contracter, R.id.edt_id_by_railway};
        String[] values = {"Ramesh Kale", "Kalyan East", "AADH9999", "Nashik", "Platform 2", "Kale Tea Stall", "RW-77"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        ((EditText) form.findViewById(R.id.edt_mobile_r)).setText(mobile);
        ((Spinner) form.findViewById(R.id.spinner_police_station)).setSelection(2); // Kalyan
        ((Spinner) form.findViewById(R.id.spinner_regi_type)).setSelection(3);      // Coolie
        form.findViewById(R.id.img_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 2 is March, so the server row must read 1990-03-15.
        picker.updateDate(1990, 2, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the photo, and answers the camera by writing an image where it asks (the file its EXTRA_OUTPUT names). */
    private void photo(Registration_Activity form, int view) throws Exception {
        form.findViewById(view).performClick();
        // The tap must start an image capture for a result. Its EXTRA_OUTPUT file name must match
        // the form's pictureImagePath.
        ShadowActivity.IntentForResult capture = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File path = new File(form.pictureImagePath);
        assertEquals(path.getName(), out.getLastPathSegment());
        try (OutputStream file = new FileOutputStream(path)) {
            // An 8×8 bitmap is compressed to JPEG at quality 90 and written to that path. The
            // result Intent is empty, so the image reaches the form only through the file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        shadowOf(form).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void newRegistrationAppearsInStationsList() throws Exception {
        Registration_Activity form = open();
        fill(form, "9822005555");
        photo(form, R.id.img_image);
        photo(form, R.id.img_photo_id);
        form.findViewById(R.id.txt_verify).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(form::isFinishing);

        // Station 2 and type 3 match the spinner positions picked in fill(). The newest
        // registration is taken to be the last row of content.
        HttpURLConnection list = (HttpURLConnection) new URL(form.getString(R.string.base_url)
                + "ApiRegistrationDetailsMaster/GetRegistrationType?PoliceStationId=2&RegisterTypeId=3").openConnection();
        JSONArray rows = new JSONObject(new Scanner(list.getInputStream()).useDelimiter("\\A").next()).getJSONArray("content");
        JSONObject row = rows.getJSONObject(rows.length() - 1);
        // The DOB shows the date picked in fill(), and the order of the joined fields matches the
        // expected string exactly.
        assertEquals("Ramesh Kale|9822005555|1990-03-15|Kalyan East|Nashik|AADH9999|Platform 2|Kale Tea Stall|RW-77",
                String.join("|", row.getString("Name"), row.getString("MobileNumber"), row.getString("DOB"), row.getString("PresentAddress"),
                        row.getString("PermenantAddress"), row.getString("AddressProof"), row.getString("PlaceOfService"),
                        row.getString("NameStallContractor"), row.getString("IdByRailWay")));
        assertTrue(row.getString("Image").length() > 0 && row.getString("IdentificationPic").length() > 0);
    }

    @Test
    public void tellsWhenTheServerCannotBeReached() throws Exception {
        // the station and type lookups fail: the form is not sent without them
        cutOffServer();
        Registration_Activity offline = Robolectric.buildActivity(Registration_Activity.class).setup().get();
        // Offline, the lookups fail and both progress dialogs close. The spinners keep no
        // stations, so the submit stops at the station toast before anything is posted.
        waitFor(() -> !offline.dialog.isShowing() && !offline.dialog_a.isShowing());
        fill(offline, "9822005557");
        photo(offline, R.id.img_image);
        photo(offline, R.id.img_photo_id);
        offline.findViewById(R.id.txt_verify).performClick();
        assertEquals(offline.getString(R.string.p_poli), ShadowToast.getTextOfLatestToast());

        // the post fails: the user is told
        serverBack();
        Registration_Activity form = open();
        fill(form, "9822005557");
        photo(form, R.id.img_image);
        photo(form, R.id.img_photo_id);
        // The connection is cut only after the lists have loaded and the photos are taken, so that
        // only the post itself fails.
        cutOffServer();
        form.findViewById(R.id.txt_verify).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_no_data) != null);
        // After the failed post, a dialog with the no-data view is shown and the verify button is
        // enabled again for a retry. The server is restored before the test ends.
        assertTrue(form.findViewById(R.id.txt_verify).isEnabled());
        serverBack();
    }

    @Test
    public void refusesEmptyFieldBadMobileAndMissingIdPhoto() throws Exception {
        Registration_Activity form = open();
        // A five-digit mobile number, and then a blank place of service: the first tap must flag
        // the place field. The mobile number is flagged only once the place is filled in again.
        fill(form, "98220");
        EditText place = form.findViewById(R.id.edt_place_of_service);
        place.setText("");
        form.findViewById(R.id.txt_verify).performClick();
        assertEquals(form.getString(R.string.p_bh), place.getError().toString());

        place.setText("Platform 2");
        form.findViewById(R.id.txt_verify).performClick();
        EditText mobile = form.findViewById(R.id.edt_mobile_r);
        assertEquals(form.getString(R.string.plz_valid_mobile), mobile.getError().toString());

        mobile.setText("9822005556");
        photo(form, R.id.img_image);
        // With only the first photo taken, the ID photo toast appears. No camera request is
        // waiting and the form stays open.
        form.findViewById(R.id.txt_verify).performClick();
        assertEquals(form.getString(R.string.id_proof_photo), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(form).getNextStartedActivityForResult() == null && !form.isFinishing());
    }
}
