/*
 * Maps one on-road maintenance record from JSON through Gson. It covers vehicle, trip sheet,
 * driver, supervisor, branch, maintenance type, status and place, approximate cost, verification
 * details, and the record number. Every field is a plain value with a getter and setter, with no
 * validation or derived state. Apart from one integer and one untyped field, all values are stored
 * as text.
 */
package com.minovex.fleet_models.is_orm_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LsORMDetail {

    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNo;
    @SerializedName("TripsheetNo")
    @Expose
    private String tripsheetNo;
    @SerializedName("DriverCode")
    @Expose
    private String driverCode;
    @SerializedName("DriverName")
    @Expose
    private String driverName;
    @SerializedName("DriverNumber")
    @Expose
    private String driverNumber;
    @SerializedName("Supervisor")
    @Expose
    private String supervisor;
    @SerializedName("FleetBranch")
    @Expose
    private String fleetBranch;
    /**
     * Typed Object, so its runtime type follows the JSON: null, a String, a Double for numbers by
     * default, or a map for an object.
     */
    @SerializedName("FleetHubLocation")
    @Expose
    private Object fleetHubLocation;
    /**
     * Date-time values are kept as the text received, with no parsing or time zone handling here.
     */
    @SerializedName("OnRoadMaintenanceDateTime")
    @Expose
    private String onRoadMaintenanceDateTime;
    @SerializedName("OnRoadMaintenanceType")
    @Expose
    private String onRoadMaintenanceType;
    @SerializedName("OnRoadMaintenanceStatus")
    @Expose
    private String onRoadMaintenanceStatus;
    @SerializedName("SpareGroup")
    @Expose
    private String spareGroup;
    @SerializedName("OnRoadMaintenanceNature")
    @Expose
    private String onRoadMaintenanceNature;
    @SerializedName("OnRoadMaintenancePlace")
    @Expose
    private String onRoadMaintenancePlace;
    @SerializedName("OnRoadDate")
    @Expose
    private String onRoadDate;
    /**
     * This is the only numeric field in the record, and it is nullable. An absent key leaves it
     * null, and unboxing that into an int throws a NullPointerException. A fractional value such
     * as 12.5 does not fit an Integer and makes Gson fail the parse. A quoted whole number such as
     * "12" is read as 12.
     */
    @SerializedName("ApproximateAmount")
    @Expose
    private Integer approximateAmount;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * The three verification fields stay null until the JSON supplies them. Nothing here ties them
     * to the status value.
     */
    @SerializedName("VerificationDate")
    @Expose
    private String verificationDate;
    @SerializedName("VerificationBy")
    @Expose
    private String verificationBy;
    @SerializedName("VerificationRemarks")
    @Expose
    private String verificationRemarks;
    @SerializedName("EntryBy")
    @Expose
    private String entryBy;
    /**
     * The JSON key ORMNO maps to a lowercase-led field, and its accessors use the upper-case form.
     * Renaming the field is harmless, but changing the key string breaks the binding.
     */
    @SerializedName("ORMNO")
    @Expose
    private String oRMNO;

    public String getORMNO() {
        return oRMNO;
    }

    public void setORMNO(String oRMNO) {
        this.oRMNO = oRMNO;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getTripsheetNo() {
        return tripsheetNo;
    }

    public void setTripsheetNo(String tripsheetNo) {
        this.tripsheetNo = tripsheetNo;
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

    public String getDriverNumber() {
        return driverNumber;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    public String getFleetBranch() {
        return fleetBranch;
    }

    public void setFleetBranch(String fleetBranch) {
        this.fleetBranch = fleetBranch;
    }

    public Object getFleetHubLocation() {
        return fleetHubLocation;
    }

    public void setFleetHubLocation(Object fleetHubLocation) {
        this.fleetHubLocation = fleetHubLocation;
    }

    public String getOnRoadMaintenanceDateTime() {
        return onRoadMaintenanceDateTime;
    }

    public void setOnRoadMaintenanceDateTime(String onRoadMaintenanceDateTime) {
        this.onRoadMaintenanceDateTime = onRoadMaintenanceDateTime;
    }

    public String getOnRoadMaintenanceType() {
        return onRoadMaintenanceType;
    }

    public void setOnRoadMaintenanceType(String onRoadMaintenanceType) {
        this.onRoadMaintenanceType = onRoadMaintenanceType;
    }

    public String getOnRoadMaintenanceStatus() {
        return onRoadMaintenanceStatus;
    }

    public void setOnRoadMaintenanceStatus(String onRoadMaintenanceStatus) {
        this.onRoadMaintenanceStatus = onRoadMaintenanceStatus;
    }

    public String getSpareGroup() {
        return spareGroup;
    }

    public void setSpareGroup(String spareGroup) {
        this.spareGroup = spareGroup;
    }

    public String getOnRoadMaintenanceNature() {
        return onRoadMaintenanceNature;
    }

    public void setOnRoadMaintenanceNature(String onRoadMaintenanceNature) {
        this.onRoadMaintenanceNature = onRoadMaintenanceNature;
    }

    public String getOnRoadMaintenancePlace() {
        return onRoadMaintenancePlace;
    }

    public void setOnRoadMaintenancePlace(String onRoadMaintenancePlace) {
        this.onRoadMaintenancePlace = onRoadMaintenancePlace;
    }

    public String getOnRoadDate() {
        return onRoadDate;
    }

    public void setOnRoadDate(String onRoadDate) {
        this.onRoadDate = onRoadDate;
    }

    /**
     * Returns the boxed value unchanged, so null passes through to the caller.
     */
    public Integer getApproximateAmount() {
        return approximateAmount;
    }

    public void setApproximateAmount(Integer approximateAmount) {
        this.approximateAmount = approximateAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getVerificationDate() {
        return verificationDate;
    }

    public void setVerificationDate(String verificationDate) {
        this.verificationDate = verificationDate;
    }

    public String getVerificationBy() {
        return verificationBy;
    }

    public void setVerificationBy(String verificationBy) {
        this.verificationBy = verificationBy;
    }

    public String getVerificationRemarks() {
        return verificationRemarks;
    }

    public void setVerificationRemarks(String verificationRemarks) {
        this.verificationRemarks = verificationRemarks;
    }

    public String getEntryBy() {
        return entryBy;
    }

    public void setEntryBy(String entryBy) {
        this.entryBy = entryBy;
    }

}
