/*
 * Search screen for several police record categories, with one shared layout and one police
 * station spinner. The "catt" argument picks the category: it sets the input hints, the endpoint
 * and query names, which JSON fields are read and which adapter fills the RecyclerView. On
 * creation a background task loads the station list into the spinner, and a search is allowed only
 * after a real station is picked. A search click builds the URL, and GetQuestioneRequest fetches
 * and parses the result off the main thread, then binds it on the main thread. The tasks share the
 * url, flag, msg, category and static dialog fields.
 */
package com.ralnevio.surakshit_safar.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevio.surakshit_safar.Adapter.HR_search_Adapter;
import com.ralnevio.surakshit_safar.Adapter.absconder_Adapter;
import com.ralnevio.surakshit_safar.Adapter.ams_search_Adapter;
import com.ralnevio.surakshit_safar.Adapter.butlegar_Adapter;
import com.ralnevio.surakshit_safar.Adapter.jugari_search_Adapter;
import com.ralnevio.surakshit_safar.Adapter.mcr_search_Adapter;
import com.ralnevio.surakshit_safar.Adapter.notorias_Adapter;
import com.ralnevio.surakshit_safar.Adapter.tapori_search_Adapter;
import com.ralnevio.surakshit_safar.CustomeView.Internet_Dialog;
import com.ralnevio.surakshit_safar.CustomeView.WrappableGridLayoutManager;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.Hr_search_get_set;
import com.ralnevio.surakshit_safar.get_set.absconder_get_set;
import com.ralnevio.surakshit_safar.get_set.ams_search_get_set;
import com.ralnevio.surakshit_safar.get_set.butlegar_get_set;
import com.ralnevio.surakshit_safar.get_set.jugari_get_set;
import com.ralnevio.surakshit_safar.get_set.mcr_search_get_set;
import com.ralnevio.surakshit_safar.get_set.notorias_get_set;
import com.ralnevio.surakshit_safar.get_set.tapori_search_get_set;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.JSONUtility;
import com.ralnevio.surakshit_safar.helper.ServiceHandler;

import dmax.dialog.SpotsDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Mcr_Search extends Fragment_Base_Fragment {

    /**
     * Root view returned by onCreateView; init reads every child widget from it.
     */
    View view = null;
    private Context mContext;
    ServiceHandler sh;
    String url, jsonresponse;
    /**
     * Static, so one progress dialog slot is shared by both request tasks and by every instance of
     * this fragment; each onPreExecute overwrites it.
     */
    static Dialog dialog;
    ProgressDialog pDialog;
    /**
     * Holds only the most recently started request, so onDestroy can cancel that one and no
     * earlier one.
     */
    AsyncTask<Void, Void, Void> task;
    ImageView img_search;
    EditText edit_vihical,edit_name;
    Spinner spinner_police_station;
    LinearLayout lin_spin_currency,lin_name;
    /**
     * flag is set on the background thread and read in onPostExecute: 1 means the last request
     * parsed rows, 0 means show msg instead. cat is the category number from the "catt" argument,
     * 0 when absent.
     */
    int flag = 0,cat=0;
    /**
     * category holds the PoliceStationId of the selected spinner row. It stays "000", the
     * placeholder's id, until the spinner reports its first selection.
     */
    String msg = "",category="000";
    RecyclerView recycle_mcr;
    TextView txt_row_count;

    /**
     * One result list per supported category, so parsing and binding for different cat values
     * never share a list. Each list is cleared only just before it is refilled.
     */
    ArrayList<mcr_search_get_set> mcr_array = new ArrayList<>();
    ArrayList<Hr_search_get_set> hr_array = new ArrayList<>();
    ArrayList<ams_search_get_set> ams_array = new ArrayList<>();
    ArrayList<tapori_search_get_set> tapori_array = new ArrayList<>();
    ArrayList<jugari_get_set> jugari_array = new ArrayList<>();
    ArrayList<butlegar_get_set> butleger_array = new ArrayList<>();
    ArrayList<notorias_get_set> notorias_array = new ArrayList<>();
    ArrayList<absconder_get_set> absconder_array = new ArrayList<>();

    /**
     * Parallel lists filled in the same order: station names shown in the spinner and the matching
     * station ids. Index 0 of both is the placeholder entry.
     */
    ArrayList<String> list_category_state;
    ArrayList<String> list_category_id;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root layout parameters are not applied
        // against the container.
        view = inflater.inflate(R.layout.search_mcr, null);
        init(view);
        return view;
    }

    /**
     * Percent-encodes typed text for a query string using the standard form encoding, so "Ram
     * Kumar" becomes "Ram+Kumar" and "&" becomes "%26". UTF-8 is a charset every Java runtime must
     * support, so the fallback that returns the raw text is not expected to run.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Binds the widgets, adjusts the form to the category, starts loading the station list and
     * wires the search button. The search button only works once the station task has filled the
     * spinner and a real station is chosen.
     */
    private void init(final View v) {
        mContext = getActivity();
        sh = new ServiceHandler();
        img_search = v.findViewById(R.id.img_search);
        edit_vihical = v.findViewById(R.id.edit_vihical);
        edit_name = v.findViewById(R.id.edit_name);
        recycle_mcr = v.findViewById(R.id.recycle_mcr);
        txt_row_count = v.findViewById(R.id.txt_row_count);
        spinner_police_station = v.findViewById(R.id.spinner_police_station);
        lin_spin_currency = v.findViewById(R.id.lin_spin_currency);
        lin_name = v.findViewById(R.id.lin_name);

        list_category_state = new ArrayList<String>();
        list_category_id = new ArrayList<String>();

        // The whole spinner row is clickable, and a tap on it opens the spinner's dropdown.
        lin_spin_currency.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                spinner_police_station.performClick();
            }
        });

        // Single-column grid, which behaves as a vertical list. Nested scrolling is turned off so
        // the list scrolls with its parent.
        WrappableGridLayoutManager layoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycle_mcr.setLayoutManager(layoutManager);
        recycle_mcr.setNestedScrollingEnabled(false);


        Bundle bundle = this.getArguments();
        if (bundle != null) {
            try {
                // A missing "catt" key yields 0, which matches no branch below, so the hints and
                // the name row stay as the layout defines them.
                cat = bundle.getInt("catt", 0);
            } catch (Exception e) {
            }
        }
        // Categories 1 and 3 search by a number plus a name and keep both inputs. Every other
        // handled category hides the name row and reuses edit_vihical as the name field, which is
        // why the URLs below read the name from edit_vihical for those cases.
        if (cat == 1) {
            edit_name.setHint("Enter Name");
            edit_vihical.setHint("Enter MCR Number");
        }else if (cat==2){
            lin_name.setVisibility(View.GONE);
            edit_vihical.setHint("Enter Name");
        }else if (cat==3){
            edit_name.setHint("Enter Name");
            edit_vihical.setHint("Enter Parvana Number");
        }else if (cat==4){
            lin_name.setVisibility(View.GONE);
            edit_vihical.setHint("Enter Name");
        }else if (cat==7){
            lin_name.setVisibility(View.GONE);
            edit_vihical.setHint("Enter Name");
        }else if (cat==8){
            lin_name.setVisibility(View.GONE);
            edit_vihical.setHint("Enter Name");
        }else if (cat==10){
            lin_name.setVisibility(View.GONE);
            edit_vihical.setHint("Enter Name");
        }else if (cat==15){
            lin_name.setVisibility(View.GONE);
            edit_vihical.setHint("Enter Name");
        }

        // The station list is requested once per init. Without a network the spinner stays empty
        // and category stays "000", so searching keeps showing the selection prompt.
        if (isNetworkAvailable()) {
            url = getResources().getString(R.string.base_url_admin) + "apiPoliceStation/GetPoliceStation";
            GetQuestioneRequest_police getQuestione = new GetQuestioneRequest_police(url);
            task = getQuestione.execute();
        } else {
            Internet_Dialog.showDialog(getActivity());
        }

        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "000" is the id of the "-- Select Police Station --" placeholder entry
                if (category.equalsIgnoreCase("000")) {
                    // This fires while the placeholder row is selected or the station list has
                    // not loaded.
                    toast("Please Select Police Station");
                }else {
                    // flag is reset before each search so that a null response, which leaves flag
                    // untouched, is shown as a message rather than as the previous result.
                    flag = 0;
                    if (isNetworkAvailable()) {
                        if (cat == 1) {
                            // Each branch appends RoleId, ZoneId and DivisionId from stored
                            // preferences, the selected station id and the encoded search text.
                            // For example, cat 2 with station id 12 and the text "Ram Kumar" ends
                            // with "&PoliceStationId=12&name=Ram+Kumar". Only the typed text goes
                            // through encode; the preference values and station id are inserted as
                            // they are.
                            url = getResources().getString(R.string.base_url_admin) + "apiMCRCheck/GetDataFromMCR?RoleId="+ApplicationPreferences.getValue("RoleId",getActivity())+"&ZoneId="+ApplicationPreferences.getValue("ZoneId",getActivity())+"&DivisionId="+ApplicationPreferences.getValue("DivisionId",getActivity())+"&PoliceStationId=" + category + "&McrNumber=" + encode(edit_vihical.getText().toString())+"&name=" + encode(edit_name.getText().toString());
                        }else if (cat==2){
                            url = getResources().getString(R.string.base_url_admin) + "apiHistorySheeter/GetHistorySheeter?RoleId="+ApplicationPreferences.getValue("RoleId",getActivity())+"&ZoneId="+ApplicationPreferences.getValue("ZoneId",getActivity())+"&DivisionId="+ApplicationPreferences.getValue("DivisionId",getActivity())+"&PoliceStationId=" + category + "&name=" + encode(edit_vihical.getText().toString());
                        }else if (cat==3){
                            url = getResources().getString(R.string.base_url_admin) + "apiArmedLicenceChecked/GetArmedLicence?RoleId="+ApplicationPreferences.getValue("RoleId",getActivity())+"&ZoneId="+ApplicationPreferences.getValue("ZoneId",getActivity())+"&DivisionId="+ApplicationPreferences.getValue("DivisionId",getActivity())+"&PoliceStationId=" + category + "&ParvanaNumber=" + encode(edit_vihical.getText().toString())+"&name=" + encode(edit_name.getText().toString());
                        }else if (cat==4){
                            url = getResources().getString(R.string.base_url_admin) + "apiTapori/GetTaporiMaster?RoleId="+ApplicationPreferences.getValue("RoleId",getActivity())+"&ZoneId="+ApplicationPreferences.getValue("ZoneId",getActivity())+"&DivisionId="+ApplicationPreferences.getValue("DivisionId",getActivity())+"&PoliceStationId=" + category + "&name=" + encode(edit_vihical.getText().toString());
                        }else if (cat==7){
                            url = getResources().getString(R.string.base_url_admin) + "apiJugariMaster/GetJugariMaster?RoleId="+ApplicationPreferences.getValue("RoleId",getActivity())+"&ZoneId="+ApplicationPreferences.getValue("ZoneId",getActivity())+"&DivisionId="+ApplicationPreferences.getValue("DivisionId",getActivity())+"&PoliceStationId=" + category + "&Accuse_Name=" + encode(edit_vihical.getText().toString());
                        }else if (cat==8){
                            url = getResources().getString(R.string.base_url_admin) + "ApiProhi_bootlagger/GetProhi_bootlaggersIdMaster?RoleId="+ApplicationPreferences.getValue("RoleId",getActivity())+"&ZoneId="+ApplicationPreferences.getValue("ZoneId",getActivity())+"&DivisionId="+ApplicationPreferences.getValue("DivisionId",getActivity())+"&PoliceStationId=" + category + "&Accuse_Name=" + encode(edit_vihical.getText().toString());
                        }else if (cat==10){
                            // The cat 10 query sends only the station id and name, without the
                            // role, zone and division parameters the other categories send.
                            url = getResources().getString(R.string.base_url_admin) + "apiNotoriyasCheck/GetNotoriyasChekDetails?PoliceStationId=" + category + "&name=" + encode(edit_vihical.getText().toString());
                        }else if (cat==15){
                            url = getResources().getString(R.string.base_url_admin) + "apiNastaFarataMaster/GetNastaFarataMaster?RoleId="+ApplicationPreferences.getValue("RoleId",getActivity())+"&ZoneId="+ApplicationPreferences.getValue("ZoneId",getActivity())+"&DivisionId="+ApplicationPreferences.getValue("DivisionId",getActivity())+"&PoliceStationId=" + category + "&Name=" + encode(edit_vihical.getText().toString());
                        }


                        // The task parses into the list matching the current cat, so cat must not
                        // change between this call and onPostExecute.
                        GetQuestioneRequest getQuestione = new GetQuestioneRequest(url);
                        task = getQuestione.execute();
                    } else {
                        // Shows the dismissable "No Internet Connection" alert, unlike the
                        // Internet_Dialog used when the station list cannot load.
                        internet_connection();
                    }
                }

            }
        });
    }

    /**
     * Builds and shows a one-button alert; OK only cancels the dialog and starts no retry.
     */
    public void internet_connection() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("No Internet Connection !");
        builder.setMessage("Please connect to working internet connection.");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        //Create the alert dialog and show it
        builder.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels with interruption only while the last task is still pending or running, so a
        // finished task is left alone.
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }

    /**
     * The activity's current focus can be null when no view holds focus, and the keyboard is only
     * hidden when a focused view supplies a window token.
     */
    public void hideSoftKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        Activity activity = getActivity();
        if (activity.getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Switches the window to always show the soft keyboard, but only when the view actually
     * accepted focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Runs one category search: shows the wait dialog, fetches and parses on a worker thread
     * through getStoreQuestion, then binds the results or shows msg. The constructor argument is
     * the full request URL despite its name.
     */
    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {

        String StoreId, Question;

        public GetQuestioneRequest(String StoreId) {
            this.StoreId = StoreId;
        }

        @Override
        protected void onPreExecute() {
            // Replaces the shared static dialog, so a dialog created by an earlier task is no
            // longer reachable through this field.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Any failure during the request or parse is logged and swallowed, so
                // onPostExecute still runs and decides from flag what to show.
                getStoreQuestion(StoreId);
            } catch (Throwable t) {
                Log.d("error", t.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // flag is 1 only when the response had Success "true" and a non-empty content array
            // that parsed fully. The adapter chosen here must match the list getStoreQuestion
            // filled for the same cat.
            if (flag == 1) {
                if (cat == 1) {
                    // The count is the size of the list just rebuilt, for example 3 parsed rows
                    // show "3 Record Found".
                    txt_row_count.setText(mcr_array.size()+" Record Found");
                    mcr_search_Adapter adapter = new mcr_search_Adapter(getActivity(), mcr_array);
                    recycle_mcr.setAdapter(adapter);
                }else if (cat==2){
                    txt_row_count.setText(hr_array.size()+" Record Found");
                    HR_search_Adapter adapter = new HR_search_Adapter(getActivity(), hr_array);
                    recycle_mcr.setAdapter(adapter);
                }else if (cat==3){
                    txt_row_count.setText(ams_array.size()+" Record Found");
                    ams_search_Adapter adapter = new ams_search_Adapter(getActivity(), ams_array);
                    recycle_mcr.setAdapter(adapter);
                }else if (cat==4){
                    txt_row_count.setText(tapori_array.size()+" Record Found");
                    tapori_search_Adapter adapter = new tapori_search_Adapter(getActivity(), tapori_array);
                    recycle_mcr.setAdapter(adapter);
                }else if (cat==7){
                    txt_row_count.setText(jugari_array.size()+" Record Found");
                    jugari_search_Adapter adapter = new jugari_search_Adapter(getActivity(), jugari_array);
                    recycle_mcr.setAdapter(adapter);
                }else if (cat==8){
                    txt_row_count.setText(butleger_array.size()+" Record Found");
                    butlegar_Adapter adapter = new butlegar_Adapter(getActivity(), butleger_array);
                    recycle_mcr.setAdapter(adapter);
                }else if (cat==10){
                    txt_row_count.setText(notorias_array.size()+" Record Found");
                    notorias_Adapter adapter = new notorias_Adapter(getActivity(), notorias_array);
                    recycle_mcr.setAdapter(adapter);
                }else if (cat==15){
                    txt_row_count.setText(absconder_array.size()+" Record Found");
                    absconder_Adapter adapter = new absconder_Adapter(getActivity(), absconder_array);
                    recycle_mcr.setAdapter(adapter);
                }

            } else if (flag == 0) {
                // Shows the server's "Headers" text for "Success" false or an empty "content"
                // array, and clears the rows and count of an earlier search.
                toast(msg);
                txt_row_count.setText("");
                recycle_mcr.setAdapter(null);
            }
            // Hides the keyboard opened for typing the search text once results or the message are
            // shown.
            hideSoftKeyboard();
            Handler mHandler = new Handler();
            // The wait dialog is closed two seconds after the results are bound rather than at
            // once. The check runs against whatever dialog the static field holds at that moment.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }, 2000);
        }
    }

    /**
     * Runs on the worker thread. It fetches the URL as JSON, sets msg from the response's
     * "Headers" and, on success with rows, rebuilds the list for the current cat and sets flag to
     * 1. On a null response nothing changes, so flag stays 0 from the click handler and msg keeps
     * its earlier value.
     */
    private void getStoreQuestion(final String StoreId) {

        JSONObject json;
        JSONObject json_obj = JSONUtility.requestWebService_json(StoreId);
        try {
            if (json_obj != null) {
                try {

                    // "Success" is compared case-insensitively as text, so "TRUE" and "true" both
                    // count as success.
                    if (json_obj.getString("Success").equalsIgnoreCase("true")) {

                        msg = json_obj.getString("Headers");
                        flag = 0;
                        // getJSONArray throws when "content" is missing or not an array. The
                        // JSONException handler then leaves flag at 0, and the Headers text is
                        // shown.
                        JSONArray jsonArray = json_obj.getJSONArray("content");

                        // An empty result leaves the previous rows in the list for this cat.
                        // onPostExecute still clears the screen because flag stays 0.
                        if (jsonArray.length()==0){
                            msg = json_obj.getString("Headers");
                            flag = 0;
                        }else {
                            if (cat == 1) {
                                // Cleared just before refilling, so repeated searches do not stack
                                // results. If a later row lacks a field, getString throws, the
                                // list keeps the rows parsed so far, and flag stays 0.
                                mcr_array.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    json = jsonArray.getJSONObject(i);
                                    mcr_search_get_set get_set = new mcr_search_get_set();
                                    get_set.Criminal_name = json.getString("Criminal_name");
                                    get_set.IPC_section = json.getString("IPC_section");
                                    get_set.Local_MOB_no = json.getString("Local_MOB_no");
                                    get_set.Criminal_address = json.getString("Criminal_address");
                                    get_set.Sub_MO = json.getString("Sub_MO");
                                    // The SR_no field of the response is stored as Criminal_no.
                                    get_set.Criminal_no = json.getString("SR_no");
                                    get_set.McrCheckNumber = json.getString("McrCheckNumber");
                                    mcr_array.add(get_set);

                                }
                            } else if (cat == 2) {
                                hr_array.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    json = jsonArray.getJSONObject(i);
                                    Hr_search_get_set get_set = new Hr_search_get_set();
                                    get_set.AccusedName_Address = json.getString("AccusedName_Address");
                                    get_set.PoliceStationName = json.getString("PoliceStationName");
                                    get_set.HistorySheeterId = json.getString("HistorySheeterId");
                                    hr_array.add(get_set);

                                }
                            } else if (cat == 3) {
                                ams_array.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    json = jsonArray.getJSONObject(i);
                                    ams_search_get_set get_set = new ams_search_get_set();
                                    get_set.Name = json.getString("Name");
                                    get_set.ArmesNumber = json.getString("ArmesNumber");
                                    get_set.Address = json.getString("Address");
                                    get_set.ArmedLicence = json.getString("ArmedLicence");
                                    get_set.PoliceStationName = json.getString("PoliceStationName");
                                    get_set.ArmesDetails = json.getString("ArmesDetails");
                                    ams_array.add(get_set);

                                }
                            } else if (cat == 4) {
                                tapori_array.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    json = jsonArray.getJSONObject(i);
                                    tapori_search_get_set get_set = new tapori_search_get_set();
                                    get_set.Name = json.getString("Name");
                                    get_set.DivisionName = json.getString("DivisionName");
                                    get_set.Address = json.getString("Address");
                                    get_set.TaporiId = json.getString("TaporiId");
                                    get_set.PoliceStationName = json.getString("PoliceStationName");
                                    get_set.Images = json.getString("Images");
                                    tapori_array.add(get_set);

                                }
                            } else if (cat == 7) {
                                jugari_array.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    json = jsonArray.getJSONObject(i);
                                    jugari_get_set get_set = new jugari_get_set();
                                    get_set.Accuse_Name = json.getString("Accuse_Name");
                                    get_set.Address = json.getString("Address");
                                    get_set.PoliceStationName = json.getString("PoliceStationName");
                                    get_set.JugariId = json.getString("JugariId");
                                    jugari_array.add(get_set);

                                }
                            } else if (cat == 8) {
                                butleger_array.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    json = jsonArray.getJSONObject(i);
                                    butlegar_get_set get_set = new butlegar_get_set();
                                    get_set.Accuse_Name = json.getString("Accuse_Name");
                                    get_set.Address = json.getString("Address");
                                    get_set.PoliceStationName = json.getString("PoliceStationName");
                                    get_set.Prohi_bootlaggersId = json.getString("Prohi_bootlaggersId");
                                    butleger_array.add(get_set);

                                }
                            } else if (cat == 10) {
                                notorias_array.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    json = jsonArray.getJSONObject(i);
                                    notorias_get_set get_set = new notorias_get_set();
                                    get_set.AropiName_Address = json.getString("AropiName_Address");
                                    get_set.CreatedUserId = json.getString("CreatedUserId");
                                    get_set.GunhaRegisterNumber = json.getString("GunhaRegisterNumber");
                                    get_set.NotoriyasId = json.getString("NotoriyasId");
                                    get_set.PoliceStationId = json.getString("PoliceStationId");
                                    get_set.PoliceStationName = json.getString("PoliceStationName");
                                    get_set.ShortName = json.getString("ShortName");
                                    notorias_array.add(get_set);

                                }
                            } else if (cat == 15) {
                                absconder_array.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    json = jsonArray.getJSONObject(i);
                                    absconder_get_set get_set = new absconder_get_set();

                                    // The absconder record needs thirteen string fields per row. A
                                    // row missing any of them stops parsing for the whole
                                    // response.
                                    get_set.NastaFarata_Id = json.getString("NastaFarata_Id");
                                    get_set.Address = json.getString("Address");
                                    get_set.PoliceStationName = json.getString("PoliceStationName");
                                    get_set.Name = json.getString("Name");
                                    get_set.PosteGunaNumber = json.getString("PosteGunaNumber");
                                    get_set.District = json.getString("District");
                                    get_set.AddressDistrict = json.getString("AddressDistrict");
                                    get_set.City = json.getString("City");
                                    get_set.CRPC70 = json.getString("CRPC70");
                                    get_set.CRPC299 = json.getString("CRPC299");
                                    get_set.CRPC82 = json.getString("CRPC82");
                                    get_set.CRPC83 = json.getString("CRPC83");
                                    get_set.CasePages = json.getString("CasePages");
                                    absconder_array.add(get_set);

                                }
                            }
                            // Set only after every row of the current category parsed, so
                            // onPostExecute never binds a half-built list as a result.
                            flag = 1;
                        }
                        } else if (json_obj.getString("Success").equalsIgnoreCase("false")) {
                        // Success "false" carries its reason in Headers, which onPostExecute shows
                        // as a toast.
                        flag = 0;
                        msg = json_obj.getString("Headers");

                    } else {

                        // Any other Success value is handled like a failure. A missing "Headers"
                        // here throws, and msg then keeps its earlier value.
                        msg = json_obj.getString("Headers");
                        flag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
        }

    }

    /**
     * Loads the police station list once per init and, on success, fills the spinner and installs
     * the listener that keeps category in step with the selection. The constructor argument is the
     * full request URL.
     */
    private class GetQuestioneRequest_police extends AsyncTask<Void, Void, Void> {

        String StoreId, Question;

        public GetQuestioneRequest_police(String StoreId) {
            this.StoreId = StoreId;
        }

        @Override
        protected void onPreExecute() {
            // Uses the same static dialog slot as the search task.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Errors are logged and swallowed; flag then stays at its value from before the
                // call, which decides whether the spinner gets filled.
                getStoreQuestion_police(StoreId);
            } catch (Throwable t) {
                Log.d("error", t.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Unlike the search task, this dialog is dismissed at once, before the spinner is
            // filled.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // flag is 1 only after getStoreQuestion_police added the placeholder and all stations.
            // Otherwise no adapter or listener is set, and category stays "000".
            if (flag == 1) {

                // Row and dropdown share the spinner_item layout.
                ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, list_category_state);
                spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_police_station.setAdapter(spinnerAdapter);

                spinner_police_station.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        category = null;
                        // The two lists were filled in the same order, so the spinner position
                        // maps straight to the station id. Position 0 gives "000", which the
                        // search button rejects.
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
     * Runs on the worker thread. On Success "true" it puts the placeholder at index 0 of both
     * parallel lists, appends each station's name and id, then sets flag to 1. The lists are
     * created empty in init just before this task starts, so the placeholder lands first.
     */
    private void getStoreQuestion_police(final String StoreId) {

        JSONObject json;
        JSONObject json_obj = JSONUtility.requestWebService_json(StoreId);
        try {
            if (json_obj != null) {
                // Clears any message left from before, so a response without "Headers" leaves msg
                // empty rather than stale.
                msg = "";
                try {

                    if (json_obj.getString("Success").equalsIgnoreCase("true")) {

                        msg = json_obj.getString("Headers");
                        flag=0;
                        // This read comes before the placeholder inserts. If "content" is missing,
                        // the lists stay empty and flag stays 0.
                        JSONArray jsonArray = json_obj.getJSONArray("content");

                        list_category_state.add(0,"-- Select Police Station --");
                        list_category_id.add(0,"000");

                        // A station row missing a field stops the loop with a JSONException. flag
                        // then stays 0 and the spinner is not filled, even though some entries
                        // were already added.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            json = jsonArray.getJSONObject(i);
                            list_category_state.add(json.getString("PoliceStationName"));
                            list_category_id.add(json.getString("PoliceStationId"));

                        }
                        flag = 1;

                    } else if (json_obj.getString("Success").equalsIgnoreCase("false")) {
                        // A failed station request leaves the lists empty and no spinner adapter
                        // set, so every search click shows the selection prompt.
                        flag = 0;
                        msg = json_obj.getString("Headers");

                    } else {
                        // Any other Success value is treated as failure; msg stays empty because
                        // it was reset above.
                        flag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
        }

    }

}
