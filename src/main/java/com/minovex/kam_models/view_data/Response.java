/*
 * Mutable Gson model for one record in a view_data reply, holding every value as a String under
 * the JSON key named above it. Each field carries @Expose, so it is still read and written when
 * Gson is built with excludeFieldsWithoutExposeAnnotation(). The getters and setters only pass
 * values through, with no parsing or checks.
 */
package com.minovex.kam_models.view_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("prqno")
    @Expose
    private String prqno;
    @SerializedName("prqdate")
    @Expose
    private String prqdate;
    @SerializedName("from_loc")
    @Expose
    private String fromLoc;
    @SerializedName("to_loc")
    @Expose
    private String toLoc;
    @SerializedName("ftl_types")
    @Expose
    private String ftlTypes;
    @SerializedName("currentStatus")
    @Expose
    private String currentStatus;
    @SerializedName("assignedvehicle")
    @Expose
    private String assignedvehicle;
    /**
     * prqdate and assignDate stay raw Strings, so callers must parse them before comparing or
     * sorting.
     */
    @SerializedName("assignDate")
    @Expose
    private String assignDate;
    /**
     * This key starts with a capital A, unlike its field, and Gson needs the exact case.
     */
    @SerializedName("Assignvehiclelocation")
    @Expose
    private String assignvehiclelocation;

    public String getPrqno() {
        return prqno;
    }

    public void setPrqno(String prqno) {
        this.prqno = prqno;
    }

    public String getPrqdate() {
        return prqdate;
    }

    public void setPrqdate(String prqdate) {
        this.prqdate = prqdate;
    }

    public String getFromLoc() {
        return fromLoc;
    }

    public void setFromLoc(String fromLoc) {
        this.fromLoc = fromLoc;
    }

    public String getToLoc() {
        return toLoc;
    }

    public void setToLoc(String toLoc) {
        this.toLoc = toLoc;
    }

    public String getFtlTypes() {
        return ftlTypes;
    }

    public void setFtlTypes(String ftlTypes) {
        this.ftlTypes = ftlTypes;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getAssignedvehicle() {
        return assignedvehicle;
    }

    public void setAssignedvehicle(String assignedvehicle) {
        this.assignedvehicle = assignedvehicle;
    }

    public String getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(String assignDate) {
        this.assignDate = assignDate;
    }

    public String getAssignvehiclelocation() {
        return assignvehiclelocation;
    }

    public void setAssignvehiclelocation(String assignvehiclelocation) {
        this.assignvehiclelocation = assignvehiclelocation;
    }

}
