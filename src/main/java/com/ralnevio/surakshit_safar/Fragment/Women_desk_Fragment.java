/*
 * Shows women-desk records for the filters saved in ApplicationPreferences in a one-column list.
 * onCreateView inflates the layout and calls init. init wires up the RecyclerView and reads the
 * "catt" argument into cat, then calls get_dasbord only when the network check passes. get_dasbord
 * builds a GET URL from stored preferences and cat and blocks the screen with a progress dialog.
 * On success it turns each item of the JSON "content" array into a womens_desk_get_set in
 * atakayati_array and hands that list to a new Women_desk_Adapter. cat is the shared switch: it is
 * sent as IsTrain, picks train or platform fields while parsing, and is passed to the adapter.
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
import com.ralnevio.surakshit_safar.Adapter.Women_desk_Adapter;
import com.ralnevio.surakshit_safar.CustomeView.WrappableGridLayoutManager;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.womens_desk_get_set;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Women_desk_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    String url;

    String msg = "", ti_main = "", ti_sub = "";
    /**
     * cat comes from the "catt" argument. A value of 0 makes parsing read TrainNoId and TrainNo,
     * and any other value reads PlatformId and PlatformName instead.
     */
    int flag = 0, cat = 0;
    AlertDialog dialog;
    RecyclerView recycler_atakayati;


    /**
     * The adapter holds this same list. It is cleared at the start of each successful parse, so a
     * repeated load replaces the rows instead of appending to them.
     */
    ArrayList<womens_desk_get_set> atakayati_array = new ArrayList<>();

    private OnFragmentInteractionListener mListener;

    public Women_desk_Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment Women_desk_Fragment.
     */
    public static Women_desk_Fragment newInstance(String param1, String param2) {
        // init reads its category from the "catt" key, which this method does not set, so a
        // fragment made here starts with cat at 0 unless that key is added to its arguments.
        Women_desk_Fragment fragment = new Women_desk_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);

        // init runs on every onCreateView, so each time the view is recreated the list is set up
        // again and the records are fetched again.
        init(view);
        return view;
    }

    private void init(View view) {
        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        // A span count of 1 lays the items out in a single column.
        WrappableGridLayoutManager layoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(layoutManager);
        // With nested scrolling off, an enclosing scrolling parent handles the scroll instead of
        // the list.
        recycler_atakayati.setNestedScrollingEnabled(false);
        Bundle b = this.getArguments();
        // When there are no arguments, cat keeps its current value, which is 0 for a fresh
        // fragment.
        if (b != null) {
            try {
                // getInt returns the default 0 when "catt" is missing, so in that case cat selects
                // train records.
                cat = b.getInt("catt", 0);
            } catch (Exception e) {
            }
        }


        // Without a network, no request is sent and the list stays empty; a no-internet banner is
        // shown for 3500 ms instead.
        if (isNetworkAvailable()) {
            get_dasbord(getActivity());
        } else {
            Alerter.create(getActivity())
                    .setTitle(getString(R.string.nointernet))
                    .setText(getString(R.string.check_internet))
                    .setDuration(3500)
                    .setBackgroundColor(R.color.colorPrimary)
                    .setIcon(R.drawable.no_internet)
                    .show();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The callbacks call getActivity() and use the RecyclerView set up in init, so this method
     * expects the fragment to be attached with its view created until the reply arrives.
     */
    public void get_dasbord(Context context) {

        final ProgressDialog pDialogs = new ProgressDialog(context);
        pDialogs.setMessage(context.getString(R.string.plzwait));
        // The dialog is not cancelable, so the user cannot dismiss it. Each outcome below (a
        // success reply, a failure reply, a parse exception or a network error) cancels it if it
        // is still showing.
        pDialogs.setCancelable(false);
        pDialogs.show();

        // Each preference is read with "" as its default, so an unset value still sends its key
        // with no value. For example, no saved from_date gives "&FromDate=&ToDate=...". cat is
        // appended as a number, e.g. "IsTrain=0".
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                (context.getResources().getString(R.string.base_url) + "ApiWomensDesk/GetWomensDesk?RoleId=" +
                        ApplicationPreferences.getValue("RoleId", "", getActivity()) +
                        "&CityId=" + ApplicationPreferences.getValue("CityId", "", getActivity()) +
                        "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", "", getActivity()) +
                        "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", "", getActivity()) +
                        "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", "", getActivity()) +
                        "&FromDate=" + ApplicationPreferences.getValue("from_date", "", getActivity()) +
                        "&ToDate=" + ApplicationPreferences.getValue("to_date", "", getActivity()) +
                        "&IsTrain=" + cat +
                        "&TrainNo=" + ApplicationPreferences.getValue("TrainNo_p", "", getActivity()) +
                        "&ContactNo=" + ApplicationPreferences.getValue("ContactNumber", "", getActivity()) +
                        "&PlatFormNo=" + ApplicationPreferences.getValue("PlatFormNo_p", "", getActivity()))

                , null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // Success is read as a string and compared ignoring case, so "true" and "TRUE"
                    // both pass. A missing Success key throws JSONException and goes to the catch.
                    if (response != null && response.getString("Success").equalsIgnoreCase("true")) {
                        JSONArray content = response.getJSONArray("content");
                        atakayati_array.clear();
                        // Each getString throws if its key is missing from an item. That stops the
                        // whole loop in the catch, with no adapter set for this reply.
                        for (int i = 0; i < content.length(); i++) {
                            JSONObject c = content.getJSONObject(i);
                            womens_desk_get_set atakayati_get_set = new womens_desk_get_set();
                            atakayati_get_set.WomensDeskId = c.getString("WomensDeskId");
                            atakayati_get_set.SubCategoryId = c.getString("SubCategoryId");
                            atakayati_get_set.SubCatgeoryName = c.getString("SubCatgeoryName");
                            atakayati_get_set.PoliceStationId = c.getString("PoliceStationId");
                            atakayati_get_set.RailwayStationName = c.getString("RailwayStationName");
                            atakayati_get_set.EmployeeId = c.getString("EmployeeId");
                            atakayati_get_set.EmployeName = c.getString("EmployeName");
                            atakayati_get_set.AddressProofNo = c.getString("AddressProofNo");
                            atakayati_get_set.SeatNo = c.getString("SeatNo");
                            atakayati_get_set.CoachNo = c.getString("CoachNo");
                            atakayati_get_set.BriefDetails = c.getString("BriefDetails");
                            atakayati_get_set.Latitude = c.getString("Latitude");
                            atakayati_get_set.Longitude = c.getString("Longitude");
                            atakayati_get_set.CreatedDate = c.getString("CreatedDate");
                            atakayati_get_set.IncidentDate = c.getString("IncidentDate");
                            atakayati_get_set.MobileNo = c.getString("MobileNo");
                            atakayati_get_set.CommentStatus = c.getString("CommentStatus");
                            // Train and platform records carry different keys, so cat must match
                            // the IsTrain value sent in the URL, or getString throws on the absent
                            // key.
                            if (cat == 0) {
                                atakayati_get_set.TrainNoId = c.getString("TrainNoId");
                                atakayati_get_set.TrainNo = c.getString("TrainNo");
                            } else {
                                atakayati_get_set.PlatformId = c.getString("PlatformId");
                                atakayati_get_set.PlatformName = c.getString("PlatformName");
                            }


                            atakayati_array.add(atakayati_get_set);
                        }
                        // A new adapter is created for each successful reply. It wraps the same
                        // atakayati_array, with cat passed on to it.
                        Women_desk_Adapter dash_adapter = new Women_desk_Adapter(getActivity(), atakayati_array, cat);
                        recycler_atakayati.setAdapter(dash_adapter);

                    } else {
                        // The server's Headers text is toasted, and a back press leaves the
                        // screen. A null response also lands here; getString then throws, and the
                        // catch closes the dialog.
                        toast(response.getString("Headers"));
                        getActivity().onBackPressed();
                    }


                    if (pDialogs.isShowing()) {
                        pDialogs.cancel();
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();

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
                Toast.makeText(context, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
        // Volley sends the request off the main thread and delivers onResponse or onErrorResponse
        // on the main thread, so the UI changes above run there.
        Surakshit_Application.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
