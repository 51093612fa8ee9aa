/*
 * Gson target for the version answer; its "Data" list holds this package's Datum rows. The key
 * casing is mixed: lower-case "status" but capitalised "Message" and "Data".
 */
package com.minovex.logistics_models.app_version_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's current app version and expiry date.
 */
public class AppVersionModel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }
}
