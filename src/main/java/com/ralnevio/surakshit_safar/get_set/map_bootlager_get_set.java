/*
 * Holds one record for a map view: text details plus a LatLng position and a BitmapDescriptor icon
 * from the Google Maps Android API. The string fields and mPosition have package access, while
 * icon is private and set or read only through its accessors. Every accessor passes values through
 * unchanged, with no check or conversion, and a fresh instance has all fields null.
 */
package com.ralnevio.surakshit_safar.get_set;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public class map_bootlager_get_set {

    /**
     * Prohi_bootlaggersCheckId and Prohi_bootlaggersId are two independent values, each with its
     * own setter, and neither is filled from the other.
     */
    String Address,Prohi_bootlaggersCheckId,Prohi_bootlaggersId,PoliceStationId,PoliceStationName,
            Accuse_Name,Image1 ;
    /**
     * Stays null until setmPosition is called, because nothing here derives it from Address.
     */
    LatLng mPosition;
    private BitmapDescriptor icon;

    public String getProhi_bootlaggersCheckId() {
        return Prohi_bootlaggersCheckId;
    }

    public void setProhi_bootlaggersCheckId(String prohi_bootlaggersCheckId) {
        Prohi_bootlaggersCheckId = prohi_bootlaggersCheckId;
    }

    public String getProhi_bootlaggersId() {
        return Prohi_bootlaggersId;
    }

    public void setProhi_bootlaggersId(String prohi_bootlaggersId) {
        Prohi_bootlaggersId = prohi_bootlaggersId;
    }

    public String getPoliceStationId() {
        return PoliceStationId;
    }

    public void setPoliceStationId(String policeStationId) {
        PoliceStationId = policeStationId;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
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
        // The parameter shadows the field, so the this prefix is what stores it. Without it the
        // field would stay unchanged. setIcon relies on the same rule.
        this.mPosition = mPosition;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
