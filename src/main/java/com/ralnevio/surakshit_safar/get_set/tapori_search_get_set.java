package com.ralnevio.surakshit_safar.get_set;

/**
 * Search result holder, all public Strings. Images is a single String, so any list it carries must
 * be split by the reader.
 */
public class tapori_search_get_set {
    public String Images;
    public String Address;
    public String DivisionName;
    public String Name;
    public String PoliceStationName;
    /**
     * TaporiId is text, so comparing it needs equals, not ==.
     */
    public String TaporiId;

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getDivisionName() {
        return DivisionName;
    }

    public void setDivisionName(String divisionName) {
        DivisionName = divisionName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getTaporiId() {
        return TaporiId;
    }

    public void setTaporiId(String taporiId) {
        TaporiId = taporiId;
    }
}
