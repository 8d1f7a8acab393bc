/*
 * Holds one record for a map view: text details plus a LatLng position and a BitmapDescriptor icon
 * from the Google Maps Android API. The string fields and mPosition have package access, so
 * classes in this package can bypass the accessors, while icon is private and reachable only
 * through getIcon and setIcon. Nothing is derived here: the position is not computed from Address,
 * and every field starts null until set.
 */
package com.ralnevio.surakshit_safar.get_set;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public class map_arms_get_set {

    /**
     * ArmedDetailsCheckId and ArmesNumber are separate values, each with its own setter, so
     * setting one leaves the other untouched.
     */
    String Name,Address,ContactNumber,ArmesNumber,ArmesDetail,
            PoliceStationName,Image1,ArmedDetailsCheckId,ArmedLicence;
    /**
     * Only stored, never computed, so a record whose setmPosition is never called has a null
     * position.
     */
    LatLng mPosition;
    private BitmapDescriptor icon;

    public String getArmedDetailsCheckId() {
        return ArmedDetailsCheckId;
    }

    public void setArmedDetailsCheckId(String armedDetailsCheckId) {
        ArmedDetailsCheckId = armedDetailsCheckId;
    }

    public String getArmedLicence() {
        return ArmedLicence;
    }

    public void setArmedLicence(String armedLicence) {
        ArmedLicence = armedLicence;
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

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public String getArmesNumber() {
        return ArmesNumber;
    }

    public void setArmesNumber(String armesNumber) {
        ArmesNumber = armesNumber;
    }

    public String getArmesDetail() {
        return ArmesDetail;
    }

    public void setArmesDetail(String armesDetail) {
        ArmesDetail = armesDetail;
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
        // The parameter shadows the field, so this is needed for the value to reach the field. The
        // same applies in setIcon.
        this.mPosition = mPosition;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
