/*
 * Shows complaints fetched from the server for the filters saved in preferences, in one of two
 * modes chosen by the "catt" argument. When the view is created, init sets up the list, reads the
 * mode into cat and starts get_dasbord if a connection is reported. get_dasbord shows a blocking
 * progress dialog and builds a GET URL from the saved filter values and cat. It then queues a
 * Volley request, whose callback turns the "content" array into rows and sets a new
 * Complain_Adapter on the list. The same cat value picks the IsTrain parameter, the fields read
 * from each row and the adapter's layout mode.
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
import com.ralnevio.surakshit_safar.Adapter.Complain_Adapter;
import com.ralnevio.surakshit_safar.CustomeView.WrappableGridLayoutManager;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.complain_platform_get_set;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Complain_Fragment extends Fragment_Base_Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    String msg = "";
    private OnFragmentInteractionListener mListener;

    /**
     * Found in init; the response callback puts a fresh adapter on it after each successful fetch.
     */
    RecyclerView recycler_atakayati;
    String ti_main = "";
    String ti_sub = "";
    AlertDialog dialog;


    int flag = 0;
    /**
     * 0 means train mode and any other value means platform mode; set once in init and then read
     * by get_dasbord and its callback.
     */
    int cat = 0;

    public Complain_Fragment() {
    }

    /**
     * Puts only the two strings into the arguments and no "catt" value, so a fragment built this
     * way keeps cat at 0 and asks for train complaints.
     */
    public static Complain_Fragment newInstance(String param1, String param2) {
        Complain_Fragment fragment = new Complain_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    String url;

    /**
     * Cleared and refilled on every successful fetch, so a fetch made again when the view is
     * rebuilt shows each row once.
     */
    ArrayList<complain_platform_get_set> atakayati_array = new ArrayList<>();

    /**
     * init both prepares the list and starts the fetch, so each new view issues a fresh request.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);

        init(view);

        return view;
    }

    private void init(View v) {

        recycler_atakayati = v.findViewById(R.id.recycler_part_one);

        // A span count of 1 lays the rows out as a single column.
        WrappableGridLayoutManager layoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(layoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);

        Bundle args_two = getArguments();
        if (args_two != null) {

            // Bundle.getInt returns the default when the key is missing, so an absent "catt" gives
            // 0, the train mode.
            try {
                cat = args_two.getInt("catt", 0);
            } catch (Exception e) {
            }
        }

        // With no connection reported, a 3.5-second banner is shown instead and no request is
        // made, leaving the list without an adapter.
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
        // Dropping the listener keeps the detached fragment from holding a reference to its former
        // host.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Called from init with the activity as mContext; the dialog, the base URL string and the
     * error toast come from mContext, while the filter values are read from preferences through
     * getActivity().
     */
    public void get_dasbord(final Context mContext) {

        final ProgressDialog pDialogs = new ProgressDialog(mContext);
        pDialogs.setMessage(mContext.getString(R.string.plzwait));
        // Not cancelable, so the user cannot dismiss it while the request runs; each callback path
        // below closes it.
        pDialogs.setCancelable(false);
        pDialogs.show();

        // IsTrain = 0 : Train --- IsTrain = 1 : Platform

        String url = mContext.getResources().getString(R.string.base_url) + "ApiComplaint/GetComplaint?RoleId=" + ApplicationPreferences.getValue("RoleId", "", getActivity()) + "&CityId=" + ApplicationPreferences.getValue("CityId", "", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", "", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", "", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", "", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", "", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", "", getActivity()) + "&IsTrain=" + cat + "&TrainNo="
                + ApplicationPreferences.getValue("TrainNo_p", "", getActivity()) + "&ContactNo=" + ApplicationPreferences.getValue("ContactNumber", "", getActivity()) + "&PlatFormNo=" + ApplicationPreferences.getValue("PlatFormNo_p", "", getActivity());

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {

                    // "Success" is read as a string and compared ignoring case, so "true" or
                    // "TRUE" pass; a missing key throws and goes to the catch, which only logs and
                    // closes the dialog.
                    if (response != null && response.getString("Success").equalsIgnoreCase("true")) {

                        JSONArray get_one = response.getJSONArray("content");
                        atakayati_array.clear();
                        for (int i = 0; i < get_one.length(); i++) {

                            // Every key read below must be present, because getString throws on a
                            // missing one; that exits the loop before the adapter is set and
                            // leaves the list holding only the rows read so far.
                            JSONObject jobj = get_one.getJSONObject(i);

                            complain_platform_get_set g = new complain_platform_get_set();
                            g.ComplaintId = jobj.getString("ComplaintId");
                            g.SubCategoryId = jobj.getString("SubCategoryId");
                            g.SubCatgeoryName = jobj.getString("SubCatgeoryName");




                            g.PoliceStationId = jobj.getString("PoliceStationId");
                            g.RailwayStationName = jobj.getString("RailwayStationName");
                            g.EmployeeId = jobj.getString("EmployeeId");
                            g.EmployeName = jobj.getString("EmployeName");
                            g.AddressProofNo = jobj.getString("AddressProofNo");
                            g.SeatNo = jobj.getString("SeatNo");
                            g.CoachNo = jobj.getString("CoachNo");
                            g.BriefDetails = jobj.getString("BriefDetails");
                            g.Latitude = jobj.getString("Latitude");
                            g.Longitude = jobj.getString("Longitude");
                            g.CreatedDate = jobj.getString("CreatedDate");
                            g.IncidentDate = jobj.getString("IncidentDate");
                            g.MobileNo = jobj.getString("MobileNo");
                            g.CommentStatus = jobj.getString("CommentStatus");

                            // Train rows carry the user name and train fields, and platform rows
                            // carry the "PlatFormId" and "PlatformName" keys, so the server must
                            // return the shape that matches IsTrain.
                            if (cat == 0) {
                                g.UserName = jobj.getString("UserName");
                                g.TrainNoId = jobj.getString("TrainNoId");
                                g.TrainNo = jobj.getString("TrainNo");
                            } else {
                                g.PlatFormId = jobj.getString("PlatFormId");
                                g.PlatformName = jobj.getString("PlatformName");

                            }


                            atakayati_array.add(g);
                        }

                        // A new adapter over the same list replaces any earlier one, and cat tells
                        // it which mode's fields to show.
                        Complain_Adapter make_adapter = new Complain_Adapter(getActivity(), atakayati_array, cat);
                        recycler_atakayati.setAdapter(make_adapter);

                    } else {

                        // On a failed result the server's "Headers" text is shown and the screen
                        // is left by a back press; if "Headers" is missing, the throw skips both
                        // and the catch closes the dialog.
                        toast(response.getString("Headers"));
                        getActivity().onBackPressed();

                    }


                    // Reached after either branch, so the dialog closes whether rows were shown or
                    // the screen was left.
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
