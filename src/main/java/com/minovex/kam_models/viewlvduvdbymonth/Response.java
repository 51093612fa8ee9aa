/*
 * Holds one month's totals from a JSON reply. Gson fills it through reflection using the
 * @SerializedName keys, and callers read it back through plain getters and setters. The key names
 * mix case ("In_tot_hour" beside "out_tot_hour"), and Gson matches them exactly, so each quoted
 * string must stay as the server sends it.
 */
package com.minovex.kam_models.viewlvduvdbymonth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * When a key is absent from the JSON, Gson leaves the int fields at 0, so a zero total can
     * mean either no data or a missing key.
     */
    @SerializedName("Year")
    @Expose
    private int year;
    @SerializedName("Month")
    @Expose
    private String month;
    @SerializedName("In_tot_hour")
    @Expose
    private int inTotHour;
    @SerializedName("In_tot_prq")
    @Expose
    private int inTotPrq;
    @SerializedName("out_tot_hour")
    @Expose
    private int outTotHour;
    @SerializedName("out_tot_docket")
    @Expose
    private int outTotDocket;
    /**
     * The averages stay as String, so whatever format the server sends is kept without parsing or
     * rounding.
     */
    @SerializedName("In_tot_avg")
    @Expose
    private String inTotAvg;
    @SerializedName("Out_tot_avg")
    @Expose
    private String outTotAvg;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getInTotHour() {
        return inTotHour;
    }

    public void setInTotHour(int inTotHour) {
        this.inTotHour = inTotHour;
    }

    public int getInTotPrq() {
        return inTotPrq;
    }

    public void setInTotPrq(int inTotPrq) {
        this.inTotPrq = inTotPrq;
    }

    public int getOutTotHour() {
        return outTotHour;
    }

    public void setOutTotHour(int outTotHour) {
        this.outTotHour = outTotHour;
    }

    public int getOutTotDocket() {
        return outTotDocket;
    }

    public void setOutTotDocket(int outTotDocket) {
        this.outTotDocket = outTotDocket;
    }

    public String getInTotAvg() {
        return inTotAvg;
    }

    public void setInTotAvg(String inTotAvg) {
        this.inTotAvg = inTotAvg;
    }

    public String getOutTotAvg() {
        return outTotAvg;
    }

    public void setOutTotAvg(String outTotAvg) {
        this.outTotAvg = outTotAvg;
    }

}
