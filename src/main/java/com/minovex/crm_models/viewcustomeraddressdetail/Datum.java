/*
 * One customer address row with a contact name, the first address line, a phone number and an
 * e-mail address, all strings. Any missing key leaves its field null.
 */
package com.minovex.crm_models.viewcustomeraddressdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    @SerializedName("contactName")
    @Expose
    private String contactName;
    @SerializedName("addressLine1")
    @Expose
    private String addressLine1;
    /**
     * ContactPhone and ContactEmail are capitalized in the JSON, but contactName and addressLine1
     * are not; each key must match exactly.
     */
    @SerializedName("ContactPhone")
    @Expose
    private String contactPhone;
    @SerializedName("ContactEmail")
    @Expose
    private String contactEmail;

    public String getContactName() {
        return contactName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactEmail() {
        return contactEmail;
    }
}
