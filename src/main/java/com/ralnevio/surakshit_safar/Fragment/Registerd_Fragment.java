/*
 * Shows a police-station picker and, once a station is picked, the registration entries for that
 * station. init sets up the list and, when online, starts GetQuestioneRequest_police, whose
 * background step calls getStoreQuestion_police to fill two parallel lists of station names and
 * ids, each headed by a placeholder with id "000", and sets flag to 1 on success. onPostExecute
 * then binds the names to the spinner, and picking any entry but the placeholder calls
 * get_dasbord. get_dasbord sends a Volley GET built from stored preferences, the picked station id
 * and cat, then fills atakayati_array for a Registerd_Adapter. A reply whose Success is not "true"
 * shows its Headers text and goes back.
 */
package com.ralnevio.surakshit_safar.Fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.tapadoo.alerter.Alerter;
import com.ralnevio.surakshit_safar.Adapter.Registerd_Adapter;
import com.ralnevio.surakshit_safar.CustomeView.Internet_Dialog;
import com.ralnevio.surakshit_safar.CustomeView.WrappableGridLayoutManager;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.registed_get_set;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.JSONUtility;
import com.ralnevio.surakshit_safar.helper.ServiceHandler;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Registerd_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    AlertDialog dialog;
    LinearLayout lin_spin_currency;
    private OnFragmentInteractionListener mListener;
    RecyclerView recycler_atakayati;
    ServiceHandler sh;
    Spinner spinner_police_station;
    String url;
    String msg = "";
    /**
     * Set to 1 only after a station list has been parsed to its end, and 0 otherwise;
     * onPostExecute binds the spinner only when it is 1.
     */
    int flag = 0;
    /**
     * Read from the "catt" argument in init, 0 when that key is absent, and sent as RegisterTypeId
     * in get_dasbord.
     */
    int cat = 0;
    ArrayList<registed_get_set> atakayati_array = new ArrayList<>();
    /**
     * Spinner labels, index-aligned with list_category_id, so a spinner position picks the
     * matching id; both lists get the placeholder at index 0.
     */
    ArrayList<String> list_category_state = new ArrayList<>();
    ArrayList<String> list_category_id = new ArrayList<>();
    /**
     * Id of the station picked in the spinner, sent as PoliceStationId.
     */
    String category = "";

    /**
     * Stores the two strings under param1 and param2, but init reads only the "catt" int, so cat
     * stays 0 unless that key is also put into these arguments.
     */
    public static Registerd_Fragment newInstance(String param1, String param2) {
        Registerd_Fragment fragment = new Registerd_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registed, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        this.sh = new ServiceHandler();
        this.recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        this.lin_spin_currency = view.findViewById(R.id.lin_spin_currency);
        this.spinner_police_station = view.findViewById(R.id.spinner_police_station);
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                // getInt returns the default 0 when "catt" is missing, so a fragment made by
                // newInstance alone asks for RegisterTypeId=0.
                this.cat = bundle.getInt("catt", 0);
            } catch (Exception e) {
            }
        }

        // Uses a grid of one column, so entries stack as a plain list; nested scrolling is turned
        // off on the RecyclerView.
        WrappableGridLayoutManager layoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        this.recycler_atakayati.setLayoutManager(layoutManager);
        this.recycler_atakayati.setNestedScrollingEnabled(false);
        // Tapping anywhere on the row around the spinner opens the spinner's dropdown, not just
        // the spinner itself.
        this.lin_spin_currency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner_police_station.performClick();
            }
        });
        // The return skips the no-internet dialog. Offline, no station list is fetched, so the
        // spinner stays empty and no entries can load.
        if (isNetworkAvailable()) {
            // The station list comes from base_url_admin, while get_dasbord uses base_url.
            this.url = getResources().getString(R.string.base_url_admin) + "apiPoliceStation/GetPoliceStation";
            new GetQuestioneRequest_police(this.url).execute();
            return;
        }
        Internet_Dialog.showDialog(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches the station list off the UI thread. Its StoreId field holds the full request URL
     * passed in by init.
     */
    private class GetQuestioneRequest_police extends AsyncTask<Void, Void, Void> {
        String Question;
        String StoreId;

        public GetQuestioneRequest_police(String StoreId) {
            this.StoreId = StoreId;
        }

        @Override
        protected void onPreExecute() {
            // Kept in the fragment's dialog field so onPostExecute can dismiss it.
            dialog = new SpotsDialog(getActivity(),getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... unused) {
            // Any throwable is logged and swallowed, so onPostExecute still runs, dismisses the
            // dialog and acts on whatever flag then holds.
            try {
                getStoreQuestion_police(this.StoreId);
                return null;
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(Void unused) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // Without a fully parsed list (flag 0) nothing on screen changes and the spinner keeps
            // no adapter.
            if (flag == 1) {
                // spinner_item serves both the closed spinner and its dropdown rows.
                ArrayAdapter<String> aa = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, list_category_state);
                aa.setDropDownViewResource(R.layout.spinner_item);
                spinner_police_station.setAdapter(aa);
                spinner_police_station.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        category = null;
                        // The position indexes list_category_id because both lists were filled in
                        // the same order. For example, position 2 gives the second station's id,
                        // and position 0 gives "000".
                        category = list_category_id.get(position);
                        // The placeholder id "000" sends no request, so the spinner's initial
                        // selection at position 0 loads nothing.
                        if (!category.equalsIgnoreCase("000")) {
                            if (isNetworkAvailable()) {
                                get_dasbord(getActivity());
                            } else {
                                Alerter.create(getActivity()).setTitle(getString(R.string.nointernet)).setText(getString(R.string.check_internet)).setDuration(3500).setBackgroundColor(R.color.colorPrimary).setIcon(R.drawable.no_internet).show();
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            } else if (flag == 0) {
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Shows a progress dialog that cannot be cancelled, then queues a GET. Its query has RoleId,
     * ZoneId, SectorId and DivisionId from preferences, each "" when unset, plus category as
     * PoliceStationId and cat as RegisterTypeId. Volley delivers both callbacks on the main
     * thread, where the dialog and list are touched.
     */
    public void get_dasbord(final Context con) {
        final ProgressDialog pDialogs = new ProgressDialog(con);
        pDialogs.setMessage(con.getString(R.string.plzwait));
        pDialogs.setCancelable(false);
        pDialogs.show();
        JsonObjectRequest volleyRequest = new JsonObjectRequest(Request.Method.GET, con.getResources().getString(R.string.base_url) + "ApiRegistrationDetailsMaster/GetRegistrationType?RoleId=" + ApplicationPreferences.getValue("RoleId", "", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", "", getActivity()) + "&SectorId=" + ApplicationPreferences.getValue("SectorId", "", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", "", getActivity()) + "&PoliceStationId=" + this.category + "&RegisterTypeId=" + this.cat , null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject dasboard_main) {
                        try {
                            // Success is compared as a string ignoring case, so "TRUE" also
                            // counts. A null reply or any other value takes the else branch.
                            if (dasboard_main != null && dasboard_main.getString("Success").equalsIgnoreCase("true")) {
                                JSONArray details = dasboard_main.getJSONArray("content");
                                // drop the previous police station's entries before listing the new ones
                                atakayati_array.clear();
                                for (int i = 0; i < details.length(); i++) {
                                    // getString throws if any listed key is missing. That jumps to
                                    // the catch, leaving the entries parsed so far in
                                    // atakayati_array; the catch tells the shown adapter of them.
                                    JSONObject aa = details.getJSONObject(i);
                                    registed_get_set amd = new registed_get_set();
                                    amd.AddressProof = aa.getString("AddressProof");
                                    amd.CreatedDate = aa.getString("CreatedDate");
                                    amd.CreatedUserId = aa.getString("CreatedUserId");
                                    amd.DivisionId = aa.getString("DivisionId");
                                    amd.DivisionName = aa.getString("DivisionName");
                                    amd.DOB = aa.getString("DOB");
                                    amd.IdentificationPic = aa.getString("IdentificationPic");
                                    amd.Image = aa.getString("Image");
                                    amd.IsActive = aa.getString("IsActive");
                                    amd.IsDelete = aa.getString("IsDelete");
                                    amd.MobileNumber = aa.getString("MobileNumber");
                                    amd.ModifiedDate = aa.getString("ModifiedDate");
                                    amd.ModifiedUserId = aa.getString("ModifiedUserId");
                                    amd.Name = aa.getString("Name");
                                    amd.NameStallContractor = aa.getString("NameStallContractor");
                                    amd.PermenantAddress = aa.getString("PermenantAddress");
                                    amd.PlaceOfService = aa.getString("PlaceOfService");
                                    amd.PoliceStationId = aa.getString("PoliceStationId");
                                    amd.PoliceStationName = aa.getString("PoliceStationName");
                                    amd.PresentAddress = aa.getString("PresentAddress");
                                    amd.RegisterId = aa.getString("RegisterId");
                                    amd.RegisterType = aa.getString("RegisterType");
                                    amd.RegisterTypeId = aa.getString("RegisterTypeId");
                                    amd.SectorId = aa.getString("SectorId");
                                    amd.SectorName = aa.getString("SectorName");
                                    amd.ZoneId = aa.getString("ZoneId");
                                    amd.ZoneName = aa.getString("ZoneName");
                                    amd.IdByRailWay = aa.getString("IdByRailWay");
                                    atakayati_array.add(amd);
                                }
                                // Each reply builds a new adapter over the same atakayati_array
                                // instance, replacing any adapter from an earlier station.
                                Registerd_Adapter adapters = new Registerd_Adapter(getActivity(), atakayati_array);
                                recycler_atakayati.setAdapter(adapters);
                            } else {
                                // Shows the server's Headers text, then leaves this screen through
                                // the activity's back handling.
                                toast(dasboard_main.getString("Headers"));
                                getActivity().onBackPressed();
                            }
                            // The dialog is closed after either branch. The catch below closes it
                            // too, so it never stays up after a reply.
                            if (pDialogs.isShowing()) {
                                pDialogs.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Reached when a key is missing mid-list. It refreshes only an adapter
                            // already set by an earlier reply, since no new adapter is made on
                            // this path.
                            if (recycler_atakayati.getAdapter() != null) {
                                recycler_atakayati.getAdapter().notifyDataSetChanged();
                            }
                            if (pDialogs.isShowing()) {
                                pDialogs.cancel();
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error closes the dialog and tells the officer.
                if (pDialogs.isShowing()) {
                    pDialogs.cancel();
                }
                Toast.makeText(con, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
        // Sends through the application-wide Volley queue; this method returns at once and the
        // listeners run later.
        Surakshit_Application.getInstance().addToRequestQueue(volleyRequest);
    }

    /**
     * Runs on the background thread and reports only through flag, msg and the two lists. A null
     * reply leaves all of them as they were.
     */
    private void getStoreQuestion_police(String store_id) {
        JSONObject json_obj = JSONUtility.requestWebService_json(store_id);
        if (json_obj != null) {
            try {
                this.msg = "";
                try {
                    if (json_obj.getString("Success").equalsIgnoreCase("true")) {
                        this.msg = json_obj.getString("Headers");
                        this.list_category_state.clear();
                        this.list_category_id.clear();
                        // flag is reset before parsing, so a JSONException inside the loop, caught
                        // below, leaves flag 0 with lists only partly filled, and the spinner is
                        // not bound.
                        this.flag = 0;
                        JSONArray CategoryListArray = json_obj.getJSONArray("content");
                        // Index 0 of both lists is the placeholder, so the real stations start at
                        // position 1.
                        this.list_category_state.add(0, "-- Select Police Station --");
                        this.list_category_id.add(0, "000");
                        int i = 0;
                        while (i < CategoryListArray.length()) {
                            JSONObject cate = CategoryListArray.getJSONObject(i);
                            this.list_category_state.add(cate.getString("PoliceStationName"));
                            this.list_category_id.add(cate.getString("PoliceStationId"));
                            i++;
                        }
                        this.flag = 1;
                    } else if (json_obj.getString("Success").equalsIgnoreCase("false")) {
                        this.flag = 0;
                        this.msg = json_obj.getString("Headers");
                    } else {
                        // Any other Success value counts as failure; the lists and msg keep what
                        // they held.
                        this.flag = 0;
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            } catch (Exception e) {
            }
        }
    }
}
