/*
 * Holds one verifier choice parsed by Gson: the JSON "Value" and "Name" keys fill the two fields,
 * which only the getters expose.
 */
package com.minovex.fleet_models.verified_by_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifiedByModel {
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
