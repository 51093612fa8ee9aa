/*
 * Gson decodes one entry of a survey launch list into this object, using the JSON key named in
 * each @SerializedName. Gson fills the private String fields by reflection, not through the
 * setters, and the getters return those raw strings to callers. No field is parsed or checked, so
 * identifiers, dates, status values and reminder values stay exactly as the server sent them. A
 * key that is absent or sent as JSON null leaves its field null.
 */
package com.minovex.hrms_models.feedbacklistmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Other model packages also have a class named Datum, so the import decides which JSON shape a
 * parsed list of these expects.
 */
public class Datum {

    @SerializedName("LaunchHdr_Id")
    @Expose
    private String launchHdrId;
    @SerializedName("ResHdr_Id")
    @Expose
    private String resHdrId;
    @SerializedName("Participant_Id")
    @Expose
    private String participantId;
    @SerializedName("LaunchDtl_Id")
    @Expose
    private String launchDtlId;
    @SerializedName("LaunchStatus")
    @Expose
    private String launchStatus;
    @SerializedName("LaunchCode")
    @Expose
    private String launchCode;
    @SerializedName("SurLaunch_Date")
    @Expose
    private String surLaunchDate;
    @SerializedName("PType")
    @Expose
    private String pType;
    @SerializedName("UserCode")
    @Expose
    private String userCode;
    @SerializedName("Survey_Id")
    @Expose
    private String surveyId;
    /**
     * Gson reads a JSON number such as 3 into this String field as the text "3". Callers that need
     * a number must parse it and handle null or non-numeric text.
     */
    @SerializedName("SurReminder_Days")
    @Expose
    private String surReminderDays;
    @SerializedName("Survey_Name")
    @Expose
    private String surveyName;
    @SerializedName("Survey_Code")
    @Expose
    private String surveyCode;
    @SerializedName("SurResponse_Status")
    @Expose
    private String surResponseStatus;
    @SerializedName("SurEnd_Date")
    @Expose
    private String surEndDate;
    @SerializedName("Video")
    @Expose
    private String video;

    /**
     * These accessors come before the field they use. Java resolves members regardless of
     * declaration order, so this placement does not affect decoding.
     */
    public String getIs_Mendet() {
        return Is_Mendet;
    }

    public void setIs_Mendet(String is_Mendet) {
        Is_Mendet = is_Mendet;
    }

    @SerializedName("Is_Mendet")
    @Expose
    private String Is_Mendet;

    public String getLaunchHdrId() {
        return launchHdrId;
    }

    /**
     * Setters store the value as given, with no trimming or null check. Gson does not call them
     * while decoding.
     */
    public void setLaunchHdrId(String launchHdrId) {
        this.launchHdrId = launchHdrId;
    }

    public String getResHdrId() {
        return resHdrId;
    }

    public void setResHdrId(String resHdrId) {
        this.resHdrId = resHdrId;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getLaunchDtlId() {
        return launchDtlId;
    }

    public void setLaunchDtlId(String launchDtlId) {
        this.launchDtlId = launchDtlId;
    }

    public String getLaunchStatus() {
        return launchStatus;
    }

    public void setLaunchStatus(String launchStatus) {
        this.launchStatus = launchStatus;
    }

    public String getLaunchCode() {
        return launchCode;
    }

    public void setLaunchCode(String launchCode) {
        this.launchCode = launchCode;
    }

    public String getSurLaunchDate() {
        return surLaunchDate;
    }

    public void setSurLaunchDate(String surLaunchDate) {
        this.surLaunchDate = surLaunchDate;
    }

    public String getPType() {
        return pType;
    }

    public void setPType(String pType) {
        this.pType = pType;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getSurReminderDays() {
        return surReminderDays;
    }

    public void setSurReminderDays(String surReminderDays) {
        this.surReminderDays = surReminderDays;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public String getSurveyCode() {
        return surveyCode;
    }

    public void setSurveyCode(String surveyCode) {
        this.surveyCode = surveyCode;
    }

    public String getSurResponseStatus() {
        return surResponseStatus;
    }

    public void setSurResponseStatus(String surResponseStatus) {
        this.surResponseStatus = surResponseStatus;
    }

    public String getSurEndDate() {
        return surEndDate;
    }

    public void setSurEndDate(String surEndDate) {
        this.surEndDate = surEndDate;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

}
