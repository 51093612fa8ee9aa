/*
 * Gson reads Status and StatusMsg as strings and turns each element of the Response array into a
 * CustomerDetailsResponse, which adds no fields to the new_customer ResponseItem it extends.
 */
package com.minovex.kam_models.view_customer_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customers of the user's role (ManagerApp/Getuserwisecustomer).
 */
public class CustomerDetailsView {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("StatusMsg")
    @Expose
    private String statusMsg;
    /**
     * Null when the Response key is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("Response")
    @Expose
    private List<CustomerDetailsResponse> response;

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public List<CustomerDetailsResponse> getResponse() {
        return response;
    }
}
