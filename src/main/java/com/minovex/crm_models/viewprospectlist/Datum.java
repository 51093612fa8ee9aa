/*
 * Holds one prospect list entry as Gson decodes it, carrying the prospect's id and code together
 * with its contact, territory, product, staff and status text. Each field is a String filled only
 * from its annotated JSON key. Getters and setters read or replace a field directly with no
 * validation, so a key the server omits leaves its field null.
 */
package com.minovex.crm_models.viewprospectlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * The id is held as text. A JSON number under this key is kept as its literal digits, so 7
     * reads back as "7".
     */
    @SerializedName("pk_prospectId")
    @Expose
    private String pkProspectId;
    @SerializedName("prospectCode")
    @Expose
    private String prospectCode;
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
    @SerializedName("empname")
    @Expose
    private String empname;
    /**
     * customerName, opportunitycode and suspectCode are plain keys like the rest. The class does
     * not link a prospect to those other records; it only stores the text sent with it.
     */
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("opportunitycode")
    @Expose
    private String opportunitycode;
    /**
     * The status is stored as description text under the statusDes key rather than as an id. Code
     * comparing statuses therefore has to match on that text.
     */
    @SerializedName("statusDes")
    @Expose
    private String statusDes;
    /**
     * A new mapped key needs both annotations plus its own getter and setter. The fields are
     * private, so other classes reach the data only through accessors.
     */
    @SerializedName("suspectCode")
    @Expose
    private String suspectCode;


    public String getPkProspectId() {
        return pkProspectId;
    }

    public void setPkProspectId(String pkProspectId) {
        this.pkProspectId = pkProspectId;
    }

    public String getProspectCode() {
        return prospectCode;
    }

    public void setProspectCode(String prospectCode) {
        this.prospectCode = prospectCode;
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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getOpportunitycode() {
        return opportunitycode;
    }

    public void setOpportunitycode(String opportunitycode) {
        this.opportunitycode = opportunitycode;
    }

    public String getStatusDes() {
        return statusDes;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public String getSuspectCode() {
        return suspectCode;
    }

    public void setSuspectCode(String suspectCode) {
        this.suspectCode = suspectCode;
    }
}
