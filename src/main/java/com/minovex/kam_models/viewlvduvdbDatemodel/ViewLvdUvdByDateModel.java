/*
 * Gson reads Status and StatusMsg and turns each Response element into this package's Response,
 * one per day.
 */
package com.minovex.kam_models.viewlvduvdbDatemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * LVD/UVD averages of one customer's month, day by day.
 */
public class ViewLvdUvdByDateModel {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("StatusMsg")
    @Expose
    private String statusMsg;
    /**
     * The element type is this package's Response class; the list is null when the key is absent.
     */
    @SerializedName("Response")
    @Expose
    private List<Response> response;

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public List<Response> getResponse() {
        return response;
    }
}
