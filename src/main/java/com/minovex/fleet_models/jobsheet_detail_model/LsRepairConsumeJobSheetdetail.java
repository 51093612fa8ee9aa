/*
 * Gson fills only the "KMReading" key of each job sheet entry and ignores any other keys.
 */
package com.minovex.fleet_models.jobsheet_detail_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LsRepairConsumeJobSheetdetail {
    @SerializedName("KMReading")
    @Expose
    private String kMReading;

    public String getKMReading() {
        return kMReading;
    }
}
