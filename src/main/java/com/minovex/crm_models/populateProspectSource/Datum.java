/*
 * Gson-mapped pair of a prospect-source id and name, read from the JSON keys pk_prospectId and
 * Prospect_Source_Name into String fields whose Java names differ from the keys only through
 * @SerializedName.
 */
package com.minovex.crm_models.populateProspectSource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_prospectId")
    @Expose
    private String pkProspectId;
    @SerializedName("Prospect_Source_Name")
    @Expose
    private String prospectSourceName;

    public String getPkProspectId() {
        return pkProspectId;
    }

    public void setPkProspectId(String pkProspectId) {
        this.pkProspectId = pkProspectId;
    }

    public String getProspectSourceName() {
        return prospectSourceName;
    }

    public void setProspectSourceName(String prospectSourceName) {
        this.prospectSourceName = prospectSourceName;
    }

}
