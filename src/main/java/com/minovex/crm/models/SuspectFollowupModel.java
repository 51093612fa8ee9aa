/*
 * A plain holder for one suspect follow-up row. Every field is a String with a getter and setter
 * and nothing is checked, so unset fields read as null and dates, ids and flags stay text for
 * callers to interpret.
 */
package com.minovex.crm.models;

public class SuspectFollowupModel {
    private String pkSuspectId, suspectCode, suspectName, companyName, address, mobileNo, dated,
            emailID, territoryName, productName, isConverttoProspect, statusDes, customerName;
    private String empname, currentFollowUpRemarks, nextFollowUpDate;

    /**
     * The follow-up adapter compares this with exact, case-sensitive "True" and "False"; any other
     * non-null text is treated as a third case.
     */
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

    /**
     * The id is kept as text and sent unchanged as the "suspect_id" extra in broadcasts and
     * intents.
     */
    public String getPkSuspectId() {
        return pkSuspectId;
    }

    public void setPkSuspectId(String pkSuspectId) {
        this.pkSuspectId = pkSuspectId;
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

    /**
     * This is the only field the adapter's text filter matches, case-insensitively; a null value
     * never matches.
     */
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

    /**
     * The adapter underlines this number and appends it to "tel:" for a direct call, so it is used
     * exactly as stored.
     */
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

    public String getCurrentFollowUpRemarks() {
        return currentFollowUpRemarks;
    }

    public void setCurrentFollowUpRemarks(String currentFollowUpRemarks) {
        this.currentFollowUpRemarks = currentFollowUpRemarks;
    }

    /**
     * The date filter reads this with the "dd MMM yyyy" pattern and English month names; a row
     * whose value does not parse is left out of every date-filtered list.
     */
    public String getNextFollowUpDate() {
        return nextFollowUpDate;
    }

    public void setNextFollowUpDate(String nextFollowUpDate) {
        this.nextFollowUpDate = nextFollowUpDate;
    }
}
