/*
 * Carries one meeting action record as Gson maps it from JSON. Each private field is bound to a
 * JSON key by its @SerializedName, and Gson reads and writes the fields directly by reflection, so
 * the getters and setters serve only the rest of the program. Every value, including the dates,
 * status and priority, is kept as the raw string the JSON held, with no parsing or checking. Keys
 * missing from the JSON leave their fields null, so callers must allow for null from any getter.
 */
package com.minovex.crm_models.viewmeetingactionmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * The annotation strings, not the Java names, decide which JSON key fills each field, so a
     * field can be renamed freely while the key text must match the payload exactly, spelling and
     * case included.
     */
    @SerializedName("pk_minutesId")
    @Expose
    private String pkMinutesId;
    @SerializedName("fk_meetingId")
    @Expose
    private String fkMeetingId;
    @SerializedName("fk_empid")
    @Expose
    private String fkEmpid;
    /**
     * The key keeps the spelling "assigne_to" exactly as the JSON sends it; changing the spelling
     * here would leave the field null on every parse.
     */
    @SerializedName("assigne_to")
    @Expose
    private String assigneTo;
    @SerializedName("action_agenda")
    @Expose
    private String actionAgenda;
    @SerializedName("action_item")
    @Expose
    private String actionItem;
    @SerializedName("action_Description")
    @Expose
    private String actionDescription;
    @SerializedName("fk_statusid")
    @Expose
    private String fkStatusid;
    @SerializedName("resolution")
    @Expose
    private String resolution;
    /**
     * The date fields below stay strings in whatever format the JSON uses; any comparison or
     * sorting must parse them first, since string order matches date order only for formats such
     * as year-month-day.
     */
    @SerializedName("registrationDate")
    @Expose
    private String registrationDate;
    @SerializedName("target_Date")
    @Expose
    private String targetDate;
    @SerializedName("actual_Date")
    @Expose
    private String actualDate;
    @SerializedName("revisedDate")
    @Expose
    private String revisedDate;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("fileName_Emp")
    @Expose
    private String fileNameEmp;
    /**
     * Like "assigne_to", the key "fileName_Creater" must stay spelled as the payload has it.
     */
    @SerializedName("fileName_Creater")
    @Expose
    private String fileNameCreater;
    /**
     * Stored under the JSON key "CID"; its accessors use the upper-case form getCID and setCID
     * while the field itself is cID.
     */
    @SerializedName("CID")
    @Expose
    private String cID;
    @SerializedName("priority")
    @Expose
    private String priority;

    /**
     * The fields from here to entryCode map the same way as those above; their position has no
     * effect on Gson, which matches by key, not by order.
     */
    @SerializedName("actionStatus")
    @Expose
    private String actionStatus;

    @SerializedName("meetingType")
    @Expose
    private String meetingType;

    @SerializedName("meetingName")
    @Expose
    private String meetingName;

    @SerializedName("empname")
    @Expose
    private String empname;

    @SerializedName("entryCode")
    @Expose
    private String entryCode;

    /**
     * Returns whatever the last parse or setCID stored, or null if neither supplied a value.
     */
    public String getCID() {
        return cID;
    }

    public void setCID(String cID) {
        this.cID = cID;
    }

    public String getPkMinutesId() {
        return pkMinutesId;
    }

    public void setPkMinutesId(String pkMinutesId) {
        this.pkMinutesId = pkMinutesId;
    }

    public String getFkMeetingId() {
        return fkMeetingId;
    }

    public void setFkMeetingId(String fkMeetingId) {
        this.fkMeetingId = fkMeetingId;
    }

    public String getFkEmpid() {
        return fkEmpid;
    }

    public void setFkEmpid(String fkEmpid) {
        this.fkEmpid = fkEmpid;
    }

    public String getAssigneTo() {
        return assigneTo;
    }

    public void setAssigneTo(String assigneTo) {
        this.assigneTo = assigneTo;
    }

    public String getActionAgenda() {
        return actionAgenda;
    }

    public void setActionAgenda(String actionAgenda) {
        this.actionAgenda = actionAgenda;
    }

    public String getActionItem() {
        return actionItem;
    }

    public void setActionItem(String actionItem) {
        this.actionItem = actionItem;
    }

    public String getActionDescription() {
        return actionDescription;
    }

    public void setActionDescription(String actionDescription) {
        this.actionDescription = actionDescription;
    }

    public String getFkStatusid() {
        return fkStatusid;
    }

    public void setFkStatusid(String fkStatusid) {
        this.fkStatusid = fkStatusid;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public String getActualDate() {
        return actualDate;
    }

    public void setActualDate(String actualDate) {
        this.actualDate = actualDate;
    }

    public String getRevisedDate() {
        return revisedDate;
    }

    public void setRevisedDate(String revisedDate) {
        this.revisedDate = revisedDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getFileNameEmp() {
        return fileNameEmp;
    }

    public void setFileNameEmp(String fileNameEmp) {
        this.fileNameEmp = fileNameEmp;
    }

    public String getFileNameCreater() {
        return fileNameCreater;
    }

    public void setFileNameCreater(String fileNameCreater) {
        this.fileNameCreater = fileNameCreater;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getActionStatus() {
        return actionStatus;
    }

    public void setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getEntryCode() {
        return entryCode;
    }

    public void setEntryCode(String entryCode) {
        this.entryCode = entryCode;
    }

    /**
     * Like every getter here, returns the stored string as is, with no trimming or default.
     */
    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }
}
