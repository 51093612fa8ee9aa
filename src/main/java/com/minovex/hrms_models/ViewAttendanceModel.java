/*
 * Mutable holder with a getter and setter for each field and no logic between them, so each
 * attendance value stays the exact string that was set, or null until set.
 */
package com.minovex.hrms_models;

/**
 * One day's attendance row as shown by ViewAttendanceAdapter.
 */
public class ViewAttendanceModel {

    private String date;
    private String inTime;
    private String outTime;
    /**
     * Hours worked are stored as given, not derived from inTime and outTime, so callers must keep
     * the three consistent.
     */
    private String workHour;
    private String dayStatus;
    /**
     * lateComing and shortAttendance are plain strings, not flags; the getter returns whatever
     * text was set.
     */
    private String lateComing;
    private String shortAttendance;
    private String dayDescription;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getWorkHour() {
        return workHour;
    }

    public void setWorkHour(String workHour) {
        this.workHour = workHour;
    }

    public String getDayStatus() {
        return dayStatus;
    }

    public void setDayStatus(String dayStatus) {
        this.dayStatus = dayStatus;
    }

    public String getLateComing() {
        return lateComing;
    }

    public void setLateComing(String lateComing) {
        this.lateComing = lateComing;
    }

    public String getShortAttendance() {
        return shortAttendance;
    }

    public void setShortAttendance(String shortAttendance) {
        this.shortAttendance = shortAttendance;
    }

    public String getDayDescription() {
        return dayDescription;
    }

    public void setDayDescription(String dayDescription) {
        this.dayDescription = dayDescription;
    }

}
