/*
 * Records a duty or attendance post for the field user by getting a location fix, turning it into
 * a street address, taking a camera photo and sending these with stored user preferences to a web
 * service. init() reads the intent extras and calls getLocation(), which shows dialog1, ticks
 * MyTimerTask every second and asks the network provider for updates. The first non-zero fix stops
 * the timer and runs GetDataTask to fill edit_location. The photo becomes the Base64 string
 * imagepath1, which the submit button requires before it picks setend_duty, setLeave_duty or
 * setAttandance from id_a and name.
 */
package com.ralnevio.surakshit_safar;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.ralnevio.surakshit_safar.Background_pop.AlarmNotificationService;
import com.ralnevio.surakshit_safar.Background_pop.AlarmReceiver;
import com.ralnevio.surakshit_safar.CustomeView.General_Dialog;
import com.ralnevio.surakshit_safar.CustomeView.Internet_Dialog;
import com.ralnevio.surakshit_safar.Fragment.Fragment_Base_Fragment;
import com.ralnevio.surakshit_safar.helper.Api;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import dmax.dialog.SpotsDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RetrofitError;

/**
 * Acts as its own click listener for the three clickable views and as the LocationListener handed
 * to LocationManager, so service.removeUpdates(this) and removeUpdates((LocationListener)
 * mContext) both detach the same object that was registered.
 */
public class Attendance_Activity extends Base_Activity implements View.OnClickListener, LocationListener {
    AlertDialog dialog;
    private static final int REQUEST_CAMERA = 0;
    private EditText edit_location, edt_detail;
    ImageView img_image;
    public String result;
    AlertDialog dialog_satrt_p;
    private ImageView img_location;
    private Context mContext;
    private Uri picUri;
    /**
     * Request code for the capture intent; onActivityResult matches it to pick up the thumbnail,
     * while code 12 marks the return from the location settings screen.
     */
    final int CAMERA_CAPTURE = 1;
    /**
     * Shared progress dialog: init() builds it with the location message, and each submit method
     * replaces it with a new "Loading Data...." dialog, so after a submit the location code shows
     * and dismisses that newer instance.
     */
    ProgressDialog dialog1;
    /**
     * Filled from the launching intent's extras in init(); they stay null when the intent carries
     * no extras.
     */
    String rout_id, name, rout_detail_id;
    TextView textView7;
    /**
     * imagepath1 holds the Base64 text of the captured photo, not a file path; it starts empty and
     * the submit button refuses to send until it has content. pictureImagePath is the file path
     * shared by openBackCamera and onCaptureImageResult.
     */
    String pictureImagePath = "", imagepath1 = "";
    /**
     * The "id" extra; the value "28" switches the screen to the duty flow (Start Duty, End Duty or
     * the setLeave_duty form with edt_detail) instead of the plain attendance post.
     */
    String id_a;

    boolean isGPSEnabled, isNetworkEnabled, canGetLocation = false;
    Location location;
    /**
     * Coordinates of the last fix, 0.0 until one arrives; they build the address lookup URL and
     * are sent as strings ("" + latitude) with every submit.
     */
    double latitude;
    double longitude;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendance_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // init() has to run after setContentView and setSupportActionBar, because it looks up the
        // layout's views and sets the action bar title.
        init();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow opens MainActivity explicitly and finishes this screen, the same
        // as onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(mContext.getApplicationContext(), MainActivity.class));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Reads the extras, prepares dialog1, wires the click listeners, sets the submit label from
     * id_a and name, then starts the location lookup or shows the no-internet notice.
     */
    private void init() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id_a = extras.getString("id");
            rout_id = extras.getString("rout_id");
            rout_detail_id = extras.getString("rout_detail_id");
            name = extras.getString("name");
        }
        getSupportActionBar().setTitle(name);

        // mContext is this activity itself; it is set before dialog1 is built because the dialog
        // needs it, and the later casts of mContext to LocationListener rely on it being this
        // object.
        mContext = Attendance_Activity.this;
        dialog1 = new ProgressDialog(mContext);
        dialog1.setCancelable(false);
        dialog1.setMessage("Getting your location...");
        dialog1.setIndeterminate(true);

        img_location = findViewById(R.id.img_location);
        img_location.setOnClickListener(this);

        edit_location = findViewById(R.id.edit_location);
        edt_detail = findViewById(R.id.edt_detail);

        img_image = findViewById(R.id.img_image);
        img_image.setOnClickListener(this);

        textView7 = findViewById(R.id.textView7);
        textView7.setOnClickListener(this);

        // Example: id_a "28" with name "End Duty" labels the button "End Duty" and hides
        // edt_detail; id_a "28" with any name other than the two duty names labels it "Send" and
        // shows edt_detail for the text setLeave_duty sends. Any other id_a keeps the layout's
        // label and hides edt_detail. Names are compared ignoring case.
        if (id_a.equalsIgnoreCase("28")) {
            if (name.equalsIgnoreCase("End Duty")) {
                textView7.setText("End Duty");
                edt_detail.setVisibility(View.GONE);
            } else if (name.equalsIgnoreCase("Start Duty")) {
                textView7.setText("Start Duty");
                edt_detail.setVisibility(View.GONE);
            } else {
                textView7.setText("Send");
                edt_detail.setVisibility(View.VISIBLE);
            }
        } else {
            edt_detail.setVisibility(View.GONE);
        }

        // The lookup starts as soon as the screen opens when a network is available; otherwise it
        // waits until the user taps img_location.
        if (isNetworkAvailable()) {
            getLocation();
        } else {
            internet_connection();
        }
    }


    /**
     * Milliseconds counted by MyTimerTask in steps of 1000; it is reset to 0 when a fix arrives or
     * the 20000 limit is reached, so each new wait counts from zero.
     */
    int time_ = 0;

    /**
     * Dispatches by view identity: img_location refreshes the location, textView7 submits and
     * img_image opens the camera.
     */
    @Override
    public void onClick(View v) {
        if (v == img_location) {

            if (isNetworkAvailable()) {
                // A refresh forgets the stored fix, so getLocation() asks for a new one.
                location = null;
                getLocation();
            } else {
                internet_connection();
            }
        } else if (v == textView7) {
            if (isNetworkAvailable()) {
                // A photo is required: null, empty and the literal text "null" are rejected, so
                // tapping submit before a successful capture only shows a toast.
                if (imagepath1 != null && !imagepath1.isEmpty() && !imagepath1.equals("null") && !imagepath1.equalsIgnoreCase("")) {
                    // Uses the same id_a and name tests as init(), so the request matches the
                    // button label: "Stop" for End Duty, "Start" for Start Duty, setLeave_duty for
                    // other "28" names and setAttandance for every other id_a.
                    if (id_a.equalsIgnoreCase("28")) {
                        if (name.equalsIgnoreCase("End Duty")) {
                            setend_duty("Stop");
                        } else if (name.equalsIgnoreCase("Start Duty")) {
                            setend_duty("Start");
                        } else {
                            setLeave_duty();
                        }
                    } else {
                        setAttandance();
                    }
                } else {
                    toast("Please select Image First...");
                }
            } else {
                Internet_Dialog.showDialog(mContext);
            }


        } else if (v == img_image) {
            CameraCaptureSMTechno();

        }
    }

    /**
     * Starts the capture with request code CAMERA_CAPTURE; when no app can handle the intent the
     * ActivityNotFoundException is caught and reported with a toast instead of ending the
     * activity.
     */
    void CameraCaptureSMTechno() {
        try {
            Intent cInt = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cInt, CAMERA_CAPTURE);
        } catch (ActivityNotFoundException anfe) {
            Toast toast = Toast
                    .makeText(this, "Whoops - your device doesn't support capturing images!", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Code 12 returns from the settings screen opened by showSettingsAlert; the lookup is
        // restarted whatever the result code, so the providers are checked again after the user
        // leaves settings.
        switch (requestCode) {
            case 12:
                try {
                    dialog1.show();
                    getLocation();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
        }
        if (requestCode == CAMERA_CAPTURE) {

            //user is returning from capturing an image using the camera
            if (resultCode == RESULT_OK) {
                // get the Uri for the captured image
                picUri = data.getData();
                Bitmap bitmap = null;
                try {
                    // The capture intent carries no EXTRA_OUTPUT, so only the small thumbnail
                    // comes back in the "data" extra. It is PNG-encoded and Base64-encoded with
                    // DEFAULT flags (line-wrapped).
                    bitmap = (Bitmap) data.getExtras().get("data");

                    // Example: a thumbnail that compresses to 5000 PNG bytes becomes ceil(5000 /
                    // 3) × 4 = 6668 Base64 characters plus line breaks, and that whole string is
                    // what imagepath1 holds and the submit methods send. The quality 100 has no
                    // effect because PNG is lossless.
                    ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
                    byte[] b = byteArrayBitmapStream.toByteArray();
                    imagepath1 = Base64.encodeToString(b, Base64.DEFAULT);
                    img_image.setImageBitmap(bitmap);

                } catch (Exception e) {
                    // Any failure here, such as a missing extras bundle, is only printed;
                    // imagepath1 then keeps its previous value, so a photo from an earlier capture
                    // would still be sent.
                    e.printStackTrace();
                }

            } else if (resultCode == RESULT_CANCELED) {
                // user cancelled Image capture
                Toast.makeText(getApplicationContext(), "User cancelled image capture", Toast.LENGTH_SHORT).show();
            } else {
                // failed to capture image
                Toast.makeText(getApplicationContext(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called by LocationManager for each update from a provider this listener is registered with.
     * A non-zero fix closes the wait dialog, stops the timer and starts the address lookup;
     * afterwards the listener is removed whatever the fix's value, so one update ends the request.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        System.out.println("latitude:>>>>" + location.getLatitude());
        System.out.println("longitude:>>>>>" + location.getLongitude());
        // 0.0 counts as no fix. Example: a fix with latitude exactly 0.0 skips the lookup yet
        // still unregisters the listener below, so the timer runs on to 20 seconds and shows the
        // try-again prompt.
        if (latitude != 0.0 && longitude != 0.0) {
            dialog1.cancel();
            timer.cancel();
            time_ = 0;
            new GetDataTask().execute();
        }


        // When neither location permission is granted the method returns here and the listener
        // stays registered.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        service.removeUpdates((LocationListener) mContext);
    }


    /**
     * Runs every second on the Timer's background thread and moves its work to the UI thread, so
     * time_, dialog1 and the alert dialogs are touched only on the main thread.
     */
    class MyTimerTask extends TimerTask {

        public void run() {

            runOnUiThread(new Runnable() {

                public void run() {
                    time_ = time_ + 1000;
                    System.out.println("time_:" + time_);
                    // The 20th tick (20 × 1000 ms) ends the wait: the counter resets, the timer
                    // stops, the progress dialog closes, updates are removed and the user is
                    // offered a retry through GPS.
                    if (time_ == 20000) {
                        time_ = 0;
                        timer.cancel();
                        dialog1.dismiss();
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        service.removeUpdates((LocationListener) mContext);
                        showTryAgainAlert();
                    }

                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location wait ends with the screen: its timer stops and the listener is removed.
        if (timer != null) {
            timer.cancel();
        }
        if (service != null) {
            service.removeUpdates(this);
        }
    }

    /**
     * Created in getLocation(); retryWithGps(), onLocationChanged and the timer reuse it, so they
     * expect getLocation() to have run first.
     */
    LocationManager service;
    /**
     * A cancelled java.util.Timer cannot be scheduled again, so getLocation() makes a new Timer
     * and task on every call instead of reusing them.
     */
    public Timer timer;
    public MyTimerTask myTimerTask;

    /**
     * Reads both provider states; with neither enabled it asks the user to open settings,
     * otherwise it shows dialog1, starts the 20-second timer and registers for network updates. A
     * cached network fix starts the address lookup at once, while the registration stays in place,
     * so the next update through onLocationChanged runs a second lookup.
     */
    private void getLocation() {
        try {
            service = (LocationManager) getSystemService(LOCATION_SERVICE);
            isGPSEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!isGPSEnabled && !isNetworkEnabled) {
                // No location provider is enabled
                showSettingsAlert();
            } else {
                // First get location from Network Provider
                dialog1.show();
                // The timer is started before the permission check below, so even when that check
                // returns early, the 20-second limit still closes dialog1.
                timer = new Timer();
                myTimerTask = new MyTimerTask();

                //tells the timer to run the TimerTask in 10ms and every 1000ms after that.
                timer.schedule(myTimerTask, 10, 1000);
                // Only the network provider is queried here, and only while no Location has been
                // stored in the field. The GPS provider is tried only from retryWithGps() on "Try again".
                if (isNetworkEnabled) {
                    // location is null on the first call and after the img_location refresh clears
                    // it; when a Location is still stored, no request is made and the wait ends
                    // through the timer and the try-again prompt.
                    if (location == null) {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        service.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (service != null) {
                            location = service
                                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                if (latitude != 0.0 && longitude != 0.0) {
                                    dialog1.cancel();
                                    timer.cancel();
                                    time_ = 0;
                                    new GetDataTask().execute();
                                }
                            } else
                                System.out.println("Location Null:");
                        }

                    }
                }

            }
        } catch (Exception e) {
        }

    }

    /**
     * Plain one-button notice; it starts nothing, so the user has to tap img_location to try the
     * lookup again.
     */
    public void internet_connection() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
        builder.setTitle("No Internet Connection !");
        builder.setMessage("Please connect to working internet connection.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Shown when neither provider is enabled. Settings opens the system location settings with
     * request code 12, which onActivityResult turns into a new getLocation(); Cancel also closes
     * dialog1 if it is showing.
     */
    public void showSettingsAlert() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
        builder.setTitle("GPS settings");
        // Not cancelable, so the user has to choose one of the two buttons.
        builder.setCancelable(false);
        builder.setMessage("GPS is not enabled. Please enable GPS from setting to get address.");
        // On pressing Settings button
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 12);
                dialog.cancel();
            }
        });
        //on pressing cancel button
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                if (dialog1.isShowing()) {
                    dialog1.dismiss();
                }
            }
        });
        // Showing Alert Message
        builder.show();
    }

    public double lat;
    public double lang;

    /**
     * Shown by the timer after 20 seconds without a usable fix. Try again hands over to
     * retryWithGps(); Cancel leaves edit_location for the user to fill in by hand, as the message
     * says.
     */
    public void showTryAgainAlert() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
        builder.setTitle("Location not found !");
        builder.setCancelable(false);
        builder.setMessage("Location not found ! please try again or enter location menually.");
        builder.setPositiveButton("Try again", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                retryWithGps();
                dialog.cancel();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Registers this listener with the GPS provider, so a later fix goes through onLocationChanged
     * and starts the address lookup. It neither restarts the timer nor shows dialog1, so this
     * attempt has no time limit. A cached GPS fix only updates latitude and longitude without a
     * lookup, but those are the values a submit sends.
     */
    private void retryWithGps() {
        isGPSEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            service.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
            Log.d("Network", "Network");
            if (service != null) {
                location = service
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }

        }
    }


    /**
     * Last OkHttp response from getDataFromWeb(); it is written on GetDataTask's background
     * thread.
     */
    Response response;

    /**
     * The three provider callbacks are empty: a provider switched off during the wait is noticed
     * only through the 20-second timer.
     */
    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Blocking HTTP GET, so it runs inside GetDataTask.doInBackground rather than on the main
     * thread. Returns the parsed body, or null on an I/O or JSON failure, which leaves the address
     * empty.
     */
    public JSONObject getDataFromWeb() {
        try {

            OkHttpClient client = new OkHttpClient();
            // Example: latitude 12.5 and longitude 77.25 append "&latlng=12.5,77.25+&sensor=true"
            // to the google_map string resource.
            Request request = new Request.Builder().url(getResources().getString(R.string.google_map) + "&latlng=" + latitude + "," + longitude + "+&sensor=true").build();
            response = client.newCall(request).execute();
            // body().string() reads the whole body once; the stored response cannot be read a
            // second time.
            return new JSONObject(response.body().string());
        } catch (IOException | JSONException e) {
            Log.e("", "" + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Wraps getDataFromWeb(): onPreExecute shows its own progress dialog on the main thread,
     * doInBackground fetches and parses, and onPostExecute writes the address into edit_location.
     * Each fix creates a new instance because an AsyncTask can run only once.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try {
                dialog = new ProgressDialog(mContext);
                dialog.setMessage("Fatching Address....");
                dialog.setCancelable(false);
                dialog.show();
            } catch (Exception e) {

            }

        }

        /**
         * address stays "" when the fetch fails or finds nothing, and onPostExecute then clears
         * edit_location rather than leaving its old text.
         */
        String message = "", address = "";
        /**
         * This field shadows the activity's own dialog field; onPreExecute and onPostExecute use
         * this one.
         */
        ProgressDialog dialog;

        @Override
        protected Void doInBackground(Void... params) {
            JSONObject json = getDataFromWeb();
            System.out.println("Res:-" + json);

            if (json != null) {
                JSONArray results;
                try {
                    // The first element of "results" is taken; an empty array makes
                    // getJSONObject(0) throw JSONException, which is caught and leaves address
                    // empty.
                    results = json.getJSONArray("results");
                    System.out.println("Array Langht:-" + results.length());
                    JSONObject r;
                    r = results.getJSONObject(0);
                    address = r.getString("formatted_address");


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // The try also covers a dialog that is still null because onPreExecute failed
                // before creating it.
                dialog.dismiss();
            } catch (Exception e) {

            }
            System.out.println("Address:-" + address);
            edit_location.setText(address);
        }

    }


    /**
     * Names the file from System.currentTimeMillis() plus ".jpg" in the public Pictures directory
     * and asks the camera to write the full-size image there through EXTRA_OUTPUT, using request
     * code REQUEST_CAMERA. The path is kept in pictureImagePath for onCaptureImageResult.
     */
    private void openBackCamera() {
        String fileName = System.currentTimeMillis() + ".jpg";
        pictureImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + fileName;


        Uri outPutfileUri = getOutputMediaFileUri(new File(pictureImagePath));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutfileUri);

        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Reads the file the camera wrote at pictureImagePath, shows it with Glide and stores its
     * Base64 text, made by Fragment_Base_Fragment.encodeToBase64 as JPEG at quality 75, in
     * imagepath1; when the file does not exist imagepath1 is left unchanged.
     */
    private void onCaptureImageResult(Intent data) {

        Bitmap bitmap;
        File pictureFile = new File(pictureImagePath);
        if (pictureFile.exists()) {
            bitmap = BitmapFactory.decodeFile(pictureFile.getAbsolutePath());
            Glide.with(this).load(pictureFile.getAbsolutePath()).into(img_image);
            imagepath1 = "";
            imagepath1 = Fragment_Base_Fragment.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, 75);
        }
    }

    /**
     * From API 21 up it returns a content URI from the FileProvider whose authority is the package
     * name plus ".provider"; that authority has to match the provider declared in the manifest or
     * getUriForFile throws IllegalArgumentException. Older versions get a plain file URI.
     */
    private Uri getOutputMediaFileUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Uri fileUri = FileProvider.getUriForFile(
                    getApplicationContext(),
                    getApplicationContext().getPackageName() + ".provider", file);
            return fileUri;
        } else {
            return Uri.fromFile(file);
        }
    }


    /**
     * Posts the form as one JSON object through Volley to the mcr_base_url endpoint while a
     * SpotsDialog is shown. A reply whose InsertImageDataResult.Success is "1" shows its Exception
     * text as a toast and navigates; "0" shows that text in General_Dialog and stays on this
     * screen.
     */
    private void stop_patrolling() {

        dialog_satrt_p = new SpotsDialog(this, getString(R.string.plzwait));
        dialog_satrt_p.show();
        try {
            JSONObject jsonObject = new JSONObject();

            Map<String, String> map = new HashMap<String, String>();

            map.put("PostTypeId", id_a);
            map.put("RouteId", rout_id);
            map.put("CategoryId", ApplicationPreferences.getValue("petrolling_id", "", this));
            map.put("DesignationName", ApplicationPreferences.getValue("petrolling_name", "", this));
            map.put("SubCategoryId", ApplicationPreferences.getValue("beats_id", "", this));
            map.put("UserId", ApplicationPreferences.getValue("a_UserId", "", this));
            map.put("Image1", imagepath1);
            map.put("Latitude", "" + latitude);
            map.put("Longitude", "" + longitude);
            map.put("Address", edit_location.getText().toString());
            map.put("EmployeeName", ApplicationPreferences.getValue("a_user_name", "", this));
            map.put("ScanningType", "");
            map.put("RouteDetailID", rout_detail_id);
            // Only for id_a "28" is the edt_detail text sent as AttendanceType; every other id
            // sends an empty string.
            if (id_a.equalsIgnoreCase("28")) {
                map.put("AttendanceType", edt_detail.getText().toString());
            } else {
                map.put("AttendanceType", "");
            }


            // The map becomes the request body, so every value, latitude and longitude included,
            // is sent as a JSON string.
            jsonObject = new JSONObject(map);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST, getResources().getString(R.string.mcr_base_url), jsonObject, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    try {

                        JSONObject responseObj = response.getJSONObject("InsertImageDataResult");

                        if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("1")) {

                            toast(responseObj.getString("Exception"));


                            // On success with id_a "28" the duty_start preference is set to "s"
                            // before MainActivity opens; other ids go to Set_Rout_Activity.
                            if (id_a.equalsIgnoreCase("28")) {
                                ApplicationPreferences.setValue("duty_start", "s", Attendance_Activity.this);
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(getApplicationContext(), Set_Rout_Activity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else if (responseObj != null && responseObj.getString("Success").equalsIgnoreCase("0")) {
                            General_Dialog.showDialog(Attendance_Activity.this, responseObj.getString("Exception"));
                        } else {
                            toast("json null");
                        }

                        if (dialog_satrt_p.isShowing()) {
                            dialog_satrt_p.cancel();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (dialog_satrt_p.isShowing()) {
                            dialog_satrt_p.cancel();
                        }
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (dialog_satrt_p.isShowing()) {
                        dialog_satrt_p.cancel();
                    }
                    Internet_Dialog.showDialog(Attendance_Activity.this);
                }
            }) {


                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "text/plain");
                    return params;
                }
            };
            // 50000 ms timeout for the first attempt, with Volley's default retry count; the
            // timeout grows by the default backoff multiplier on each retry.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the application-wide Volley queue, which delivers both listeners on the
            // main thread, so they can touch views and dialogs directly.
            Surakshit_Application.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {

        }
    }

    /**
     * Submits a plain attendance post through the Retrofit service with the stored user,
     * patrolling and beat preferences, the route ids from the intent, the photo and the
     * coordinates. Only the reply "{ResponseMessage=Successfully Inserted}" counts as success and
     * returns to MainActivity; every other reply, "Set route first" included, opens
     * Set_Rout_Activity.
     */
    private void setAttandance() {
        try {
            // Replaces dialog1 with a new instance; the location dialog built in init() is no
            // longer referenced after this point.
            dialog1 = new ProgressDialog(Attendance_Activity.this);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {


            // Arguments go by position in the service method, so the two empty strings keep their
            // slots; setLeave_duty sends edt_detail's text in the last of them.
            Api.Webservice_Link().setAttendance(ApplicationPreferences.getValue("a_UserId", "", Attendance_Activity.this), ApplicationPreferences.getValue("petrolling_id", "", Attendance_Activity.this), ApplicationPreferences.getValue("petrolling_name", "", Attendance_Activity.this), ApplicationPreferences.getValue("beats_id", "", Attendance_Activity.this), rout_id,
                    rout_detail_id, "", imagepath1, ApplicationPreferences.getValue("a_user_name", "", Attendance_Activity.this), "" + latitude, "" + longitude, edit_location.getText().toString(), "", new retrofit.Callback<Object>() {
                @Override
                public void success(Object responseBody, retrofit.client.Response response) {

                    try {

                        // The reply is compared by its exact toString() text, so any change in the
                        // reply's fields or wording falls through to the final branch.
                        if (responseBody.toString().equals("{ResponseMessage=Successfully Inserted}")) {

                            toast("Sucessfully Save Your Data");
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);
                            finish();

                        } else if (responseBody.toString().equals("{ResponseMessage=Set route first}")) {
                            Intent intent = new Intent(getApplicationContext(), Set_Rout_Activity.class);
                            startActivity(intent);
                            finish();
                            toast("Set route first");
                        } else {
                            Intent intent = new Intent(getApplicationContext(), Set_Rout_Activity.class);
                            startActivity(intent);
                            finish();
                            toast("Set route first");
                        }

                        // finish() only schedules the close, so dialog1 still exists here and is
                        // dismissed after the navigation has started.
                        dialog1.dismiss();
                    } catch (Exception e) {
                        dialog1.dismiss();
                        e.printStackTrace();
                    }
                }

                // Network and conversion failures close the dialog and show Internet_Dialog; the
                // screen stays open, so the user can send again.
                @Override
                public void failure(RetrofitError error) {
                    error.printStackTrace();
                    dialog1.dismiss();
                    Internet_Dialog.showDialog(Attendance_Activity.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same call pattern as setAttandance, but through setAttendance2 with edt_detail's text as the
     * last field. On success it also sets duty_start to "sk", cancels the AlarmReceiver alarm and
     * stops AlarmNotificationService before opening MainActivity.
     */
    private void setLeave_duty() {
        try {
            dialog1 = new ProgressDialog(Attendance_Activity.this);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Api.Webservice_Link().setAttendance2(ApplicationPreferences.getValue("a_UserId", "", Attendance_Activity.this), ApplicationPreferences.getValue("petrolling_id", "", Attendance_Activity.this), ApplicationPreferences.getValue("petrolling_name", "", Attendance_Activity.this), ApplicationPreferences.getValue("beats_id", "", Attendance_Activity.this), rout_id,
                    rout_detail_id, "", imagepath1, ApplicationPreferences.getValue("a_user_name", "", Attendance_Activity.this), "" + latitude, "" + longitude, edit_location.getText().toString(), edt_detail.getText().toString(), new retrofit.Callback<Object>() {
                @Override
                public void success(Object responseBody, retrofit.client.Response response) {

                    try {
                        if (responseBody.toString().equals("{ResponseMessage=Successfully Inserted}")) {
                            toast("Sucessfully Save Your Data");
                            ApplicationPreferences.setValue("duty_start", "sk", Attendance_Activity.this);
                            Intent alarmIntent = new Intent(Attendance_Activity.this, AlarmReceiver.class);
                            // The alarm is cancelled by rebuilding an equal PendingIntent, with
                            // the same request code and the same receiver class;
                            // AlarmManager.cancel removes any alarm whose intent matches.
                            pendingIntent = PendingIntent.getBroadcast(Attendance_Activity.this, ALARM_REQUEST_CODE,
                                    alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
                            manager.cancel(pendingIntent);
                            stopService(new Intent(Attendance_Activity.this, AlarmNotificationService.class));
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);
                            finish();

                        } else if (responseBody.toString().equals("{ResponseMessage=Set route first}")) {
                            Intent intent = new Intent(getApplicationContext(), Set_Rout_Activity.class);
                            startActivity(intent);
                            finish();
                            toast("Set route first");
                        } else {
                            Intent intent = new Intent(getApplicationContext(), Set_Rout_Activity.class);
                            startActivity(intent);
                            finish();
                            toast("Set route first");
                        }

                        dialog1.dismiss();
                    } catch (Exception e) {
                        dialog1.dismiss();
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    error.printStackTrace();
                    dialog1.dismiss();
                    Internet_Dialog.showDialog(Attendance_Activity.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Assigned only in setLeave_duty, where it serves to cancel the reminder alarm.
     */
    private PendingIntent pendingIntent;
    /**
     * The cancel in setLeave_duty matches an alarm only if that alarm was set with this same
     * request code and AlarmReceiver.
     */
    private static final int ALARM_REQUEST_CODE = 133;

    /**
     * Sends a duty record with stat "Start" or "Stop", as chosen in onClick. Unlike the other
     * posts, it takes the route id from the route_id preference rather than from the intent extra.
     */
    private void setend_duty(String stat) {
        try {
            dialog1 = new ProgressDialog(Attendance_Activity.this);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {


            // The argument order follows the setend_duty service method by position: user,
            // patrolling id, beat id, route, photo, user name, coordinates, address and stat.
            Api.Webservice_Link().setend_duty(ApplicationPreferences.getValue("a_UserId", "", Attendance_Activity.this), ApplicationPreferences.getValue("petrolling_id", "", Attendance_Activity.this),
                    ApplicationPreferences.getValue("beats_id", "", Attendance_Activity.this), ApplicationPreferences.getValue("route_id", "", Attendance_Activity.this),
                    imagepath1, ApplicationPreferences.getValue("a_user_name", "", Attendance_Activity.this), "" + latitude, "" + longitude, edit_location.getText().toString(), stat, new retrofit.Callback<Object>() {
                @Override
                public void success(Object responseBody, retrofit.client.Response response) {

                    try {

                        // Example: stat "Start" with the Successfully Inserted reply sets
                        // duty_start to "y" and opens MainActivity; stat "Stop" sets it to "s". An
                        // "Attendance Already Started" reply to a start also sets "y", so both
                        // replies leave the same preference value.
                        if (responseBody.toString().equals("{ResponseMessage=Successfully Inserted}")) {
                            if (stat.equalsIgnoreCase("Stop")) {
                                ApplicationPreferences.setValue("duty_start", "s", Attendance_Activity.this);
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (stat.equalsIgnoreCase("Start")) {
                                ApplicationPreferences.setValue("duty_start", "y", Attendance_Activity.this);
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                            toast("Sucessfully Save Your Data");
                        } else if (responseBody.toString().equals("{ResponseMessage=Attendance Already Started}")) {

                            if (stat.equalsIgnoreCase("Start")) {
                                ApplicationPreferences.setValue("duty_start", "y", Attendance_Activity.this);
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                            toast("Attendance Already Started.");
                        } else if (responseBody.toString().equals("{ResponseMessage=Invalid}")) {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);
                            finish();
                            toast("Please end duty after some time.");
                        } else if (responseBody.toString().equals("{ResponseMessage=Attendance Not Started}")) {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);
                            finish();
                            toast("Please Start Duty First.");
                        } else {
                            Intent intent = new Intent(getApplicationContext(), Set_Rout_Activity.class);
                            startActivity(intent);
                            finish();
                            toast("Set route first");
                        }

                        dialog1.dismiss();
                    } catch (Exception e) {
                        dialog1.dismiss();
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    error.printStackTrace();
                    dialog1.dismiss();
                    Internet_Dialog.showDialog(Attendance_Activity.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Back opens MainActivity explicitly and finishes this screen, instead of returning to
     * whichever screen launched it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(mContext.getApplicationContext(), MainActivity.class));
        finish();
    }
}
