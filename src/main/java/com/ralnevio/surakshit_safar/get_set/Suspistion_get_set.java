/*
 * Mutable record of one suspicious-activity entry that keeps every value as a String: ids,
 * reporter details, railway station, train and platform, free-text detail, image, place,
 * coordinates, creation date and comment status. Each field is public and also has a plain getter
 * and setter, none of which converts or checks anything.
 */
package com.ralnevio.surakshit_safar.get_set;

public class Suspistion_get_set {
    /**
     * Every field starts null, so a value never set reads back as null through its getter.
     */
    public String Address;
    public String SuspiciousId;
    public String PoliceStationId;
    public String MobileNo;
    public String RailwayStationName;
    public String EmployeeId;
    public String EmployeName;
    public String DetailInformation;
    public String Image;
    public String Location;
    /**
     * Latitude and Longitude are text, so any numeric use must parse them. For example,
     * Double.parseDouble("19.07") gives 19.07, but parsing throws NumberFormatException on
     * non-numeric text and NullPointerException when the field is unset.
     */
    public String Latitude;
    public String Longitude;
    /**
     * Kept as the raw text supplied; no date format is imposed here, so sorting these strings
     * gives date order only if the source uses a sortable layout.
     */
    public String CreatedDate;
    /**
     * TrainNo and TrainNoId are set independently, and nothing here keeps them matched; the same
     * holds for PlatformId and PlatformName.
     */
    public String TrainNo;
    public String TrainNoId;
    public String PlatformId;
    public String PlatformName;
    /**
     * Stored exactly as given, with no allowed set of values enforced.
     */
    public String CommentStatus;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getSuspiciousId() {
        return SuspiciousId;
    }

    public void setSuspiciousId(String suspiciousId) {
        SuspiciousId = suspiciousId;
    }

    public String getPoliceStationId() {
        return PoliceStationId;
    }

    public void setPoliceStationId(String policeStationId) {
        PoliceStationId = policeStationId;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getRailwayStationName() {
        return RailwayStationName;
    }

    public void setRailwayStationName(String railwayStationName) {
        RailwayStationName = railwayStationName;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getEmployeName() {
        return EmployeName;
    }

    public void setEmployeName(String employeName) {
        EmployeName = employeName;
    }

    public String getDetailInformation() {
        return DetailInformation;
    }

    public void setDetailInformation(String detailInformation) {
        DetailInformation = detailInformation;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getTrainNo() {
        return TrainNo;
    }

    public void setTrainNo(String trainNo) {
        TrainNo = trainNo;
    }

    public String getTrainNoId() {
        return TrainNoId;
    }

    public void setTrainNoId(String trainNoId) {
        TrainNoId = trainNoId;
    }

    public String getPlatformId() {
        return PlatformId;
    }

    public void setPlatformId(String platformId) {
        PlatformId = platformId;
    }

    public String getPlatformName() {
        return PlatformName;
    }

    public void setPlatformName(String platformName) {
        PlatformName = platformName;
    }

    public String getCommentStatus() {
        return CommentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        CommentStatus = commentStatus;
    }


}
