package com.minovex.logistics_models.update_device_token_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to sending the push token (status "Success" on success).
 */
public class UpdateDeviceTokenModel {
    /**
     * Success here is "Success", while UpdateMobileDeviceId uses "Successed"; compare each answer
     * against its own value.
     */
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
