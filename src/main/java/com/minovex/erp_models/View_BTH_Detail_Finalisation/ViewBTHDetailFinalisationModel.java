/*
 * BthFinalizationActivity parses the detail answer into this class and checks getStatus() against
 * "1". It then reads only the first Response item; on any other status it shows getStatusMsg().
 */
package com.minovex.erp_models.View_BTH_Detail_Finalisation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The BTH finalisation detail answer: {"Status", "StatusMsg", "Response": [...]}. */
public class ViewBTHDetailFinalisationModel {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("StatusMsg")
    @Expose
    private String statusMsg;
    /**
     * An empty list with status "1" makes the first-item read throw.
     */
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
