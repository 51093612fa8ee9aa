/*
 * One row of a status list; Gson fills its description from the JSON key "description", or leaves
 * it null when that key is missing.
 */
package com.minovex.crm_models.commonstatuslistmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    @SerializedName("description")
    @Expose
    private String description;

    public String getDescription() {
        return description;
    }
}
