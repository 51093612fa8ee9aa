/*
 * One prospect entry pairing pk_prospectId with prospectName. The populateprospectnewmodel variant
 * pairs the same id key with companyName.
 */
package com.minovex.crm_models.populateprospectmemberdetailmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_prospectId")
    @Expose
    private String pkProspectId;
    @SerializedName("prospectName")
    @Expose
    private String prospectName;

    public String getPkProspectId() {
        return pkProspectId;
    }

    public String getProspectName() {
        return prospectName;
    }

}
