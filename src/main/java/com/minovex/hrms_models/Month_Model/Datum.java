/*
 * Gson binding for one month entry: the JSON keys pk_monthid and monthname fill the two String
 * fields, and the id is kept as text rather than as a number.
 */
package com.minovex.hrms_models.Month_Model;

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
