/*
 * One location group of the standing-for-unloading answer: the Location name and the vehicles
 * standing there, as this package's ResponseItem rows.
 */
package com.minovex.kam_models.view_stand_for_loading_unloading.new_model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataItem {

    @SerializedName("Location")
    @Expose
    private String location;

    @SerializedName("Response")
    @Expose
    private List<ResponseItem> response;

    public String getLocation() {
        return location;
    }

    public List<ResponseItem> getResponse() {
        return response;
    }
}
