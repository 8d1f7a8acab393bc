/*
 * Declares the web service's asynchronous Retrofit calls. Each method returns void and passes its
 * outcome to the trailing Callback. Because the callback is typed Object, callers get an untyped
 * parsed body rather than a model class.
 */
package com.ralnevio.surakshit_safar.Retrofit;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;

public interface ApiInterface {
    /**
     * Form-encoded POST that sends UserName, Password, DeviceID and IOSDeviceID as form fields
     * named exactly as in the annotations.
     */
    @FormUrlEncoded
    @POST("/userLogin")
    void userLogin(
            @Field("UserName") String UserName,
            @Field("Password") String Password,
            @Field("DeviceID") String DeviceID,
            @Field("IOSDeviceID") String IOSDeviceID,
            Callback<Object> callback);
    /**
     * A GET with no parameters; the result arrives only through the callback.
     */
    @GET("/getCategory")
    void getCategory(Callback<Object> callback);

    /**
     * Sends thirteen form fields, all as Strings, including Latitude, Longitude and
     * AttendanceImage. Any image must therefore already be turned into text by the caller.
     */
    @FormUrlEncoded
    @POST("/setAttendance")
    void setAttendance(
                     @Field("UserID")String UserID,
                     @Field("CategoryID")String CategoryID,
                     @Field("CategoryName")String CategoryName,
                     @Field("SubCategoryID")String SubCategoryID,
                     @Field("RouteID")String RouteID,
                     @Field("RouteDetailID")String RouteDetailID,
                     @Field("ScanningType")String ScanningType,
                     @Field("AttendanceImage")String AttendanceImage,
                     @Field("OfficerName")String OfficerName,
                     @Field("Latitude")String Latitude,
                     @Field("Longitude")String Longitude,
                     @Field("Address")String Address,
                     @Field("AttendanceType")String AttendanceType,
                       Callback<Object> callback
    );
}
