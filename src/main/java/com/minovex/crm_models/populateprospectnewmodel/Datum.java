/*
 * One prospect entry pairing pk_prospectId with companyName. The member-detail variant reads
 * prospectName for the same id key.
 */
package com.minovex.crm_models.populateprospectnewmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_prospectId")
    @Expose
    private String pkProspectId;
    @SerializedName("companyName")
    @Expose
    private String companyName;

    public String getPkProspectId() {
        return pkProspectId;
    }

    public String getCompanyName() {
        return companyName;
    }

}
