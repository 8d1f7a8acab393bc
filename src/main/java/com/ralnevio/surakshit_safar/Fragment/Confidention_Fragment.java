/*
 * Shows confidential reports fetched from the server for the filters saved in preferences, in a
 * train or platform mode set by the "catt" argument. When the view is created, init prepares a
 * one-column list, stores the mode in cat and calls get_dasbord if a connection is reported.
 * get_dasbord blocks the screen with a progress dialog and sends a GET request built from the
 * saved filters and cat. The response callback turns the "content" array into confidention_get_set
 * rows and sets a new Confidention_Adapter. cat ties together the IsTrain parameter, the keys read
 * per row and the adapter's mode.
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
import com.ralnevio.surakshit_safar.Adapter.Confidention_Adapter;
import com.ralnevio.surakshit_safar.CustomeView.WrappableGridLayoutManager;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.confidention_get_set;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Confidention_Fragment extends Fragment_Base_Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    String msg = "";
    private OnFragmentInteractionListener mListener;

    /**
     * Set up in init and given a new adapter after each successful fetch.
     */
    RecyclerView recycler_atakayati;
    String ti_main = "";
    String ti_sub = "";
    AlertDialog dialog;


    int flag = 0;
    /**
     * 0 selects train mode and any other value platform mode; read by the URL, the row parsing and
     * the adapter.
     */
    int cat = 0;

    public Confidention_Fragment() {
    }

    /**
     * Stores only the two strings and no "catt" value, so fragments made here stay in train mode
     * (cat 0).
     */
    public static Confidention_Fragment newInstance(String param1, String param2) {
        Confidention_Fragment fragment = new Confidention_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    String url;

    /**
     * The list is cleared and refilled on each successful fetch.
     */
    ArrayList<confidention_get_set> atakayati_array = new ArrayList<>();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);

        // Setting up the list also starts the fetch, so recreating the view requests the data
        // again.
        init(view);

        return view;
    }

    private void init(View v) {

        recycler_atakayati = v.findViewById(R.id.recycler_part_one);

        // With a span count of 1 the rows appear as a single vertical column.
        WrappableGridLayoutManager layoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(layoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);

        Bundle args_two = getArguments();
        if (args_two != null) {

            try {
                // A missing "catt" key yields the default 0, i.e. train mode.
                cat = args_two.getInt("catt", 0);
            } catch (Exception e) {
            }
        }

        // Without a reported connection only a 3.5-second banner appears, and the list gets no
        // adapter.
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
        // Clearing the listener keeps the fragment from holding on to its former host after
        // detach.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * mContext, the activity passed by init, supplies the dialog, the base URL string and the
     * error toast; filter values are read through getActivity().
     */
    public void get_dasbord(final Context mContext) {

        final ProgressDialog pDialogs = new ProgressDialog(mContext);
        pDialogs.setMessage(mContext.getString(R.string.plzwait));
        pDialogs.setCancelable(false);
        // The dialog cannot be cancelled by the user; every callback path below closes it once the
        // request ends.
        pDialogs.show();

        // Uses the same filter parameters as the complaint list; unset preferences are sent empty,
        // e.g. "&PlatFormNo=", and cat becomes "&IsTrain=0" or its other value.
        String url = mContext.getResources().getString(R.string.base_url) + "ApiConfidential/GetConfidential?RoleId=" + ApplicationPreferences.getValue("RoleId", "", getActivity()) + "&CityId=" + ApplicationPreferences.getValue("CityId", "", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", "", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", "", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", "", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", "", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", "", getActivity()) + "&IsTrain=" + cat + "&TrainNo="
                + ApplicationPreferences.getValue("TrainNo_p", "", getActivity()) + "&ContactNo=" + ApplicationPreferences.getValue("ContactNumber", "", getActivity()) + "&PlatFormNo=" + ApplicationPreferences.getValue("PlatFormNo_p", "", getActivity());


        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {

                    // The "Success" string must equal "true" ignoring case; a missing "Success"
                    // key throws into the catch, which just logs and closes the dialog.
                    if (response != null && response.getString("Success").equalsIgnoreCase("true")) {

                        JSONArray get_one = response.getJSONArray("content");
                        atakayati_array.clear();
                        for (int i = 0; i < get_one.length(); i++) {

                            // Each key below is required, since getString throws when one is
                            // missing; the throw skips the adapter step, leaving the list partly
                            // filled.
                            JSONObject jobj = get_one.getJSONObject(i);

                            confidention_get_set g = new confidention_get_set();
                            g.ConfidentialId = jobj.getString("ConfidentialId");
                            g.SubCategoryId = jobj.getString("SubCategoryId");
                            g.SubCatgeoryName = jobj.getString("SubCatgeoryName");
                            g.PoliceStationId = jobj.getString("PoliceStationId");
                            g.RailwayStationName = jobj.getString("RailwayStationName");
                            g.EmployeeId = jobj.getString("EmployeeId");
                            g.EmployeName = jobj.getString("EmployeName");
                            g.DetailsInformation = jobj.getString("DetailsInformation");
                            g.Latitude = jobj.getString("Latitude");
                            g.Longitude = jobj.getString("Longitude");
                            g.CreatedDate = jobj.getString("CreatedDate");

                            g.PlaceOfInformationGiven = jobj.getString("PlaceOfInformationGiven");
                            g.MobileNo = jobj.getString("MobileNo");
                            g.CommentStatus = jobj.getString("CommentStatus");

                            // Train rows add the train id and number; platform rows read
                            // "PlatformId" and "PlatformName", so the response shape must match
                            // the IsTrain sent.
                            if (cat == 0) {
                                g.TrainNoId = jobj.getString("TrainNoId");
                                g.TrainNo = jobj.getString("TrainNo");

                            } else {
                                g.PlatformId = jobj.getString("PlatformId");
                                g.PlatformName = jobj.getString("PlatformName");

                            }


                            atakayati_array.add(g);
                        }

                        // Replaces any earlier adapter with one over the refilled list, passing
                        // cat so it shows the matching fields.
                        Confidention_Adapter make_adapter = new Confidention_Adapter(getActivity(), atakayati_array, cat);
                        recycler_atakayati.setAdapter(make_adapter);

                    } else {

                        // A failed result shows the server's "Headers" text and then leaves the
                        // screen with a back press.
                        toast(response.getString("Headers"));
                        getActivity().onBackPressed();

                    }


                    // Runs after either branch, so the dialog is closed before the user sees the
                    // list or leaves.
                    if (pDialogs.isShowing()) {
                        pDialogs.cancel();
                    }
                } catch (Exception e) {
                    // Any JSON error is only logged, and whatever adapter the list already had
                    // stays in place.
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
                Toast.makeText(mContext, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });

        // Adding request to request queue
        Surakshit_Application.getInstance().addToRequestQueue(jsonObjReq);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
