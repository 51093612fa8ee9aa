/*
 * Maps one scheduled-maintenance JSON record onto typed fields for Gson, with getters and setters
 * that only read and write those fields. Four keys are typed Object, so Gson picks their runtime
 * type from the JSON (String, Double, Boolean, list, map or null) and callers must check it. The
 * other fields are String, apart from one Boolean.
 */
package com.minovex.fleet_models.get_schedule_maintenance_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetScheduleMaintenanceModel {

    /**
     * Declared Object, so a JSON string comes back as a String, a number as a Double and an object
     * as a map; cast only after an instanceof check.
     */
    @SerializedName("WorkGroup")
    @Expose
    private Object workGroup;
    @SerializedName("WorkItem")
    @Expose
    private Object workItem;
    @SerializedName("WorkGroupDescription")
    @Expose
    private String workGroupDescription;
    @SerializedName("TaskDescription")
    @Expose
    private Object taskDescription;
    /**
     * This boxed Boolean stays null when the key is missing, and unboxing it in a condition would
     * then throw a NullPointerException.
     */
    @SerializedName("IsDone")
    @Expose
    private Boolean isDone;
    @SerializedName("EntryBy")
    @Expose
    private Object entryBy;
    @SerializedName("WorkGroupCode")
    @Expose
    private String workGroupCode;
    @SerializedName("PMName")
    @Expose
    private String pMName;
    @SerializedName("PMId")
    @Expose
    private String pMId;
    /**
     * FirstSchedule and NextSchedule are kept as text, so any date or count in them must be parsed
     * by the caller.
     */
    @SerializedName("FirstSchedule")
    @Expose
    private String firstSchedule;
    @SerializedName("NextSchedule")
    @Expose
    private String nextSchedule;
    @SerializedName("Remark")
    @Expose
    private String remark;
    @SerializedName("OverDueStatusKM")
    @Expose
    private String OverDueStatusKM;

    public String getOverDueStatusKM() {
        return OverDueStatusKM;
    }

    /**
     * The parameter differs from the field only in case, so the assignment needs no this.
     * qualifier.
     */
    public void setOverDueStatusKM(String overDueStatusKM) {
        OverDueStatusKM = overDueStatusKM;
    }

    public Object getWorkGroup() {
        return workGroup;
    }

    public void setWorkGroup(Object workGroup) {
        this.workGroup = workGroup;
    }

    public Object getWorkItem() {
        return workItem;
    }

    public void setWorkItem(Object workItem) {
        this.workItem = workItem;
    }

    public String getWorkGroupDescription() {
        return workGroupDescription;
    }

    public void setWorkGroupDescription(String workGroupDescription) {
        this.workGroupDescription = workGroupDescription;
    }

    public Object getTaskDescription() {
        return taskDescription;
    }

    public void setTaskDescription(Object taskDescription) {
        this.taskDescription = taskDescription;
    }

    public Boolean getIsDone() {
        return isDone;
    }

    public void setIsDone(Boolean isDone) {
        this.isDone = isDone;
    }

    public Object getEntryBy() {
        return entryBy;
    }

    public void setEntryBy(Object entryBy) {
        this.entryBy = entryBy;
    }

    public String getWorkGroupCode() {
        return workGroupCode;
    }

    public void setWorkGroupCode(String workGroupCode) {
        this.workGroupCode = workGroupCode;
    }

    public String getPMName() {
        return pMName;
    }

    public void setPMName(String pMName) {
        this.pMName = pMName;
    }

    public String getPMId() {
        return pMId;
    }

    public void setPMId(String pMId) {
        this.pMId = pMId;
    }

    public String getFirstSchedule() {
        return firstSchedule;
    }

    public void setFirstSchedule(String firstSchedule) {
        this.firstSchedule = firstSchedule;
    }

    public String getNextSchedule() {
        return nextSchedule;
    }

    public void setNextSchedule(String nextSchedule) {
        this.nextSchedule = nextSchedule;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
