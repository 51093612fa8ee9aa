package com.minovex.kam_models.view_stand_for_loading_unloading.new_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItem {

    @SerializedName("Vehicle")
    @Expose
    private String vehicle;

    @SerializedName("Hours")
    @Expose
    private String hours;

    @SerializedName("ToLocation")
    @Expose
    private String toLocation;

    @SerializedName("FromLocation")
    @Expose
    private String fromLocation;

    @SerializedName("Customer")
    @Expose
    private String customer;

    @SerializedName("Date")
    @Expose
    private String date;

    @SerializedName("Lastevent")
    @Expose
    private String lastevent;

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLastevent() {
        return lastevent;
    }

    public void setLastevent(String lastevent) {
        this.lastevent = lastevent;
    }
}
