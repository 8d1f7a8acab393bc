/*
 * Holds one complaint record as twenty-two public string fields, each with a getter and setter
 * that store and return the value unchanged. Ids, coordinates, dates and numbers are all text, so
 * any conversion, range check or format check belongs to the caller. Fields can be written
 * directly or through the setters with the same effect, and a fresh instance has every field null.
 */
package com.ralnevio.surakshit_safar.get_set;

public class complain_platform_get_set {
    /**
     * Several values come as id and name pairs: SubCategoryId with SubCatgeoryName, EmployeeId
     * with EmployeName, PlatFormId with PlatformName, and TrainNoId with TrainNo. Each half has
     * its own setter and nothing keeps a pair in step, so changing an id without its name leaves
     * the record inconsistent.
     */
    public String ComplaintId,SubCategoryId,SubCatgeoryName,
            PoliceStationId,RailwayStationName,EmployeeId,
            EmployeName,
            PlatFormId,
            PlatformName,AddressProofNo,SeatNo,CoachNo,
            BriefDetails,Latitude,Longitude,CreatedDate,
            IncidentDate,MobileNo,CommentStatus,
            UserName,TrainNoId,TrainNo
            ;

    public String getComplaintId() {
        return ComplaintId;
    }

    public void setComplaintId(String complaintId) {
        ComplaintId = complaintId;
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

    public String getPlatFormId() {
        return PlatFormId;
    }

    public void setPlatFormId(String platFormId) {
        PlatFormId = platFormId;
    }

    public String getPlatformName() {
        return PlatformName;
    }

    public void setPlatformName(String platformName) {
        PlatformName = platformName;
    }

    public String getAddressProofNo() {
        return AddressProofNo;
    }

    public void setAddressProofNo(String addressProofNo) {
        AddressProofNo = addressProofNo;
    }

    public String getSeatNo() {
        return SeatNo;
    }

    public void setSeatNo(String seatNo) {
        SeatNo = seatNo;
    }

    public String getCoachNo() {
        return CoachNo;
    }

    public void setCoachNo(String coachNo) {
        CoachNo = coachNo;
    }

    public String getBriefDetails() {
        return BriefDetails;
    }

    public void setBriefDetails(String briefDetails) {
        BriefDetails = briefDetails;
    }

    /**
     * Latitude and Longitude are text. A caller that builds a map position must parse both, for
     * example "12.5" to 12.5, and must handle null or malformed values, since nothing here checks
     * them.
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
     * CreatedDate and IncidentDate are separate text fields with no format or ordering check, so
     * nothing stops an incident date from being stored later than the created date.
     */
    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getIncidentDate() {
        return IncidentDate;
    }

    public void setIncidentDate(String incidentDate) {
        IncidentDate = incidentDate;
    }

    /**
     * Keeping MobileNo as text preserves a leading zero or a leading plus sign that a numeric type
     * would drop.
     */
    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getCommentStatus() {
        return CommentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        CommentStatus = commentStatus;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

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
}
