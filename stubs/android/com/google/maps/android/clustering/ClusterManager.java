package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maps utility library's ClusterManager (built on Play services, which this
 * machine lacks): it keeps its items and, on cluster(), puts each on the map as its own marker.
 */
public class ClusterManager<T extends ClusterItem> {

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void cluster() {
        for (T item : items) {
            map.addMarker(new MarkerOptions().position(item.getPosition()).title(item.getTitle()));
        }
    }
}
