/*
 * One on-hold row: the vehicle number from the key Vehicleno and its reasons text from Reasons,
 * each left null when the key is missing.
 */
package com.minovex.kam_models.on_hold_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItem {

    @SerializedName("Vehicleno")
    @Expose
    private String vehicleno;

    @SerializedName("Reasons")
    @Expose
    private String reasons;

    public String getVehicleno() {
        return vehicleno;
    }

    public String getReasons() {
        return reasons;
    }
}
