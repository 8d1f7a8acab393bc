/*
 * Lists touch-to-panic records created within the date range saved in ApplicationPreferences. When
 * the view is created, init sets up a one-column RecyclerView and, if the network is available,
 * calls get_dasbord. get_dasbord builds a GET URL, shows a blocking progress dialog and queues a
 * Volley JsonObjectRequest. The response listener rebuilds atakayati_array from the content array
 * and attaches a fresh Touch_to_panik_Adapter. The success, failure, exception and error paths
 * each close the dialog. No category argument is read, and only the two dates are sent.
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
import com.ralnevio.surakshit_safar.Adapter.Touch_to_panik_Adapter;
import com.ralnevio.surakshit_safar.CustomeView.WrappableGridLayoutManager;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.touch_to_panik_get_set;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Touch_to_panik_Fragment extends Fragment_Base_Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RecyclerView recycler_atakayati;
    private OnFragmentInteractionListener mListener;

    String url;
    String msg = "";
    /**
     * Holds the rows of the latest successful response; it is cleared when parsing starts and
     * passed to each new adapter.
     */
    ArrayList<touch_to_panik_get_set> atakayati_array = new ArrayList<>();
    AlertDialog dialog;

    public Touch_to_panik_Fragment() {
        // Required empty public constructor
    }


    /**
     * Puts the two strings in the arguments bundle under param1 and param2 and returns the new
     * fragment.
     */
    public static Touch_to_panik_Fragment newInstance(String param1, String param2) {
        Touch_to_panik_Fragment fragment = new Touch_to_panik_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Each view creation runs init and sends a fresh request, so revisiting the screen reloads the
     * data.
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
        // With nested scrolling off, an enclosing scrolling parent moves the list instead of the
        // RecyclerView scrolling by itself.
        recycler_atakayati.setNestedScrollingEnabled(false);

        // Without a connection no request is made, the list stays empty, and the Alerter banner
        // shows for 3500 ms.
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
     * Shows a non-cancellable progress dialog, queues the request and returns at once. One of the
     * two listeners later runs on the main thread and closes the dialog. The context has to host a
     * dialog, so init passes the activity.
     */
    public void get_dasbord(Context context) {

        final ProgressDialog pDialogs;
        pDialogs = new ProgressDialog(context);
        pDialogs.setMessage(context.getString(R.string.plzwait));
        pDialogs.setCancelable(false);
        pDialogs.show();
        StringBuilder sb = new StringBuilder();
        // The dates are appended as stored, and an absent key gives an empty value. For example,
        // with from_date stored and no to_date, the URL becomes base_url +
        // ApiTouchToPanic/GetTouch?FromDate=<stored value>&ToDate=.
        sb.append(context.getResources().getString(R.string.base_url)).
                append("ApiTouchToPanic/GetTouch?FromDate=").append(ApplicationPreferences.getValue("from_date", "", getActivity()))
                .append("&ToDate=").append(ApplicationPreferences.getValue("to_date", "", getActivity()));

        // url is a field, so it keeps the address of the last request built.
        url = sb.toString();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, url, null,

                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {


                        try {
                            // getString coerces the value, so a JSON boolean true and the string
                            // True both count as success. Anything else takes the else branch.
                            if (response != null && response.getString("Success").equalsIgnoreCase("true")) {
                                // A missing or non-array content value throws, and the catch only
                                // closes the dialog, so the old adapter stays in place.
                                JSONArray jArray = response.getJSONArray("content");
                                atakayati_array.clear();
                                for (int i = 0; i < jArray.length(); i++) {
                                    // Every key read below is required. A missing one makes
                                    // getString throw, which stops the loop with only the earlier
                                    // rows in the list and skips the adapter update.
                                    JSONObject json_data = jArray.getJSONObject(i);
                                    touch_to_panik_get_set get_set = new touch_to_panik_get_set();

                                    get_set.TouchToPanicId = json_data.getString("TouchToPanicId");
                                    // The JSON keys and the fields share the Lattitute and
                                    // Longitute spelling, so renaming only one side breaks the
                                    // mapping.
                                    get_set.Lattitute = json_data.getString("Lattitute");
                                    get_set.Longitute = json_data.getString("Longitute");
                                    // getString turns numbers and booleans into text, so these
                                    // flags and IDs are stored as strings whatever their JSON
                                    // type.
                                    get_set.IsActive = json_data.getString("IsActive");
                                    get_set.IsDeleted = json_data.getString("IsDeleted");
                                    get_set.CreatedUserId = json_data.getString("CreatedUserId");
                                    get_set.ModifiedUserId = json_data.getString("ModifiedUserId");
                                    get_set.CreatedDate = json_data.getString("CreatedDate");
                                    get_set.EmployeeId = json_data.getString("EmployeeId");
                                    get_set.EmployeName = json_data.getString("EmployeName");
                                    get_set.UserName = json_data.getString("UserName");
                                    get_set.Name = json_data.getString("Name");
                                    get_set.TrackMyRouteId = json_data.getString("TrackMyRouteId");
                                    get_set.PNR = json_data.getString("PNR");
                                    get_set.SeatNo = json_data.getString("SeatNo");
                                    get_set.CoachNo = json_data.getString("CoachNo");
                                    get_set.FromRailwayStation = json_data.getString("FromRailwayStation");
                                    get_set.ToRailwayStation = json_data.getString("ToRailwayStation");
                                    get_set.TrainNoId = json_data.getString("TrainNoId");
                                    get_set.TrainNo = json_data.getString("TrainNo");
                                    get_set.FromDate = json_data.getString("FromDate");
                                    get_set.ToDate = json_data.getString("ToDate");
                                    get_set.CommentStatus = json_data.getString("CommentStatus");
                                    get_set.ContactNumber = json_data.getString("ContactNumber");
                                    // Rows are appended to the field list, cleared above for
                                    // each response.
                                    atakayati_array.add(get_set);
                                }
                                // Built after the loop, so an empty content array replaces any old
                                // rows with an empty list.
                                Touch_to_panik_Adapter adapters = new Touch_to_panik_Adapter(getActivity(), atakayati_array);
                                recycler_atakayati.setAdapter(adapters);
                            } else {
                                // A failure response shows the server's Headers text, and the host
                                // activity then goes back, leaving this screen.
                                toast(response.getString("Headers"));
                                getActivity().onBackPressed();
                            }
                            // Reached only when nothing above threw; otherwise the catch closes
                            // the dialog.
                            if (pDialogs.isShowing()) {
                                pDialogs.cancel();
                            }
                        } catch (Exception e) {
                            // Parse errors are only logged, and the user gets no message.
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
                // Every Volley error, including an HTTP error status, shows the check_internet
                // text through the context passed to get_dasbord.
                Toast.makeText(context, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });

        // Added to the application-wide Volley queue; the dialog blocks input until a listener
        // runs.
        Surakshit_Application.getInstance().
                addToRequestQueue(jsonObjReq);
    }

}
