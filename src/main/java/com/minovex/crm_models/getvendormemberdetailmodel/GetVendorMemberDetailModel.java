/*
 * Holds the vendor contact answer's status and rows. The customer, prospect and suspect detail
 * models import this package's Datum for their own rows as well.
 */
package com.minovex.crm_models.getvendormemberdetailmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A vendor contact's phone and e-mail.
 */
public class GetVendorMemberDetailModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Data")
    @Expose
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }
}
