/*
 * One LR tracking row: request number, customer, origin, destination, current event, LR number and
 * LR date, all raw strings from their JSON keys.
 */
package com.minovex.kam_models.viewlr_tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItem {

    /**
     * The same PRQNo key spelling as the missed-indent row.
     */
    @SerializedName("PRQNo")
    @Expose
    private String pRQNo;

    @SerializedName("Customer")
    @Expose
    private String customer;

    @SerializedName("Destination")
    @Expose
    private String destination;

    @SerializedName("Origin")
    @Expose
    private String origin;

    @SerializedName("CurrentEvent")
    @Expose
    private String currentEvent;

    /**
     * The key is LRno with a lower-case no while the date key is LRDate; each must match the
     * server's key exactly.
     */
    @SerializedName("LRno")
    @Expose
    private String lRno;

    @SerializedName("LRDate")
    @Expose
    private String lRDate;

    public String getPRQNo() {
        return pRQNo;
    }

    public String getCustomer() {
        return customer;
    }

    public String getDestination() {
        return destination;
    }

    public String getOrigin() {
        return origin;
    }

    public String getCurrentEvent() {
        return currentEvent;
    }

    public String getLRno() {
        return lRno;
    }

    public String getLRDate() {
        return lRDate;
    }
}
