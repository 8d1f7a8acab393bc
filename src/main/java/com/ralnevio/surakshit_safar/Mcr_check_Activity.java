/*
 * Sends a check of one found record. onCreate reads the extras, labels the record by its kind and
 * starts listening for location. Tapping the image opens the camera, and onActivityResult stores
 * the returned thumbnail as Base64 in imagepath1. The location callbacks keep latitude and
 * longitude updated. Tapping verify sends everything only once a photo, a non-zero location and a
 * network are all present. The result is shown in a General_Dialog. Location updates are removed
 * in onDestroy.
 */
package com.ralnevio.surakshit_safar;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ralnevio.surakshit_safar.CustomeView.General_Dialog;
import com.ralnevio.surakshit_safar.CustomeView.Internet_Dialog;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import dmax.dialog.SpotsDialog;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Check of one found record: a photo (taken as Attendance_Activity takes it), the device's
 * location and a remark, sent to mcr_base_url with PostTypeId "27". The extras are "type",
 * "name" (the record's kind code: 1 MCR, 2 history sheeter, 3 arms, 4 tapori, 7 jugari,
 * 8 bootlegger, 10 notorious, 15 absconder), "number" and "id".
 */
public class Mcr_check_Activity extends Base_Activity implements View.OnClickListener, LocationListener {

    /**
     * Request code for the camera, checked again in onActivityResult.
     */
    final int CAMERA_CAPTURE = 1;
    /**
     * The "name" extra is required, because kind() switches on it and switching on a null String
     * throws. All three extras are sent back unchanged in submit_api.
     */
    String name, number, id_a;
    /**
     * Empty means no photo yet; verify refuses to send while it is empty.
     */
    String imagepath1 = "";
    /**
     * Both values at 0.0 are read as "no fix yet", so a check can't be sent before the first
     * location arrives.
     */
    double latitude, longitude;
    ImageView img_image;
    TextView txt_location, txt_verify;
    EditText edt_remark;
    /**
     * Kept so onDestroy can remove this listener; it stays null if location permission was
     * missing.
     */
    LocationManager service;
    /**
     * The wait dialog; both response callbacks cancel it.
     */
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mcr_check_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.record_check));

        name = getIntent().getStringExtra("name");
        number = getIntent().getStringExtra("number");
        id_a = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.txt_record)).setText(kind(name) + "\n" + getString(R.string.number_n) + " " + number);
        img_image = findViewById(R.id.img_image);
        img_image.setOnClickListener(this);
        txt_location = findViewById(R.id.txt_location);
        // Placeholder text until onLocationChanged writes the first coordinates.
        txt_location.setText(getString(R.string.getting_location));
        edt_remark = findViewById(R.id.edt_remark);
        txt_verify = findViewById(R.id.txt_verify);
        txt_verify.setOnClickListener(this);
        // Started at once so a fix is likely ready by the time the photo is taken; verify calls it
        // again if none has come.
        getLocation();
    }

    /** The record's kind, as the home screen names its search. */
    private String kind(String code) {
        // For example, "8" gives the bootlegger label, and an unknown code such as "12" is shown
        // as "12" itself.
        switch (code) {
            case "1": return getString(R.string.mcr_search);
            case "2": return getString(R.string.histry_she_repo);
            case "3": return getString(R.string.aams_search);
            case "4": return getString(R.string.tapory_search);
            case "7": return getString(R.string.jugari_search);
            case "8": return getString(R.string.kind_bootlegger);
            case "10": return getString(R.string.kind_notorious);
            case "15": return getString(R.string.absconders);
            default: return code;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v == img_image) {
            try {
                // With no EXTRA_OUTPUT, the camera app returns only a small thumbnail in the
                // "data" extra. The catch handles a device with no camera app.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_CAPTURE);
            } catch (ActivityNotFoundException anfe) {
                toast("Whoops - your device doesn't support capturing images!");
            }
        } else if (v == txt_verify) {
            // Checks run in order: photo, then location, then network, and only the first one
            // missing is reported.
            if (imagepath1.isEmpty()) {
                toast(getString(R.string.select_image));
            } else if (latitude == 0.0 && longitude == 0.0) {
                toast(getString(R.string.getting_location));
                // Asks for updates again; the user has to tap verify once more after the fix
                // arrives.
                getLocation();
            } else if (isNetworkAvailable()) {
                submit_api();
            } else {
                Internet_Dialog.showDialog(this);
            }
        }
    }

    /** The camera's thumbnail ("data" extra), PNG- and Base64-encoded. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or one with no extras keeps any earlier photo.
        if (requestCode == CAMERA_CAPTURE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
            // Base64.DEFAULT breaks the text into lines, and the string is sent that way as
            // "Image".
            imagepath1 = Base64.encodeToString(byteArrayBitmapStream.toByteArray(), Base64.DEFAULT);
            img_image.setImageBitmap(bitmap);
        }
    }

    private void getLocation() {
        // If neither fine nor coarse permission is granted, nothing is registered and the location
        // stays 0.0, 0.0.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        service = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Every enabled provider among GPS and network is registered, with no minimum time or
        // distance. Whichever provider reports last sets the coordinates.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (service.isProviderEnabled(provider)) {
                service.requestLocationUpdates(provider, 0, 0, this);
                // The last known fix, which may be old, fills the coordinates at once without
                // waiting for a new update.
                Location last = service.getLastKnownLocation(provider);
                if (last != null) {
                    onLocationChanged(last);
                }
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Overwrites any earlier fix, so the latest callback from any provider wins.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        txt_location.setText(getString(R.string.location_n) + " " + latitude + ", " + longitude);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when getLocation returned early for missing permission; removeUpdates detaches this
        // listener from every provider it was registered with.
        if (service != null) {
            service.removeUpdates(this);
        }
    }

    private void submit_api() {
        dialog = new SpotsDialog(this, getString(R.string.plzwait));
        dialog.show();
        // Every value is a string; for example, a latitude of 19.0189 is sent as "19.0189".
        Map<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("name", name);
        jsonParams.put("number", number);
        jsonParams.put("id", id_a);
        jsonParams.put("Image", imagepath1);
        jsonParams.put("Latitude", String.valueOf(latitude));
        jsonParams.put("Longitude", String.valueOf(longitude));
        jsonParams.put("Remark", edt_remark.getText().toString());
        // The UserId is the EmployeeId stored at login, or "" if none is stored.
        jsonParams.put("UserId", ApplicationPreferences.getValue("EmployeeId", "", this));
        jsonParams.put("PostTypeId", "27");
        // The map becomes the JSON body of the POST to the record service.
        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.mcr_base_url),
                new JSONObject(jsonParams),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jobj) {
                        dialog.cancel();
                        try {
                            JSONObject object = jobj.getJSONObject("InsertImageDataResult");
                            // Success "1" shows the server's Exception text through
                            // violation_responce; any other value shows the same field through
                            // showDialog. A missing key is only printed, with the wait dialog
                            // already gone.
                            if (object.getString("Success").equalsIgnoreCase("1")) {
                                General_Dialog.violation_responce(Mcr_check_Activity.this, object.getString("Exception"));
                            } else {
                                General_Dialog.showDialog(Mcr_check_Activity.this, object.getString("Exception"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.cancel();
                        Internet_Dialog.showDialog(Mcr_check_Activity.this);
                    }
                });
        // Each attempt gets a 50000 ms initial timeout, with Volley's default retry count and
        // backoff.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Surakshit_Application.getInstance().addToRequestQueue(postRequest);
    }
}
