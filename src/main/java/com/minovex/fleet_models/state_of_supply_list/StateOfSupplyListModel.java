package com.minovex.fleet_models.state_of_supply_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A state of supply choice; a value and name pair like JobOrderVehicleNumber. */
public class StateOfSupplyListModel {

    /**
     * Bound to "Value" and "Name" by SerializedName; a missing key leaves its field null.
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
