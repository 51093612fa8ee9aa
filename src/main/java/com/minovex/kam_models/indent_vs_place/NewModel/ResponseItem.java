/*
 * Holds nine strings that Gson reads from one report row. IndentVSPlaced builds each one with Gson
 * from a row inside a Data entry's Response array and counts it as placed when placementdt is not
 * blank.
 */
package com.minovex.kam_models.indent_vs_place.NewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One indent against its placement, as the dashboard's indent-vs-placed report lists it.
 */
public class ResponseItem {

    @SerializedName("orderid")
    @Expose
    private String orderid;
    @SerializedName("dockno")
    @Expose
    private String dockno;
    @SerializedName("entrydt")
    @Expose
    private String entrydt;
    /**
     * An empty or missing placementdt makes the indent count as not placed in the totals; the date
     * itself stays as text.
     */
    @SerializedName("placementdt")
    @Expose
    private String placementdt;
    @SerializedName("from_loc")
    @Expose
    private String fromLoc;
    @SerializedName("to_loc")
    @Expose
    private String toLoc;
    /**
     * This key starts with a capital V, "Vehicleno", unlike the rest, and must keep that case to
     * map.
     */
    @SerializedName("Vehicleno")
    @Expose
    private String vehicleno;
    @SerializedName("ftltype")
    @Expose
    private String ftltype;
    @SerializedName("status")
    @Expose
    private String status;

    public String getOrderid() {
        return orderid;
    }

    public String getDockno() {
        return dockno;
    }

    public String getEntrydt() {
        return entrydt;
    }

    public String getPlacementdt() {
        return placementdt;
    }

    public String getFromLoc() {
        return fromLoc;
    }

    public String getToLoc() {
        return toLoc;
    }

    public String getVehicleno() {
        return vehicleno;
    }

    public String getFtltype() {
        return ftltype;
    }

    public String getStatus() {
        return status;
    }
}
