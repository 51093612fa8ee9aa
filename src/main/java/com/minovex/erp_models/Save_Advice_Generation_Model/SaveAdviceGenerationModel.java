/*
 * Gson fills the status, message and item list from the capitalised keys named in SerializedName;
 * a key absent from the JSON leaves its field null.
 */
package com.minovex.erp_models.Save_Advice_Generation_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The BTH finalise list answer: {"Status", "StatusMsg", "Response": [...]}. */
public class SaveAdviceGenerationModel {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("StatusMsg")
    @Expose
    private String statusMsg;
    /**
     * The item type is the Response class of this same package.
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
