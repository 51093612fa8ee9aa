package com.minovex.crm_models.addsuspect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddSuspect {
    @SerializedName("status")
    @Expose
    private String status;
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
