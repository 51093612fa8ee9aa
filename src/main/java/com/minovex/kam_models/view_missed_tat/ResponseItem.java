/*
 * One missed-TAT row: request number, origin and destination cities, vehicle number and customer
 * code, each kept as the raw string its JSON key carries, with no parsing here.
 */
package com.minovex.kam_models.view_missed_tat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItem {

    /**
     * The key is spelled Prqno here, unlike PRQNo in the missed-indent row, and Gson matches keys
     * case by case.
     */
    @SerializedName("Prqno")
    @Expose
    private String prqno;

    @SerializedName("Fromcity")
    @Expose
    private String fromcity;

    @SerializedName("Tocity")
    @Expose
    private String tocity;

    @SerializedName("Vehicleno")
    @Expose
    private String vehicleno;

    @SerializedName("Custcode")
    @Expose
    private String custcode;

    public String getPrqno() {
        return prqno;
    }

    public String getFromcity() {
        return fromcity;
    }

    public String getTocity() {
        return tocity;
    }

    public String getVehicleno() {
        return vehicleno;
    }

    public String getCustcode() {
        return custcode;
    }
}
