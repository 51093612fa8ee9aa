/*
 * Answer of a case update: a status and a message read from the keys status, in lower case, and
 * Message, with no further payload.
 */
package com.minovex.kam_models.update_deps_case_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateDepsCaseModel {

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
