package com.minovex.fleet_models.item_list_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An item choice of the repair consume item list; a value and name pair like JobOrderVehicleNumber. */
public class ItemListModel {

    /**
     * Keys are bound by SerializedName, so renaming a field is harmless, but changing an
     * annotation string is not.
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
