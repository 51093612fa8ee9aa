/*
 * Holds a full suspect record as a Realm object of twenty-four String columns with plain getters
 * and setters. It repeats SuspectFollowUpModel's seventeen fields in the same order and adds seven
 * more: fk_assignempid, remarks, fk_locId, fk_cityId, fk_customerId, pk_productId and status_id.
 * Those seven carry the same names as in SuspectLocalModel, so values move between the models by
 * matching names. Managed instances read and write the stored row, and writes need an open Realm
 * write transaction.
 */
package com.minovex.crm_database.models.suspect_models;

import io.realm.RealmObject;

/**
 * No primary key is declared, so pk_suspectId and suspectCode are ordinary columns that Realm
 * neither indexes nor keeps unique.
 */
public class SuspectModel extends RealmObject {

    private String pk_suspectId;
    private String suspectCode;
    private String suspectName;
    private String companyName;
    private String address;
    private String mobileNo;
    /**
     * dated and NextFollowUpDate hold text, so Realm sorts on them compare strings rather than
     * dates.
     */
    private String dated;
    private String emailID;
    private String TerritoryName;
    private String ProductName;
    private String empname;
    private String CurrentFollowUpRemarks;
    private String NextFollowUpDate;
    /**
     * isConverttoProspect is a String, not a boolean, so code testing it must compare text and
     * allow for null on rows where it was never set.
     */
    private String isConverttoProspect;
    private String statusDes;
    private String customerName;
    private String prospectCode;
    /**
     * The seven fields from here to the end have no counterpart in SuspectFollowUpModel, so that
     * model cannot hold them.
     */
    private String fk_assignempid;
    private String remarks;
    /**
     * Spelled fk_locId here, as in SuspectLocalModel, while ProspectModel names its column
     * fk_locI. Realm treats these as different column names.
     */
    private String fk_locId;
    private String fk_cityId;
    private String fk_customerId;
    private String pk_productId;
    private String status_id;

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
     * The field and parameter differ only in the case of the first letter, so the unqualified
     * assignment writes CurrentFollowUpRemarks.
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

    public String getFk_assignempid() {
        return fk_assignempid;
    }

    public void setFk_assignempid(String fk_assignempid) {
        this.fk_assignempid = fk_assignempid;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getFk_locId() {
        return fk_locId;
    }

    public void setFk_locId(String fk_locId) {
        this.fk_locId = fk_locId;
    }

    public String getFk_cityId() {
        return fk_cityId;
    }

    public void setFk_cityId(String fk_cityId) {
        this.fk_cityId = fk_cityId;
    }

    public String getFk_customerId() {
        return fk_customerId;
    }

    public void setFk_customerId(String fk_customerId) {
        this.fk_customerId = fk_customerId;
    }

    public String getPk_productId() {
        return pk_productId;
    }

    public void setPk_productId(String pk_productId) {
        this.pk_productId = pk_productId;
    }

    public String getStatus_id() {
        return status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }
}
