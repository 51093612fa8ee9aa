/*
 * Represents one driver complaint as returned in JSON: the job order, the complaint date and time,
 * the driver's name and code, the vehicle, work group and complaint text, who entered it and when,
 * plus Message and Status. Gson fills the fields through their @SerializedName keys. The getters
 * and setters are plain pass-throughs with no checks, so any key left out stays null.
 */
package com.minovex.fleet_models.Fleet_lDriver_Complaint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FleetDriverComplaintModel {

    @SerializedName("JobOrderNo")
    @Expose
    private String jobOrderNo;

    /**
     * DriverComplaintDateTime and EntryDateTime are separate keys and separate fields. The class
     * neither parses nor compares them, so their format and order come only from the JSON.
     */
    @SerializedName("DriverComplaintDateTime")
    @Expose
    private String driverComplaintDateTime;

    @SerializedName("DriverName")
    @Expose
    private String driverName;

    @SerializedName("DriverCode")
    @Expose
    private String driverCode;

    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNo;

    @SerializedName("WorkGroup")
    @Expose
    private String workGroup;

    /**
     * The key here is "Complaint", unlike the "DriverComplaint" key read by the job sheet model,
     * so each class must keep the key its own response uses.
     */
    @SerializedName("Complaint")
    @Expose
    private String complaint;

    @SerializedName("EntryBy")
    @Expose
    private String entryBy;

    @SerializedName("EntryDateTime")
    @Expose
    private String entryDateTime;

    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * As in the other models, a missing Status gives null, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;

    public String getJobOrderNo() {
        return jobOrderNo;
    }

    public void setJobOrderNo(String jobOrderNo) {
        this.jobOrderNo = jobOrderNo;
    }

    public String getDriverComplaintDateTime() {
        return driverComplaintDateTime;
    }

    public void setDriverComplaintDateTime(String driverComplaintDateTime) {
        this.driverComplaintDateTime = driverComplaintDateTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getWorkGroup() {
        return workGroup;
    }

    public void setWorkGroup(String workGroup) {
        this.workGroup = workGroup;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public String getEntryBy() {
        return entryBy;
    }

    public void setEntryBy(String entryBy) {
        this.entryBy = entryBy;
    }

    public String getEntryDateTime() {
        return entryDateTime;
    }

    public void setEntryDateTime(String entryDateTime) {
        this.entryDateTime = entryDateTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
