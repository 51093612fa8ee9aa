/*
 * Two-string Gson result, status and Message, with no data rows; a key missing from the reply
 * leaves its field null.
 */
package com.minovex.hrms_models.insert_separation_request_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertSeparationRequestModel {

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
