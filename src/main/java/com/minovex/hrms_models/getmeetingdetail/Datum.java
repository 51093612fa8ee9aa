/*
 * Holds one meeting action-item record parsed from JSON by Gson. Gson matches each field to the
 * exact, case-sensitive key in its SerializedName and leaves the field null when that key is
 * absent. Every field is a String, so dates, identifiers, priority and status arrive as raw text,
 * and no method here parses, checks or converts them. The accessors are plain pass-throughs with
 * no shared state and no required call order.
 */
package com.minovex.hrms_models.getmeetingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    /**
     * The JSON keys mix casing styles: PascalCase, capitalised words joined by underscores, and
     * all lower case. Each key must match the server's text letter for letter. Renaming only the
     * Java field is harmless, but editing the annotation text changes which key is read.
     */
    @SerializedName("MeetingName")
    @Expose
    private String meetingName;
    @SerializedName("MeetingGroup")
    @Expose
    private String meetingGroup;
    /**
     * Action_Id and MeetingID are separate keys held as text, so comparing them is text
     * comparison: "10" sorts before "9" unless the values are parsed first.
     */
    @SerializedName("Action_Id")
    @Expose
    private String actionId;
    @SerializedName("MeetingID")
    @Expose
    private String meetingID;
    @SerializedName("Action_Description")
    @Expose
    private String actionDescription;
    @SerializedName("Priority")
    @Expose
    private String priority;
    /**
     * UpdationDate, Planning_Date, Actual_Date, RegistrationDate and RevisedDate all stay in
     * whatever text format the response uses. Any ordering or date arithmetic on them has to parse
     * first, and it needs a null check because a missing key leaves null.
     */
    @SerializedName("UpdationDate")
    @Expose
    private String updationDate;
    /**
     * empcode and empname use lower-case keys, unlike most fields here; writing "EmpCode" in the
     * annotation would leave this field null on every record.
     */
    @SerializedName("empcode")
    @Expose
    private String empcode;
    @SerializedName("empname")
    @Expose
    private String empname;
    @SerializedName("Planning_Date")
    @Expose
    private String planningDate;
    @SerializedName("Resolution")
    @Expose
    private String resolution;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("Actual_Date")
    @Expose
    private String actualDate;
    @SerializedName("Action_Item")
    @Expose
    private String actionItem;
    /**
     * Search is mapped like any other key; nothing in this class fills it or derives it from the
     * other fields.
     */
    @SerializedName("Search")
    @Expose
    private String search;
    @SerializedName("Action_Status")
    @Expose
    private String actionStatus;
    @SerializedName("Action_Agenda")
    @Expose
    private String actionAgenda;
    @SerializedName("RegistrationDate")
    @Expose
    private String registrationDate;
    @SerializedName("RevisedDate")
    @Expose
    private String revisedDate;
    /**
     * FileName_Creater, FileName and FilePath are three separate keys kept exactly as given; this
     * class never joins FilePath and FileName into one path.
     */
    @SerializedName("FileName_Creater")
    @Expose
    private String fileNameCreater;
    @SerializedName("FileName")
    @Expose
    private String fileName;
    @SerializedName("FilePath")
    @Expose
    private String filePath;
    @SerializedName("MeetingCode")
    @Expose
    private String meetingCode;
    /**
     * Status and Action_Status come from different keys and are stored independently, so setting
     * one never changes the other.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    /**
     * The accessors follow a different order from the fields. Gson sets fields directly by
     * reflection, so neither order affects parsing.
     */
    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getActionAgenda() {
        return actionAgenda;
    }

    public void setActionAgenda(String actionAgenda) {
        this.actionAgenda = actionAgenda;
    }

    public String getActionDescription() {
        return actionDescription;
    }

    public void setActionDescription(String actionDescription) {
        this.actionDescription = actionDescription;
    }

    public String getActionItem() {
        return actionItem;
    }

    public void setActionItem(String actionItem) {
        this.actionItem = actionItem;
    }

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getPlanningDate() {
        return planningDate;
    }

    public void setPlanningDate(String planningDate) {
        this.planningDate = planningDate;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getActualDate() {
        return actualDate;
    }

    public void setActualDate(String actualDate) {
        this.actualDate = actualDate;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    /**
     * The getter is spelled getMeetingID to match the field, not getMeetingId.
     */
    public String getMeetingID() {
        return meetingID;
    }

    public void setMeetingID(String meetingID) {
        this.meetingID = meetingID;
    }

    public String getRevisedDate() {
        return revisedDate;
    }

    public void setRevisedDate(String revisedDate) {
        this.revisedDate = revisedDate;
    }

    public String getFileNameCreater() {
        return fileNameCreater;
    }

    public void setFileNameCreater(String fileNameCreater) {
        this.fileNameCreater = fileNameCreater;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getEmpcode() {
        return empcode;
    }

    public void setEmpcode(String empcode) {
        this.empcode = empcode;
    }

    public String getUpdationDate() {
        return updationDate;
    }

    public void setUpdationDate(String updationDate) {
        this.updationDate = updationDate;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getActionStatus() {
        return actionStatus;
    }

    public void setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
    }

    public String getMeetingCode() {
        return meetingCode;
    }

    public void setMeetingCode(String meetingCode) {
        this.meetingCode = meetingCode;
    }

    public String getMeetingGroup() {
        return meetingGroup;
    }

    public void setMeetingGroup(String meetingGroup) {
        this.meetingGroup = meetingGroup;
    }
}
