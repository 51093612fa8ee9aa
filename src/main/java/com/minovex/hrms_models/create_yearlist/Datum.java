/*
 * Gson-filled year entry pairing the pk_yearID key with its description text; both stay null when
 * the JSON omits them.
 */
package com.minovex.hrms_models.create_yearlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_yearID")
    @Expose
    private String pkYearID;
    @SerializedName("description")
    @Expose
    private String description;

    public String getPkYearID() {
        return pkYearID;
    }

    public String getDescription() {
        return description;
    }

}
