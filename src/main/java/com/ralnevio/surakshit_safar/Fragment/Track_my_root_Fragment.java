/*
 * Lists track-my-route journey records created within the date range saved in
 * ApplicationPreferences. When the view is created, init prepares a one-column RecyclerView and,
 * if the network is available, calls get_dasbord. get_dasbord builds a GET URL, shows a blocking
 * progress dialog and queues a Volley JsonObjectRequest. The response listener rebuilds
 * atakayati_array from the content array, mapping each JSON object to a track_my_root_get_set, and
 * attaches a fresh Track_my_root_Adapter. The success, failure, exception and error paths each
 * close the dialog. Only the two dates are sent, and no category argument is read.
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
import com.ralnevio.surakshit_safar.Adapter.Track_my_root_Adapter;
import com.ralnevio.surakshit_safar.CustomeView.WrappableGridLayoutManager;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.track_my_root_get_set;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Track_my_root_Fragment extends Fragment_Base_Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RecyclerView recycler_atakayati;
    private OnFragmentInteractionListener mListener;

    String url;
    String msg = "";
    /**
     * Holds the rows of the latest successful response; it is cleared when parsing begins and
     * given to each new adapter.
     */
    ArrayList<track_my_root_get_set> atakayati_array = new ArrayList<>();
    AlertDialog dialog;

    public Track_my_root_Fragment() {
        // Required empty public constructor
    }


    /**
     * Puts the two strings into the arguments bundle under param1 and param2 and returns the
     * fragment.
     */
    public static Track_my_root_Fragment newInstance(String param1, String param2) {
        Track_my_root_Fragment fragment = new Track_my_root_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * init runs on every view creation, so each return to this screen sends a new request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        WrappableGridLayoutManager layoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(layoutManager);
        // Nested scrolling is off so an enclosing scrolling parent carries the list instead of the
        // RecyclerView scrolling alone.
        recycler_atakayati.setNestedScrollingEnabled(false);

        // With no network nothing is fetched, the list stays empty, and the Alerter banner is
        // shown for 3500 ms.
        if (isNetworkAvailable()) {

            get_dasbord(getActivity());
        } else

        {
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

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Shows a non-cancellable progress dialog, queues the request and returns immediately. One of
     * the two listeners then runs on the main thread and closes the dialog. Because the dialog
     * needs a window, init passes the activity as the context.
     */
    public void get_dasbord(Context context) {

        final ProgressDialog pDialogs;
        pDialogs = new ProgressDialog(context);
        pDialogs.setMessage(context.getString(R.string.plzwait));
        pDialogs.setCancelable(false);
        pDialogs.show();
        StringBuilder sb = new StringBuilder();
        // Both dates are appended as stored, with an empty value when a key is missing. For
        // example, with both dates set, the URL reads base_url +
        // ApiTrackMyRoute/GetTrack?FromDate=<from_date>&ToDate=<to_date>.
        sb.append(context.getResources().getString(R.string.base_url)).
                append("ApiTrackMyRoute/GetTrack?FromDate=").append(ApplicationPreferences.getValue("from_date", "", getActivity()))
                .append("&ToDate=").append(ApplicationPreferences.getValue("to_date", "", getActivity()));

        // url is a field, so it holds the address of the last request.
        url = sb.toString();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, url, null,

                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {


                        try {
                            // getString coerces the value, so a JSON boolean true and the string
                            // True both pass the test. Any other value goes to the else branch.
                            if (response != null && response.getString("Success").equalsIgnoreCase("true")) {
                                // If content is missing or is not an array, the exception lands in
                                // the catch, which closes the dialog and leaves the previous
                                // adapter attached.
                                JSONArray jArray = response.getJSONArray("content");
                                atakayati_array.clear();
                                for (int i = 0; i < jArray.length(); i++) {
                                    // Each key read below must be present. A missing one makes
                                    // getString throw, ending the loop with a partly filled list
                                    // and no new adapter.
                                    JSONObject json_data = jArray.getJSONObject(i);
                                    track_my_root_get_set set = new track_my_root_get_set();

                                    // Route records carry the names of the origin and destination
                                    // police stations, which the other two lists do not read.
                                    set.FromPoliceStationName = json_data.getString("FromPoliceStationName");
                                    set.ToPoliceStationName = json_data.getString("ToPoliceStationName");
                                    set.RoleId = json_data.getString("RoleId");
                                    set.PNR = json_data.getString("PNR");
                                    set.TrackMyRouteId = json_data.getString("TrackMyRouteId");
                                    // Here the JSON keys are Latitude and Longitude, while the
                                    // fields keep the Lattitute and Longitute spelling, so the key
                                    // names and the field names differ.
                                    set.Lattitute = json_data.getString("Latitude");
                                    set.Longitute = json_data.getString("Longitude");
                                    set.IsActive = json_data.getString("IsActive");
                                    set.IsDeleted = json_data.getString("IsDeleted");
                                    set.CreatedUserId = json_data.getString("CreatedUserId");
                                    set.ModifiedUserId = json_data.getString("ModifiedUserId");
                                    set.CreatedDate = json_data.getString("CreatedDate");
                                    set.EmployeeId = json_data.getString("EmployeeId");
                                    set.EmployeName = json_data.getString("EmployeName");
                                    set.UserName = json_data.getString("UserName");
                                    set.Name = json_data.getString("Name");
                                    set.TrackMyRouteId = json_data.getString("TrackMyRouteId");
                                    set.PNR = json_data.getString("PNR");
                                    set.SeatNo = json_data.getString("SeatNo");
                                    set.CoachNo = json_data.getString("CoachNo");
                                    set.FromRailwayStation = json_data.getString("FromRailwayStation");
                                    set.ToRailwayStation = json_data.getString("ToRailwayStation");
                                    set.TrainNoId = json_data.getString("TrainNoId");
                                    set.TrainNo = json_data.getString("TrainNo");
                                    set.FromDate = json_data.getString("FromDate");
                                    set.ToDate = json_data.getString("ToDate");
                                    // No CommentStatus is read for route records, unlike the
                                    // suspicious and touch-to-panic rows.
                                    set.ContactNumber = json_data.getString("ContactNumber");
                                    // Rows are appended to the field list, cleared above for
                                    // each response.
                                    atakayati_array.add(set);
                                }
                                // Built after the loop, so an empty content array replaces old
                                // rows with an empty list.
                                Track_my_root_Adapter adapters = new Track_my_root_Adapter(getActivity(), atakayati_array);
                                recycler_atakayati.setAdapter(adapters);
                            } else {
                                // On a failure response the server's Headers text is shown, and
                                // the host activity goes back, closing the screen.
                                toast(response.getString("Headers"));
                                getActivity().onBackPressed();
                            }
                            // Reached only when nothing above threw; the catch closes the dialog
                            // otherwise.
                            if (pDialogs.isShowing()) {
                                pDialogs.cancel();
                            }
                        } catch (Exception e) {
                            // Parse errors are logged only, with no message to the user.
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
                // Any Volley error, including an HTTP error status from the server, shows the
                // check_internet text using the context given to get_dasbord.
                Toast.makeText(context, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });

        // Added to the application-wide Volley queue; until a listener runs, the non-cancellable
        // dialog blocks input.
        Surakshit_Application.getInstance().
                addToRequestQueue(jsonObjReq);
    }

}
