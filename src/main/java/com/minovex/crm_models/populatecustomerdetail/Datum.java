/*
 * Gson-mapped holder for one customer record. It holds id and code values, contact people with
 * phones and e-mails, an address with city, state and country ids, several registration numbers
 * (PANNo, GSTNo, CSTNo, TINNo, ServiceTaxNo), three KAM employee ids, an IsActive flag and ins/upd
 * user and date values. Every field is a String tied to its JSON key by @SerializedName, so the
 * key spelling, not the Java name, decides what is read. Only the first four fields are declared
 * before the accessors; the rest sit at the end of the class, which does not affect access or
 * mapping.
 */
package com.minovex.crm_models.populatecustomerdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no declared constructor, so Gson builds instances with the implicit no-argument one and then
 * sets fields directly by reflection, bypassing the setters.
 */
public class Datum {

    @SerializedName("pk_customerId")
    @Expose
    private String pkCustomerId;
    @SerializedName("fk_empid")
    @Expose
    private String fkEmpid;
    /**
     * Kept as the raw JSON text with no date parsing here, so callers must parse it in whatever
     * format the server sends.
     */
    @SerializedName("dated")
    @Expose
    private String dated;
    /**
     * code and codeMax are separate keys; nothing in this class derives one from the other.
     */
    @SerializedName("code")
    @Expose
    private String code;

    public String getPkCustomerId() {
        return pkCustomerId;
    }

    public void setPkCustomerId(String pkCustomerId) {
        this.pkCustomerId = pkCustomerId;
    }

    public String getFkEmpid() {
        return fkEmpid;
    }

    public void setFkEmpid(String fkEmpid) {
        this.fkEmpid = fkEmpid;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeMax() {
        return codeMax;
    }

    public void setCodeMax(String codeMax) {
        this.codeMax = codeMax;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getPhone() {
        return phone1;
    }

    /**
     * Writes phone1, so a value set here is serialised under the key phone.
     */
    public void setPhone(String phone1) {
        this.phone1 = phone1;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFaxno() {
        return faxno;
    }

    public void setFaxno(String faxno) {
        this.faxno = faxno;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getContactPerson2() {
        return contactPerson2;
    }

    public void setContactPerson2(String contactPerson2) {
        this.contactPerson2 = contactPerson2;
    }

    public String getMobile2() {
        return mobile2;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public String getEmailId2() {
        return emailId2;
    }

    public void setEmailId2(String emailId2) {
        this.emailId2 = emailId2;
    }

    public String getPANNo() {
        return pANNo;
    }

    public void setPANNo(String pANNo) {
        this.pANNo = pANNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGSTNo() {
        return gSTNo;
    }

    public void setGSTNo(String gSTNo) {
        this.gSTNo = gSTNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getGroupCusCode() {
        return groupCusCode;
    }

    public void setGroupCusCode(String groupCusCode) {
        this.groupCusCode = groupCusCode;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getFkCityId() {
        return fkCityId;
    }

    public void setFkCityId(String fkCityId) {
        this.fkCityId = fkCityId;
    }

    public String getFkStateid() {
        return fkStateid;
    }

    public void setFkStateid(String fkStateid) {
        this.fkStateid = fkStateid;
    }

    public String getFkCountryId() {
        return fkCountryId;
    }

    public void setFkCountryId(String fkCountryId) {
        this.fkCountryId = fkCountryId;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getFkIndustrysegmentId() {
        return fkIndustrysegmentId;
    }

    public void setFkIndustrysegmentId(String fkIndustrysegmentId) {
        this.fkIndustrysegmentId = fkIndustrysegmentId;
    }

    public String getServiceTaxNo() {
        return serviceTaxNo;
    }

    public void setServiceTaxNo(String serviceTaxNo) {
        this.serviceTaxNo = serviceTaxNo;
    }

    public String getCSTNo() {
        return cSTNo;
    }

    public void setCSTNo(String cSTNo) {
        this.cSTNo = cSTNo;
    }

    public String getTINNo() {
        return tINNo;
    }

    public void setTINNo(String tINNo) {
        this.tINNo = tINNo;
    }

    public String getFkOpsSuperKAMempId() {
        return fkOpsSuperKAMempId;
    }

    public void setFkOpsSuperKAMempId(String fkOpsSuperKAMempId) {
        this.fkOpsSuperKAMempId = fkOpsSuperKAMempId;
    }

    public String getFkOpsKAMempId() {
        return fkOpsKAMempId;
    }

    public void setFkOpsKAMempId(String fkOpsKAMempId) {
        this.fkOpsKAMempId = fkOpsKAMempId;
    }

    public String getFkSalesKAMempId() {
        return fkSalesKAMempId;
    }

    public void setFkSalesKAMempId(String fkSalesKAMempId) {
        this.fkSalesKAMempId = fkSalesKAMempId;
    }

    /**
     * IsActive is a String, so callers compare text rather than test a boolean. If the server
     * sends a JSON boolean, Gson turns it into the text "true" or "false".
     */
    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getFkInsUserID() {
        return fkInsUserID;
    }

    public void setFkInsUserID(String fkInsUserID) {
        this.fkInsUserID = fkInsUserID;
    }

    public String getFkUpdUserID() {
        return fkUpdUserID;
    }

    public void setFkUpdUserID(String fkUpdUserID) {
        this.fkUpdUserID = fkUpdUserID;
    }

    public String getFkInsDateID() {
        return fkInsDateID;
    }

    public void setFkInsDateID(String fkInsDateID) {
        this.fkInsDateID = fkInsDateID;
    }

    public String getFkUpdDateID() {
        return fkUpdDateID;
    }

    public void setFkUpdDateID(String fkUpdDateID) {
        this.fkUpdDateID = fkUpdDateID;
    }

    @SerializedName("codeMax")
    @Expose
    private String codeMax;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contactPerson")
    @Expose
    private String contactPerson;
    /**
     * Renaming this field would not change the JSON, since the key phone comes from the
     * annotation.
     */
    @SerializedName("phone")
    @Expose
    private String phone1;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("faxno")
    @Expose
    private String faxno;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("contactPerson2")
    @Expose
    private String contactPerson2;
    @SerializedName("mobile2")
    @Expose
    private String mobile2;
    @SerializedName("emailId2")
    @Expose
    private String emailId2;
    /**
     * The lower-case first letter keeps the Java field name distinct from the upper-case key
     * PANNo; the same pattern holds for gSTNo, cSTNo and tINNo.
     */
    @SerializedName("PANNo")
    @Expose
    private String pANNo;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("GSTNo")
    @Expose
    private String gSTNo;
    /**
     * Bound to the capitalised key Remarks. Gson matches key names case-sensitively, so a JSON
     * body with lower-case remarks leaves this field null.
     */
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("groupCusCode")
    @Expose
    private String groupCusCode;
    @SerializedName("customerType")
    @Expose
    private String customerType;
    @SerializedName("customerStatus")
    @Expose
    private String customerStatus;
    @SerializedName("website")
    @Expose
    private String website;
    /**
     * City, state and country arrive as id strings. Their key spellings differ in case (fk_cityId,
     * fk_stateid, fk_countryId) and must be kept exactly.
     */
    @SerializedName("fk_cityId")
    @Expose
    private String fkCityId;
    @SerializedName("fk_stateid")
    @Expose
    private String fkStateid;
    @SerializedName("fk_countryId")
    @Expose
    private String fkCountryId;
    /**
     * Held as a String, so a value sent as a quoted string keeps any leading zeros that a numeric
     * field would drop.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("fk_industrysegmentId")
    @Expose
    private String fkIndustrysegmentId;
    @SerializedName("ServiceTaxNo")
    @Expose
    private String serviceTaxNo;
    @SerializedName("CSTNo")
    @Expose
    private String cSTNo;
    @SerializedName("TINNo")
    @Expose
    private String tINNo;
    /**
     * There are three separate KAM employee ids. Each is independent, and any of them is null when
     * its key is missing from the JSON.
     */
    @SerializedName("fk_OpsSuperKAMempId")
    @Expose
    private String fkOpsSuperKAMempId;
    @SerializedName("fk_OpsKAMempId")
    @Expose
    private String fkOpsKAMempId;
    @SerializedName("fk_SalesKAMempId")
    @Expose
    private String fkSalesKAMempId;
    @SerializedName("IsActive")
    @Expose
    private String isActive;
    /**
     * Two ins/upd pairs follow, one for users and one for dates. All four are plain Strings with
     * no conversion, so any date format is exactly what the server sent.
     */
    @SerializedName("fk_insUserID")
    @Expose
    private String fkInsUserID;
    @SerializedName("fk_updUserID")
    @Expose
    private String fkUpdUserID;
    @SerializedName("fk_insDateID")
    @Expose
    private String fkInsDateID;
    @SerializedName("fk_updDateID")
    @Expose
    private String fkUpdDateID;

}
