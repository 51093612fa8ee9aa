/*
 * Holds one business target record as a Realm-persisted object, where each private field becomes a
 * column of the same name and every value is a nullable String behind a plain getter and setter.
 * Dates, month, year and cost are all kept as text, and this class does no parsing or validation
 * of them. No field carries a primary key or index annotation, so Realm enforces no uniqueness on
 * pk_businesstargetId.
 */
package com.minovex.crm_database.models.business_target_model;

import io.realm.RealmObject;

/**
 * Realm builds its schema from these fields, so renaming or retyping one changes the stored
 * schema. On a managed instance the setters must run inside a Realm write transaction.
 */
public class BusinessTargetModel extends RealmObject {

    //variable
    private String pk_businesstargetId;
    private String dated;
    private String MonthDes;
    private String YearDes;
    private String TerritoryName;
    private String description;
    private String businesstype;
    private String empname;
    /**
     * Kept as a String, so "1500" and "1500.00" are unequal values. A Realm sort on this column
     * orders characters, not amounts.
     */
    private String targetcost;
    private String targetfor;



    //Getter and Setter for all fields
   //**********************************************************

    public String getPk_businesstargetId() {
        return pk_businesstargetId;
    }

    public void setPk_businesstargetId(String pk_businesstargetId) {
        this.pk_businesstargetId = pk_businesstargetId;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getMonthDes() {
        return MonthDes;
    }

    public void setMonthDes(String monthDes) {
        MonthDes = monthDes;
    }

    public String getYearDes() {
        return YearDes;
    }

    public void setYearDes(String yearDes) {
        YearDes = yearDes;
    }

    public String getTerritoryName() {
        return TerritoryName;
    }

    public void setTerritoryName(String territoryName) {
        TerritoryName = territoryName;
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

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getTargetcost() {
        return targetcost;
    }

    public void setTargetcost(String targetcost) {
        this.targetcost = targetcost;
    }

    public String getTargetfor() {
        return targetfor;
    }

    public void setTargetfor(String targetfor) {
        this.targetfor = targetfor;
    }

}
