/*
 * Shows a list of suspicious-activity reports fetched from the server, filtered by role, region,
 * date range and train or platform values saved in ApplicationPreferences. When the view is
 * created, init sets up a one-column RecyclerView, reads the category flag cat from the arguments
 * and, if the network is available, calls get_dasbord. That method builds a GET URL, shows a
 * blocking progress dialog and queues a Volley JsonObjectRequest. The response listener refills
 * atakayati_array and attaches a fresh Suspistion_Adapter. cat is shared state: it is sent as the
 * IsTrain query parameter and also decides which train or platform fields each row reads.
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
import com.ralnevio.surakshit_safar.Adapter.Suspistion_Adapter;
import com.ralnevio.surakshit_safar.CustomeView.WrappableGridLayoutManager;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.Suspistion_get_set;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Suspistion_Fragment extends Fragment_Base_Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RecyclerView recycler_atakayati;
    private OnFragmentInteractionListener mListener;

    String url;
    String msg = "";
    /**
     * cat holds the int read from the catt argument and defaults to 0, which is train mode. The
     * same value goes into the request, the parsing branch and the adapter, so all three agree on
     * the mode.
     */
    int flag = 0, cat = 0;
    /**
     * Holds the rows of the latest successful response; it is cleared when parsing starts and
     * handed to each new adapter.
     */
    ArrayList<Suspistion_get_set> atakayati_array = new ArrayList<>();
    AlertDialog dialog;

    public Suspistion_Fragment() {
        // Required empty public constructor
    }


    /**
     * Stores the two strings under param1 and param2, but init reads only an int under catt. A
     * caller that needs platform mode must put that key in the arguments itself.
     */
    public static Suspistion_Fragment newInstance(String param1, String param2) {
        Suspistion_Fragment fragment = new Suspistion_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Each view creation runs init and starts a new fetch, so coming back to this fragment reloads
     * the list from the server.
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
        // RecyclerView scrolling on its own.
        recycler_atakayati.setNestedScrollingEnabled(false);
        Bundle bundle = this.getArguments();
        // A null bundle or a missing catt key leaves cat at 0. Any exception from the read is
        // swallowed, and cat keeps the value it already had.
        if (bundle != null) {
            try {
                cat = bundle.getInt("catt", 0);
            } catch (Exception e) {

            }
        }
        // With no connection nothing is requested and the list stays empty; the Alerter banner
        // stays up for 3500 ms.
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
     * Builds the query from stored preferences, shows a non-cancellable progress dialog and queues
     * the request, then returns at once. Results arrive later in one of the two listeners on the
     * main thread, and each listener closes the dialog. The context must be able to host a dialog,
     * which is why init passes the activity.
     */
    public void get_dasbord(Context context) {

        final ProgressDialog pDialogs;
        pDialogs = new ProgressDialog(context);
        pDialogs.setMessage(context.getString(R.string.plzwait));
        pDialogs.setCancelable(false);
        pDialogs.show();
        StringBuilder sb = new StringBuilder();
        // Each parameter is the stored preference value appended as it is, or an empty string when
        // the key is absent. For example, with RoleId 2, no CityId stored and cat 1, the URL reads
        // base_url +
        // ApiSuspicious/GetSuspicious?RoleId=2&CityId=&ZoneId=...&IsTrain=1&TrainNo=....
        sb.append(context.getResources().getString(R.string.base_url)).
                append("ApiSuspicious/GetSuspicious?RoleId=").append(ApplicationPreferences.getValue("RoleId", "", getActivity()))
                .append("&CityId=").append(ApplicationPreferences.getValue("CityId", "", getActivity()))
                .append("&ZoneId=").append(ApplicationPreferences.getValue("ZoneId", "", getActivity()))
                .append("&DivisionId=").append(ApplicationPreferences.getValue("DivisionId", "", getActivity()))
                .append("&PoliceStationId=").append(ApplicationPreferences.getValue("PoliceStationId", "", getActivity()))
                .append("&FromDate=").append(ApplicationPreferences.getValue("from_date", "", getActivity()))
                .append("&ToDate=").append(ApplicationPreferences.getValue("to_date", "", getActivity()))
                .append("&IsTrain=").append(cat).append("&TrainNo=").append(ApplicationPreferences.getValue("TrainNo_p", "", getActivity()))
                .append("&ContactNo=").append(ApplicationPreferences.getValue("ContactNumber", "", getActivity()))
                .append("&PlatFormNo=").append(ApplicationPreferences.getValue("PlatFormNo_p", "", getActivity()));
        // url is a field, so it keeps the address of the last request built.
        url = sb.toString();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, url, null,

                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {


                        try {
                            // getString coerces the value to text, so both a JSON boolean true and
                            // the string True pass. Any other value takes the else branch.
                            if (response != null && response.getString("Success").equalsIgnoreCase("true")) {
                                // A missing content key or a value that is not an array throws
                                // JSONException. The catch only closes the dialog, so the old
                                // adapter stays attached.
                                JSONArray jArray = response.getJSONArray("content");
                                atakayati_array.clear();

                                for (int i = 0; i < jArray.length(); i++) {
                                    // Every key read below is required. getString throws on a
                                    // missing key, which ends the loop with the list holding only
                                    // the rows parsed so far and skips setting a new adapter.
                                    JSONObject json_data = jArray.getJSONObject(i);
                                    Suspistion_get_set set = new Suspistion_get_set();
                                    set.SuspiciousId = json_data.getString("SuspiciousId");
                                    set.PoliceStationId = json_data.getString("PoliceStationId");
                                    set.MobileNo = json_data.getString("MobileNo");
                                    set.RailwayStationName = json_data.getString("RailwayStationName");
                                    set.EmployeeId = json_data.getString("EmployeeId");
                                    set.EmployeName = json_data.getString("EmployeName");
                                    set.DetailInformation = json_data.getString("DetailInformation");
                                    set.Image = json_data.getString("Image");
                                    set.Location = json_data.getString("Location");
                                    set.Latitude = json_data.getString("Latitude");
                                    set.Longitude = json_data.getString("Longitude");
                                    set.CreatedDate = json_data.getString("CreatedDate");
                                    set.CommentStatus = json_data.getString("CommentStatus");
                                    // cat 0 lists train reports, anything else platform reports
                                    if (cat == 0) {
                                        set.TrainNoId = json_data.getString("TrainNoId");
                                        set.TrainNo = json_data.getString("TrainNo");
                                    } else {
                                        set.PlatformId = json_data.getString("PlatformId");
                                        set.PlatformName = json_data.getString("PlatformName");
                                    }
                                    // Rows are appended to the field list, cleared above for
                                    // each response.
                                    atakayati_array.add(set);
                                }
                                // The adapter is rebuilt after the loop with the current cat, so
                                // an empty content array shows an empty list instead of keeping
                                // old rows.
                                Suspistion_Adapter adapters = new Suspistion_Adapter(getActivity(), atakayati_array, cat);
                                recycler_atakayati.setAdapter(adapters);
                            } else {
                                // On a failure response the server's Headers text is shown, and
                                // the host activity goes back, closing this screen.
                                toast(response.getString("Headers"));
                                getActivity().onBackPressed();
                            }
                            // This check is reached only when nothing above threw; the catch
                            // closes the dialog otherwise.
                            if (pDialogs.isShowing()) {
                                pDialogs.cancel();
                            }
                        } catch (Exception e) {
                            // Parse errors are only logged, and the user sees no message.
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
                // Shows the check_internet text for any Volley error, including HTTP error codes
                // from the server, using the context passed into get_dasbord.
                Toast.makeText(context, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });

        // Queued on the application-wide request queue. Until a listener runs, the non-cancellable
        // dialog blocks input.
        Surakshit_Application.getInstance().
                addToRequestQueue(jsonObjReq);
    }

}
