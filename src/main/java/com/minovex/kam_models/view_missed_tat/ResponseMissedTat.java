/*
 * Missed-TAT answer envelope: Status and StatusMsg strings plus the Response array, whose elements
 * Gson maps to this package's ResponseItem rows.
 */
package com.minovex.kam_models.view_missed_tat;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMissedTat {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("StatusMsg")
    @Expose
    private String statusMsg;

    /**
     * Null when the Response key is missing.
     */
    @SerializedName("Response")
    @Expose
    private List<ResponseItem> response;

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public List<ResponseItem> getResponse() {
        return response;
    }
}
