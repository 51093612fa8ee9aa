/*
 * Maps one element of the "lsJobOrder_Vehicledetail" array held by GetDriverDetailModel, each
 * field bound by @SerializedName to its exact JSON key, case included. Gson fills the fields
 * reflectively on parse and reads them again on serialization; the getters and setters only pass
 * references in and out. Only the three first-driver fields are String; all others are Object, so
 * their Java type follows the JSON value at runtime.
 */
package com.minovex.fleet_models.get_driver_detail_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LsJobOrderVehicledetail {

    /**
     * With a default Gson instance, each Object field receives null for a missing key or JSON
     * null, a String for text, a Double for any number, a Boolean, a List for an array or a Map
     * for an object.
     */
    @SerializedName("VehicleTypeId")
    @Expose
    private Object vehicleTypeId;
    @SerializedName("VehicleTypeDescription")
    @Expose
    private Object vehicleTypeDescription;
    /**
     * A tyre count sent as 6 arrives as Double 6.0, so casting the getter's result to Integer
     * throws ClassCastException; read it through Number.intValue after an instanceof check.
     */
    @SerializedName("NumberOfTyres")
    @Expose
    private Object numberOfTyres;
    @SerializedName("CurrentTripsheetNo")
    @Expose
    private Object currentTripsheetNo;
    /**
     * A String field stores a JSON string or null as is and turns a number or boolean into its
     * text, e.g. 105 becomes "105"; an object or array makes the whole parse fail with
     * JsonSyntaxException.
     */
    @SerializedName("DriverCode")
    @Expose
    private String driverCode;
    @SerializedName("DriverName")
    @Expose
    private String driverName;
    /**
     * Stored as the raw text from the JSON with no parsing or format check, so any comparison
     * against a date must parse it first.
     */
    @SerializedName("DriverLicenseExpiryDate")
    @Expose
    private String driverLicenseExpiryDate;
    @SerializedName("DriverMobileNo")
    @Expose
    private Object driverMobileNo;
    /**
     * The second-driver fields use the same keys with a trailing 2 but are Object rather than
     * String, so text arrives as String only at runtime and code written for driverCode cannot
     * take them without a cast.
     */
    @SerializedName("DriverCode2")
    @Expose
    private Object driverCode2;
    @SerializedName("DriverName2")
    @Expose
    private Object driverName2;
    @SerializedName("DriverLicenseExpiryDate2")
    @Expose
    private Object driverLicenseExpiryDate2;
    @SerializedName("DriverMobileNo2")
    @Expose
    private Object driverMobileNo2;
    /**
     * Readings and due values from here on are Object, so 12000 in the JSON reads back as Double
     * 12000.0, and turning it into text gives "12000.0", not "12000".
     */
    @SerializedName("LastTripsheetKMReading")
    @Expose
    private Object lastTripsheetKMReading;
    @SerializedName("LastJobOrderNo")
    @Expose
    private Object lastJobOrderNo;
    @SerializedName("LastJobOrderKMReading")
    @Expose
    private Object lastJobOrderKMReading;
    @SerializedName("JobOrderDate")
    @Expose
    private Object jobOrderDate;
    @SerializedName("DueDate")
    @Expose
    private Object dueDate;
    @SerializedName("DueKM")
    @Expose
    private Object dueKM;
    @SerializedName("DueDays")
    @Expose
    private Object dueDays;
    /**
     * WorkItem and lsWorkItem are separate keys; with no declared element type, an array value for
     * either becomes a List of Maps or plain values, not a typed list.
     */
    @SerializedName("WorkItem")
    @Expose
    private Object workItem;
    @SerializedName("ScheduleKilometer")
    @Expose
    private Object scheduleKilometer;
    @SerializedName("ScheduleMonths")
    @Expose
    private Object scheduleMonths;
    @SerializedName("BatteryNo")
    @Expose
    private Object batteryNo;
    @SerializedName("BatteryExprDate")
    @Expose
    private Object batteryExprDate;
    /**
     * Uses the same key as the top-level lsWorkItem in GetDriverDetailModel, but Gson fills the
     * two independently, each from its own level of the JSON.
     */
    @SerializedName("lsWorkItem")
    @Expose
    private Object lsWorkItem;

    /**
     * Getters return the stored reference without copying, so mutating a returned List or Map
     * changes this entry.
     */
    public Object getVehicleTypeId() {
        return vehicleTypeId;
    }

    /**
     * Setters store the argument unchecked, so any type or null is accepted and later written out
     * by Gson in that form.
     */
    public void setVehicleTypeId(Object vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public Object getVehicleTypeDescription() {
        return vehicleTypeDescription;
    }

    public void setVehicleTypeDescription(Object vehicleTypeDescription) {
        this.vehicleTypeDescription = vehicleTypeDescription;
    }

    public Object getNumberOfTyres() {
        return numberOfTyres;
    }

    public void setNumberOfTyres(Object numberOfTyres) {
        this.numberOfTyres = numberOfTyres;
    }

    public Object getCurrentTripsheetNo() {
        return currentTripsheetNo;
    }

    public void setCurrentTripsheetNo(Object currentTripsheetNo) {
        this.currentTripsheetNo = currentTripsheetNo;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverLicenseExpiryDate() {
        return driverLicenseExpiryDate;
    }

    public void setDriverLicenseExpiryDate(String driverLicenseExpiryDate) {
        this.driverLicenseExpiryDate = driverLicenseExpiryDate;
    }

    public Object getDriverMobileNo() {
        return driverMobileNo;
    }

    public void setDriverMobileNo(Object driverMobileNo) {
        this.driverMobileNo = driverMobileNo;
    }

    public Object getDriverCode2() {
        return driverCode2;
    }

    public void setDriverCode2(Object driverCode2) {
        this.driverCode2 = driverCode2;
    }

    public Object getDriverName2() {
        return driverName2;
    }

    public void setDriverName2(Object driverName2) {
        this.driverName2 = driverName2;
    }

    public Object getDriverLicenseExpiryDate2() {
        return driverLicenseExpiryDate2;
    }

    public void setDriverLicenseExpiryDate2(Object driverLicenseExpiryDate2) {
        this.driverLicenseExpiryDate2 = driverLicenseExpiryDate2;
    }

    public Object getDriverMobileNo2() {
        return driverMobileNo2;
    }

    public void setDriverMobileNo2(Object driverMobileNo2) {
        this.driverMobileNo2 = driverMobileNo2;
    }

    public Object getLastTripsheetKMReading() {
        return lastTripsheetKMReading;
    }

    public void setLastTripsheetKMReading(Object lastTripsheetKMReading) {
        this.lastTripsheetKMReading = lastTripsheetKMReading;
    }

    public Object getLastJobOrderNo() {
        return lastJobOrderNo;
    }

    public void setLastJobOrderNo(Object lastJobOrderNo) {
        this.lastJobOrderNo = lastJobOrderNo;
    }

    public Object getLastJobOrderKMReading() {
        return lastJobOrderKMReading;
    }

    public void setLastJobOrderKMReading(Object lastJobOrderKMReading) {
        this.lastJobOrderKMReading = lastJobOrderKMReading;
    }

    public Object getJobOrderDate() {
        return jobOrderDate;
    }

    public void setJobOrderDate(Object jobOrderDate) {
        this.jobOrderDate = jobOrderDate;
    }

    public Object getDueDate() {
        return dueDate;
    }

    public void setDueDate(Object dueDate) {
        this.dueDate = dueDate;
    }

    public Object getDueKM() {
        return dueKM;
    }

    public void setDueKM(Object dueKM) {
        this.dueKM = dueKM;
    }

    public Object getDueDays() {
        return dueDays;
    }

    public void setDueDays(Object dueDays) {
        this.dueDays = dueDays;
    }

    public Object getWorkItem() {
        return workItem;
    }

    public void setWorkItem(Object workItem) {
        this.workItem = workItem;
    }

    public Object getScheduleKilometer() {
        return scheduleKilometer;
    }

    public void setScheduleKilometer(Object scheduleKilometer) {
        this.scheduleKilometer = scheduleKilometer;
    }

    public Object getScheduleMonths() {
        return scheduleMonths;
    }

    public void setScheduleMonths(Object scheduleMonths) {
        this.scheduleMonths = scheduleMonths;
    }

    public Object getBatteryNo() {
        return batteryNo;
    }

    public void setBatteryNo(Object batteryNo) {
        this.batteryNo = batteryNo;
    }

    public Object getBatteryExprDate() {
        return batteryExprDate;
    }

    public void setBatteryExprDate(Object batteryExprDate) {
        this.batteryExprDate = batteryExprDate;
    }

    public Object getLsWorkItem() {
        return lsWorkItem;
    }

    public void setLsWorkItem(Object lsWorkItem) {
        this.lsWorkItem = lsWorkItem;
    }


}
