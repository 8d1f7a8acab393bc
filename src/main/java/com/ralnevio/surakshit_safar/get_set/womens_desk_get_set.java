/*
 * Holds one record of twenty-one text fields as a plain data object, with a getter and setter pair
 * for each field. Every field is a public String, so code can read or write it directly as well as
 * through the accessors, and both routes touch the same value. No accessor checks or converts
 * anything: a setter stores whatever it is given, null included, and the matching getter returns
 * it unchanged. There is no constructor of its own, so every field starts as null until set.
 */
package com.ralnevio.surakshit_safar.get_set;

public class womens_desk_get_set {
	/**
	 * Identifiers are kept as strings, so a value such as "007" keeps its leading zeros and is
	 * never parsed as a number here.
	 */
	public String WomensDeskId;
	public String SubCategoryId;
	/**
	 * Its accessors use the same spelling, getSubCatgeoryName and setSubCatgeoryName, so any
	 * lookup by name must match it exactly.
	 */
	public String SubCatgeoryName;
	public String PoliceStationId;
	public String MobileNo;
	public String RailwayStationName;
	public String EmployeeId;
	public String EmployeName;
	public String PlatformId;
	public String PlatformName;
	public String AddressProofNo;
	public String SeatNo;
	public String CoachNo;
	public String BriefDetails;
	/**
	 * Latitude and Longitude are text, not numbers; any arithmetic on them needs a parse by the
	 * caller, which fails on empty or non-numeric input.
	 */
	public String Latitude;
	public String Longitude;
	/**
	 * Both dates are free text with no format enforced here, so sorting or comparing them depends
	 * on whatever format the producer wrote.
	 */
	public String CreatedDate;
	public String IncidentDate;
	public String TrainNo;
	public String TrainNoId;
	public String CommentStatus;
	
	
	
	/**
	 * Each getter returns the stored reference as is; since String is immutable, a caller cannot
	 * alter the field through it.
	 */
	public String getWomensDeskId() {
		return WomensDeskId;
	}
	public void setWomensDeskId(String womensDeskId) {
		WomensDeskId = womensDeskId;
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
	public String getIncidentDate() {
		return IncidentDate;
	}
	public void setIncidentDate(String incidentDate) {
		IncidentDate = incidentDate;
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
	public String getCommentStatus() {
		return CommentStatus;
	}
	public void setCommentStatus(String commentStatus) {
		CommentStatus = commentStatus;
	}
	
	
}
