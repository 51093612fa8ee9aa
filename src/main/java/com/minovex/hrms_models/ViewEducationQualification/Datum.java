/*
 * Gson binds a JSON object to this holder by the keys pk_qualiId and description; key case must
 * match exactly, so pk_qualiid would leave the id null.
 */
package com.minovex.hrms_models.ViewEducationQualification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_qualiId")
    @Expose
    private String pkQualiId;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * @return The pkQualiId
     */
    public String getPkQualiId() {
        // Comes back as a String even when the JSON sends a number, so a value of 7 arrives as
        // "7".
        return pkQualiId;
    }

    /**
     * @param pkQualiId The pk_qualiId
     */
    public void setPkQualiId(String pkQualiId) {
        this.pkQualiId = pkQualiId;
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
