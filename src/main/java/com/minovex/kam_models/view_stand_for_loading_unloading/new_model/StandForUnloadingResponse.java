/*
 * Standing-for-unloading answer: Status and StatusMsg plus a Data array of location groups, each a
 * DataItem holding the vehicle rows of that location.
 */
package com.minovex.kam_models.view_stand_for_loading_unloading.new_model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StandForUnloadingResponse {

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
