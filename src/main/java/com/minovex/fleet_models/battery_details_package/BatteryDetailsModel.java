/*
 * Carries one battery record parsed from JSON by Gson, with each field bound to its key through
 * @SerializedName and exposed through plain getters and setters. BatteryId and BatterySerialNo are
 * String and Dimensions is a Double. Every other field is typed Object, so its Java type after
 * parsing depends on the JSON value rather than on the declaration. Gson fills the fields by
 * reflection without calling the setters, and keys that are absent leave their fields null.
 */
package com.minovex.fleet_models.battery_details_package;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatteryDetailsModel {

    @SerializedName("BatteryId")
    @Expose
    private String batteryId;
    @SerializedName("BatterySerialNo")
    @Expose
    private String batterySerialNo;
    /**
     * Under Gson's default number handling, a JSON number in an Object field becomes a Double. A
     * type id of 3 reads back as 3.0, so it must be converted before it is used as an integer or
     * compared with the text "3".
     */
    @SerializedName("BatteryTypeId")
    @Expose
    private Object batteryTypeId;
    @SerializedName("BatteryNumber")
    @Expose
    private Object batteryNumber;
    @SerializedName("BatteryName")
    @Expose
    private Object batteryName;
    @SerializedName("BatteryActiveFlag")
    @Expose
    private Object batteryActiveFlag;
    @SerializedName("BatteryOEM")
    @Expose
    private Object batteryOEM;
    /**
     * Double accepts both whole and fractional JSON numbers, so 12 reads as 12.0. A missing key
     * leaves null, and unboxing that to a double without a check throws NullPointerException.
     */
    @SerializedName("Dimensions")
    @Expose
    private Double dimensions;
    @SerializedName("BatteryVehicleNo")
    @Expose
    private Object batteryVehicleNo;
    @SerializedName("BatteryLocation")
    @Expose
    private Object batteryLocation;
    @SerializedName("TransferNo")
    @Expose
    private Object transferNo;
    @SerializedName("MRNDate")
    @Expose
    private Object mRNDate;
    @SerializedName("BatteryIssueDate")
    @Expose
    private Object batteryIssueDate;
    @SerializedName("BatteryRemoveDate")
    @Expose
    private Object batteryRemoveDate;
    @SerializedName("DistanceCovered")
    @Expose
    private Object distanceCovered;
    /**
     * CostPerKM and DistanceCovered are Object here, while the tyre model holds its cost and
     * distance values as String. Code that handles both kinds of record cannot treat these values
     * the same way.
     */
    @SerializedName("CostPerKM")
    @Expose
    private Object costPerKM;
    @SerializedName("Actions")
    @Expose
    private Object actions;
    @SerializedName("ActionDate")
    @Expose
    private Object actionDate;
    @SerializedName("IssueRefrenceNo")
    @Expose
    private Object issueRefrenceNo;
    @SerializedName("RemovalRefrenceNo")
    @Expose
    private Object removalRefrenceNo;
    /**
     * Status is an Object here, unlike the String in the tyre model. A JSON boolean or number
     * stays a Boolean or Double, and equals against a String then returns false.
     */
    @SerializedName("Status")
    @Expose
    private Object status;
    @SerializedName("Reason")
    @Expose
    private Object reason;

    public String getBatteryId() {
        return batteryId;
    }

    public void setBatteryId(String batteryId) {
        this.batteryId = batteryId;
    }

    public String getBatterySerialNo() {
        return batterySerialNo;
    }

    public void setBatterySerialNo(String batterySerialNo) {
        this.batterySerialNo = batterySerialNo;
    }

    /**
     * Getters for Object fields return the parsed value untouched. Cast only after an instanceof
     * check, since the same key can yield a String in one payload and a Double in another.
     */
    public Object getBatteryTypeId() {
        return batteryTypeId;
    }

    public void setBatteryTypeId(Object batteryTypeId) {
        this.batteryTypeId = batteryTypeId;
    }

    public Object getBatteryNumber() {
        return batteryNumber;
    }

    public void setBatteryNumber(Object batteryNumber) {
        this.batteryNumber = batteryNumber;
    }

    public Object getBatteryName() {
        return batteryName;
    }

    public void setBatteryName(Object batteryName) {
        this.batteryName = batteryName;
    }

    public Object getBatteryActiveFlag() {
        return batteryActiveFlag;
    }

    public void setBatteryActiveFlag(Object batteryActiveFlag) {
        this.batteryActiveFlag = batteryActiveFlag;
    }

    public Object getBatteryOEM() {
        return batteryOEM;
    }

    public void setBatteryOEM(Object batteryOEM) {
        this.batteryOEM = batteryOEM;
    }

    public Double getDimensions() {
        return dimensions;
    }

    public void setDimensions(Double dimensions) {
        this.dimensions = dimensions;
    }

    public Object getBatteryVehicleNo() {
        return batteryVehicleNo;
    }

    public void setBatteryVehicleNo(Object batteryVehicleNo) {
        this.batteryVehicleNo = batteryVehicleNo;
    }

    public Object getBatteryLocation() {
        return batteryLocation;
    }

    public void setBatteryLocation(Object batteryLocation) {
        this.batteryLocation = batteryLocation;
    }

    public Object getTransferNo() {
        return transferNo;
    }

    public void setTransferNo(Object transferNo) {
        this.transferNo = transferNo;
    }

    public Object getMRNDate() {
        return mRNDate;
    }

    public void setMRNDate(Object mRNDate) {
        this.mRNDate = mRNDate;
    }

    public Object getBatteryIssueDate() {
        return batteryIssueDate;
    }

    public void setBatteryIssueDate(Object batteryIssueDate) {
        this.batteryIssueDate = batteryIssueDate;
    }

    public Object getBatteryRemoveDate() {
        return batteryRemoveDate;
    }

    public void setBatteryRemoveDate(Object batteryRemoveDate) {
        this.batteryRemoveDate = batteryRemoveDate;
    }

    public Object getDistanceCovered() {
        return distanceCovered;
    }

    public void setDistanceCovered(Object distanceCovered) {
        this.distanceCovered = distanceCovered;
    }

    public Object getCostPerKM() {
        return costPerKM;
    }

    public void setCostPerKM(Object costPerKM) {
        this.costPerKM = costPerKM;
    }

    public Object getActions() {
        return actions;
    }

    public void setActions(Object actions) {
        this.actions = actions;
    }

    public Object getActionDate() {
        return actionDate;
    }

    public void setActionDate(Object actionDate) {
        this.actionDate = actionDate;
    }

    public Object getIssueRefrenceNo() {
        return issueRefrenceNo;
    }

    public void setIssueRefrenceNo(Object issueRefrenceNo) {
        this.issueRefrenceNo = issueRefrenceNo;
    }

    public Object getRemovalRefrenceNo() {
        return removalRefrenceNo;
    }

    public void setRemovalRefrenceNo(Object removalRefrenceNo) {
        this.removalRefrenceNo = removalRefrenceNo;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getReason() {
        return reason;
    }

    /**
     * Setters store any Object without checks, so values set in code need not match the types Gson
     * would produce for the same keys.
     */
    public void setReason(Object reason) {
        this.reason = reason;
    }

}
