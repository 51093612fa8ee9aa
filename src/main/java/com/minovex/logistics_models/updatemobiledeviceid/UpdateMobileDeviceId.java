package com.minovex.logistics_models.updatemobiledeviceid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to registering this device for the employee (status "Successed" on success).
 */
public class UpdateMobileDeviceId {
    /**
     * Success is "Successed" here, not "Success" as in the other answers; compare exactly.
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
