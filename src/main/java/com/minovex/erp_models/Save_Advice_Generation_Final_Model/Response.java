/*
 * Gson maps the Status and StatusMsg keys onto two strings. BthFinalizationActivity closes its
 * screen only when the first item's status equals the string "1".
 */
package com.minovex.erp_models.Save_Advice_Generation_Final_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The save's outcome. */
public class Response {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("StatusMsg")
    @Expose
    private String statusMsg;

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }
}
