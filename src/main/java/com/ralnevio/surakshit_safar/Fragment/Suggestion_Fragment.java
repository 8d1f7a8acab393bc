/*
 * Lists suggestions filtered by values kept in preferences. init sets up a one-column list, reads
 * cat from the "catt" argument and, when online, calls get_dasbord; offline it only shows a
 * no-internet alert and loads nothing. get_dasbord sends one Volley GET, turns each content item
 * into a suggestion_get_set, and passes the list with cat to Suggestion_Adapter. A Success other
 * than "true" shows the server's Headers text and goes back.
 */
package com.ralnevio.surakshit_safar.Fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.tapadoo.alerter.Alerter;
import com.ralnevio.surakshit_safar.Adapter.Suggestion_Adapter;
import com.ralnevio.surakshit_safar.CustomeView.WrappableGridLayoutManager;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.suggestion_get_set;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Suggestion_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    AlertDialog dialog;
    private OnFragmentInteractionListener mListener;
    RecyclerView recycler_atakayati;
    String url;
    String msg = "";
    String ti_main = "";
    String ti_sub = "";
    int flag = 0;
    /**
     * Taken from "catt", 0 when absent. 0 reads train fields from each item and any other value
     * reads platform fields; it is also sent as IsTrain.
     */
    int cat = 0;
    ArrayList<suggestion_get_set> atakayati_array = new ArrayList<>();

    /**
     * Puts only param1 and param2, so cat stays 0, the train case, unless "catt" is added to these
     * arguments.
     */
    public static Suggestion_Fragment newInstance(String param1, String param2) {
        Suggestion_Fragment fragment = new Suggestion_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_part_one, whose RecyclerView has the id recycler_part_one.
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        this.recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        WrappableGridLayoutManager layoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        this.recycler_atakayati.setLayoutManager(layoutManager);
        this.recycler_atakayati.setNestedScrollingEnabled(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                this.cat = bundle.getInt("catt", 0);
            } catch (Exception e) {
            }
        }
        // The load happens once, here; offline there is no retry, and the list stays empty.
        if (isNetworkAvailable()) {
            get_dasbord(getActivity());
        } else {
            Alerter.create(getActivity()).setTitle(getString(R.string.nointernet)).setText(getString(R.string.check_internet)).setDuration(3500).setBackgroundColor(R.color.colorPrimary).setIcon(R.drawable.no_internet).show();
        }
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

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * The query takes RoleId, CityId, ZoneId, DivisionId and PoliceStationId from preferences, the
     * dates from from_date and to_date, TrainNo from TrainNo_p, ContactNo from ContactNumber and
     * PlatFormNo from PlatFormNo_p. Each defaults to "", so an unset one is sent empty, as in
     * "&TrainNo=&".
     */
    public void get_dasbord(final Context con) {
        final ProgressDialog pDialogs = new ProgressDialog(con);
        pDialogs.setMessage(con.getString(R.string.plzwait));
        pDialogs.setCancelable(false);
        pDialogs.show();
        JsonObjectRequest volleyRequest = new JsonObjectRequest(Request.Method.GET, con.getResources().getString(R.string.base_url) + "ApiSuggestion/GetSuggestion?RoleId=" + ApplicationPreferences.getValue("RoleId", "", getActivity()) + "&CityId=" + ApplicationPreferences.getValue("CityId", "", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", "", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", "", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", "", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", "", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", "", getActivity()) + "&IsTrain=" + this.cat + "&TrainNo=" + ApplicationPreferences.getValue("TrainNo_p", "", getActivity()) + "&ContactNo=" + ApplicationPreferences.getValue("ContactNumber", "", getActivity()) + "&PlatFormNo=" + ApplicationPreferences.getValue("PlatFormNo_p", "", getActivity()) , null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject dasboard_main) {
                        try {
                            // Case-insensitive match on the Success string; a null reply goes to
                            // the else branch.
                            if (dasboard_main != null && dasboard_main.getString("Success").equalsIgnoreCase("true")) {
                                JSONArray details = dasboard_main.getJSONArray("content");
                                // The list is cleared first, then each item is appended to
                                // atakayati_array as it stands.
                                atakayati_array.clear();
                                for (int i = 0; i < details.length(); i++) {
                                    JSONObject aa = details.getJSONObject(i);
                                    suggestion_get_set amd = new suggestion_get_set();
                                    // A missing key throws and jumps to the catch, which only
                                    // closes the dialog. No new adapter is set on that path.
                                    amd.SuggestionId = aa.getString("SuggestionId");
                                    amd.SubCategoryId = aa.getString("SubCategoryId");
                                    amd.SubCatgeoryName = aa.getString("SubCatgeoryName");
                                    amd.PoliceStationId = aa.getString("PoliceStationId");
                                    amd.RailwayStationName = aa.getString("RailwayStationName");
                                    amd.EmployeeId = aa.getString("EmployeeId");
                                    amd.EmployeName = aa.getString("EmployeName");
                                    amd.YourSuggestion = aa.getString("YourSuggestion");
                                    amd.Latitude = aa.getString("Latitude");
                                    amd.Longitude = aa.getString("Longitude");
                                    amd.CreatedDate = aa.getString("CreatedDate");
                                    amd.MobileNo = aa.getString("MobileNo");
                                    // cat 0 lists train suggestions, anything else platform suggestions
                                    if (cat == 0) {
                                        amd.TrainNoId = aa.getString("TrainNoId");
                                        amd.TrainNo = aa.getString("TrainNo");
                                    } else {
                                        amd.PlatformId = aa.getString("PlatformId");
                                        amd.PlatformName = aa.getString("PlatformName");
                                    }
                                    atakayati_array.add(amd);
                                }
                                // cat is passed on so the adapter matches the fields filled above.
                                Suggestion_Adapter adapters = new Suggestion_Adapter(getActivity(), atakayati_array, cat);
                                recycler_atakayati.setAdapter(adapters);
                            } else {
                                // Shows the server's Headers text and leaves the screen through
                                // the activity's back handling.
                                toast(dasboard_main.getString("Headers"));
                                getActivity().onBackPressed();
                            }
                            // Closed after either branch, as the catch also does, so the dialog
                            // does not outlive the reply.
                            if (pDialogs.isShowing()) {
                                pDialogs.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
        // Queued on the application-wide Volley queue; get_dasbord returns before any reply
        // arrives.
        Surakshit_Application.getInstance().addToRequestQueue(volleyRequest);
    }
}
