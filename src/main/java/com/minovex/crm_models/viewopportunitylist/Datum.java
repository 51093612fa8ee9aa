/*
 * Holds one entry of an opportunity list as Gson decodes it. It carries the ids, contact details,
 * follow-up dates and remarks alongside stage, status, assignee, priority and probability text.
 * Each field is a String filled only from its annotated JSON key. Every getter and setter reads or
 * replaces one field directly with no conversion or validation, so an absent key leaves its field
 * null.
 */
package com.minovex.crm_models.viewopportunitylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * The ids are kept as text. A JSON number under one of these keys is stored as its literal
     * digits, so 15 reads back as "15".
     */
    @SerializedName("pk_opportunityId")
    @Expose
    private String pkOpportunityId;
    @SerializedName("pk_prospectId")
    @Expose
    private String pkProspectId;
    @SerializedName("prospectName")
    @Expose
    private String prospectName;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("dated")
    @Expose
    private String dated;
    @SerializedName("TerritoryName")
    @Expose
    private String territoryName;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("CurrentFollowUpDate")
    @Expose
    private String currentFollowUpDate;
    @SerializedName("NextFollowUpDate")
    @Expose
    private String nextFollowUpDate;
    @SerializedName("CurrentFollowUpRemarks")
    @Expose
    private String currentFollowUpRemarks;
    @SerializedName("opportunitycode")
    @Expose
    private String opportunitycode;
    @SerializedName("Stage")
    @Expose
    private String stage;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * AssignTo and empname come from separate keys. Setting one through its setter leaves the
     * other unchanged, so callers must keep the two in step themselves.
     */
    @SerializedName("AssignTo")
    @Expose
    private String assignTo;
    /**
     * The field is camel-cased as empName while the JSON key stays all lower case as empname. Only
     * the annotation string matters to Gson, so the field can be renamed freely.
     */
    @SerializedName("empname")
    @Expose
    private String empName;
    /**
     * Priority and probability each arrive as an id plus a label under separate keys. The setters
     * update one without touching its partner, so changing only the label does not change the id.
     */
    @SerializedName("pk_priorityId")
    @Expose
    private String pk_priorityId;
    /**
     * This field name starts with a capital letter, which is why setPriority can assign it without
     * this: the lower-case parameter priority does not shadow it.
     */
    @SerializedName("Priority")
    @Expose
    private String Priority;
    @SerializedName("pk_probabilityId")
    @Expose
    private String pk_probabilityId;
    /**
     * This follows the same pattern as Priority: the capitalised field is not hidden by the
     * lower-case setter parameter. The JSON key Probability must keep its exact case.
     */
    @SerializedName("Probability")
    @Expose
    private String Probability;

    public String getPkOpportunityId() {
        return pkOpportunityId;
    }

    public void setPkOpportunityId(String pkOpportunityId) {
        this.pkOpportunityId = pkOpportunityId;
    }

    public String getPkProspectId() {
        return pkProspectId;
    }

    public void setPkProspectId(String pkProspectId) {
        this.pkProspectId = pkProspectId;
    }

    public String getProspectName() {
        return prospectName;
    }

    public void setProspectName(String prospectName) {
        this.prospectName = prospectName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getTerritoryName() {
        return territoryName;
    }

    public void setTerritoryName(String territoryName) {
        this.territoryName = territoryName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCurrentFollowUpDate() {
        return currentFollowUpDate;
    }

    public void setCurrentFollowUpDate(String currentFollowUpDate) {
        this.currentFollowUpDate = currentFollowUpDate;
    }

    public String getNextFollowUpDate() {
        return nextFollowUpDate;
    }

    public void setNextFollowUpDate(String nextFollowUpDate) {
        this.nextFollowUpDate = nextFollowUpDate;
    }

    public String getCurrentFollowUpRemarks() {
        return currentFollowUpRemarks;
    }

    public void setCurrentFollowUpRemarks(String currentFollowUpRemarks) {
        this.currentFollowUpRemarks = currentFollowUpRemarks;
    }

    public String getOpportunitycode() {
        return opportunitycode;
    }

    public void setOpportunitycode(String opportunitycode) {
        this.opportunitycode = opportunitycode;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAssignTo() {
        return assignTo;
    }

    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    /**
     * These accessor names keep the field's underscore, giving getPk_priorityId rather than the
     * camel-case form used for the ids above. Code calling them must use this spelling.
     */
    public String getPk_priorityId() {
        return pk_priorityId;
    }

    public void setPk_priorityId(String pk_priorityId) {
        this.pk_priorityId = pk_priorityId;
    }

    public String getPriority() {
        return Priority;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    public String getPk_probabilityId() {
        return pk_probabilityId;
    }

    public void setPk_probabilityId(String pk_probabilityId) {
        this.pk_probabilityId = pk_probabilityId;
    }

    public String getProbability() {
        return Probability;
    }

    public void setProbability(String probability) {
        Probability = probability;
    }
}
