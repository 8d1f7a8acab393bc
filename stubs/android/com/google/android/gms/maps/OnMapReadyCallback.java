package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' OnMapReadyCallback (Play services, which this machine lacks).
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
