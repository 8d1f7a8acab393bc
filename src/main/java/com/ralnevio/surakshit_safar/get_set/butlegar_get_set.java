/*
 * Holds one record as seven public string fields, each with a getter and setter that pass the
 * value through unchanged. Direct field access and the accessors are interchangeable, and any
 * field left unset reads as null.
 */
package com.ralnevio.surakshit_safar.get_set;

public class butlegar_get_set {
    /**
     * Six fields share one declaration. Prohi_bootlaggersId is a String, so comparing two records
     * by id needs equals rather than ==, because == only tests whether both refer to the same
     * object.
     */
    public String DivisionName,Address,Prohi_bootlaggersId,PoliceStationName,ZoneName,Remarks;
    public String Accuse_Name;
    public String getDivisionName() {
        return DivisionName;
    }

    public void setDivisionName(String divisionName) {
        DivisionName = divisionName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getProhi_bootlaggersId() {
        return Prohi_bootlaggersId;
    }

    public void setProhi_bootlaggersId(String prohi_bootlaggersId) {
        Prohi_bootlaggersId = prohi_bootlaggersId;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getZoneName() {
        return ZoneName;
    }

    public void setZoneName(String zoneName) {
        ZoneName = zoneName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getAccuse_Name() {
        return Accuse_Name;
    }

    public void setAccuse_Name(String accuse_Name) {
        Accuse_Name = accuse_Name;
    }
}
