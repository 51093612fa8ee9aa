/*
 * One suspect entry pairing pk_suspectId with companyName. The member-detail variant reads
 * suspectName for the same id key.
 */
package com.minovex.crm_models.populatesuspectmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_suspectId")
    @Expose
    private String pkSuspectId;
    @SerializedName("companyName")
    @Expose
    private String companyName;

    public String getPkSuspectId() {
        return pkSuspectId;
    }

    public String getCompanyName() {
        return companyName;
    }

}
