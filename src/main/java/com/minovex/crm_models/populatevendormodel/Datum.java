/*
 * Gson maps the JSON keys pk_venId and name onto the two fields below, and the accessors pass
 * values through unchanged. Callers must handle null for any key the response leaves out.
 */
package com.minovex.crm_models.populatevendormodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_venId")
    @Expose
    private String pkVenId;
    @SerializedName("name")
    @Expose
    private String name;

    public String getPkVenId() {
        return pkVenId;
    }

    public void setPkVenId(String pkVenId) {
        this.pkVenId = pkVenId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
