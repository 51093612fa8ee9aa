/*
 * Maps one job order record from JSON onto fields, each bound by @SerializedName to its exact key,
 * and Gson fills them reflectively on parse. Six fields are String, two are Integer and the rest
 * are Object, and that split decides how a caller must read each value back. The getters and
 * setters only pass references in and out, with no checks, conversion or copying, so Gson output
 * mirrors whatever was last set.
 */
package com.minovex.fleet_models.get_job_order_list_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetJobOrderListModel {

    /**
     * As a String field, a JSON string or null is stored as is and a number becomes its text,
     * while an object or array makes Gson throw JsonSyntaxException and fail the whole record.
     */
    @SerializedName("JobOrderNo")
    @Expose
    private String jobOrderNo;
    /**
     * Kept as the raw JSON text; nothing here parses it into a date, so a caller needing a time
     * value must parse it itself.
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
    /**
     * With a default Gson instance, each Object field receives null for a missing key or JSON
     * null, a String for text, a Double for any number, a Boolean, a List for an array or a Map
     * for an object, so callers must check the type before casting.
     */
    @SerializedName("VehicleModel")
    @Expose
    private Object vehicleModel;
    /**
     * Integer accepts a whole number such as 10, while a fractional value such as 10.5 makes Gson
     * throw JsonSyntaxException; a missing key or null leaves null, so auto-unboxing into an int
     * without a check throws NullPointerException.
     */
    @SerializedName("TotalNoOfTyres")
    @Expose
    private Integer totalNoOfTyres;
    /**
     * Object here, unlike the String DriverCode and DriverName in LsJobOrderVehicledetail, so code
     * shared between the two models cannot assume one Java type for the same key.
     */
    @SerializedName("DriverCode")
    @Expose
    private Object driverCode;
    @SerializedName("DriverName")
    @Expose
    private Object driverName;
    @SerializedName("DriverMobileNo")
    @Expose
    private Object driverMobileNo;
    /**
     * Second-driver fields mirror the first set under keys ending in 2 and follow the same Object
     * rules.
     */
    @SerializedName("DriverCode2")
    @Expose
    private Object driverCode2;
    @SerializedName("DriverName2")
    @Expose
    private Object driverName2;
    @SerializedName("DriverMobileNo2")
    @Expose
    private Object driverMobileNo2;
    @SerializedName("VehicleInDate")
    @Expose
    private Object vehicleInDate;
    /**
     * Kilometre fields here are Object, so a reading of 45210 arrives as Double 45210.0; casting
     * it to Integer throws ClassCastException, so read it through Number.longValue or doubleValue
     * after an instanceof check.
     */
    @SerializedName("KilometerReading")
    @Expose
    private Object kilometerReading;
    @SerializedName("AddKilometerRun")
    @Expose
    private Object addKilometerRun;
    @SerializedName("KilometerRun")
    @Expose
    private Object kilometerRun;
    @SerializedName("ExpectedCompletionDate")
    @Expose
    private Object expectedCompletionDate;
    /**
     * Supervisor and SupervisorId are separate keys with no link enforced here; an id sent as a
     * number comes back as Double, so 7 becomes 7.0 and its text "7.0" no longer equals "7".
     */
    @SerializedName("Supervisor")
    @Expose
    private Object supervisor;
    @SerializedName("SupervisorId")
    @Expose
    private Object supervisorId;
    @SerializedName("OutDate")
    @Expose
    private Object outDate;
    /**
     * The keys here are DriverExpiryDate and DriverExpiryDate2, not the DriverLicenseExpiryDate
     * keys of LsJobOrderVehicledetail, so a value sent under the other name is ignored and this
     * field stays null.
     */
    @SerializedName("DriverExpiryDate")
    @Expose
    private Object driverExpiryDate;
    @SerializedName("DriverExpiryDate2")
    @Expose
    private Object driverExpiryDate2;
    @SerializedName("PreviousJobOrderNo")
    @Expose
    private Object previousJobOrderNo;
    @SerializedName("TyreSupervisor")
    @Expose
    private Object tyreSupervisor;
    @SerializedName("TyreSupervisorId")
    @Expose
    private Object tyreSupervisorId;
    @SerializedName("ActualCompletionDate")
    @Expose
    private Object actualCompletionDate;
    @SerializedName("BodySupervisorName")
    @Expose
    private Object bodySupervisorName;
    @SerializedName("EntryBy")
    @Expose
    private Object entryBy;
    @SerializedName("WorkItem")
    @Expose
    private Object workItem;
    /**
     * UpdatedDate and CurrentStatus are String, so a numeric status in the JSON is stored as its
     * text, e.g. 2 as "2", and comparisons against it must use strings.
     */
    @SerializedName("UpdatedDate")
    @Expose
    private String updatedDate;
    @SerializedName("CurrentStatus")
    @Expose
    private String currentStatus;
    @SerializedName("LastJobOrderDate")
    @Expose
    private Object lastJobOrderDate;
    @SerializedName("UserName")
    @Expose
    private Object userName;
    /**
     * The only kilometre field typed Integer; the other readings, LastKmReading among them, are
     * Object, so the same JSON value 12000 reads back as Integer 12000 here but Double 12000.0
     * there.
     */
    @SerializedName("LastJobOrderKMReading")
    @Expose
    private Integer lastJobOrderKMReading;
    @SerializedName("BatteryNo")
    @Expose
    private Object batteryNo;
    @SerializedName("BatteryExprDate")
    @Expose
    private Object batteryExprDate;
    /**
     * Object, while JobOrderNo is String, so a job order number matched against this field needs a
     * type check first, since a numeric value arrives as Double.
     */
    @SerializedName("LastJobOrderNo")
    @Expose
    private Object lastJobOrderNo;
    @SerializedName("LastInDate")
    @Expose
    private Object lastInDate;
    @SerializedName("LastOutDate")
    @Expose
    private Object lastOutDate;
    @SerializedName("LastKmReading")
    @Expose
    private Object lastKmReading;
    @SerializedName("LastCompletionRemark")
    @Expose
    private Object lastCompletionRemark;
    @SerializedName("Remark")
    @Expose
    private Object remark;

    /**
     * Getters return the stored reference without copying, so mutating a returned List or Map
     * changes this record.
     */
    public String getJobOrderNo() {
        return jobOrderNo;
    }

    /**
     * Setters store the argument unchecked, so null or any value of the declared type is accepted.
     */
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

    public Object getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(Object vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    /**
     * May return null when the key was missing or null, so unbox only after a null check.
     */
    public Integer getTotalNoOfTyres() {
        return totalNoOfTyres;
    }

    public void setTotalNoOfTyres(Integer totalNoOfTyres) {
        this.totalNoOfTyres = totalNoOfTyres;
    }

    public Object getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(Object driverCode) {
        this.driverCode = driverCode;
    }

    public Object getDriverName() {
        return driverName;
    }

    public void setDriverName(Object driverName) {
        this.driverName = driverName;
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

    public Object getDriverMobileNo2() {
        return driverMobileNo2;
    }

    public void setDriverMobileNo2(Object driverMobileNo2) {
        this.driverMobileNo2 = driverMobileNo2;
    }

    public Object getVehicleInDate() {
        return vehicleInDate;
    }

    public void setVehicleInDate(Object vehicleInDate) {
        this.vehicleInDate = vehicleInDate;
    }

    public Object getKilometerReading() {
        return kilometerReading;
    }

    public void setKilometerReading(Object kilometerReading) {
        this.kilometerReading = kilometerReading;
    }

    public Object getAddKilometerRun() {
        return addKilometerRun;
    }

    public void setAddKilometerRun(Object addKilometerRun) {
        this.addKilometerRun = addKilometerRun;
    }

    public Object getKilometerRun() {
        return kilometerRun;
    }

    public void setKilometerRun(Object kilometerRun) {
        this.kilometerRun = kilometerRun;
    }

    public Object getExpectedCompletionDate() {
        return expectedCompletionDate;
    }

    public void setExpectedCompletionDate(Object expectedCompletionDate) {
        this.expectedCompletionDate = expectedCompletionDate;
    }

    public Object getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(Object supervisor) {
        this.supervisor = supervisor;
    }

    public Object getSupervisorId() {
        return supervisorId;
    }

    public void setSupervisorId(Object supervisorId) {
        this.supervisorId = supervisorId;
    }

    public Object getOutDate() {
        return outDate;
    }

    public void setOutDate(Object outDate) {
        this.outDate = outDate;
    }

    public Object getDriverExpiryDate() {
        return driverExpiryDate;
    }

    public void setDriverExpiryDate(Object driverExpiryDate) {
        this.driverExpiryDate = driverExpiryDate;
    }

    public Object getDriverExpiryDate2() {
        return driverExpiryDate2;
    }

    public void setDriverExpiryDate2(Object driverExpiryDate2) {
        this.driverExpiryDate2 = driverExpiryDate2;
    }

    public Object getPreviousJobOrderNo() {
        return previousJobOrderNo;
    }

    public void setPreviousJobOrderNo(Object previousJobOrderNo) {
        this.previousJobOrderNo = previousJobOrderNo;
    }

    public Object getTyreSupervisor() {
        return tyreSupervisor;
    }

    public void setTyreSupervisor(Object tyreSupervisor) {
        this.tyreSupervisor = tyreSupervisor;
    }

    public Object getTyreSupervisorId() {
        return tyreSupervisorId;
    }

    public void setTyreSupervisorId(Object tyreSupervisorId) {
        this.tyreSupervisorId = tyreSupervisorId;
    }

    public Object getActualCompletionDate() {
        return actualCompletionDate;
    }

    public void setActualCompletionDate(Object actualCompletionDate) {
        this.actualCompletionDate = actualCompletionDate;
    }

    public Object getBodySupervisorName() {
        return bodySupervisorName;
    }

    public void setBodySupervisorName(Object bodySupervisorName) {
        this.bodySupervisorName = bodySupervisorName;
    }

    public Object getEntryBy() {
        return entryBy;
    }

    public void setEntryBy(Object entryBy) {
        this.entryBy = entryBy;
    }

    public Object getWorkItem() {
        return workItem;
    }

    public void setWorkItem(Object workItem) {
        this.workItem = workItem;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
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
     * Same null rule as getTotalNoOfTyres: check before unboxing into an int or long.
     */
    public Integer getLastJobOrderKMReading() {
        return lastJobOrderKMReading;
    }

    public void setLastJobOrderKMReading(Integer lastJobOrderKMReading) {
        this.lastJobOrderKMReading = lastJobOrderKMReading;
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

    public Object getLastJobOrderNo() {
        return lastJobOrderNo;
    }

    public void setLastJobOrderNo(Object lastJobOrderNo) {
        this.lastJobOrderNo = lastJobOrderNo;
    }

    public Object getLastInDate() {
        return lastInDate;
    }

    public void setLastInDate(Object lastInDate) {
        this.lastInDate = lastInDate;
    }

    public Object getLastOutDate() {
        return lastOutDate;
    }

    public void setLastOutDate(Object lastOutDate) {
        this.lastOutDate = lastOutDate;
    }

    public Object getLastKmReading() {
        return lastKmReading;
    }

    public void setLastKmReading(Object lastKmReading) {
        this.lastKmReading = lastKmReading;
    }

    public Object getLastCompletionRemark() {
        return lastCompletionRemark;
    }

    public void setLastCompletionRemark(Object lastCompletionRemark) {
        this.lastCompletionRemark = lastCompletionRemark;
    }

    public Object getRemark() {
        return remark;
    }

    /**
     * Like every setter here, replaces the field outright; Gson then writes the new value, or by
     * default omits the key when it is null.
     */
    public void setRemark(Object remark) {
        this.remark = remark;
    }
}
