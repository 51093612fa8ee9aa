package com.minovex.kam_models.viewlr_tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItem {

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

    @SerializedName("LRno")
    @Expose
    private String lRno;

    @SerializedName("LRDate")
    @Expose
    private String lRDate;

    public String getPRQNo() {
        return pRQNo;
    }

    public void setPRQNo(String pRQNo) {
        this.pRQNo = pRQNo;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getCurrentEvent() {
        return currentEvent;
    }

    public void setCurrentEvent(String currentEvent) {
        this.currentEvent = currentEvent;
    }

    public String getLRno() {
        return lRno;
    }

    public void setLRno(String lRno) {
        this.lRno = lRno;
    }

    public String getLRDate() {
        return lRDate;
    }

    public void setLRDate(String lRDate) {
        this.lRDate = lRDate;
    }
}
