package com.minovex.crm_models.addsuspect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of the CRM insert and update calls: "Successed" or another status, with the server's
 * message.
 */
public class AddSuspect {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The key is lowercase "message" here; any other case leaves this null under Gson.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
