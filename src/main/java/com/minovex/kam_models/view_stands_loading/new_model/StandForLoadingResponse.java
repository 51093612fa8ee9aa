/*
 * Standing-for-loading answer: Status and StatusMsg plus a Data array of location groups, the same
 * shape as the unloading answer but typed to this package's classes.
 */
package com.minovex.kam_models.view_stands_loading.new_model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StandForLoadingResponse {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("StatusMsg")
    @Expose
    private String statusMsg;

    @SerializedName("Data")
    @Expose
    private List<DataItem> data;

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public List<DataItem> getData() {
        return data;
    }
}
