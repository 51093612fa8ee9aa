/*
 * One standing vehicle row: vehicle, from and to locations, customer, date, hours and last event,
 * each the raw string of its JSON key. The standing-for-loading ResponseItem extends this class,
 * so a change to these keys or getters changes both answers.
 */
package com.minovex.kam_models.view_stand_for_loading_unloading.new_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItem {

    @SerializedName("Vehicle")
    @Expose
    private String vehicle;

    /**
     * Hours is a string; any numeric use must parse it in the caller.
     */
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

    public String getHours() {
        return hours;
    }

    public String getToLocation() {
        return toLocation;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public String getCustomer() {
        return customer;
    }

    public String getDate() {
        return date;
    }

    public String getLastevent() {
        return lastevent;
    }
}
