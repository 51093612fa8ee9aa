package com.minovex.logistics_models.get_password_verify_list_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One way of verifying: its id (E, P, D, DJ, A, PS) and its label.
 */
public class Datum {
    /**
     * Gson fills pkId from "pk_id"; either field stays null when a row lacks its key.
     */
    @SerializedName("pk_id")
    @Expose
    private String pkId;
    @SerializedName("description")
    @Expose
    private String description;

    public String getPkId() {
        return pkId;
    }

    public String getDescription() {
        return description;
    }
}
