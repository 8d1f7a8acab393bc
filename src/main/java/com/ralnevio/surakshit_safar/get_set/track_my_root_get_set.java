package com.ralnevio.surakshit_safar.get_set;

/**
 * Holds one journey record as 27 public String fields with getters and setters: PNR, seat and
 * coach, origin and destination stations with their police station names, a date range, train id
 * and number, audit and status fields, user and employee details with a role id and password, a
 * contact number and coordinates. Each accessor only reads or assigns its field, nothing is
 * validated, and with no constructor declared every field starts null. It neither extends nor is
 * extended by touch_to_panik_get_set, though the two share 22 field names, so moving values
 * between them takes one assignment per field.
 */
public class track_my_root_get_set {
    public String CreatedDate;
    public String PNR;
    public String SeatNo;
    public String CoachNo;
    /**
     * Station names sit beside FromPoliceStationName and ToPoliceStationName; each of the four is
     * set on its own, so changing a station leaves its police station name as it was.
     */
    public String FromRailwayStation;
    public String ToRailwayStation;
    public String IsActive;
    public String IsDeleted;
    public String CreatedUserId;
    public String ModifiedUserId;
    /**
     * ModifiedDate has no same-named field in touch_to_panik_get_set, so it has nothing to pair
     * with there.
     */
    public String ModifiedDate;
    public String FromPoliceStationName;
    public String ToPoliceStationName;
    /**
     * FromDate and ToDate are Strings with no ordering check, so a range whose end precedes its
     * start is stored as given.
     */
    public String FromDate;
    public String ToDate;
    public String EmployeName;
    public String Name;
    public String UserName;
    public String Password;
    /**
     * RoleId is a String, so any role test here is a text comparison, and an unset role is null.
     */
    public String RoleId;
    public String ContactNumber;
    public String EmployeeId;
    /**
     * Coordinates use the spelling Lattitute and Longitute in their accessors too; map code has to
     * parse them, and parsing null or non-numeric text throws.
     */
    public String Lattitute;
    public String Longitute;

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
     * TrainNoId and TrainNo are set separately; nothing keeps the number in step with its id.
     */
    public String TrainNoId;
    public String TrainNo;

    public String getTrackMyRouteId() {
        return TrackMyRouteId;
    }

    public void setTrackMyRouteId(String trackMyRouteId) {
        TrackMyRouteId = trackMyRouteId;
    }

    /**
     * Although declared among the methods, it is an ordinary instance field that stays null until
     * setTrackMyRouteId or a direct write sets it.
     */
    public String TrackMyRouteId;

    public String getPNR() {
        return PNR;
    }

    /**
     * The this. qualifier is needed because the parameter PNR hides the field of the same name;
     * the other setters take parameters that differ from their field by case and assign
     * unqualified.
     */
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

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public String getFromPoliceStationName() {
        return FromPoliceStationName;
    }

    public void setFromPoliceStationName(String fromPoliceStationName) {
        FromPoliceStationName = fromPoliceStationName;
    }

    public String getToPoliceStationName() {
        return ToPoliceStationName;
    }

    public void setToPoliceStationName(String toPoliceStationName) {
        ToPoliceStationName = toPoliceStationName;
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

    public String getEmployeName() {
        return EmployeName;
    }

    public void setEmployeName(String employeName) {
        EmployeName = employeName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getRoleId() {
        return RoleId;
    }

    public void setRoleId(String roleId) {
        RoleId = roleId;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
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
}
