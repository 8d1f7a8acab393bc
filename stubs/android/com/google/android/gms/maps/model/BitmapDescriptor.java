package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' BitmapDescriptor (Play services, which this machine lacks): a marker's
 * icon; the plain map draws every marker alike.
 */
public final class BitmapDescriptor {
}
