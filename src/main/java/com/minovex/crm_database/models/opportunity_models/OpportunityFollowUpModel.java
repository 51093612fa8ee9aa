/*
 * Holds one opportunity follow-up row as a Realm object, pairing an opportunity id and code with
 * the prospect's id, name, company, address and mobile number, a territory and product name, and
 * the current and next follow-up dates with remarks. Every field is a String reached through a
 * plain getter and setter. The row copies prospect and opportunity text rather than referencing
 * other Realm objects, so it keeps the values written into it even if those records change. No
 * field is annotated as a primary key.
 */
package com.minovex.crm_database.models.opportunity_models;

import io.realm.RealmObject;

/**
 * Field names become Realm column names, including capitalised ones such as TerritoryName, so
 * renaming a field changes the schema the stored data was written with. Setters on a managed
 * instance need an open write transaction.
 */
public class OpportunityFollowUpModel extends RealmObject {

    //variables
    private String pk_opportunityId;
    private String pk_prospectId;
    private String prospectName;
    private String companyName;
    private String address;
    /**
     * Stored as text, so leading zeros and a leading plus sign are kept as entered, which a
     * numeric type would drop.
     */
    private String mobileNo;
    private String dated;
    private String TerritoryName;
    private String ProductName;
    /**
     * The current and next follow-up dates are separate text fields. Nothing here checks that the
     * next date falls after the current one, and a Realm sort on them compares characters.
     */
    private String CurrentFollowUpDate;
    private String NextFollowUpDate;
    private String CurrentFollowUpRemarks;
    private String opportunitycode;
    private String status;
    private String  empname;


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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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


    /**
     * The field begins with a capital letter while the parameter does not, so the bare name refers
     * to the field and needs no this. prefix.
     */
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

    //Opportunity Code
    public String getOpportunitycode() {
        return opportunitycode;
    }
    public void setOpportunitycode(String opportunitycode) {
        this.opportunitycode = opportunitycode;
    }

    public String getEmpname() {
        return empname;
    }
    public void setEmpname(String empname) {
        this.empname = empname;
    }
    //----------------------------------------------------
}
