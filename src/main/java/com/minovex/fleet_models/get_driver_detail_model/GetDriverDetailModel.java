/*
 * Gson-mapped driver detail response: a list of LsJobOrderVehicledetail entries plus an untyped
 * "lsWorkItem" value, both read through plain accessors.
 */
package com.minovex.fleet_models.get_driver_detail_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDriverDetailModel {

    @SerializedName("lsWorkItem")
    @Expose
    private Object lsWorkItem;
    /**
     * Stays null when the JSON lacks this key or sends null, so check before iterating; an empty
     * JSON array yields an empty list instead.
     */
    @SerializedName("lsJobOrder_Vehicledetail")
    @Expose
    private List<LsJobOrderVehicledetail> lsJobOrderVehicledetail = null;

    public List<LsJobOrderVehicledetail> getLsJobOrderVehicledetail() {
        return lsJobOrderVehicledetail;
    }

    public void setLsJobOrderVehicledetail(List<LsJobOrderVehicledetail> lsJobOrderVehicledetail) {
        this.lsJobOrderVehicledetail = lsJobOrderVehicledetail;
    }

    public Object getLsWorkItem() {
        return lsWorkItem;
    }

    public void setLsWorkItem(Object lsWorkItem) {
        this.lsWorkItem = lsWorkItem;
    }

}
