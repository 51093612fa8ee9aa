/*
 * Maps one job-order vehicle record from JSON through Gson, holding vehicle type, up to two
 * drivers, trip sheet, schedule and due figures, battery and job state. Each @SerializedName
 * string fixes the JSON key, whatever the Java field is called. Numbers and dates are kept as raw
 * text or untyped values, so any parsing, comparison or arithmetic happens in the callers. The
 * class holds no logic. A value is set only by Gson during deserialization or by a caller through
 * a setter, and nothing is checked on the way in.
 */
package com.minovex.fleet_models.get_vehicle_detail_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LsJobOrderVehicledetail {

    /**
     * Gson's String adapter also accepts a JSON number or boolean and stores its text. A value of
     * 6 for NumberOfTyres becomes "6", so callers must parse these fields before any arithmetic.
     * An empty or non-numeric string then fails at the caller's parse, not here.
     */
    @SerializedName("VehicleTypeId")
    @Expose
    private String vehicleTypeId;
    @SerializedName("VehicleTypeDescription")
    @Expose
    private String vehicleTypeDescription;
    @SerializedName("NumberOfTyres")
    @Expose
    private String numberOfTyres;
    @SerializedName("CurrentTripsheetNo")
    @Expose
    private String currentTripsheetNo;
    @SerializedName("DriverCode")
    @Expose
    private String driverCode;
    @SerializedName("DriverName")
    @Expose
    private String driverName;
    @SerializedName("DriverLicenseExpiryDate")
    @Expose
    private String driverLicenseExpiryDate;
    @SerializedName("DriverMobileNo")
    @Expose
    private String driverMobileNo;
    /**
     * Unlike DriverCode, this is typed Object. Gson then stores whatever JSON type arrives: null
     * stays null, a string becomes String, a number becomes a Double by default, and an object
     * becomes a map. Callers must check the runtime type before casting.
     */
    @SerializedName("DriverCode2")
    @Expose
    private Object driverCode2;
    @SerializedName("DriverName2")
    @Expose
    private String driverName2;
    @SerializedName("DriverLicenseExpiryDate2")
    @Expose
    private String driverLicenseExpiryDate2;
    @SerializedName("DriverMobileNo2")
    @Expose
    private String driverMobileNo2;
    /**
     * Kilometre readings and due figures are held as text, so comparing two of them as strings
     * orders "900" after "1000". Convert them to numbers before comparing.
     */
    @SerializedName("LastTripsheetKMReading")
    @Expose
    private String lastTripsheetKMReading;
    /**
     * The capitalised field names here are ignored by JSON mapping. Only the annotation strings
     * bind keys, so the getters work regardless of the capitalisation.
     */
    @SerializedName("VehicleInDate")
    @Expose
    private Object VehicleInDate;
    @SerializedName("OutDate")
    @Expose
    private Object OutDate;
    @SerializedName("KilometerReading")
    @Expose
    private Object KilometerReading;
    @SerializedName("CompletionRemark")
    @Expose
    private Object CompletionRemark;
    @SerializedName("LastJobOrderNo")
    @Expose
    private String lastJobOrderNo;
    @SerializedName("LastJobOrderKMReading")
    @Expose
    private String lastJobOrderKMReading;
    /**
     * Dates stay as whatever text the JSON carries, and no format is enforced. Any code that
     * computes expiry or overdue status has to parse them itself and handle null.
     */
    @SerializedName("JobOrderDate")
    @Expose
    private String jobOrderDate;
    @SerializedName("DueDate")
    @Expose
    private String dueDate;
    @SerializedName("DueKM")
    @Expose
    private String dueKM;
    @SerializedName("DueDays")
    @Expose
    private String dueDays;
    /**
     * Typed Object, so a nested JSON array or object arrives as a generic list or map, not as
     * model classes.
     */
    @SerializedName("WorkItem")
    @Expose
    private Object workItem;
    @SerializedName("ScheduleKilometer")
    @Expose
    private String scheduleKilometer;
    @SerializedName("ScheduleMonths")
    @Expose
    private String scheduleMonths;
    @SerializedName("BatteryNo")
    @Expose
    private Object batteryNo;
    @SerializedName("BatteryExprDate")
    @Expose
    private Object batteryExprDate;
    /**
     * This nested lsWorkItem key is untyped, unlike the typed lsWorkItem list on the top-level
     * response. Elements read from here are generic maps, not model instances.
     */
    @SerializedName("lsWorkItem")
    @Expose
    private Object lsWorkItem;
    /**
     * A JSON true or false arrives as a Boolean, a number as a Double, and a string as a String.
     * Testing it with equals against one type misses the others.
     */
    @SerializedName("IsJobOpen")
    @Expose
    private Object IsJobOpen;

    /**
     * Returns the raw deserialized value, which may be null when the key is absent.
     */
    public Object getIsJobOpen() {
        return IsJobOpen;
    }

    public void setIsJobOpen(Object IsJobOpen) {
        this.IsJobOpen = IsJobOpen;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getVehicleTypeDescription() {
        return vehicleTypeDescription;
    }

    public void setVehicleTypeDescription(String vehicleTypeDescription) {
        this.vehicleTypeDescription = vehicleTypeDescription;
    }

    public String getNumberOfTyres() {
        return numberOfTyres;
    }

    public void setNumberOfTyres(String numberOfTyres) {
        this.numberOfTyres = numberOfTyres;
    }

    public String getCurrentTripsheetNo() {
        return currentTripsheetNo;
    }

    public void setCurrentTripsheetNo(String currentTripsheetNo) {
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

    public String getDriverMobileNo() {
        return driverMobileNo;
    }

    public void setDriverMobileNo(String driverMobileNo) {
        this.driverMobileNo = driverMobileNo;
    }

    public Object getDriverCode2() {
        return driverCode2;
    }

    public void setDriverCode2(Object driverCode2) {
        this.driverCode2 = driverCode2;
    }

    public String getDriverName2() {
        return driverName2;
    }

    public void setDriverName2(String driverName2) {
        this.driverName2 = driverName2;
    }

    public String getDriverLicenseExpiryDate2() {
        return driverLicenseExpiryDate2;
    }

    public void setDriverLicenseExpiryDate2(String driverLicenseExpiryDate2) {
        this.driverLicenseExpiryDate2 = driverLicenseExpiryDate2;
    }

    public String getDriverMobileNo2() {
        return driverMobileNo2;
    }

    public void setDriverMobileNo2(String driverMobileNo2) {
        this.driverMobileNo2 = driverMobileNo2;
    }

    public String getLastTripsheetKMReading() {
        return lastTripsheetKMReading;
    }

    public void setLastTripsheetKMReading(String lastTripsheetKMReading) {
        this.lastTripsheetKMReading = lastTripsheetKMReading;
    }

    public String getLastJobOrderNo() {
        return lastJobOrderNo;
    }

    public void setLastJobOrderNo(String lastJobOrderNo) {
        this.lastJobOrderNo = lastJobOrderNo;
    }

    public String getLastJobOrderKMReading() {
        return lastJobOrderKMReading;
    }

    public void setLastJobOrderKMReading(String lastJobOrderKMReading) {
        this.lastJobOrderKMReading = lastJobOrderKMReading;
    }

    public String getJobOrderDate() {
        return jobOrderDate;
    }

    public void setJobOrderDate(String jobOrderDate) {
        this.jobOrderDate = jobOrderDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getDueKM() {
        return dueKM;
    }

    public void setDueKM(String dueKM) {
        this.dueKM = dueKM;
    }

    public String getDueDays() {
        return dueDays;
    }

    public void setDueDays(String dueDays) {
        this.dueDays = dueDays;
    }

    public Object getWorkItem() {
        return workItem;
    }

    public void setWorkItem(Object workItem) {
        this.workItem = workItem;
    }

    public String getScheduleKilometer() {
        return scheduleKilometer;
    }

    public void setScheduleKilometer(String scheduleKilometer) {
        this.scheduleKilometer = scheduleKilometer;
    }

    public String getScheduleMonths() {
        return scheduleMonths;
    }

    public void setScheduleMonths(String scheduleMonths) {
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

    /**
     * The getter and setter names are capitalised differently from the field, but they read and
     * write the same field.
     */
    public Object getVehicleInDate() {
        return VehicleInDate;
    }

    public void setVehicleInDate(Object VehicleInDate) {
        this.VehicleInDate = VehicleInDate;
    }

    public Object getOutDate() {
        return OutDate;
    }

    public void setOutDate(Object OutDate) {
        this.OutDate = OutDate;
    }

    public Object getKilometerReading() {
        return KilometerReading;
    }

    public void setKilometerReading(Object KilometerReading) {
        this.KilometerReading = KilometerReading;
    }

    public Object getCompletionRemark() {
        return CompletionRemark;
    }

    public void setCompletionRemark(Object CompletionRemark) {
        this.CompletionRemark = CompletionRemark;
    }

}
