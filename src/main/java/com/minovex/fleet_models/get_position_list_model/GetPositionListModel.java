/*
 * Gson maps each position's "Value" and "Name" keys to these fields; an absent key leaves its
 * getter returning null.
 */
package com.minovex.fleet_models.get_position_list_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPositionListModel {
    @SerializedName("Value")
    @Expose
    private String value;
    @SerializedName("Name")
    @Expose
    private String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
