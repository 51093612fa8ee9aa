package com.minovex.logistics_models.get_password_verify_list_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ways an employee can prove who they are when the password is forgotten.
 */
public class GetPasswordVerifyListModel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * These are this package's own Datum rows, not the login or company ones. Gson leaves the list
     * null when Data is absent.
     */
    @SerializedName("Data")
    @Expose
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }
}
