/*
 * Gson model pairing the value under pk_categoryId with a description. Both fields are Strings;
 * either stays null when its key is missing from the JSON.
 */
package com.minovex.hrms_models.viewpurchasegrouplist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_categoryId")
    @Expose
    private String pkCategoryId;
    @SerializedName("description")
    @Expose
    private String description;

    public String getPkCategoryId() {
        return pkCategoryId;
    }

    public void setPkCategoryId(String pkCategoryId) {
        this.pkCategoryId = pkCategoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
