/*
 * Missed-indent answer: Status and StatusMsg plus a Data array of location groups, so rows are
 * reached through getData() and then each DataItem's getResponse().
 */
package com.minovex.kam_models.view_missindent_model.new_missed_indent;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MissedIndendResponse {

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
