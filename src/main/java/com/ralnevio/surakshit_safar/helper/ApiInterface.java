/*
 * Declares the remote calls the app makes to the web service, which Retrofit turns into HTTP
 * requests against the endpoint set in Api. Every method returns void and takes a Callback<Object>
 * as its last argument, so each request runs asynchronously and the reply arrives untyped, leaving
 * the caller to pull fields out of it. All calls except getCategory are form-encoded POSTs whose
 * @Field names become the body keys; those names are case-sensitive and must match what the
 * service expects.
 */
package com.ralnevio.surakshit_safar.helper;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;

public interface ApiInterface {

	/**
	 * Callback parameter instructs Retrofit to execute request asynchronously
	 */
	@FormUrlEncoded
	@POST("/userLogin")
	void userLogin(@Field("UserName") String userName,@Field("Password") String password, @Field("DeviceID") String device_id,@Field("IOSDeviceID") String  ios_device_id, Callback<Object> callback);


	@GET("/getCategory")
	void getCategory(Callback<Object> callback);


	/**
	 * The Java name differs from the path: this posts to setTrainAttendance, and Status is its one
	 * field not shared with the attendance calls below.
	 */
	@FormUrlEncoded
	@POST("/setTrainAttendance")
	void setend_duty(@Field("UserID") String UserID,@Field("CategoryID") String CategoryID,@Field("SubCategoryID") String SubCategoryID,@Field("RouteID") String RouteID,@Field("AttendanceImage") String AttendanceImage,@Field("OfficerName") String OfficerName,@Field("Latitude") String Latitude,@Field("Longitude") String Longitude,@Field("Address") String Address,@Field("Status") String Status ,Callback<Object> callback);


	@FormUrlEncoded
	@POST("/setAttendance")
	void setAttendance(@Field("UserID") String UserID,@Field("CategoryID") String CategoryID,@Field("CategoryName") String CategoryName,@Field("SubCategoryID") String SubCategoryID,@Field("RouteID") String RouteID,@Field("RouteDetailID") String RouteDetailID,@Field("ScanningType") String ScanningType,@Field("AttendanceImage") String AttendanceImage,@Field("OfficerName") String OfficerName,@Field("Latitude") String Latitude,@Field("Longitude") String Longitude,@Field("Address") String Address,@Field("AttendanceType") String AttendanceType ,Callback<Object> callback);



	/**
	 * Sends the same thirteen fields as setAttendance except the last, which is Description in
	 * place of AttendanceType, to a different path.
	 */
	@FormUrlEncoded
	@POST("/setAttendance_2")
	void setAttendance2(@Field("UserID") String UserID,@Field("CategoryID") String CategoryID,@Field("CategoryName") String CategoryName,@Field("SubCategoryID") String SubCategoryID,@Field("RouteID") String RouteID,@Field("RouteDetailID") String RouteDetailID,@Field("ScanningType") String ScanningType,@Field("AttendanceImage") String AttendanceImage,@Field("OfficerName") String OfficerName,@Field("Latitude") String Latitude,@Field("Longitude") String Longitude,@Field("Address") String Address,@Field("Description") String Description ,Callback<Object> callback);



	/**
	 * Despite its Java name, this posts to CheckUserRouteStatus with only the user and route IDs.
	 */
	@FormUrlEncoded
	@POST("/CheckUserRouteStatus")
	void setchnage_rout(@Field("UserID") String UserID,@Field("RouteID") String RouteID,Callback<Object> callback);



	/**
	 * Type is passed through as given; which values are accepted is decided by the service, not
	 * checked here.
	 */
	@FormUrlEncoded
	@POST("/setUserPatrollingTime")
	void setStart_stop(@Field("UserID") String UserID,@Field("CategoryID") String CategoryID,@Field("SubCategoryID") String SubCategoryID,@Field("Type") String Type,Callback<Object> callback);

}
