/*
 * Holds one prospect record as a Realm-persisted object in which every field is a nullable String
 * column, and each getter and setter only reads or writes its field, with no checks or conversion.
 * When a Realm manages the object, Realm's generated proxy routes these accessors to the stored
 * row, so setters must run inside a write transaction. An unmanaged instance is only an in-memory
 * holder until it is copied into a Realm.
 */
package com.minovex.crm_database.models.prospect_models;

import io.realm.RealmObject;

/**
 * Realm needs a public no-argument constructor, which Java supplies here because none is declared;
 * adding a constructor with parameters would also require writing an empty one. No field carries a
 * primary key annotation, so Realm itself will not reject two rows with the same pk_prospectId or
 * suspect_code.
 */
public class ProspectModel extends RealmObject {

    private String pk_prospectId;
    private String suspect_code;
    private String companyName;
    private String fk_customerId;
    private String address;
    private String mobileNo;
    /**
     * dated is stored as text, so any Realm sort on it compares strings character by character
     * rather than as calendar dates.
     */
    private String dated;
    private String prospectName;
    /**
     * Capitalised fields such as TerritoryName and ProductName become Realm column names exactly
     * as written. Renaming them, even just changing their case, changes the schema and needs a
     * migration.
     */
    private String TerritoryName;
    private String ProductName;
    private String empname;
    private String email_id;
    private String alternate_mobile_number;
    private String designation;
    private String statusDes;
    private String customerName;
    private String prospectCode;
    private String fk_assignempid;
    private String remarks;
    /**
     * Realm maps columns by field name, so fk_locI is a different column from the fk_locId used by
     * the suspect models, and values do not carry across by name.
     */
    private String fk_locI;
    private String pk_productId;
    private String status_id;

    public String getPk_prospectId() {
        return pk_prospectId;
    }

    public void setPk_prospectId(String pk_prospectId) {
        this.pk_prospectId = pk_prospectId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFk_customerId() {
        return fk_customerId;
    }

    public void setFk_customerId(String fk_customerId) {
        this.fk_customerId = fk_customerId;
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

    public String getProspectName() {
        return prospectName;
    }

    public void setProspectName(String prospectName) {
        this.prospectName = prospectName;
    }

    public String getTerritoryName() {
        return TerritoryName;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which Java treats
     * as a different name, so the bare assignment writes the field without needing this.
     */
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

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getAlternate_mobile_number() {
        return alternate_mobile_number;
    }

    public void setAlternate_mobile_number(String alternate_mobile_number) {
        this.alternate_mobile_number = alternate_mobile_number;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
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

    public String getFk_locI() {
        return fk_locI;
    }

    public void setFk_locI(String fk_locI) {
        this.fk_locI = fk_locI;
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

    public String getSuspect_code() {
        return suspect_code;
    }

    public void setSuspect_code(String suspect_code) {
        this.suspect_code = suspect_code;
    }
}
