/*
 * A plain holder for a fuller suspect record. Beyond the identity, contact and follow-up fields
 * also found in SuspectFollowupModel, it carries source, remarks, prospect code, assignment,
 * ownership and activity fields. Every field is a String with a matching getter and setter, there
 * is only the default constructor, and nothing is validated, so unset fields read as null and
 * flags and dates remain text for callers to parse.
 */
package com.minovex.crm.models;

public class SuspectModels {
    /**
     * This group shares names with SuspectFollowupModel's fields, but no conversion between the
     * two classes appears here, so values have to be copied field by field.
     */
    private String pkSuspectId, suspectCode, suspectName, companyName, cIN, address, mobileNo, dated,
            emailID, territoryName, productName, source, suspectRemarks, currentFollowUpRemarks, nextFollowUpDate, isConverttoProspect, statusDes, customerName;
    /**
     * Assignment and ownership fields, also all strings, including the employee code and name and
     * two co-owner slots.
     */
    private String prospectCode, assignTo, employeeCode, employeeName, remarks, isActive, assignedBy,
            assignedDated, createdBy, coowner1, coowner2, customerType;

    public String getPkSuspectId() {
        return pkSuspectId;
    }

    /**
     * Setters store the given value as is, null included, and return nothing, so calls cannot be
     * chained.
     */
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * The accessors keep the field's lower-case first letter, giving getcIN and setcIN; callers
     * must use that exact spelling.
     */
    public String getcIN() {
        return cIN;
    }

    public void setcIN(String cIN) {
        this.cIN = cIN;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSuspectRemarks() {
        return suspectRemarks;
    }

    public void setSuspectRemarks(String suspectRemarks) {
        this.suspectRemarks = suspectRemarks;
    }

    public String getCurrentFollowUpRemarks() {
        return currentFollowUpRemarks;
    }

    public void setCurrentFollowUpRemarks(String currentFollowUpRemarks) {
        this.currentFollowUpRemarks = currentFollowUpRemarks;
    }

    public String getNextFollowUpDate() {
        return nextFollowUpDate;
    }

    public void setNextFollowUpDate(String nextFollowUpDate) {
        this.nextFollowUpDate = nextFollowUpDate;
    }

    /**
     * Held as text, not a boolean, so any check against it is a string comparison where case and
     * spelling matter.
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

    public String getProspectCode() {
        return prospectCode;
    }

    public void setProspectCode(String prospectCode) {
        this.prospectCode = prospectCode;
    }

    public String getAssignTo() {
        return assignTo;
    }

    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Also text rather than boolean; no allowed values are enforced here.
     */
    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getAssignedBy() {
        return assignedBy;
    }

    public void setAssignedBy(String assignedBy) {
        this.assignedBy = assignedBy;
    }

    /**
     * Stored as an unparsed string, and this class imposes no date format.
     */
    public String getAssignedDated() {
        return assignedDated;
    }

    public void setAssignedDated(String assignedDated) {
        this.assignedDated = assignedDated;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Only two fixed co-owner slots exist; there is no list field for more owners.
     */
    public String getCoowner1() {
        return coowner1;
    }

    public void setCoowner1(String coowner1) {
        this.coowner1 = coowner1;
    }

    public String getCoowner2() {
        return coowner2;
    }

    public void setCoowner2(String coowner2) {
        this.coowner2 = coowner2;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }
}
