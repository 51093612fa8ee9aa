/*
 * One suspect record prepared for editing. It holds company, contact, remarks and address text
 * plus three foreign-key ids, all kept as the strings the JSON sends, and any missing key leaves
 * its field null.
 */
package com.minovex.crm_models.editsuspectdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    @SerializedName("companyName")
    @Expose
    private String companyName;
    /**
     * The key spells ID in capitals, and Gson matches names exactly, so an emailId key would not
     * bind.
     */
    @SerializedName("emailID")
    @Expose
    private String emailID;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * The fk_ ids stay strings, so callers parse them if they need numbers, and an empty string
     * would fail that parse.
     */
    @SerializedName("fk_customerId")
    @Expose
    private String fkCustomerId;
    @SerializedName("fk_stateId")
    @Expose
    private String fkStateId;
    @SerializedName("fk_cityId")
    @Expose
    private String fkCityId;

    public String getCompanyName() {
        return companyName;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getAddress() {
        return address;
    }

    public String getFkCustomerId() {
        return fkCustomerId;
    }

    public String getFkStateId() {
        return fkStateId;
    }

    public String getFkCityId() {
        return fkCityId;
    }
}
