package com.minovex.logistics_models.forgot_password_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to a forgot-password request: status "Success" and the server's message.
 */
public class ForgotPasswordModel {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The key is "Message" with a capital M; the serialized name must match the server's casing
     * exactly.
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
