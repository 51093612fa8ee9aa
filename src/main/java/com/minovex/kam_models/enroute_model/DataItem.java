/*
 * Location group of the en-route reply: one Location string with the vehicle rows that Gson places
 * under it.
 */
package com.minovex.kam_models.enroute_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem {

    @SerializedName("Response")
    private List<ResponseItem> response;

    @SerializedName("Location")
    private String location;

    public List<ResponseItem> getResponse() {
        return response;
    }

    public String getLocation() {
        return location;
    }
}
