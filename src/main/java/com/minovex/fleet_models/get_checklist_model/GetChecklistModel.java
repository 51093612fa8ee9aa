/*
 * Wraps a checklist response: Gson fills the single list from the key lsCheckList_Vehicledetail,
 * turning each element into an LsCheckListVehicledetail.
 */
package com.minovex.fleet_models.get_checklist_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetChecklistModel {

    /**
     * Starts as null and stays null when the key is absent, so callers must check it before
     * iterating.
     */
    @SerializedName("lsCheckList_Vehicledetail")
    @Expose
    private List<LsCheckListVehicledetail> lsCheckListVehicledetail = null;

    public List<LsCheckListVehicledetail> getLsCheckListVehicledetail() {
        return lsCheckListVehicledetail;
    }

    public void setLsCheckListVehicledetail(List<LsCheckListVehicledetail> lsCheckListVehicledetail) {
        this.lsCheckListVehicledetail = lsCheckListVehicledetail;
    }

}
