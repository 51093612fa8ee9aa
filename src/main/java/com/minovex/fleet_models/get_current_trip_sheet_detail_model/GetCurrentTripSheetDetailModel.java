/*
 * Carries one current trip sheet record as Gson maps it from JSON, with the job order, vehicle, a
 * primary and a second driver, supervisors, battery, kilometre readings and the last job order.
 * Each private field is tied to one JSON key through SerializedName. Each getter and setter pair
 * reads or writes only that field, with no validation or conversion. Dates and kilometre figures
 * arrive as text, and several fields are typed Object, so parsing, casting and arithmetic fall to
 * callers.
 */
package com.minovex.fleet_models.get_current_trip_sheet_detail_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field below carries both annotations, so the same keys are read and written whether or not
 * the Gson instance excludes fields without Expose; a new field needs both annotations to behave
 * the same way under either setup.
 */
public class GetCurrentTripSheetDetailModel {

    /**
     * For String fields Gson turns a JSON number or boolean into its text, so a job order number
     * sent as 1024 arrives as "1024". A JSON object or array here makes parsing fail.
     */
    @SerializedName("JobOrderNo")
    @Expose
    private String jobOrderNo;
    /**
     * Kept as the server's text, with no date parsing here, so the format is whatever the JSON
     * carries and callers must parse it themselves.
     */
    @SerializedName("JobOrderDateTime")
    @Expose
    private String jobOrderDateTime;
    @SerializedName("JobOrderType")
    @Expose
    private String jobOrderType;
    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNo;
    @SerializedName("VehicleModel")
    @Expose
    private String vehicleModel;
    /**
     * Boxed Integer: a missing or null key leaves it null rather than 0, and a JSON number with a
     * fractional part, such as 6.5, makes deserialization fail.
     */
    @SerializedName("TotalNoOfTyres")
    @Expose
    private Integer totalNoOfTyres;
    @SerializedName("DriverCode")
    @Expose
    private String driverCode;
    @SerializedName("DriverName")
    @Expose
    private String driverName;
    /**
     * Held as a String so that leading zeros and a leading plus sign in the number are kept as
     * sent.
     */
    @SerializedName("DriverMobileNo")
    @Expose
    private String driverMobileNo;
    /**
     * This field and the next two repeat the driver code, name and mobile number for a second
     * driver under their own keys; nothing here requires them to be filled when the first driver's
     * fields are.
     */
    @SerializedName("DriverCode2")
    @Expose
    private String driverCode2;
    @SerializedName("DriverName2")
    @Expose
    private String driverName2;
    @SerializedName("DriverMobileNo2")
    @Expose
    private String driverMobileNo2;
    @SerializedName("VehicleInDate")
    @Expose
    private String vehicleInDate;
    /**
     * This reading and the two run fields below are independent strings, and none is computed from
     * another. A caller adding a run to a reading must parse each one, for example
     * Integer.parseInt("12000") plus Integer.parseInt("150") giving 12150, and must handle
     * NumberFormatException for empty or non-numeric text.
     */
    @SerializedName("KilometerReading")
    @Expose
    private String kilometerReading;
    @SerializedName("AddKilometerRun")
    @Expose
    private String addKilometerRun;
    @SerializedName("KilometerRun")
    @Expose
    private String kilometerRun;
    /**
     * Typed Object, so Gson chooses the value's class from the JSON token: a string stays a
     * String, a number becomes a Double (5 arrives as 5.0), an object becomes a Map, an array
     * becomes a List, and null stays null. The same holds for every Object field in this class.
     */
    @SerializedName("ExpectedCompletionDate")
    @Expose
    private Object expectedCompletionDate;
    @SerializedName("Supervisor")
    @Expose
    private String supervisor;
    @SerializedName("SupervisorId")
    @Expose
    private String supervisorId;
    @SerializedName("OutDate")
    @Expose
    private Object outDate;
    /**
     * The expiry dates for the first and second driver stay as text, so any comparison with the
     * current date needs parsing by the caller.
     */
    @SerializedName("DriverExpiryDate")
    @Expose
    private String driverExpiryDate;
    @SerializedName("DriverExpiryDate2")
    @Expose
    private String driverExpiryDate2;
    /**
     * PreviousJobOrderNo and LastJobOrderNo are separate keys stored independently; this class
     * neither links nor compares them.
     */
    @SerializedName("PreviousJobOrderNo")
    @Expose
    private String previousJobOrderNo;
    @SerializedName("TyreSupervisor")
    @Expose
    private String tyreSupervisor;
    @SerializedName("TyreSupervisorId")
    @Expose
    private String tyreSupervisorId;
    @SerializedName("ActualCompletionDate")
    @Expose
    private Object actualCompletionDate;
    @SerializedName("BodySupervisorName")
    @Expose
    private String bodySupervisorName;
    @SerializedName("EntryBy")
    @Expose
    private Object entryBy;
    @SerializedName("WorkItem")
    @Expose
    private String workItem;
    @SerializedName("UpdatedDate")
    @Expose
    private Object updatedDate;
    /**
     * Like the other Object fields, a status sent as a number arrives as a Double, so 2 arrives as
     * 2.0, and comparing it with an Integer through equals gives false.
     */
    @SerializedName("CurrentStatus")
    @Expose
    private Object currentStatus;
    @SerializedName("LastJobOrderDate")
    @Expose
    private Object lastJobOrderDate;
    @SerializedName("UserName")
    @Expose
    private Object userName;
    /**
     * This is an Integer, while LastKmReading below is a String, so comparing the two needs a
     * parse first, for example Integer.parseInt on "45000" before comparing with this value; a
     * null here must be checked before unboxing.
     */
    @SerializedName("LastJobOrderKMReading")
    @Expose
    private Integer lastJobOrderKMReading;
    @SerializedName("BatteryNo")
    @Expose
    private String batteryNo;
    @SerializedName("BatteryExprDate")
    @Expose
    private String batteryExprDate;
    @SerializedName("LastJobOrderNo")
    @Expose
    private String lastJobOrderNo;
    @SerializedName("LastInDate")
    @Expose
    private String lastInDate;
    @SerializedName("LastOutDate")
    @Expose
    private String lastOutDate;
    @SerializedName("LastKmReading")
    @Expose
    private String lastKmReading;
    @SerializedName("LastCompletionRemark")
    @Expose
    private String lastCompletionRemark;
    /**
     * Stored beside KilometerReading under its own key; this class does not compare or reconcile
     * the two.
     */
    @SerializedName("KilometerReadingGPS")
    @Expose
    private String kilometerReadingGPS;
    @SerializedName("Remark")
    @Expose
    private String remark;
    @SerializedName("BatterySerialNo")
    @Expose
    private String batterySerialNo;
    /**
     * Kept as text in whatever form the JSON gives, so it is not checked to be a valid month.
     */
    @SerializedName("BatteryManufactureMonth")
    @Expose
    private String batteryManufactureMonth;
    @SerializedName("PreviousReading")
    @Expose
    private String previousReading;
    @SerializedName("TripSheetNo")
    @Expose
    private String tripSheetNo;

    /**
     * Getters return the stored reference itself, and setters assign the argument as given, null
     * included. No accessor reads or changes any other field, so updating one value never adjusts
     * a related one.
     */
    public String getJobOrderNo() {
        return jobOrderNo;
    }

    public void setJobOrderNo(String jobOrderNo) {
        this.jobOrderNo = jobOrderNo;
    }

    public String getJobOrderDateTime() {
        return jobOrderDateTime;
    }

    public void setJobOrderDateTime(String jobOrderDateTime) {
        this.jobOrderDateTime = jobOrderDateTime;
    }

    public String getJobOrderType() {
        return jobOrderType;
    }

    public void setJobOrderType(String jobOrderType) {
        this.jobOrderType = jobOrderType;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public Integer getTotalNoOfTyres() {
        return totalNoOfTyres;
    }

    public void setTotalNoOfTyres(Integer totalNoOfTyres) {
        this.totalNoOfTyres = totalNoOfTyres;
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

    public String getDriverMobileNo() {
        return driverMobileNo;
    }

    public void setDriverMobileNo(String driverMobileNo) {
        this.driverMobileNo = driverMobileNo;
    }

    public String getDriverCode2() {
        return driverCode2;
    }

    public void setDriverCode2(String driverCode2) {
        this.driverCode2 = driverCode2;
    }

    public String getDriverName2() {
        return driverName2;
    }

    public void setDriverName2(String driverName2) {
        this.driverName2 = driverName2;
    }

    public String getDriverMobileNo2() {
        return driverMobileNo2;
    }

    public void setDriverMobileNo2(String driverMobileNo2) {
        this.driverMobileNo2 = driverMobileNo2;
    }

    public String getVehicleInDate() {
        return vehicleInDate;
    }

    public void setVehicleInDate(String vehicleInDate) {
        this.vehicleInDate = vehicleInDate;
    }

    public String getKilometerReading() {
        return kilometerReading;
    }

    public void setKilometerReading(String kilometerReading) {
        this.kilometerReading = kilometerReading;
    }

    public String getAddKilometerRun() {
        return addKilometerRun;
    }

    public void setAddKilometerRun(String addKilometerRun) {
        this.addKilometerRun = addKilometerRun;
    }

    public String getKilometerRun() {
        return kilometerRun;
    }

    public void setKilometerRun(String kilometerRun) {
        this.kilometerRun = kilometerRun;
    }

    /**
     * Returns whatever type Gson chose for this field, so callers should test with instanceof
     * before casting; a cast to String fails with ClassCastException when the JSON held a number.
     */
    public Object getExpectedCompletionDate() {
        return expectedCompletionDate;
    }

    public void setExpectedCompletionDate(Object expectedCompletionDate) {
        this.expectedCompletionDate = expectedCompletionDate;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    public String getSupervisorId() {
        return supervisorId;
    }

    public void setSupervisorId(String supervisorId) {
        this.supervisorId = supervisorId;
    }

    public Object getOutDate() {
        return outDate;
    }

    public void setOutDate(Object outDate) {
        this.outDate = outDate;
    }

    public String getDriverExpiryDate() {
        return driverExpiryDate;
    }

    public void setDriverExpiryDate(String driverExpiryDate) {
        this.driverExpiryDate = driverExpiryDate;
    }

    public String getDriverExpiryDate2() {
        return driverExpiryDate2;
    }

    public void setDriverExpiryDate2(String driverExpiryDate2) {
        this.driverExpiryDate2 = driverExpiryDate2;
    }

    public String getPreviousJobOrderNo() {
        return previousJobOrderNo;
    }

    public void setPreviousJobOrderNo(String previousJobOrderNo) {
        this.previousJobOrderNo = previousJobOrderNo;
    }

    public String getTyreSupervisor() {
        return tyreSupervisor;
    }

    public void setTyreSupervisor(String tyreSupervisor) {
        this.tyreSupervisor = tyreSupervisor;
    }

    public String getTyreSupervisorId() {
        return tyreSupervisorId;
    }

    public void setTyreSupervisorId(String tyreSupervisorId) {
        this.tyreSupervisorId = tyreSupervisorId;
    }

    public Object getActualCompletionDate() {
        return actualCompletionDate;
    }

    public void setActualCompletionDate(Object actualCompletionDate) {
        this.actualCompletionDate = actualCompletionDate;
    }

    public String getBodySupervisorName() {
        return bodySupervisorName;
    }

    public void setBodySupervisorName(String bodySupervisorName) {
        this.bodySupervisorName = bodySupervisorName;
    }

    public Object getEntryBy() {
        return entryBy;
    }

    public void setEntryBy(Object entryBy) {
        this.entryBy = entryBy;
    }

    public String getWorkItem() {
        return workItem;
    }

    public void setWorkItem(String workItem) {
        this.workItem = workItem;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Object getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(Object currentStatus) {
        this.currentStatus = currentStatus;
    }

    public Object getLastJobOrderDate() {
        return lastJobOrderDate;
    }

    public void setLastJobOrderDate(Object lastJobOrderDate) {
        this.lastJobOrderDate = lastJobOrderDate;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    /**
     * Assigning the result to an int unboxes it and throws NullPointerException when the key was
     * missing or null.
     */
    public Integer getLastJobOrderKMReading() {
        return lastJobOrderKMReading;
    }

    public void setLastJobOrderKMReading(Integer lastJobOrderKMReading) {
        this.lastJobOrderKMReading = lastJobOrderKMReading;
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public String getBatteryExprDate() {
        return batteryExprDate;
    }

    public void setBatteryExprDate(String batteryExprDate) {
        this.batteryExprDate = batteryExprDate;
    }

    public String getLastJobOrderNo() {
        return lastJobOrderNo;
    }

    public void setLastJobOrderNo(String lastJobOrderNo) {
        this.lastJobOrderNo = lastJobOrderNo;
    }

    public String getLastInDate() {
        return lastInDate;
    }

    public void setLastInDate(String lastInDate) {
        this.lastInDate = lastInDate;
    }

    public String getLastOutDate() {
        return lastOutDate;
    }

    public void setLastOutDate(String lastOutDate) {
        this.lastOutDate = lastOutDate;
    }

    public String getLastKmReading() {
        return lastKmReading;
    }

    public void setLastKmReading(String lastKmReading) {
        this.lastKmReading = lastKmReading;
    }

    public String getLastCompletionRemark() {
        return lastCompletionRemark;
    }

    public void setLastCompletionRemark(String lastCompletionRemark) {
        this.lastCompletionRemark = lastCompletionRemark;
    }

    public String getKilometerReadingGPS() {
        return kilometerReadingGPS;
    }

    public void setKilometerReadingGPS(String kilometerReadingGPS) {
        this.kilometerReadingGPS = kilometerReadingGPS;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBatterySerialNo() {
        return batterySerialNo;
    }

    public void setBatterySerialNo(String batterySerialNo) {
        this.batterySerialNo = batterySerialNo;
    }

    public String getBatteryManufactureMonth() {
        return batteryManufactureMonth;
    }

    public void setBatteryManufactureMonth(String batteryManufactureMonth) {
        this.batteryManufactureMonth = batteryManufactureMonth;
    }

    public String getPreviousReading() {
        return previousReading;
    }

    public void setPreviousReading(String previousReading) {
        this.previousReading = previousReading;
    }

    public String getTripSheetNo() {
        return tripSheetNo;
    }

    /**
     * Only stores the argument; changing the trip sheet number does not touch JobOrderNo or any
     * other identifier in this object.
     */
    public void setTripSheetNo(String tripSheetNo) {
        this.tripSheetNo = tripSheetNo;
    }

}
