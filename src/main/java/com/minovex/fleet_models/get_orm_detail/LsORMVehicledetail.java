/*
 * Holds one element of the lsORM_Vehicledetail array as seven text fields, each bound by
 * @SerializedName to a capitalised JSON key. Gson fills the fields directly, so the setters serve
 * only code that builds or edits records by hand. Every field is a String, so any id or number
 * arrives as text and parsing is left to callers.
 */
package com.minovex.fleet_models.get_orm_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LsORMVehicledetail {

    /**
     * The JSON key must match exactly, case included; a key spelled any other way leaves the field
     * null without an error.
     */
    @SerializedName("VehicleTypeId")
    @Expose
    private String vehicleTypeId;
    @SerializedName("CurrentTripsheetNo")
    @Expose
    private String currentTripsheetNo;
    @SerializedName("DriverCode")
    @Expose
    private String driverCode;
    @SerializedName("DriverName")
    @Expose
    private String driverName;
    /**
     * A String, so the value is kept exactly as sent, including any leading zeros.
     */
    @SerializedName("DriverNumber")
    @Expose
    private String driverNumber;
    @SerializedName("FleetBranch")
    @Expose
    private String fleetBranch;
    @SerializedName("FleetHubLocation")
    @Expose
    private String fleetHubLocation;

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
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

    public String getDriverNumber() {
        return driverNumber;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public String getFleetBranch() {
        return fleetBranch;
    }

    public void setFleetBranch(String fleetBranch) {
        this.fleetBranch = fleetBranch;
    }

    public String getFleetHubLocation() {
        return fleetHubLocation;
    }

    public void setFleetHubLocation(String fleetHubLocation) {
        this.fleetHubLocation = fleetHubLocation;
    }

}
