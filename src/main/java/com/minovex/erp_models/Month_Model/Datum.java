/*
 * Binds one month entry of a JSON reply through Gson: the id arrives under "pk_monthid" and is
 * kept as a String, and the name arrives under "monthname", each with a plain getter and setter.
 */
package com.minovex.erp_models.Month_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_monthid")
    @Expose
    private String pkMonthid;
    @SerializedName("monthname")
    @Expose
    private String monthname;

    public String getPkMonthid() {
        return pkMonthid;
    }

    public void setPkMonthid(String pkMonthid) {
        this.pkMonthid = pkMonthid;
    }

    public String getMonthname() {
        return monthname;
    }

    public void setMonthname(String monthname) {
        this.monthname = monthname;
    }

}
