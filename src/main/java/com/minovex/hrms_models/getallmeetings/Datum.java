/*
 * Gson-filled entry pairing the capitalised keys MeetingID and MeetingName, matched
 * case-sensitively; each is null if absent.
 */
package com.minovex.hrms_models.getallmeetings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("MeetingID")
    @Expose
    private String meetingID;
    @SerializedName("MeetingName")
    @Expose
    private String meetingName;

    public String getMeetingID() {
        return meetingID;
    }

    public String getMeetingName() {
        return meetingName;
    }

}
