/*
 * Gson-mapped holder for one JSON object carrying an address id, a contact phone and a contact
 * e-mail, each kept as a String. The Java names differ from the JSON keys pk_addressvenid,
 * ContactPhone and ContactEmailId, which @SerializedName binds.
 */
package com.minovex.crm_models.getvendormemberdetailmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_addressvenid")
    @Expose
    private String pkAddressvenid;
    /**
     * Gson matches keys case-sensitively, so only "ContactPhone" with a capital C fills this
     * field.
     */
    @SerializedName("ContactPhone")
    @Expose
    private String contactPhone;
    @SerializedName("ContactEmailId")
    @Expose
    private String contactEmailId;

    public String getPkAddressvenid() {
        return pkAddressvenid;
    }

    public void setPkAddressvenid(String pkAddressvenid) {
        this.pkAddressvenid = pkAddressvenid;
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

}
