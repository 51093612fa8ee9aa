/*
 * Holds the prospect contact answer's status and rows, with no message field.
 */
package com.minovex.crm_models.getprospectmemberdetailmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.minovex.crm_models.getvendormemberdetailmodel.Datum;

import java.util.List;

/**
 * A prospect's phone and e-mail; rows as the vendor member detail's.
 */
public class GetProspectMemberDetailModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Rows use the vendor detail package's Datum, imported above, so any change to that class also
     * changes how this answer parses. A missing Data key leaves the list null.
     */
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
