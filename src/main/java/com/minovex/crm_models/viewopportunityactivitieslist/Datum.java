/*
 * Holds one entry of an opportunity activity list as Gson maps it from JSON, binding each field to
 * the key named in its @SerializedName and setting it by reflection. All values, including the due
 * and action dates and the day and month parts, are plain strings, null when their key is absent.
 * Three fields have two accessor pairs each, differing only in the case of the letter after get or
 * set; both pairs read and write the same field, so a change through either is seen by the other.
 */
package com.minovex.crm_models.viewopportunityactivitieslist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_opportunityId")
    @Expose
    private String pkOpportunityId;

    @SerializedName("opportunitycode")
    @Expose
    private String opportunitycode;
    @SerializedName("opportunityname")
    @Expose
    private String opportunityname;
    @SerializedName("Emailid")
    @Expose
    private String emailid;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    @SerializedName("duedate")
    @Expose
    private String duedate;
    @SerializedName("actiondate")
    @Expose
    private String actiondate;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("filename")
    @Expose
    private String filename;

    @SerializedName("pk_rfpmilestoneId")
    @Expose
    private String pk_rfpmilestoneId;

    /**
     * The field names RPFEventName, FMonthName, FDay and Status match their JSON keys letter for
     * letter, upper-case start included; the annotations, not these names, decide the mapping.
     */
    @SerializedName("RPFEventName")
    @Expose
    private String RPFEventName;

    @SerializedName("FMonthName")
    @Expose
    private String FMonthName;

    @SerializedName("FDay")
    @Expose
    private String FDay;

    @SerializedName("Status")
    @Expose
    private String Status;

    @SerializedName("empname")
    @Expose
    private String empname;

    public String getPkOpportunityId() {
        return pkOpportunityId;
    }

    public void setPkOpportunityId(String pkOpportunityId) {
        this.pkOpportunityId = pkOpportunityId;
    }

    public String getOpportunitycode() {
        return opportunitycode;
    }

    public void setOpportunitycode(String opportunitycode) {
        this.opportunitycode = opportunitycode;
    }

    public String getOpportunityname() {
        return opportunityname;
    }

    public void setOpportunityname(String opportunityname) {
        this.opportunityname = opportunityname;
    }

    public String getEmailid() {
        return emailid;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDuedate() {
        return duedate;
    }

    public void setDuedate(String duedate) {
        this.duedate = duedate;
    }

    public String getActiondate() {
        return actiondate;
    }

    public void setActiondate(String actiondate) {
        this.actiondate = actiondate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getRPFEventName() {
        return RPFEventName;
    }

    public void setRPFEventName(String RPFEventName) {
        this.RPFEventName = RPFEventName;
    }

    public String getFMonthName() {
        return FMonthName;
    }

    public void setFMonthName(String FMonthName) {
        this.FMonthName = FMonthName;
    }

    public String getFDay() {
        return FDay;
    }

    public void setFDay(String FDay) {
        this.FDay = FDay;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * The parameter is status while the field is Status, so the plain assignment reaches the field
     * without needing this.
     */
    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Second getter for RPFEventName; returns the same value as getRPFEventName.
     */
    public String getrPFEventName() {
        return RPFEventName;
    }

    /**
     * Writes the same field as setRPFEventName, so getRPFEventName sees this value too.
     */
    public void setrPFEventName(String RPFEventName) {
        this.RPFEventName = RPFEventName;
    }

    /**
     * Reads FMonthName, the same field getFMonthName returns.
     */
    public String getfMonthName() {
        return FMonthName;
    }

    public void setfMonthName(String FMonthName) {
        this.FMonthName = FMonthName;
    }

    /**
     * Reads FDay, the same field getFDay returns.
     */
    public String getfDay() {
        return FDay;
    }

    /**
     * Shares FDay with setFDay, so whichever of the two runs last decides the stored value.
     */
    public void setfDay(String FDay) {
        this.FDay = FDay;
    }

    /**
     * Returns the raw "pk_rfpmilestoneId" value; the getter keeps the underscore of the field
     * name.
     */
    public String getPk_rfpmilestoneId() {
        return pk_rfpmilestoneId;
    }

    public void setPk_rfpmilestoneId(String pk_rfpmilestoneId) {
        this.pk_rfpmilestoneId = pk_rfpmilestoneId;
    }

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }
}
