/*
 * Case answer envelope: Status and StatusMsg strings and a Data array of DataItem route groups,
 * each carrying its own list of case rows.
 */
package com.minovex.kam_models.viewdeps_case;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDepsResult {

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
