package com.minovex.logistics_models.change_password_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to a password change: status "Success" or the server's message.
 */
public class ChangePasswordModel {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The key is "Message" with a capital M, unlike "status"; Gson matches the names exactly.
     */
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
