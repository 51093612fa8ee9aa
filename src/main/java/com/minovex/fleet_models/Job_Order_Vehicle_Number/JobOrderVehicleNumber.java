/*
 * Holds one Value and Name pair that Gson parses from the "Value" and "Name" JSON keys, both as
 * plain strings.
 */
package com.minovex.fleet_models.Job_Order_Vehicle_Number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobOrderVehicleNumber {

    @SerializedName("Value")
    @Expose
    private String Value;

    @SerializedName("Name")
    @Expose
    private String Name;

    public String getValue() {
        return Value;
    }

    /**
     * Assigns without this because the capitalized field and the lowercase parameter differ in
     * case.
     */
    public void setValue(String value) {
        Value = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
