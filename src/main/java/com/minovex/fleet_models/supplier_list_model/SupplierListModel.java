package com.minovex.fleet_models.supplier_list_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A supplier choice; a value and name pair like JobOrderVehicleNumber. */
public class SupplierListModel {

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
