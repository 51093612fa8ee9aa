/*
 * Gson-mapped pair of a country id and country name read from the keys pk_countryId and
 * countryName into String fields. A key missing from the JSON simply leaves its field null rather
 * than failing.
 */
package com.minovex.crm_models.populatecountry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_countryId")
    @Expose
    private String pkCountryId;
    @SerializedName("countryName")
    @Expose
    private String countryName;

    public String getPkCountryId() {
        return pkCountryId;
    }

    public void setPkCountryId(String pkCountryId) {
        this.pkCountryId = pkCountryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

}
