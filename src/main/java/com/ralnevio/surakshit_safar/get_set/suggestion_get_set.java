package com.ralnevio.surakshit_safar.get_set;

/**
 * Holds one suggestion record as 16 public String fields with getters and setters: ids with
 * matching names for a sub category, platform, employee and train, plus a police station id, a
 * railway station name, a mobile number, the suggestion text, coordinates and a creation date. The
 * field declarations are split into three groups among the methods, but each is plain instance
 * state that starts null, and every accessor only reads or assigns its field.
 */
public class suggestion_get_set {
    public String SuggestionId;
    public String SubCategoryId;
    /**
     * The getter and setter copy this spelling (getSubCatgeoryName), so callers must use the name
     * exactly as written.
     */
    public String SubCatgeoryName;
    /**
     * This id has no matching name field in the class, while RailwayStationName below has no
     * matching id.
     */
    public String PoliceStationId;
    public String PlatformId;
    public String PlatformName;
    public String RailwayStationName;
    public String EmployeeId;
    public String EmployeName;
    public String MobileNo;

    public String getTrainNoId() {
        return TrainNoId;
    }

    public void setTrainNoId(String trainNoId) {
        TrainNoId = trainNoId;
    }

    public String getTrainNo() {
        return TrainNo;
    }

    public void setTrainNo(String trainNo) {
        TrainNo = trainNo;
    }

    /**
     * Declared between methods; field placement has no effect on access or on the initial null
     * value, and setting TrainNoId does not change TrainNo.
     */
    public String TrainNoId;
    public String TrainNo;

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

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    /**
     * Free text with no length or content check here.
     */
    public String YourSuggestion;
    /**
     * Latitude and Longitude are Strings, so they must be parsed before use as map coordinates,
     * and null or non-numeric text makes Double.parseDouble throw.
     */
    public String Latitude;
    public String Longitude;
    public String CreatedDate;

    public String getSuggestionId() {
        return SuggestionId;
    }

    public void setSuggestionId(String suggestionId) {
        SuggestionId = suggestionId;
    }

    public String getSubCategoryId() {
        return SubCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        SubCategoryId = subCategoryId;
    }

    public String getSubCatgeoryName() {
        return SubCatgeoryName;
    }

    public void setSubCatgeoryName(String subCatgeoryName) {
        SubCatgeoryName = subCatgeoryName;
    }

    public String getPoliceStationId() {
        return PoliceStationId;
    }

    public void setPoliceStationId(String policeStationId) {
        PoliceStationId = policeStationId;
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

    public String getYourSuggestion() {
        return YourSuggestion;
    }

    public void setYourSuggestion(String yourSuggestion) {
        YourSuggestion = yourSuggestion;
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
}
