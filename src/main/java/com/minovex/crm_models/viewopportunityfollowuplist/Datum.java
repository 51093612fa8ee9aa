/*
 * Holds one row of an opportunity follow-up list as Gson decodes it. It pairs the opportunity and
 * prospect ids with the contact, scheduling and status text shown for that row. Every field is a
 * String filled only from its annotated JSON key. The accessors read and write the fields
 * directly, with no conversion or checks.
 */
package com.minovex.crm_models.viewopportunityfollowuplist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Both ids are held as strings. Gson's string adapter also accepts a JSON number here and
     * keeps its literal text, so an id sent as 42 reads back as "42".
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
    /**
     * Keys in this class mix capitalised names such as TerritoryName with lower-case ones such as
     * empname. Gson matches them case-sensitively, so each annotation must copy the server's
     * spelling exactly.
     */
    @SerializedName("TerritoryName")
    @Expose
    private String territoryName;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("empname")
    @Expose
    private String empname;
    /**
     * Both follow-up dates stay as the raw text from the JSON. Nothing here parses or compares
     * them, and a missing key simply leaves the field null.
     */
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
    /**
     * Status is declared last but its accessors come first. The order of fields and methods has no
     * effect on how Gson maps them.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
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

}
