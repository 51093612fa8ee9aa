/*
 * Gson result holding only status and Message strings; a key missing from the reply leaves its
 * getter returning null.
 */
package com.minovex.hrms_models.create_mrf_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateMrfModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
