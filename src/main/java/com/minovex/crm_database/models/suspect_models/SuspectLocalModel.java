/*
 * Keeps one suspect entered on the device as a Realm object. It stores fk_customerId beside
 * customerName, pk_productId beside ProductName, fk_cityId beside city_name and status_id beside
 * statusDes, and each is written by its own setter, so the model never checks that a pair agrees.
 * Its only non-String field, suspect_id_local, is an int column that Realm stores as non-nullable,
 * so it reads 0 until set. Every other field is a nullable String column.
 */
package com.minovex.crm_database.models.suspect_models;

import io.realm.RealmObject;

/**
 * Realm Java has no auto-increment, so suspect_id_local must be assigned by the caller. With no
 * primary key declared, nothing stops two rows from sharing a value, including the default 0.
 */
public class SuspectLocalModel extends RealmObject {
    private int suspect_id_local;
    private String fk_customerId;
    private String customerName;
    private String suspectName;
    private String pk_productId;
    private String ProductName;
    private String companyName;
    private String emailID;
    private String mobileNo;
    private String alternate_number;
    private String address;
    private String fk_cityId;
    private String city_name;
    /**
     * fk_locId sits beside TerritoryName and fk_assignempid beside assigned_to_name, and as with
     * the other pairs, each is written separately and nothing keeps them consistent.
     */
    private String fk_locId;
    private String TerritoryName;
    private String fk_assignempid;
    private String assigned_to_name;
    private String remarks;
    /**
     * is_active is text rather than a boolean, so callers must compare string values, and it is
     * null until setIs_active runs.
     */
    private String is_active;
    private String status_id;
    private String statusDes;

    public int getSuspect_id_local() {
        return suspect_id_local;
    }

    /**
     * Takes a primitive int, so null cannot be stored here. Changing the type to long or String
     * alters the Realm schema and needs a migration.
     */
    public void setSuspect_id_local(int suspect_id_local) {
        this.suspect_id_local = suspect_id_local;
    }

    public String getFk_customerId() {
        return fk_customerId;
    }

    public void setFk_customerId(String fk_customerId) {
        this.fk_customerId = fk_customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }


    public String getSuspectName() {
        return suspectName;
    }

    public void setSuspectName(String suspectName) {
        this.suspectName = suspectName;
    }

    public String getPk_productId() {
        return pk_productId;
    }

    public void setPk_productId(String pk_productId) {
        this.pk_productId = pk_productId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAlternate_number() {
        return alternate_number;
    }

    public void setAlternate_number(String alternate_number) {
        this.alternate_number = alternate_number;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFk_cityId() {
        return fk_cityId;
    }

    public void setFk_cityId(String fk_cityId) {
        this.fk_cityId = fk_cityId;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getFk_locId() {
        return fk_locId;
    }

    public void setFk_locId(String fk_locId) {
        this.fk_locId = fk_locId;
    }

    public String getTerritoryName() {
        return TerritoryName;
    }

    /**
     * The parameter differs from TerritoryName only in the case of its first letter, so the bare
     * assignment writes the field.
     */
    public void setTerritoryName(String territoryName) {
        TerritoryName = territoryName;
    }

    public String getFk_assignempid() {
        return fk_assignempid;
    }

    public void setFk_assignempid(String fk_assignempid) {
        this.fk_assignempid = fk_assignempid;
    }

    public String getAssigned_to_name() {
        return assigned_to_name;
    }

    public void setAssigned_to_name(String assigned_to_name) {
        this.assigned_to_name = assigned_to_name;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getStatus_id() {
        return status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public String getStatusDes() {
        return statusDes;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }
}
