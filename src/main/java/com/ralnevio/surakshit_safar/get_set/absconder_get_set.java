/*
 * Holds one record as plain string fields, each with a getter and setter that store and return the
 * value unchanged. Every field is public, so a caller can read or write a field directly or
 * through its accessor with the same effect. No accessor validates, trims or converts anything, so
 * ids, page counts and the CRPC values stay as text and any parsing is left to the caller. A new
 * instance starts with every field null until something sets it.
 */
package com.ralnevio.surakshit_safar.get_set;

public class absconder_get_set {

    public String Address;
    public String Name;
    public String PosteGunaNumber;
    public String DivisionId;
    public String DivisionName;
    public String City;
    public String District;
    /**
     * Kept apart from District: each has its own setter and neither is filled from the other, so
     * code that needs both must set both.
     */
    public String AddressDistrict;
    public String CRPC70;
    public String CRPC299;
    public String CRPC82;
    public String CRPC83;
    /**
     * Stored as text even though it holds a page count, so a caller that needs a number must parse
     * it, for example "12" to 12, and must handle null or non-numeric values itself.
     */
    public String CasePages;
    public String NastaFarata_Id;

    public String PoliceStationId;
    public String PoliceStationName;

    public String getNastaFarata_Id() {
        return NastaFarata_Id;
    }

    public void setNastaFarata_Id(String nastaFarata_Id) {
        NastaFarata_Id = nastaFarata_Id;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPosteGunaNumber() {
        return PosteGunaNumber;
    }

    public void setPosteGunaNumber(String posteGunaNumber) {
        PosteGunaNumber = posteGunaNumber;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getAddressDistrict() {
        return AddressDistrict;
    }

    public void setAddressDistrict(String addressDistrict) {
        AddressDistrict = addressDistrict;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCRPC70() {
        return CRPC70;
    }

    public void setCRPC70(String CRPC70) {
        // The parameter has the same name as the field, so the this prefix is what makes the
        // assignment reach the field. Without it the parameter would be assigned to itself and the
        // field would stay unchanged. The same holds for the other three CRPC setters below.
        this.CRPC70 = CRPC70;
    }

    public String getCRPC299() {
        return CRPC299;
    }

    public void setCRPC299(String CRPC299) {
        this.CRPC299 = CRPC299;
    }

    public String getCRPC82() {
        return CRPC82;
    }

    public void setCRPC82(String CRPC82) {
        this.CRPC82 = CRPC82;
    }

    public String getCRPC83() {
        return CRPC83;
    }

    public void setCRPC83(String CRPC83) {
        this.CRPC83 = CRPC83;
    }

    public String getCasePages() {
        return CasePages;
    }

    public void setCasePages(String casePages) {
        CasePages = casePages;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }
    public String getDivisionId() {
        return DivisionId;
    }

    public String getDivisionName() {
        return DivisionName;
    }

    public void setDivisionName(String divisionName) {
        DivisionName = divisionName;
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
}
