/*
 * Holds only a status and a list of Datum rows, read by Gson from "status" and "Data". No message
 * key is parsed, and a missing key leaves its field null.
 */
package com.minovex.hrms_models.viewpendingpo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ViewPendingPo {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Data")
    @Expose
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }

}
