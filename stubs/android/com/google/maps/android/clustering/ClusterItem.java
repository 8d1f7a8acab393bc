package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the maps utility library's ClusterItem (built on Play services, which this machine
 * lacks): something a cluster manager puts on the map.
 */
public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
