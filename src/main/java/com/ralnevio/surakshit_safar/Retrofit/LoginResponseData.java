/*
 * Gson model for one user record in a login reply, as held in LoginConstant's response_data list.
 * Each field is bound to a JSON key by @SerializedName and exposed through a plain getter and
 * setter that neither check nor convert values. Most fields are Strings, but userId is a boxed
 * Integer and shiftId, DepartmentId and OutletId are primitive ints. That difference decides what
 * an absent key looks like after parsing.
 */
package com.ralnevio.surakshit_safar.Retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponseData {
    /**
     * Key matching is case-sensitive and the keys mix styles, capitalized here and lower-case for
     * sms, userId, type, name and shiftStatus. Each annotation must match the server's key
     * exactly, or the field is left at its default.
     */
    @SerializedName("FirstName")
    @Expose
    private String FirstName;
    @SerializedName("LastName")
    @Expose
    private String LastName;
    @SerializedName("Password")
    @Expose
    private String Password;
    @SerializedName("BirthDate")
    @Expose
    private String BirthDate;
    @SerializedName("Gender")
    @Expose
    private String Gender;
    @SerializedName("Email")
    @Expose
    private String Email;
    @SerializedName("FilePath")
    @Expose
    private String FilePath;
    @SerializedName("Address")
    @Expose
    private String Address;
    @SerializedName("City")
    @Expose
    private String City;
    @SerializedName("PinCode")
    @Expose
    private String PinCode;
    @SerializedName("EmgContactNo")
    @Expose
    private String EmgContactNo;
    @SerializedName("EmgContactName")
    @Expose
    private String EmgContactName;
    @SerializedName("KioskPin")
    @Expose
    private String KioskPin;
    @SerializedName("MobileNumber")
    @Expose
    private String MobileNumber;
    @SerializedName("sms")
    @Expose
    private String sms;
    /**
     * As a boxed Integer, userId stays null when the key is absent, unlike the int fields below.
     */
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("shiftStatus")
    @Expose
    private String shiftStatus;
    /**
     * Primitive ints default to 0, so an absent shiftId, DepartmentId or OutletId reads as 0 and
     * cannot be told apart from a real 0.
     */
    @SerializedName("shiftId")
    @Expose
    private int shiftId;
    @SerializedName("DepartmentId")
    @Expose
    private int DepartmentId;
    @SerializedName("OutletId")
    @Expose
    private int OutletId;

    public String getFirstName() {
        return FirstName;
    }

    /**
     * The parameter's lower-case name differs from the capitalized field, so the bare assignment
     * targets the field without needing "this.".
     */
    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public String getEmgContactNo() {
        return EmgContactNo;
    }

    public void setEmgContactNo(String emgContactNo) {
        EmgContactNo = emgContactNo;
    }

    public String getEmgContactName() {
        return EmgContactName;
    }

    public void setEmgContactName(String emgContactName) {
        EmgContactName = emgContactName;
    }

    public String getKioskPin() {
        return KioskPin;
    }

    public void setKioskPin(String kioskPin) {
        KioskPin = kioskPin;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getSms() {
        return sms;
    }

    /**
     * Here the parameter and the field share the name sms, so "this." is needed to reach the
     * field.
     */
    public void setSms(String sms) {
        this.sms = sms;
    }

    /**
     * Unboxing this value into an int at the caller throws NullPointerException when the reply had
     * no userId.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShiftStatus() {
        return shiftStatus;
    }

    public void setShiftStatus(String shiftStatus) {
        this.shiftStatus = shiftStatus;
    }

    public int getShiftId() {
        return shiftId;
    }

    public void setShiftId(int shiftId) {
        this.shiftId = shiftId;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
    }

    public int getOutletId() {
        return OutletId;
    }

    public void setOutletId(int outletId) {
        OutletId = outletId;
    }
}
