/*
 * One suspect entry pairing pk_suspectId with suspectName. The populatesuspectmodel variant pairs
 * the same id key with companyName.
 */
package com.minovex.crm_models.populatesuspectmemberdetailmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_suspectId")
    @Expose
    private String pkSuspectId;
    @SerializedName("suspectName")
    @Expose
    private String suspectName;

    public String getPkSuspectId() {
        return pkSuspectId;
    }

    public String getSuspectName() {
        return suspectName;
    }

}
