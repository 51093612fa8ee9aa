/*
 * Holds one meeting record mapped by Gson from JSON, each field bound to the key in its
 * @SerializedName and filled by reflection rather than through the setters. All values, the date
 * included, are raw strings, and a key missing from the payload leaves its field null.
 */
package com.minovex.crm_models.viewmeetingmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_meetingId")
    @Expose
    private String pkMeetingId;
    @SerializedName("meetingWith")
    @Expose
    private String meetingWith;
    @SerializedName("meetingName")
    @Expose
    private String meetingName;
    /**
     * meetingDate is kept exactly as the JSON text; callers that compare or display it must parse
     * it themselves.
     */
    @SerializedName("meetingDate")
    @Expose
    private String meetingDate;
    @SerializedName("meetingAddress")
    @Expose
    private String meetingAddress;
    @SerializedName("meetingType")
    @Expose
    private String meetingType;
    @SerializedName("meetingAgenda")
    @Expose
    private String meetingAgenda;
    @SerializedName("common_id")
    @Expose
    private String commonId;

    @SerializedName("CID")
    @Expose
    private String cID;

    /**
     * This field keeps the underscored form of its JSON key as its Java name, so its accessors are
     * getMeeting_File_Name and setMeeting_File_Name rather than camel case.
     */
    @SerializedName("meeting_File_Name")
    @Expose
    private String meeting_File_Name;

    /**
     * The field is cID and the JSON key is "CID"; only the annotation ties them together, so the
     * key text must not change.
     */
    public String getCID() {
        return cID;
    }

    public void setCID(String cID) {
        this.cID = cID;
    }

    public String getPkMeetingId() {
        return pkMeetingId;
    }

    public void setPkMeetingId(String pkMeetingId) {
        this.pkMeetingId = pkMeetingId;
    }

    public String getMeetingWith() {
        return meetingWith;
    }

    public void setMeetingWith(String meetingWith) {
        this.meetingWith = meetingWith;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public String getMeetingAddress() {
        return meetingAddress;
    }

    public void setMeetingAddress(String meetingAddress) {
        this.meetingAddress = meetingAddress;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public String getMeetingAgenda() {
        return meetingAgenda;
    }

    public void setMeetingAgenda(String meetingAgenda) {
        this.meetingAgenda = meetingAgenda;
    }

    /**
     * Returns the raw "common_id" value, or null when the JSON lacked that key.
     */
    public String getCommonId() {
        return commonId;
    }

    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    public String getMeeting_File_Name() {
        return meeting_File_Name;
    }

    public void setMeeting_File_Name(String meeting_File_Name) {
        this.meeting_File_Name = meeting_File_Name;
    }

}
