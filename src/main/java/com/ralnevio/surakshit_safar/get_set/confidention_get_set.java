/*
 * Holds one information record as eighteen public string fields, each with a getter and setter
 * that pass the value through unchanged. As in the complaint record, ids, coordinates and dates
 * are stored as text, and parsing or validation is left to the caller. Direct field access and the
 * accessors have the same effect, and every field is null until set.
 */
package com.ralnevio.surakshit_safar.get_set;

public class confidention_get_set {
    /**
     * Id and name pairs (sub-category, employee, train, platform) are set independently, and
     * nothing keeps a pair in step. Here the platform id accessors are getPlatformId and
     * setPlatformId, which differ in case from getPlatFormId in the complaint record. Code that
     * handles both types must use each name exactly as declared.
     */
    public String ConfidentialId,MobileNo,SubCategoryId,SubCatgeoryName,
    PoliceStationId,RailwayStationName,EmployeeId,EmployeName,
    TrainNo,TrainNoId,DetailsInformation,Latitude,Longitude,
            PlaceOfInformationGiven,CreatedDate,CommentStatus,
            PlatformId,PlatformName;

    public String getConfidentialId() {
        return ConfidentialId;
    }

    public void setConfidentialId(String confidentialId) {
        ConfidentialId = confidentialId;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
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

    public String getDetailsInformation() {
        return DetailsInformation;
    }

    public void setDetailsInformation(String detailsInformation) {
        DetailsInformation = detailsInformation;
    }

    /**
     * Both coordinates are text. Turning them into a map position means parsing each one, for
     * example "12.5" to 12.5, and deciding what to do when either is null or not a number.
     */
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

    /**
     * Free text kept apart from Latitude and Longitude. Neither is derived from the other, so the
     * place and the coordinates can disagree.
     */
    public String getPlaceOfInformationGiven() {
        return PlaceOfInformationGiven;
    }

    public void setPlaceOfInformationGiven(String placeOfInformationGiven) {
        PlaceOfInformationGiven = placeOfInformationGiven;
    }

    /**
     * Stored as text with no format check, so date ordering or comparison has to be done by the
     * caller after parsing.
     */
    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getCommentStatus() {
        return CommentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        CommentStatus = commentStatus;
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
}
