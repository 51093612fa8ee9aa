/*
 * Gson-filled pair of a pk_ID key and its description text; both are strings, and each is null if
 * the JSON leaves it out.
 */
package com.minovex.hrms_models.ViewReasonOfReplacement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_ID")
    @Expose
    private String pkID;
    @SerializedName("description")
    @Expose
    private String description;

    public String getPkID() {
        return pkID;
    }

    public String getDescription() {
        return description;
    }

}
