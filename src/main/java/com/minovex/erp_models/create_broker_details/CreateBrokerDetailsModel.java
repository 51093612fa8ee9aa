/*
 * Gson fills three fields through their SerializedName keys: a string status, its message and a
 * list of this package's Response items. Absent keys leave null, so getResponse() may return null.
 */
package com.minovex.erp_models.create_broker_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The broker/owner account answer: {"Status", "StatusMsg", "Response": [...]}. */
public class CreateBrokerDetailsModel {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("StatusMsg")
    @Expose
    private String statusMsg;
    @SerializedName("Response")
    @Expose
    private List<Response> response;

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public List<Response> getResponse() {
        return response;
    }
}
