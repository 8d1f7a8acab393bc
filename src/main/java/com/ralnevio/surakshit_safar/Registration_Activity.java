/*
 * Registers a person through a form whose police-station and registration-type choices come from
 * two server lookups. The form also takes a date of birth picked in a dialog and two camera
 * photos. bindid wires the views and starts both lookups as background tasks. Each lookup parses
 * its JSON into parallel name and id lists, and on success gives its spinner a listener that
 * stores the chosen id. Camera results become base64 JPEG text. A submit tap runs the checks in
 * onClick, then attemptSignUp and submit_api, which posts one JSON object through the shared
 * Volley queue and shows the server's answer.
 */
package com.ralnevio.surakshit_safar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.ralnevio.surakshit_safar.CustomeView.General_Dialog;
import com.ralnevio.surakshit_safar.CustomeView.Internet_Dialog;
import com.ralnevio.surakshit_safar.Fragment.Fragment_Base_Fragment;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.JSONUtility;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener: onClick tells views apart by comparing the clicked view
 * with the stored fields, so every view given this listener in bindid needs a branch there.
 */
public class Registration_Activity extends Base_Activity implements View.OnClickListener {

    /**
     * Request code for the camera launch; onActivityResult looks only at the result code, so any
     * successful result is treated as a capture.
     */
    private static final int REQUEST_CAMERA = 0;
    private String TAG = "Login";
    TextView btn_login;
    LinearLayout lin_spin_regi_type, lin_spin_currency;
    Spinner spinner_regi_type, spinner_police_station;
    EditText edt_name_r, edt_mobile_r, edt_present_address, edt_address_proo, edt_permenent_address, edt_place_of_service, edt_name_contracter, edt_id_by_railway;
    /**
     * Which photo the next capture fills: "p" for the person's photo, "i" for the id proof.
     * onCaptureImageResult treats every value other than "p" as the id proof.
     */
    String check_image = "";
    String msg = "";
    ImageView img_photo_id;
    ImageView img_date;
    TextView txt_date;
    /**
     * Date of birth in year-month-day form as sent under DOB, while txt_date shows the same date
     * as day/month/year.
     */
    String date_value = "";
    /**
     * Filled with today's date each time the picker opens, so the picker starts on today rather
     * than on an earlier choice.
     */
    private int mYear, mMonth, mDay;
    /**
     * Reused for both lookup addresses; each task copies the string in its constructor, so
     * reassigning it for the second lookup does not change the first.
     */
    String url;
    ImageView img_image;
    /**
     * Result of the last list parse: 1 once a successful response has been fully read into its
     * lists, 0 after a failed or unreadable one.
     */
    int flag = 0;
    /**
     * Parallel lists: the name at position i of list_category_state belongs to the id at position
     * i of list_category_id, and position 0 is the placeholder. The two registration-type lists
     * pair up the same way.
     */
    ArrayList<String> list_category_state = new ArrayList<String>();
    ArrayList<String> list_category_id = new ArrayList<String>();
    ArrayList<String> list_Regi_type = new ArrayList<String>();
    ArrayList<String> list_Regi_type_id = new ArrayList<String>();
    /**
     * dialog is shared by the police-station lookup and submit_api; dialog_a belongs to the
     * registration-type lookup, so the two lookups starting together each keep a handle on their
     * own progress dialog.
     */
    AlertDialog dialog, dialog_a;

    /**
     * Full path of the file the camera was last told to write; a new capture replaces it, so only
     * one capture at a time can be read back.
     */
    String pictureImagePath = "";
    /**
     * imagepath1 and imagepath2 hold the person's photo and the id proof as base64 JPEG text; an
     * empty string means no photo yet, and onClick refuses to submit until both are filled.
     */
    String imagepath1 = "";
    String imagepath2 = "";
    // "000" is the placeholder's id: nothing chosen until a station and a type are picked.
    String category = "000";
    String category_regi_type = "000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.new_regi));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // bindid calls findViewById, so it has to run after setContentView has inflated the
        // layout.
        bindid();
    }

    // init
    private void bindid() {
        edt_name_r = findViewById(R.id.edt_name_r);
        edt_mobile_r = findViewById(R.id.edt_mobile_r);
        edt_present_address = findViewById(R.id.edt_present_address);
        edt_address_proo = findViewById(R.id.edt_address_proo);

        edt_permenent_address = findViewById(R.id.edt_permenent_address);
        edt_place_of_service = findViewById(R.id.edt_place_of_service);
        edt_name_contracter = findViewById(R.id.edt_name_contracter);
        edt_id_by_railway = findViewById(R.id.edt_id_by_railway);
        img_date = findViewById(R.id.img_date);
        txt_date = findViewById(R.id.txt_date);

        img_image = findViewById(R.id.img_image);
        img_photo_id = findViewById(R.id.img_photo_id);
        img_image.setOnClickListener(this);
        img_photo_id.setOnClickListener(this);

        img_date.setOnClickListener(this);
        txt_date.setOnClickListener(this);

        lin_spin_regi_type = findViewById(R.id.lin_spin_regi_type);
        spinner_regi_type = findViewById(R.id.spinner_regi_type);
        lin_spin_regi_type.setOnClickListener(this);

        lin_spin_currency = findViewById(R.id.lin_spin_currency);
        spinner_police_station = findViewById(R.id.spinner_police_station);
        lin_spin_currency.setOnClickListener(this);

        btn_login = findViewById(R.id.txt_verify);
        btn_login.setOnClickListener(this);

        // Without a network neither lookup starts, so the spinners get no adapter and both ids
        // stay "000". A later submit then stops at the police-station check.
        if (isNetworkAvailable()) {
            url = getResources().getString(R.string.base_url_admin) + "apiPoliceStation/GetPoliceStation";
            GetQuestioneRequest_police req = new GetQuestioneRequest_police(url);
            req.execute();

            url = getResources().getString(R.string.base_url_admin) + "ApiRegistrationTypeMaster/GetRegistrationType";
            GetQuestioneRequest_regi_type req_regi_type = new GetQuestioneRequest_regi_type(url);
            req_regi_type.execute();
        } else {
            Internet_Dialog.showDialog(Registration_Activity.this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btn_login) {
            hideSoftKeyboard();
            // Only the first empty required field, in this order, gets an error and focus per tap.
            // Example: with the name filled but mobile and present address empty, just the mobile
            // field is marked; the address is flagged on a later tap once mobile is filled.
            if (isempty_edittext(edt_name_r) || isempty_edittext(edt_mobile_r) || isempty_edittext(edt_present_address) || isempty_edittext(edt_address_proo) || isempty_edittext(edt_permenent_address) || isempty_edittext(edt_place_of_service)) {
                if (isempty_edittext(edt_name_r)) {
                    edt_name_r.setError(getString(R.string.p_ba));
                    edt_name_r.requestFocus();
                } else if (isempty_edittext(edt_mobile_r)) {
                    edt_mobile_r.setError(getString(R.string.p_bb));
                    edt_mobile_r.requestFocus();
                } else if (isempty_edittext(edt_present_address)) {
                    edt_present_address.setError(getString(R.string.p_be));
                    edt_present_address.requestFocus();
                } else if (isempty_edittext(edt_address_proo)) {
                    edt_address_proo.setError(getString(R.string.p_bf));
                    edt_address_proo.requestFocus();
                } else if (isempty_edittext(edt_permenent_address)) {
                    edt_permenent_address.setError(getString(R.string.p_bg));
                    edt_permenent_address.requestFocus();
                } else if (isempty_edittext(edt_place_of_service)) {
                    edt_place_of_service.setError(getString(R.string.p_bh));
                    edt_place_of_service.requestFocus();
                }
            } else {
                // Once the required text is present, the checks run in this order: phone format,
                // police station, registration type, date, person's photo, id photo. Only the
                // first failure is reported. The contractor-name and railway-id fields are not
                // checked and may be sent empty.
                if (!isValidPhoneNumber(edt_mobile_r.getText().toString())) {
                    edt_mobile_r.setError(getString(R.string.plz_valid_mobile));
                    edt_mobile_r.requestFocus();
                } else if (category.equalsIgnoreCase("000") || category_regi_type.equalsIgnoreCase("000") || txt_date.getText().toString().equalsIgnoreCase(getResources().getString(R.string.bd))) {
                    if (category.equalsIgnoreCase("000")) {
                        toast(getResources().getString(R.string.p_poli));
                    } else if (category_regi_type.equalsIgnoreCase("000")) {
                        toast(getResources().getString(R.string.p_regi_type));
                    } else if (txt_date.getText().toString().equalsIgnoreCase(getResources().getString(R.string.bd))) {
                        toast(getResources().getString(R.string.p_bd));
                    }
                } else if (imagepath1.equalsIgnoreCase("") || imagepath2.equalsIgnoreCase("")) {
                    if (imagepath1.equalsIgnoreCase("")) {
                        toast(getResources().getString(R.string.user_photo));
                    } else if (imagepath2.equalsIgnoreCase("")) {
                        toast(getResources().getString(R.string.id_proof_photo));
                    }
                } else {
                    attemptSignUp();
                }
            }
        } else if (v == txt_date) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(Registration_Activity.this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // monthOfYear from the picker counts from zero, hence the +1: picking the
                    // fifth of March gives monthOfYear 2, so 3 is passed to setZero.
                    date_value = "" + year + "-" + setZero(monthOfYear + 1) + "-" + setZero(dayOfMonth);
                    txt_date.setText("" + setZero(dayOfMonth) + "/" + setZero(monthOfYear + 1) + "/" + year);
                }
            }, mYear, mMonth, mDay);
            datePickerDialog.show();
        } else if (v == img_date) {
            // Tapping the calendar icon runs the txt_date branch, so both open the same picker.
            txt_date.performClick();
        } else if (v == lin_spin_currency) {
            // The surrounding rows forward a tap to their spinner, so a tap anywhere on the row
            // opens its drop-down.
            spinner_police_station.performClick();
        } else if (v == lin_spin_regi_type) {
            spinner_regi_type.performClick();
        } else if (v == img_image) {
            // check_image must be set before the camera opens, since onCaptureImageResult reads it
            // when the result comes back.
            check_image = "p";
            openBackCamera();
        } else if (v == img_photo_id) {
            check_image = "i";
            openBackCamera();
        }
    }

    /**
     * The button is disabled before posting and re-enabled only in the response or error listener.
     * When offline, only a toast is shown and the button stays enabled.
     */
    public void attemptSignUp() {
        if (isNetworkAvailable()) {
            btn_login.setEnabled(false);
            hideSoftKeyboard();
            submit_api();
        } else {
            toast(getString(R.string.nointernet));
        }
    }

    /**
     * Brings up the soft keyboard, kept visible, only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Runs on the worker thread of GetQuestioneRequest_police, since requestWebService_json makes
     * a blocking network call. Both lists are cleared first so a repeat call does not duplicate
     * entries. A null response leaves them empty and flag unchanged.
     */
    private void getStoreQuestion_police(String Url) {
        JSONObject jobj = null;
        jobj = JSONUtility.requestWebService_json(Url);
        try {
            list_category_state.clear();
            list_category_id.clear();
            if (jobj != null) {
                msg = "";
                try {
                    // Success is compared as text, ignoring case; any value other than true or
                    // false also gives flag 0.
                    if (jobj.getString("Success").equalsIgnoreCase("true")) {
                        msg = jobj.getString("Headers");
                        flag = 0;
                        JSONArray jarray = jobj.getJSONArray("content");

                        list_category_state.add(0, "-- Select Police Station --");
                        list_category_id.add(0, "000");
                        for (int i = 0; i < jarray.length(); i++) {
                            JSONObject jobj_state = jarray.getJSONObject(i);
                            list_category_state.add(jobj_state.getString("PoliceStationName"));
                            list_category_id.add(jobj_state.getString("PoliceStationId"));
                        }
                        // flag becomes 1 only after the whole array was read, so a JSONException
                        // part way through leaves flag 0 with a partly filled list.
                        flag = 1;
                    } else if (jobj.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jobj.getString("Headers");
                    } else {
                        flag = 0;
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Parses the registration types the same way as getStoreQuestion_police, on the worker thread
     * of GetQuestioneRequest_regi_type. Example: a content array of two entries gives lists of
     * three, and spinner position 2 maps to the second entry's RegisterTypeId.
     */
    private void getStoreQuestion_regi_type(String Url) {
        JSONObject jobj = null;
        jobj = JSONUtility.requestWebService_json(Url);
        if (jobj != null) {
            try {
                msg = "";
                try {
                    if (jobj.getString("Success").equalsIgnoreCase("true")) {
                        msg = jobj.getString("Headers");
                        flag = 0;
                        JSONArray jarray = jobj.getJSONArray("content");

                        list_Regi_type.add(0, "-- Select Register Type --");
                        list_Regi_type_id.add(0, "000");
                        for (int i = 0; i < jarray.length(); i++) {
                            JSONObject jobj_state = jarray.getJSONObject(i);
                            list_Regi_type.add(jobj_state.getString("RegisterType"));
                            list_Regi_type_id.add(jobj_state.getString("RegisterTypeId"));
                        }
                        flag = 1;
                    } else if (jobj.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jobj.getString("Headers");
                    } else {
                        flag = 0;
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground runs on a worker.
     * That way the progress dialog and spinner are touched only on the main thread, while the
     * network call stays off it.
     */
    private class GetQuestioneRequest_police extends AsyncTask<Void, Void, Void> {
        String Question;
        String StoreId;
        // flag as this lookup left it; the type lookup runs next and rewrites the shared flag.
        int flag_police;

        public GetQuestioneRequest_police(String StoreId) {
            this.StoreId = StoreId;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(Registration_Activity.this, getString(R.string.plzwait));
            dialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                getStoreQuestion_police(this.StoreId);
                flag_police = flag;
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // The spinner gets its adapter and listener only after a successful lookup. Position 0
            // maps to "000", so reselecting the placeholder clears the choice.
            if (flag_police == 1) {
                ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(Registration_Activity.this,
                        R.layout.spinner_item, list_category_state);
                adapter_state.setDropDownViewResource(R.layout.spinner_item);
                spinner_police_station.setAdapter(adapter_state);

                spinner_police_station
                        .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0,
                                                       View arg1, int arg2, long arg3) {
                                category = null;
                                category = list_category_id.get(arg2);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
            }
        }
    }

    /**
     * Same flow as GetQuestioneRequest_police, but onPostExecute reads the activity's flag
     * directly instead of a copy taken right after its own parse.
     */
    private class GetQuestioneRequest_regi_type extends AsyncTask<Void, Void, Void> {
        String Question;
        String StoreId;

        public GetQuestioneRequest_regi_type(String StoreId) {
            this.StoreId = StoreId;
        }

        @Override
        protected void onPreExecute() {
            dialog_a = new SpotsDialog(Registration_Activity.this, getString(R.string.plzwait));
            dialog_a.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                getStoreQuestion_regi_type(this.StoreId);
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog_a.isShowing()) {
                dialog_a.dismiss();
            }

            if (flag == 1) {
                ArrayAdapter<String> adapter_city = new ArrayAdapter<String>(
                        Registration_Activity.this, R.layout.spinner_item,
                        list_Regi_type);
                adapter_city.setDropDownViewResource(R.layout.spinner_item);
                spinner_regi_type.setAdapter(adapter_city);

                spinner_regi_type
                        .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0,
                                                       View arg1, int arg2, long arg3) {
                                category_regi_type = null;
                                category_regi_type = list_Regi_type_id.get(arg2);

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
            }
        }
    }

    /**
     * The file name is the current time in milliseconds, placed in the public Pictures directory.
     * Passing its URI as EXTRA_OUTPUT makes the camera write the full-size picture there, which is
     * why the result is read back from pictureImagePath and not from the returned intent.
     */
    private void openBackCamera() {
        String imageName = System.currentTimeMillis() + ".jpg";
        pictureImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + imageName;
        Uri outputFileUri = getOutputMediaFileUri(new File(pictureImagePath));
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        startActivityForResult(cameraIntent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture changes nothing, so an earlier photo and its base64 text stay in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            onCaptureImageResult(data);
        }
    }

    /**
     * If the camera wrote no file, nothing changes. Otherwise Glide shows the file in the matching
     * view, and the decoded bitmap is turned into base64 JPEG text at quality 75 by
     * encodeToBase64.
     */
    private void onCaptureImageResult(Intent data) {
        File imgFile = new File(pictureImagePath);
        if (imgFile.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            if (check_image.equalsIgnoreCase("p")) {
                Glide.with(this).load(imgFile.getAbsolutePath()).into(img_image);
                imagepath1 = "";
                imagepath1 = Fragment_Base_Fragment.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, 75);
            } else {
                Glide.with(this).load(imgFile.getAbsolutePath()).into(img_photo_id);
                imagepath2 = "";
                imagepath2 = Fragment_Base_Fragment.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, 75);
            }
        }
    }

    private Uri getOutputMediaFileUri(File file) {
        // From Lollipop on, a content URI is built with FileProvider under the authority made of
        // the package name plus ".provider"; getUriForFile throws IllegalArgumentException when no
        // provider path covers the file. Older versions get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    private void submit_api() {

        // The progress dialog opens before the request is built and is closed in both listeners.
        dialog = new SpotsDialog(this, getString(R.string.plzwait));
        dialog.show();
        try {
            Map<String, String> jsonParams = new HashMap<String, String>();
            // Form values go out under the server's own keys. The registration-type id goes as Id,
            // the name as Remark and the mobile as CoachNo. The permanent address goes as
            // YourSuggestion, the place of service as BriefDetails, the contractor name as Comment
            // and the railway id as PlaceInformation.
            jsonParams.put("Id", category_regi_type);
            jsonParams.put("Remark", edt_name_r.getText().toString());
            jsonParams.put("CoachNo", edt_mobile_r.getText().toString());
            jsonParams.put("PoliceStationId", category);
            jsonParams.put("DOB", date_value);
            jsonParams.put("Address", edt_present_address.getText().toString());
            jsonParams.put("AddressProofNo", edt_address_proo.getText().toString());
            jsonParams.put("YourSuggestion", edt_permenent_address.getText().toString());
            jsonParams.put("BriefDetails", edt_place_of_service.getText().toString());
            jsonParams.put("Comment", edt_name_contracter.getText().toString());
            jsonParams.put("Image1", imagepath1);
            jsonParams.put("Image2", imagepath2);
            // The user id is read from the EmployeeId preference, with an empty string when none
            // is stored.
            jsonParams.put("UserId", ApplicationPreferences.getValue("EmployeeId", "", Registration_Activity.this));
            jsonParams.put("PostTypeId", "18");
            jsonParams.put("PlaceInformation", edt_id_by_railway.getText().toString());
            JSONObject jsonRequest = new JSONObject(jsonParams);

            JsonObjectRequest postRequest = new JsonObjectRequest(
                    Request.Method.POST,// GET POST UPDATE PUT
                    getResources().getString(R.string.mcr_base_url),
                    jsonRequest,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jobj) {
                            // The button is enabled again only once the answer is in, so a second
                            // tap cannot send the registration twice.
                            btn_login.setEnabled(true);
                            try {
                                // getJSONObject throws when InsertImageDataResult is missing,
                                // which lands in the catch and just closes the dialog. Success "1"
                                // shows the message and leaves the screen on OK; "0" shows the
                                // message and keeps the form for another try.
                                JSONObject object = jobj.getJSONObject("InsertImageDataResult");
                                if (object != null && object.getString("Success").equalsIgnoreCase("1")) {
                                    violation_responce(object.getString("Exception"));
                                } else if (object != null && object.getString("Success").equalsIgnoreCase("0")) {
                                    General_Dialog.showDialog(Registration_Activity.this, object.getString("Exception"));
                                } else {
                                    toast("json null");
                                }
                                if (dialog.isShowing()) {
                                    dialog.cancel();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (dialog.isShowing()) {
                                    dialog.cancel();
                                }
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            btn_login.setEnabled(true);
                            if (dialog.isShowing()) {
                                dialog.cancel();
                            }
                            Internet_Dialog.showDialog(Registration_Activity.this);
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "text/plain");
                    return headers;
                }
            };
            // Each attempt waits up to 50000 ms, with Volley's default retry count and backoff
            // multiplier.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request runs on the application-wide queue. Volley calls its listeners back on
            // the main thread, so they may touch the views.
            Surakshit_Application.getInstance().addToRequestQueue(postRequest);
        } catch (Exception e) {
        }
    }

    /**
     * The dialog cannot be dismissed with back or an outside tap, so the user has to press OK,
     * which leaves the registration screen.
     */
    public void violation_responce(String Massage) {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialog.setMessage(Massage);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onBackPressed();
            }
        });
        alertDialog.show();
    }
}
