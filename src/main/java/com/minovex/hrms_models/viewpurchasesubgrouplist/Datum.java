/*
 * Gson model pairing the value under pk_itemtypeId with a description. Both fields are Strings;
 * either stays null when its key is missing from the JSON.
 */
package com.minovex.hrms_models.viewpurchasesubgrouplist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_itemtypeId")
    @Expose
    private String pkItemtypeId;
    @SerializedName("description")
    @Expose
    private String description;

    public String getPkItemtypeId() {
        return pkItemtypeId;
    }

    public void setPkItemtypeId(String pkItemtypeId) {
        this.pkItemtypeId = pkItemtypeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
