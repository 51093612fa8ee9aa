/*
 * Holds one opportunity row as a Realm object in which stage, status and assignee are plain text,
 * while priority and probability each come as an id beside a text value. It also copies the
 * prospect's id, name, company, address and mobile number, the territory and product names, and
 * the current and next follow-up dates and remarks. Every field is a String behind a plain getter
 * and setter, so the class neither validates nor converts anything, and no field is marked as a
 * Realm primary key.
 */
package com.minovex.crm_database.models.opportunity_models;

import io.realm.RealmObject;

/**
 * Its prospect and follow-up fields repeat those of OpportunityFollowUpModel with the same names
 * and types. The two classes are still separate Realm tables, so a change written to one is not
 * seen in the other.
 */
public class OpportunityModel extends RealmObject {

    //variables
    private String pk_opportunityId;
    private String opportunitycode;
    /**
     * Stage, Status and AssignTo hold only text, with no id beside them, so matching them against
     * a list of options depends on the exact text stored.
     */
    private String Stage;
    private String Status;
    private String  AssignTo;
    private String pk_prospectId;
    private String prospectName;
    private String companyName;
    private String address;
    private String mobileNo;
    /**
     * dated and both follow-up dates are text, so a Realm sort on them orders characters. That
     * gives date order only for a fixed-width, year-first format.
     */
    private String dated;
    private String TerritoryName;
    private String ProductName;
    private String CurrentFollowUpDate;
    private String NextFollowUpDate;
    private String CurrentFollowUpRemarks;
    /**
     * pk_priorityId and Priority are written through separate setters. Changing one leaves the
     * other as it was, so both need updating together to stay in step.
     */
    private String pk_priorityId;
    private String Priority;
    /**
     * The same applies to probability. Both halves are text, so a Realm filter on Probability
     * compares strings, not numbers.
     */
    private String pk_probabilityId;
    private String Probability;


    //****************************************************



    //GETTER AND SETTER
    //----------------------------------------------------
    //pk_opportunityId
    public String getPk_opportunityId() {
        return pk_opportunityId;
    }
    public void setPk_opportunityId(String pk_opportunityId) {
        this.pk_opportunityId = pk_opportunityId;
    }
    //----------------------------------------------------

    //Opportunity Code
    public String getOpportunitycode() {
        return opportunitycode;
    }
    public void setOpportunitycode(String opportunitycode) {
        this.opportunitycode = opportunitycode;
    }

    //----------------------------------------------------

    //Stage
    public String getStage() {
        return Stage;
    }
    /**
     * The field Stage is capitalised and the parameter is lowercase, so the bare assignment writes
     * the field. If the parameter were renamed Stage it would shadow the field and assign to
     * itself.
     */
    public void setStage(String stage) {
        Stage = stage;
    }
    //----------------------------------------------------

    //status
    public String getStatus() {
        return Status;
    }
    public void setStatus(String status) {
        Status = status;
    }
    //----------------------------------------------------

    //Assign to
    public String getAssignTo() {
        return AssignTo;
    }
    public void setAssignTo(String assignTo) {
        AssignTo = assignTo;
    }
    //----------------------------------------------------

    //pk_prospectId
    public String getPk_prospectId() {
        return pk_prospectId;
    }
    public void setPk_prospectId(String pk_prospectId) {
        this.pk_prospectId = pk_prospectId;
    }
    //----------------------------------------------------

    //prospect Name
    public String getProspectName() {
        return prospectName;
    }
    public void setProspectName(String prospectName) {
        this.prospectName = prospectName;
    }
    //----------------------------------------------------

    //companyName
    public String getCompanyName() {
        return companyName;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    //----------------------------------------------------

    //address
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    //----------------------------------------------------

    //Mobile Number
    public String getMobileNo() {
        return mobileNo;
    }
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
    //----------------------------------------------------

    //Date
    public String getDated() {
        return dated;
    }
    public void setDated(String dated) {
        this.dated = dated;
    }
    //----------------------------------------------------

    //TerritoryName
    public String getTerritoryName() {
        return TerritoryName;
    }
    public void setTerritoryName(String territoryName) {
        TerritoryName = territoryName;
    }
    //----------------------------------------------------

    //ProductName
    public String getProductName() {
        return ProductName;
    }
    public void setProductName(String productName) {
        ProductName = productName;
    }
    //----------------------------------------------------

    //CurrentFollowUpDate
    public String getCurrentFollowUpDate() {
        return CurrentFollowUpDate;
    }
    public void setCurrentFollowUpDate(String currentFollowUpDate) {
        CurrentFollowUpDate = currentFollowUpDate;
    }
    //----------------------------------------------------

    //NextFollowUpDate
    public String getNextFollowUpDate() {
        return NextFollowUpDate;
    }
    public void setNextFollowUpDate(String nextFollowUpDate) {
        NextFollowUpDate = nextFollowUpDate;
    }
    //----------------------------------------------------

    //CurrentFollowUpRemarks
    public String getCurrentFollowUpRemarks() {
        return CurrentFollowUpRemarks;
    }
    public void setCurrentFollowUpRemarks(String currentFollowUpRemarks) {
        CurrentFollowUpRemarks = currentFollowUpRemarks;
    }
    //----------------------------------------------------

    //Priority
    public String getPk_priorityId() {
        return pk_priorityId;
    }
    public void setPk_priorityId(String pk_priorityId) {
        this.pk_priorityId = pk_priorityId;
    }
    //----------------------------------------------------

    //getPriority
    public String getPriority() {
        return Priority;
    }
    public void setPriority(String priority) {
        // This setter uses this. while setProbability does not. Both forms reach the field,
        // because each parameter name differs from its field by the case of the first letter.
        this.Priority = priority;
    }
    //----------------------------------------------------

    //Probability
    public String getPk_probabilityId() {
        return pk_probabilityId;
    }
    public void setPk_probabilityId(String pk_probabilityId) {
        this.pk_probabilityId = pk_probabilityId;
    }
    //----------------------------------------------------



    //getProbability
    public String getProbability() {
        return Probability;
    }
    /**
     * On a managed instance this write, like every setter here, must run inside a Realm write
     * transaction.
     */
    public void setProbability(String probability) {
        Probability = probability;
    }
    //----------------------------------------------------




}
