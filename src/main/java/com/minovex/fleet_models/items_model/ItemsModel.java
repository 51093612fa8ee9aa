/*
 * Wraps the JSON array under the key lsRepairConsume_Itemdetail as a list of
 * LsRepairConsumeItemdetail rows, which Gson binds through the annotations.
 */
package com.minovex.fleet_models.items_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsModel {
    @SerializedName("lsRepairConsume_Itemdetail")
    @Expose
    private List<LsRepairConsumeItemdetail> lsRepairConsumeItemdetail = null;

    public List<LsRepairConsumeItemdetail> getLsRepairConsumeItemdetail() {
        return lsRepairConsumeItemdetail;
    }

    public void setLsRepairConsumeItemdetail(List<LsRepairConsumeItemdetail> lsRepairConsumeItemdetail) {
        this.lsRepairConsumeItemdetail = lsRepairConsumeItemdetail;
    }
}
