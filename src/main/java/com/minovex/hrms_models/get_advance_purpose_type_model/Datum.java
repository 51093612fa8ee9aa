/*
 * Gson-filled pick-list entry pairing the pk_id key with its description; both are strings and
 * null when absent.
 */
package com.minovex.hrms_models.get_advance_purpose_type_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_id")
    @Expose
    private String pkId;
    @SerializedName("description")
    @Expose
    private String description;

    public String getPkId() {
        return pkId;
    }

    public String getDescription() {
        return description;
    }

}
