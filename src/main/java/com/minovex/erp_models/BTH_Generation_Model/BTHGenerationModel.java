/*
 * Gson fills the three fields through their SerializedName keys, which start with capitals; any
 * key absent from the JSON leaves its field null. Response is this package's own item class,
 * resolved without an import.
 */
package com.minovex.erp_models.BTH_Generation_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The BTH advice list answer: {"Status", "StatusMsg", "Response": [...]}. */
public class BTHGenerationModel {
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
