/*
 * Holds one contact entry of a JSON response as Strings that Gson fills from the annotated keys.
 * These are the customer's code and name, plus the contact's name, phone, email, designation,
 * role, stakeholder value, visiting card info, LinkedIn value and pk_customercontactId. The
 * accessors only pass values through, and any key missing from the JSON leaves its field null.
 * Every field carries @Expose, so all of them still map when the Gson instance excludes fields
 * without that annotation.
 */
package com.minovex.crm_models.viewcustomerdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Keys match exactly and case-sensitively, so CustomerCode here and contactName below must
     * keep their mixed capitalization to be filled.
     */
    @SerializedName("CustomerCode")
    @Expose
    private String customerCode;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("contactName")
    @Expose
    private String contactName;
    @SerializedName("ContactPhone")
    @Expose
    private String contactPhone;
    @SerializedName("ContactEmailId")
    @Expose
    private String contactEmailId;
    @SerializedName("ContactDesignation")
    @Expose
    private String contactDesignation;
    @SerializedName("ContactRole")
    @Expose
    private String contactRole;
    @SerializedName("stakeholder")
    @Expose
    private String stakeholder;
    /**
     * The field keeps the underscore form of its JSON key, and the accessors follow it, as in
     * getVisiting_card_info.
     */
    @SerializedName("visiting_card_info")
    @Expose
    private String visiting_card_info;

    /**
     * This field name starts with a capital letter, which is why the setter can assign it without
     * this. The parameter contactLinkedin differs from it in case, so the two names do not clash.
     */
    @SerializedName("ContactLinkedin")
    @Expose
    private String ContactLinkedin;

    /**
     * These accessors come before the field they use, which Java allows because a method can refer
     * to a field declared anywhere in its class.
     */
    public String getPkCustomercontactId() {
        return pkCustomercontactId;
    }

    public void setPkCustomercontactId(String pkCustomercontactId) {
        this.pkCustomercontactId = pkCustomercontactId;
    }

    /**
     * Even though it is declared after its accessors, Gson still fills this field from the
     * pk_customercontactId key, since mapping depends on the annotation and not on where the field
     * sits.
     */
    @SerializedName("pk_customercontactId")
    @Expose
    private String pkCustomercontactId;


    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactEmailId() {
        return contactEmailId;
    }

    public void setContactEmailId(String contactEmailId) {
        this.contactEmailId = contactEmailId;
    }

    public String getContactDesignation() {
        return contactDesignation;
    }

    public void setContactDesignation(String contactDesignation) {
        this.contactDesignation = contactDesignation;
    }

    public String getContactRole() {
        return contactRole;
    }

    public void setContactRole(String contactRole) {
        this.contactRole = contactRole;
    }

    public String getStakeholder() {
        return stakeholder;
    }

    public void setStakeholder(String stakeholder) {
        this.stakeholder = stakeholder;
    }

    public String getVisiting_card_info() {
        return visiting_card_info;
    }

    public void setVisiting_card_info(String visiting_card_info) {
        this.visiting_card_info = visiting_card_info;
    }

    public String getContactLinkedin() {
        return ContactLinkedin;
    }

    public void setContactLinkedin(String contactLinkedin) {
        ContactLinkedin = contactLinkedin;
    }
}
