/*
 * Holds one entry of a battery's history as Gson reads it from a JSON object with the same 22 keys
 * as BatteryNumberModel, but with a different split of types. Here the issue date, location,
 * vehicle number, distance, cost, references, status, reason and actions are String, while
 * BatteryId, BatteryNumber and MRNDate are Object. Binding goes by each SerializedName string
 * through reflection, so the accessors only expose parsed values. Absent keys leave fields null.
 */
package com.minovex.fleet_models.get_battery_history_detail_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBatteryHistoryDetailModel {

    /**
     * As an Object field, this takes its runtime class from the JSON: String for a string, Double
     * for a number, Map for an object, List for an array, null when missing.
     */
    @SerializedName("ActionDate")
    @Expose
    private Object actionDate;
    @SerializedName("Actions")
    @Expose
    private String actions;
    @SerializedName("BatteryActiveFlag")
    @Expose
    private Object batteryActiveFlag;
    /**
     * Object here but String in BatteryNumberModel. A numeric id such as 17 reads back here as
     * Double 17.0, so code that compares ids across the two classes must normalize them first.
     */
    @SerializedName("BatteryId")
    @Expose
    private Object batteryId;
    /**
     * The date is stored as raw text with no parsing, so any date handling must parse it and deal
     * with its format itself.
     */
    @SerializedName("BatteryIssueDate")
    @Expose
    private String batteryIssueDate;
    @SerializedName("BatteryLocation")
    @Expose
    private String batteryLocation;
    @SerializedName("BatteryName")
    @Expose
    private Object batteryName;
    @SerializedName("BatteryNumber")
    @Expose
    private Object batteryNumber;
    @SerializedName("BatteryOEM")
    @Expose
    private Object batteryOEM;
    @SerializedName("BatteryRemoveDate")
    @Expose
    private Object batteryRemoveDate;
    @SerializedName("BatterySerialNo")
    @Expose
    private String batterySerialNo;
    @SerializedName("BatteryTypeId")
    @Expose
    private Object batteryTypeId;
    @SerializedName("BatteryVehicleNo")
    @Expose
    private String batteryVehicleNo;
    /**
     * Kept as text: a JSON number 12.5 arrives as the String "12.5". Arithmetic needs a parse, and
     * Double.parseDouble throws on non-numeric or null input.
     */
    @SerializedName("CostPerKM")
    @Expose
    private String costPerKM;
    /**
     * Boxed Integer again: it is null when the key is absent, and a non-integral number such as
     * 2.5 makes the parse fail.
     */
    @SerializedName("Dimensions")
    @Expose
    private Integer dimensions;
    @SerializedName("DistanceCovered")
    @Expose
    private String distanceCovered;
    @SerializedName("IssueRefrenceNo")
    @Expose
    private String issueRefrenceNo;
    /**
     * Object here but a String in BatteryNumberModel, so reading it as text needs an instanceof
     * check or String.valueOf.
     */
    @SerializedName("MRNDate")
    @Expose
    private Object mRNDate;
    @SerializedName("Reason")
    @Expose
    private String reason;
    @SerializedName("RemovalRefrenceNo")
    @Expose
    private String removalRefrenceNo;
    /**
     * A String, so a JSON number or boolean status is turned into its text, while a nested object
     * under this key makes parsing throw.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("TransferNo")
    @Expose
    private Object transferNo;

    public Object getBatteryId() {
        return batteryId;
    }

    public void setBatteryId(Object batteryId) {
        this.batteryId = batteryId;
    }

    public String getBatterySerialNo() {
        return batterySerialNo;
    }

    public void setBatterySerialNo(String batterySerialNo) {
        this.batterySerialNo = batterySerialNo;
    }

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

    public Integer getDimensions() {
        return dimensions;
    }

    public void setDimensions(Integer dimensions) {
        this.dimensions = dimensions;
    }

    public String getBatteryVehicleNo() {
        return batteryVehicleNo;
    }

    public void setBatteryVehicleNo(String batteryVehicleNo) {
        this.batteryVehicleNo = batteryVehicleNo;
    }

    public String getBatteryLocation() {
        return batteryLocation;
    }

    public void setBatteryLocation(String batteryLocation) {
        this.batteryLocation = batteryLocation;
    }

    public Object getTransferNo() {
        return transferNo;
    }

    public void setTransferNo(Object transferNo) {
        this.transferNo = transferNo;
    }

    /**
     * Returns the raw parsed value, which may be null, a String or another JSON-derived type,
     * depending on what was sent.
     */
    public Object getMRNDate() {
        return mRNDate;
    }

    public void setMRNDate(Object mRNDate) {
        this.mRNDate = mRNDate;
    }

    public String getBatteryIssueDate() {
        return batteryIssueDate;
    }

    public void setBatteryIssueDate(String batteryIssueDate) {
        this.batteryIssueDate = batteryIssueDate;
    }

    public Object getBatteryRemoveDate() {
        return batteryRemoveDate;
    }

    public void setBatteryRemoveDate(Object batteryRemoveDate) {
        this.batteryRemoveDate = batteryRemoveDate;
    }

    public String getDistanceCovered() {
        return distanceCovered;
    }

    public void setDistanceCovered(String distanceCovered) {
        this.distanceCovered = distanceCovered;
    }

    public String getCostPerKM() {
        return costPerKM;
    }

    public void setCostPerKM(String costPerKM) {
        this.costPerKM = costPerKM;
    }

    public String getActions() {
        return actions;
    }

    public void setActions(String actions) {
        this.actions = actions;
    }

    public Object getActionDate() {
        return actionDate;
    }

    public void setActionDate(Object actionDate) {
        this.actionDate = actionDate;
    }

    public String getIssueRefrenceNo() {
        return issueRefrenceNo;
    }

    public void setIssueRefrenceNo(String issueRefrenceNo) {
        this.issueRefrenceNo = issueRefrenceNo;
    }

    public String getRemovalRefrenceNo() {
        return removalRefrenceNo;
    }

    public void setRemovalRefrenceNo(String removalRefrenceNo) {
        this.removalRefrenceNo = removalRefrenceNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Stores the value as given with no trimming or checks. Passing null clears it, and a default
     * Gson then omits Reason when writing.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

}
