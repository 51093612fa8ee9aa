package com.minovex.fleet_models.orm_details_repair_consume;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An ORM number choice for a repair consume job order; a value and name pair like JobOrderVehicleNumber. */
public class ORMDetailsRepairConsumeModel {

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
