/*
 * Wraps the JSON array under the key lsRepairConsume_JobSheetdetail as a list of
 * LsRepairConsumeJobSheetdetail rows, which Gson fills through the annotations.
 */
package com.minovex.fleet_models.jobsheet_detail_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JobsheetDetailModel {
    @SerializedName("lsRepairConsume_JobSheetdetail")
    @Expose
    private List<LsRepairConsumeJobSheetdetail> lsRepairConsumeJobSheetdetail = null;

    public List<LsRepairConsumeJobSheetdetail> getLsRepairConsumeJobSheetdetail() {
        return lsRepairConsumeJobSheetdetail;
    }

    public void setLsRepairConsumeJobSheetdetail(List<LsRepairConsumeJobSheetdetail> lsRepairConsumeJobSheetdetail) {
        this.lsRepairConsumeJobSheetdetail = lsRepairConsumeJobSheetdetail;
    }
}
