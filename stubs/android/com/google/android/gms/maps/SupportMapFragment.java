package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Google Maps' map fragment (a renderer on Play services, which this machine lacks):
 * a plain scrolling list in which the map shows its markers.
 */
public class SupportMapFragment extends Fragment {

    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getContext());
        LinearLayout markers = new LinearLayout(getContext());
        markers.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(markers);
        map = new GoogleMap(markers);
        return scroll;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        getView().post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
