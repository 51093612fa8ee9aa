/*
 * Holds one opportunity activity row as a Realm object: the opportunity's id, code and name,
 * contact e-mail and company, due and action dates, remarks, a file name, RPFEventName,
 * FMonthName, FDay, a status, pk_rfpmilestoneId and an employee name. All fields are Strings with
 * direct getters and setters, and nothing is computed or validated. Realm keeps a column per field
 * name, and no field is declared a primary key, so several rows may share one pk_opportunityId.
 */
package com.minovex.crm_database.models.opportunity_models;

import io.realm.RealmObject;

/**
 * Realm relies on the implicit no-argument constructor this class keeps. On a managed instance the
 * setters must be called within a write transaction, while on an unmanaged one they are plain
 * field writes.
 */
public class OpportunityActivitiesModel extends RealmObject {
    // variables
    private String pk_opportunityId;
    private String opportunitycode;
    private String opportunityname;
    private String Emailid;
    private String companyName;
    /**
     * Both dates stay as text, so a Realm sort on duedate or actiondate orders them character by
     * character. That matches date order only when the stored format is fixed width and puts the
     * year first.
     */
    private String duedate;
    private String actiondate;
    private String remarks;
    /**
     * Only a file name string is kept here; the object holds no file content.
     */
    private String filename;
    private String RPFEventName;
    private String FMonthName;
    private String FDay;
    private String Status;
    /**
     * Stored independently of pk_opportunityId, and neither is a primary key, so the pair is not
     * checked for uniqueness.
     */
    private String pk_rfpmilestoneId;
    private String  empname;
    //***********************************

    // GETTER AND SETTER
    //**************************************************
    //--------------------------------------------------
    public String getPk_opportunityId() {
        return pk_opportunityId;
    }
    public void setPk_opportunityId(String pk_opportunityId) {
        this.pk_opportunityId = pk_opportunityId;
    }
    //--------------------------------------------------
    public String getOpportunitycode() {
        return opportunitycode;
    }
    public void setOpportunitycode(String opportunitycode) {
        this.opportunitycode = opportunitycode;
    }
    //--------------------------------------------------

    //--------------------------------------------------
    public String getOpportunityname() {
        return opportunityname;
    }
    public void setOpportunityname(String opportunityname) {
        this.opportunityname = opportunityname;
    }
    //--------------------------------------------------

    //--------------------------------------------------
    public String getEmailid() {
        return Emailid;
    }
    public void setEmailid(String emailid) {
        // The field name starts with a capital and the parameter does not, so the bare assignment
        // reaches the field. The Realm column keeps the exact spelling Emailid.
        Emailid = emailid;
    }
    //--------------------------------------------------

    //---------------------------------------------------
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    //---------------------------------------------------
    //---------------------------------------------------

    public String getDuedate() {
        return duedate;
    }
    public void setDuedate(String duedate) {
        this.duedate = duedate;
    }
    //---------------------------------------------------

    //---------------------------------------------------
    public String getActiondate() {
        return actiondate;
    }
    public void setActiondate(String actiondate) {
        this.actiondate = actiondate;
    }
    //---------------------------------------------------

    //---------------------------------------------------
    public String getRemarks() {
        return remarks;
    }
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    //---------------------------------------------------

    //---------------------------------------------------
    public String getFilename() {
        return filename;
    }
    public void setFilename(String filename) {
        this.filename = filename;
    }
    //---------------------------------------------------

    //---------------------------------------------------
    public String getRPFEventName() {
        return RPFEventName;
    }
    public void setRPFEventName(String RPFEventName) {
        this.RPFEventName = RPFEventName;
    }
    //---------------------------------------------------

    //---------------------------------------------------
    public String getFMonthName() {
        return FMonthName;
    }
    public void setFMonthName(String FMonthName) {
        this.FMonthName = FMonthName;
    }
    //---------------------------------------------------

    //---------------------------------------------------
    public String getFDay() {
        return FDay;
    }
    public void setFDay(String FDay) {
        this.FDay = FDay;
    }
    //---------------------------------------------------

    //---------------------------------------------------
    public String getStatus() {
        return Status;
    }
    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the value
     * reach the field. Without it the parameter would be assigned to itself and the field would
     * stay unchanged.
     */
    public void setStatus(String Status) {
        this.Status = Status;
    }
    //---------------------------------------------------

    //---------------------------------------------------
    public String getPk_rfpmilestoneId() {
        return pk_rfpmilestoneId;
    }
    public void setPk_rfpmilestoneId(String pk_rfpmilestoneId) {
        this.pk_rfpmilestoneId = pk_rfpmilestoneId;
    }
    //---------------------------------------------------

    public String getEmpname() {
        return empname;
    }
    public void setEmpname(String empname) {
        this.empname = empname;
    }
    //---------------------------------------------------
}
