/*
 * Gson-mapped holder of a description and a category id, taken from the JSON keys description and
 * fk_CategoryId. Both stay Strings, so a numeric category id arrives here as text.
 */
package com.minovex.crm_models.populateaddresstype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("fk_CategoryId")
    @Expose
    private String fkCategoryId;

    public String getFkCategoryId() {
        return fkCategoryId;
    }

    public void setFkCategoryId(String fkCategoryId) {
        this.fkCategoryId = fkCategoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
