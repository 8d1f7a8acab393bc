package com.google.android.gms.maps;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Stand-in for Google Maps' map (a renderer on Play services, which this machine lacks): it shows
 * each marker plainly, as a line with its title and place.
 */
public final class GoogleMap {

    private final LinearLayout markers;

    GoogleMap(LinearLayout markers) {
        this.markers = markers;
    }

    public void addMarker(MarkerOptions options) {
        TextView marker = new TextView(markers.getContext());
        marker.setText(options.getTitle() + " " + options.getPosition());
        marker.setPadding(16, 16, 16, 16);
        markers.addView(marker);
    }
}
