/*
 * Gson maps a message object's "title", "message" and "dated" keys to these fields. There are no
 * setters, so deserialization is the only way values get in, and a missing key leaves its getter
 * returning null.
 */
package com.minovex.logistics_models.Mobile_Communication_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message: title, text and date.
 */
public class Datum {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("dated")
    @Expose
    private String dated;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDated() {
        return dated;
    }
}
