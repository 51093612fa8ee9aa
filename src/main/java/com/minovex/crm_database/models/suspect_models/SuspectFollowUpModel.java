/*
 * Represents a suspect row for follow-up listings, persisted by Realm as seventeen String columns
 * with pass-through accessors. Its fields match the first seventeen of SuspectModel in name, type
 * and order, so moving data between the two is a field-by-field transfer with no conversion. It
 * keeps none of SuspectModel's extra fields such as fk_assignempid or status_id.
 */
package com.minovex.crm_database.models.suspect_models;

import io.realm.RealmObject;

/**
 * No primary key is declared, so storing the same listing twice yields two rows with equal
 * pk_suspectId.
 */
public class SuspectFollowUpModel extends RealmObject {

    private String pk_suspectId;
    private String suspectCode;
    private String suspectName;
    private String companyName;
    private String address;
    private String mobileNo;
    private String dated;
    private String emailID;
    private String TerritoryName;
    private String ProductName;
    private String empname;
    /**
     * CurrentFollowUpRemarks and NextFollowUpDate are capitalised and become Realm column names as
     * written. NextFollowUpDate is text, so sorting on it orders by characters rather than by
     * date.
     */
    private String CurrentFollowUpRemarks;
    private String NextFollowUpDate;
    /**
     * isConverttoProspect is a String, not a boolean, so any check on it must compare text and
     * must handle null for rows where it was never set.
     */
    private String isConverttoProspect;
    private String statusDes;
    private String customerName;
    private String prospectCode;

    public String getPk_suspectId() {
        return pk_suspectId;
    }

    public void setPk_suspectId(String pk_suspectId) {
        this.pk_suspectId = pk_suspectId;
    }

    public String getSuspectCode() {
        return suspectCode;
    }

    public void setSuspectCode(String suspectCode) {
        this.suspectCode = suspectCode;
    }

    public String getSuspectName() {
        return suspectName;
    }

    public void setSuspectName(String suspectName) {
        this.suspectName = suspectName;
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

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getTerritoryName() {
        return TerritoryName;
    }

    public void setTerritoryName(String territoryName) {
        TerritoryName = territoryName;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getCurrentFollowUpRemarks() {
        return CurrentFollowUpRemarks;
    }

    /**
     * Only the case of the first letter separates the parameter from the field, so the unqualified
     * assignment targets the field.
     */
    public void setCurrentFollowUpRemarks(String currentFollowUpRemarks) {
        CurrentFollowUpRemarks = currentFollowUpRemarks;
    }

    public String getNextFollowUpDate() {
        return NextFollowUpDate;
    }

    public void setNextFollowUpDate(String nextFollowUpDate) {
        NextFollowUpDate = nextFollowUpDate;
    }

    public String getIsConverttoProspect() {
        return isConverttoProspect;
    }

    public void setIsConverttoProspect(String isConverttoProspect) {
        this.isConverttoProspect = isConverttoProspect;
    }

    public String getStatusDes() {
        return statusDes;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getProspectCode() {
        return prospectCode;
    }

    public void setProspectCode(String prospectCode) {
        this.prospectCode = prospectCode;
    }
}
