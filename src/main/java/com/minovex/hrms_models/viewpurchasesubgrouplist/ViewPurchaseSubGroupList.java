/*
 * Holds the parsed status, message and Datum list, matched to "status", "Message" and "Data"
 * exactly as cased. There are getters only, and any absent key gives null.
 */
package com.minovex.hrms_models.viewpurchasesubgrouplist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ViewPurchaseSubGroupList {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

}
