/*
 * Holds one location, read from "LocName"; the report screens use this name as the location filter
 * when it is picked.
 */
package com.minovex.kam_models.location_city_wise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItem {

    @SerializedName("LocName")
    @Expose
    private String locName;

    public String getLocName() {
        return locName;
    }
}
