package com.ralnevio.surakshit_safar.get_set;

/**
 * Holds one alert record as 24 public String fields with getters and setters: a contact number,
 * coordinates, status and audit fields, employee and user names, and journey details such as PNR,
 * seat, coach, stations, train and a date range. Each accessor only reads or assigns its field, no
 * constructor is declared, and every value starts null. 22 of these fields share their names with
 * fields of track_my_root_get_set, including TrackMyRouteId, which is declared last here.
 */
public class touch_to_panik_get_set {
    public String ContactNumber;
    /**
     * TouchToPanicId and CommentStatus are the only two fields here with no same-named field in
     * track_my_root_get_set.
     */
    public String TouchToPanicId;
    /**
     * Lattitute and Longitute keep this spelling in their accessors (getLattitute); being Strings,
     * they must be parsed before map use, and Double.parseDouble throws on null or non-numeric
     * text.
     */
    public String Lattitute;
    public String Longitute;
    /**
     * IsActive and IsDeleted are String flags, so checks compare text, and an unset flag is null
     * rather than false.
     */
    public String IsActive;
    public String IsDeleted;
    public String CreatedUserId;
    public String ModifiedUserId;
    public String CreatedDate;
    public String EmployeeId;
    public String EmployeName;
    public String UserName;
    public String Name;
    public String CommentStatus;
    /**
     * setPNR assigns through this. because its parameter has exactly the field's name.
     */
    public String PNR;
    public String SeatNo;
    public String CoachNo;
    public String FromRailwayStation;
    public String ToRailwayStation;
    public String TrainNoId;
    public String TrainNo;
    /**
     * FromDate and ToDate are free text; nothing here checks that FromDate comes before ToDate.
     */
    public String FromDate;
    public String ToDate;

    public String getCommentStatus() {
        return CommentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        CommentStatus = commentStatus;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public String getTouchToPanicId() {
        return TouchToPanicId;
    }

    public void setTouchToPanicId(String touchToPanicId) {
        TouchToPanicId = touchToPanicId;
    }

    public String getLattitute() {
        return Lattitute;
    }

    public void setLattitute(String lattitute) {
        Lattitute = lattitute;
    }

    public String getLongitute() {
        return Longitute;
    }

    public void setLongitute(String longitute) {
        Longitute = longitute;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        IsDeleted = isDeleted;
    }

    public String getCreatedUserId() {
        return CreatedUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        CreatedUserId = createdUserId;
    }

    public String getModifiedUserId() {
        return ModifiedUserId;
    }

    public void setModifiedUserId(String modifiedUserId) {
        ModifiedUserId = modifiedUserId;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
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

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTrackMyRouteId() {
        return TrackMyRouteId;
    }

    public void setTrackMyRouteId(String trackMyRouteId) {
        TrackMyRouteId = trackMyRouteId;
    }

    public String getPNR() {
        return PNR;
    }

    public void setPNR(String PNR) {
        this.PNR = PNR;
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

    public String getFromRailwayStation() {
        return FromRailwayStation;
    }

    public void setFromRailwayStation(String fromRailwayStation) {
        FromRailwayStation = fromRailwayStation;
    }

    public String getToRailwayStation() {
        return ToRailwayStation;
    }

    public void setToRailwayStation(String toRailwayStation) {
        ToRailwayStation = toRailwayStation;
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

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    /**
     * Declared after every accessor, including getTrackMyRouteId above; field position does not
     * change access, and it starts null until set.
     */
    public String TrackMyRouteId;

}
