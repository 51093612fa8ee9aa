/*
 * Gson turns each JSON object with the keys pk_specializationId and description into one of these
 * holders; the getters and setters only read and write the two fields, with no checks.
 */
package com.minovex.hrms_models.ViewSpecialisation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_specializationId")
    @Expose
    private String pkSpecializationId;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * @return The pkSpecializationId
     */
    public String getPkSpecializationId() {
        return pkSpecializationId;
    }

    /**
     * @param pkSpecializationId The pk_specializationId
     */
    public void setPkSpecializationId(String pkSpecializationId) {
        this.pkSpecializationId = pkSpecializationId;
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
