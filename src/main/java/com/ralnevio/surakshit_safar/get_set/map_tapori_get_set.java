/*
 * Holds one map entry as a mutable record: a LatLng position and a Maps SDK BitmapDescriptor for
 * its marker icon, plus text for an id, name, address, image and police station name, each read
 * and written through a paired getter and setter. No constructor is declared, so a new instance
 * has every field null until its setters run.
 */
package com.ralnevio.surakshit_safar.get_set;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public class map_tapori_get_set {
    /**
     * Package-private, like the String fields below, so classes in this package can assign it
     * directly; its accessors keep the m prefix as getmPosition and setmPosition.
     */
    LatLng mPosition;
    /**
     * The only private field, so outside this class it is reachable only through getIcon and
     * setIcon.
     */
    private BitmapDescriptor icon;
    String TaporiCheckId;
    String Name;
    String Address;
    String Image1;
    String PoliceStationName;

    public String getTaporiCheckId() {
        return TaporiCheckId;
    }

    public void setTaporiCheckId(String taporiCheckId) {
        TaporiCheckId = taporiCheckId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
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

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public LatLng getmPosition() {
        return mPosition;
    }

    public void setmPosition(LatLng mPosition) {
        this.mPosition = mPosition;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
