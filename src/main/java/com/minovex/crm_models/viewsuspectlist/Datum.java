/*
 * Holds one row of the suspect list as Gson maps it from JSON, with seventeen string fields each
 * bound to a response key and exposed through plain getters and setters. It repeats most keys of
 * the follow-up list row but adds conversion and prospect data. It also takes the employee name
 * from a different key and binds the status to "statusDes" instead of "Status".
 */
package com.minovex.crm_models.viewsuspectlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    @SerializedName("pk_suspectId")
    @Expose
    private String pkSuspectId;
    @SerializedName("suspectCode")
    @Expose
    private String suspectCode;
    @SerializedName("suspectName")
    @Expose
    private String suspectName;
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
    @SerializedName("emailID")
    @Expose
    private String emailID;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    /**
     * The key contains a space, "Employee Name", rather than the "empname" used by the follow-up
     * rows. SerializedName accepts any string, and if the response sends "empname" instead, this
     * field stays null.
     */
    @SerializedName("Employee Name")
    @Expose
    private String empname;
    @SerializedName("CurrentFollowUpRemarks")
    @Expose
    private String currentFollowUpRemarks;
    @SerializedName("NextFollowUpDate")
    @Expose
    private String nextFollowUpDate;
    /**
     * Kept as the raw string the response carries; no conversion to a boolean happens in this
     * class.
     */
    @SerializedName("isConverttoProspect")
    @Expose
    private String isConverttoProspect;
    /**
     * customerName and prospectCode stay null on any row whose response omits them.
     */
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("prospectCode")
    @Expose
    private String prospectCode;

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

    public String getNextFollowUpDate() {
        return nextFollowUpDate;
    }

    public void setNextFollowUpDate(String nextFollowUpDate) {
        this.nextFollowUpDate = nextFollowUpDate;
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

    /**
     * Declared below its accessors; Gson binds fields by reflection, so where a field sits in the
     * class does not affect parsing. The key is "statusDes", unlike the "Status" key behind the
     * same getter in the follow-up list row.
     */
    @SerializedName("statusDes")
    @Expose
    private String statusDes;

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
