/*
 * Holds one row of a JSON list as Strings that Gson fills from the annotated keys. The row covers
 * a meeting's name, type and meetingWith value, four dates kept as text, priority, status, the
 * action agenda, item, description and resolution, several pk_ and fk_ keys, an assignee, two file
 * names and a CID value. The getters and setters only pass values through. Fields and accessors
 * are interleaved, but Gson binds by annotation and Java lets methods refer to fields declared
 * later, so the layout has no effect on behaviour.
 */
package com.minovex.crm_models.viewcustomermomsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * When Gson serializes an instance, fields left null are dropped from the output unless the Gson
 * instance is built with serializeNulls.
 */
public class Datum {

    @SerializedName("meetingName")
    @Expose
    private String meetingName;
    /**
     * The four dates, registrationDate, target_Date, actual_Date and revisedDate, stay Strings
     * exactly as sent. No format is parsed or checked here, so comparing or ordering them is left
     * to the caller.
     */
    @SerializedName("registrationDate")
    @Expose
    private String registrationDate;
    /**
     * The JSON key target_Date has an underscore and mixed case, while the field name drops both,
     * so only the annotation links them and it must match the sent key exactly.
     */
    @SerializedName("target_Date")
    @Expose
    private String targetDate;
    @SerializedName("actual_Date")
    @Expose
    private String actualDate;
    @SerializedName("revisedDate")
    @Expose
    private String revisedDate;
    @SerializedName("entryCode")
    @Expose
    private String entryCode;
    /**
     * empname and fk_empid below come from separate keys, and nothing here keeps the two
     * consistent.
     */
    @SerializedName("empname")
    @Expose
    private String empname;
    @SerializedName("priority")
    @Expose
    private String priority;
    @SerializedName("meetingType")
    @Expose
    private String meetingType;
    @SerializedName("meetingWith")
    @Expose
    private String meetingWith;
    @SerializedName("actionStatus")
    @Expose
    private String actionStatus;

    @SerializedName("remarks")
    @Expose
    private String remarks;


    /**
     * fileName_Emp and fileName_Creater map to two separate fields, and the second is declared
     * after its own accessors.
     */
    @SerializedName("fileName_Emp")
    @Expose
    private String fileNameEmp;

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

    @SerializedName("fileName_Creater")
    @Expose
    private String fileNameCreater;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRevisedDate() {
        return revisedDate;
    }

    public void setRevisedDate(String revisedDate) {
        this.revisedDate = revisedDate;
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

    /**
     * The pk_ and fk_ values are Strings, so a numeric id in the JSON is read as its text and must
     * be parsed before any numeric use.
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
     * assigne_to is stored exactly as given and is read independently of fk_empid.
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

    /**
     * fk_statusid and actionStatus come from different keys, so updating one through its setter
     * leaves the other unchanged.
     */
    @SerializedName("fk_statusid")
    @Expose
    private String fkStatusid;

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    /**
     * The extra spaces in this declaration have no effect, and Gson maps the field from the
     * resolution key like the others, even though its accessors come first.
     */
    @SerializedName("resolution")
    @Expose
    private String   resolution;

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

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getMeetingWith() {
        return meetingWith;
    }

    public void setMeetingWith(String meetingWith) {
        this.meetingWith = meetingWith;
    }



    /**
     * getCID and setCID work on the field cID declared below, which reads the uppercase JSON key
     * CID. Gson ignores accessor names entirely, so these methods play no part in the mapping.
     */
    public String getCID() {
        return cID;
    }

    public void setCID(String cID) {
        this.cID = cID;
    }

    @SerializedName("CID")
    @Expose
    private String cID;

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
}
