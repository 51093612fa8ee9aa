/*
 * Holds one entry of a JSON list as three Strings that Gson fills by reflection from the keys
 * LocName, pk_locId and fk_cityId. The getters and setters only read and write those fields, with
 * no checks.
 */
package com.minovex.crm_models.populateterritory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("LocName")
    @Expose
    private String locName;
    @SerializedName("pk_locId")
    @Expose
    private String pkLocId;
    @SerializedName("fk_cityId")
    @Expose
    private String fkCityId;

    public String getPkLocId() {
        return pkLocId;
    }

    public void setPkLocId(String pkLocId) {
        this.pkLocId = pkLocId;
    }

    public String getLocName() {
        return locName;
    }

    public void setLocName(String locName) {
        this.locName = locName;
    }

    public String getFkCityId() {
        return fkCityId;
    }

    public void setFkCityId(String fkCityId) {
        this.fkCityId = fkCityId;
    }
}
