/*
 * Holds the top-level vehicle detail result as two Gson-bound lists: one of job-order vehicle
 * records and one of work items. Callers reach the lists only through its getters and setters.
 */
package com.minovex.fleet_models.get_vehicle_detail_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVehicleDetailModel {

    /**
     * Gson matches the JSON key by this annotation string, which keeps an underscore that the Java
     * name drops. The field can be renamed safely, but the string cannot. Both lists stay null,
     * not empty, when their key is absent or null.
     */
    @SerializedName("lsJobOrder_Vehicledetail")
    @Expose
    private List<LsJobOrderVehicledetail> lsJobOrderVehicledetail = null;
    @SerializedName("lsWorkItem")
    @Expose
    private List<LsWorkItem> lsWorkItem = null;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every later
     * reader of this object.
     */
    public List<LsJobOrderVehicledetail> getLsJobOrderVehicledetail() {
        return lsJobOrderVehicledetail;
    }

    public void setLsJobOrderVehicledetail(List<LsJobOrderVehicledetail> lsJobOrderVehicledetail) {
        this.lsJobOrderVehicledetail = lsJobOrderVehicledetail;
    }

    public List<LsWorkItem> getLsWorkItem() {
        return lsWorkItem;
    }

    public void setLsWorkItem(List<LsWorkItem> lsWorkItem) {
        this.lsWorkItem = lsWorkItem;
    }

}
