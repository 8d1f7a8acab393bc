/*
 * Holds one record for a map view: five string fields plus a LatLng position and a
 * BitmapDescriptor icon from the Google Maps Android API. Strings and mPosition have package
 * access, icon is private, and every accessor passes its value through unchanged, with null for
 * anything left unset.
 */
package com.ralnevio.surakshit_safar.get_set;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public class map_jugari_get_set {

    String Accuse_Name, Address, JugariId , PoliceStationName,Image1;
    /**
     * Set only through setmPosition or direct package access. It is not derived from Address.
     */
    LatLng mPosition;
    private BitmapDescriptor icon;

    public String getJugariId() {
        return JugariId;
    }

    public void setJugariId(String jugariId) {
        JugariId = jugariId;
    }

    public String getAccuse_Name() {
        return Accuse_Name;
    }

    public void setAccuse_Name(String accuse_Name) {
        Accuse_Name = accuse_Name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getImage1() {
        return Image1;
    }

    public void setImage1(String image1) {
        Image1 = image1;
    }

    public LatLng getmPosition() {
        return mPosition;
    }

    public void setmPosition(LatLng mPosition) {
        // The parameter shadows the field, so this is required for the assignment to reach the
        // field, and the same holds in setIcon.
        this.mPosition = mPosition;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
