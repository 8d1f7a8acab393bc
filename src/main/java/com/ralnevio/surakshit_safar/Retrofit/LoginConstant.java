/*
 * Gson model for a login reply. It maps the JSON key "success" to a String and "response_data" to
 * a list of LoginResponseData; @Expose keeps both fields in play when Gson only handles annotated
 * fields.
 */
package com.ralnevio.surakshit_safar.Retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginConstant {

    @SerializedName("success")
    @Expose
    private String success;
    /**
     * The list starts as null and stays null when the reply has no "response_data" key, so callers
     * must check for null before iterating.
     */
    @SerializedName("response_data")
    @Expose
    private List<LoginResponseData> responseData = null;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<LoginResponseData> getResponseData() {
        return responseData;
    }

    public void setResponseData(List<LoginResponseData> responseData) {
        this.responseData = responseData;
    }

}
