/*
 * Two-field Gson result: the status string and the Message text, each left null when the JSON
 * omits its key.
 */
package com.minovex.hrms_models.approveitemrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApproveItemRequest {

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
