package com.minovex.fleet_models.repair_consume_joborder_lis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A job order choice for repair consume; a value and name pair like JobOrderVehicleNumber. */
public class RepairConsumeJoborderList {

    /**
     * SerializedName binds the keys "Value" and "Name"; a missing key leaves its field null.
     */
    @SerializedName("Value")
    @Expose
    private String Value;

    @SerializedName("Name")
    @Expose
    private String Name;

    public String getValue() {
        return Value;
    }

    public String getName() {
        return Name;
    }
}
