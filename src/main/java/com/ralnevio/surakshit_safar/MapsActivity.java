/*
 * Shows the record checks as clustered markers on a Google map. onCreate asks the map fragment for
 * its map, and onMapReady runs when that map is ready. onMapReady creates the cluster manager and
 * then posts one request to the record service. Each check in the answer becomes a Person, or is
 * skipped if its kind has no case here, and is added to the cluster manager. The manager is
 * clustered once, after the whole list has been added.
 */
package com.ralnevio.surakshit_safar;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.ralnevio.surakshit_safar.CustomeView.Internet_Dialog;
import com.ralnevio.surakshit_safar.get_set.Person;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map of the record checks that officers sent from Mcr_check_Activity: one Person per check, by
 * the record's kind, put on the map through a cluster manager.
 */
public class MapsActivity extends Base_Activity implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs; get_checks is only called after this is set, so the response
     * listener can rely on it.
     */
    private ClusterManager<Person> mClusterManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.mapping));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Created before the request is sent, because the response listener adds items to it.
        mClusterManager = new ClusterManager<Person>(this, googleMap);
        if (isNetworkAvailable()) {
            get_checks();
        } else {
            Internet_Dialog.showDialog(this);
        }
    }

    /**
     * Asks the record service for the checks (PostTypeId 29).
     */
    private void get_checks() {
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("PostTypeId", "29");
            // Sends the EmployeeId stored at login, or an empty string if none is stored.
            parameter.put("UserId", ApplicationPreferences.getValue("EmployeeId", "", this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSONObject is sent as the POST body; both callbacks run on the main thread.
        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.mcr_base_url), parameter, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A missing InsertImageDataResult or CheckList key throws, and the exception
                    // is only printed, so the map stays empty. A bad entry part way through keeps
                    // the items already added but skips cluster().
                    JSONArray checks = response.getJSONObject("InsertImageDataResult").getJSONArray("CheckList");
                    for (int i = 0; i < checks.length(); i++) {
                        Person person = person(checks.getJSONObject(i));
                        // Kinds that person() does not handle come back as null and get no marker.
                        if (person != null) {
                            mClusterManager.addItem(person);
                        }
                    }
                    // Items added to a ClusterManager are only drawn after cluster() is called, so
                    // it runs once, after the whole list.
                    mClusterManager.cluster();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every kind of failure, including server errors and timeouts, shows the same
                // no-internet dialog.
                Internet_Dialog.showDialog(MapsActivity.this);
            }
        });
        // Goes on the single application-wide Volley queue.
        Surakshit_Application.getInstance().addToRequestQueue(jr);
    }

    /**
     * The check as a Person of its record's kind (the codes the search lists send), or null for a
     * kind the map does not show.
     */
    private Person person(JSONObject c) throws JSONException {
        // getDouble throws if Latitude or Longitude is missing or not numeric, and that ends the
        // whole list in onResponse.
        MarkerOptions marker = new MarkerOptions()
                .position(new LatLng(c.getDouble("Latitude"), c.getDouble("Longitude")))
                .title(c.getString("RecordName"));
        // The kind arrives as a string code in the "name" field, matching the extras that
        // Mcr_check_Activity sends.
        String kind = c.getString("name");
        String id = c.getString("CheckId");
        // optString gives "" for a missing Address or PoliceStationName, while getString on
        // RecordName, id or number throws.
        String address = c.optString("Address");
        String station = c.optString("PoliceStationName");
        // Each case calls a different Person constructor, picked by the number and types of its
        // arguments; unused slots are filled with "" or 0.
        switch (kind) {
            case "1":
                return new Person(marker, id, c.getString("RecordName"), address, "", "", "", "", station, kind, "");
            case "2":
                return new Person(marker, id, c.getString("id"), c.getString("RecordName"), address, c.optString("PoliceStationId"), station, kind, "");
            case "3":
                // Kind "3" also needs the "number" field, so an entry without it throws.
                return new Person(marker, id, c.getString("id"), c.getString("RecordName"), address, "", c.getString("number"), "", station, kind, "", "");
            case "4":
                return new Person(marker, id, c.getString("RecordName"), address, "", station, kind);
            case "7":
                return new Person(marker, id, c.getString("RecordName"), address, "", station, kind, "");
            case "8":
                return new Person(marker, id, c.getString("RecordName"), address, "", station, kind, 0);
            case "10":
                // Kind "10" passes number before RecordName and carries the check's Remark, or ""
                // if there is none.
                return new Person(marker, id, c.getString("number"), c.getString("RecordName"), "", station, kind, c.optString("Remark"), 0);
            // Codes that have no case here, such as "15", are not shown on the map.
            default:
                return null;
        }
    }
}
