/*
 * Carries one search result as six public string fields, each with a plain getter and setter that
 * pass the value through unchanged. Nothing is validated, so a field the caller never sets reads
 * back as null, and the number and licence values stay as text.
 */
package com.ralnevio.surakshit_safar.get_set;

public class ams_search_get_set {
    public String Name;
    public String ArmesNumber;
    public String Address;
    /**
     * Kept separate from ArmesNumber: the two are set independently and nothing keeps them
     * consistent.
     */
    public String ArmedLicence;
    public String PoliceStationName;
    public String ArmesDetails;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getArmesNumber() {
        return ArmesNumber;
    }

    public void setArmesNumber(String armesNumber) {
        ArmesNumber = armesNumber;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getArmedLicence() {
        return ArmedLicence;
    }

    public void setArmedLicence(String armedLicence) {
        ArmedLicence = armedLicence;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getArmesDetails() {
        return ArmesDetails;
    }

    public void setArmesDetails(String armesDetails) {
        ArmesDetails = armesDetails;
    }
}
