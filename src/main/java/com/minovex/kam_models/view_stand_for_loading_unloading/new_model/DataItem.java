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

    public void setLocation(String location) {
        this.location = location;
    }

    public List<ResponseItem> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseItem> response) {
        this.response = response;
    }
}
