/*
 * Gson-filled pair of the capitalised keys Id and MeetingStatus, matched exactly; a missing key
 * leaves its getter returning null.
 */
package com.minovex.hrms_models.getmeetingstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("MeetingStatus")
    @Expose
    private String meetingStatus;

    public String getId() {
        return id;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

}
