/*
 * Holds the lsORM_Vehicledetail array that Gson reads into LsORMVehicledetail records.
 */
package com.minovex.fleet_models.get_orm_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetORMDetail {

    @SerializedName("lsORM_Vehicledetail")
    @Expose
    private List<LsORMVehicledetail> lsORMVehicledetail = null;

    public List<LsORMVehicledetail> getLsORMVehicledetail() {
        return lsORMVehicledetail;
    }

    public void setLsORMVehicledetail(List<LsORMVehicledetail> lsORMVehicledetail) {
        this.lsORMVehicledetail = lsORMVehicledetail;
    }

}
