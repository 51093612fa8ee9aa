/*
 * Holds one row of a JSON response as ten String values that Gson fills from the annotated keys.
 * Every value stays text, including the cost, month and year, so any arithmetic or date handling
 * is left to the caller. The accessors only read and write their own field, and nothing here ties
 * one field to another.
 */
package com.minovex.crm_models.viewbusinesstarget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * The accessors placed between this field and the rest do not affect mapping, because Gson
     * looks only at the fields and their annotated keys.
     */
    @SerializedName("pk_businesstargetId")
    @Expose
    private String pkBusinesstargetId;

    public String getPkBusinesstargetId() {
        return pkBusinesstargetId;
    }

    public void setPkBusinesstargetId(String pkBusinesstargetId) {
        this.pkBusinesstargetId = pkBusinesstargetId;
    }

    /**
     * Gson matches keys case-sensitively, so MonthDes, YearDes and TerritoryName must keep their
     * capitals while dated, description and the others stay lowercase; a mismatch leaves the field
     * null.
     */
    @SerializedName("dated")
    @Expose
    private String dated;
    @SerializedName("MonthDes")
    @Expose
    private String monthDes;
    @SerializedName("YearDes")
    @Expose
    private String yearDes;
    @SerializedName("TerritoryName")
    @Expose
    private String territoryName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("businesstype")
    @Expose
    private String businesstype;
    /**
     * Kept as a String, so a JSON number arrives as its text and a formatted amount arrives as
     * written; either one must be parsed before any calculation.
     */
    @SerializedName("targetcost")
    @Expose
    private String targetcost;
    @SerializedName("empname")
    @Expose
    private String empname;
    @SerializedName("targetfor")
    @Expose
    private String targetfor;

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getMonthDes() {
        return monthDes;
    }

    public void setMonthDes(String monthDes) {
        this.monthDes = monthDes;
    }

    public String getYearDes() {
        return yearDes;
    }

    public void setYearDes(String yearDes) {
        this.yearDes = yearDes;
    }

    public String getTerritoryName() {
        return territoryName;
    }

    public void setTerritoryName(String territoryName) {
        this.territoryName = territoryName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(String businesstype) {
        this.businesstype = businesstype;
    }

    public String getTargetcost() {
        return targetcost;
    }

    public void setTargetcost(String targetcost) {
        this.targetcost = targetcost;
    }

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getTargetfor() {
        return targetfor;
    }

    public void setTargetfor(String targetfor) {
        this.targetfor = targetfor;
    }
}
