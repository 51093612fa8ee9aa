/*
 * Holds one item list entry from a Gson-parsed response: the pk_itemId and description keys, both
 * read as Strings into fields reached through a getter and setter pair each.
 */
package com.minovex.hrms_models.viewitemlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_itemId")
    @Expose
    private String pkItemId;
    @SerializedName("description")
    @Expose
    private String description;

    public String getPkItemId() {
        return pkItemId;
    }

    public void setPkItemId(String pkItemId) {
        this.pkItemId = pkItemId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
