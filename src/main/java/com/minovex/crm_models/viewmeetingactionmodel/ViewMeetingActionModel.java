/*
 * Holds a status, a message and rows of this package's Datum, filled by Gson and only read by the
 * class.
 */
package com.minovex.crm_models.viewmeetingactionmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A meeting's actions taken (m_view_meeting_minutes_detail).
 */
public class ViewMeetingActionModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Message and Data are capitalized; Gson matches names exactly, so lowercase keys would leave
     * these fields null and getData would return null.
     */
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
