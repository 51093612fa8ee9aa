/*
 * Maps one JSON object through Gson onto an id and a description, where the id is read from the
 * key pk_cost_centre_id; either field stays null when its key is missing.
 */
package com.minovex.hrms_models.ViewFunctionalDesignation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_cost_centre_id")
    @Expose
    private String pkCostCentreId;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * @return The pkCostCentreId
     */
    public String getPkCostCentreId() {
        return pkCostCentreId;
    }

    /**
     * @param pkCostCentreId The pk_cost_centre_id
     */
    public void setPkCostCentreId(String pkCostCentreId) {
        // Changing the value here does not rename its JSON key, which stays fixed by the
        // annotation on the field.
        this.pkCostCentreId = pkCostCentreId;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

}
