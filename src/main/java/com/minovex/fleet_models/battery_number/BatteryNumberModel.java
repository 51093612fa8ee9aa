/*
 * Holds one battery record that Gson reads from, or writes to, a JSON object with 22 capitalized
 * keys. Each key is bound to a field by its SerializedName string, not by the Java field name.
 * Gson sets the fields directly by reflection, so the getters and setters play no part in parsing
 * and only give the rest of the app access to the parsed values. Keys absent from the JSON leave
 * their field null. Only BatteryActiveFlag, BatteryId, BatteryNumber, BatterySerialNo, MRNDate and
 * Dimensions have concrete types; the rest are Object and keep whatever JSON shape arrives.
 */
package com.minovex.fleet_models.battery_number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Relies on the implicit no-argument constructor, which Gson uses to create each instance before
 * filling fields, so adding only a constructor with parameters would change how instances are
 * made.
 */
public class BatteryNumberModel {

    /**
     * Typed Object, so Gson picks the runtime class from the JSON: a string stays String, a number
     * becomes Double, an object becomes a Map and an array a List. For example, a JSON 5 reads
     * back as 5.0, so callers must check the type before casting or printing.
     */
    @SerializedName("ActionDate")
    @Expose
    private Object actionDate;
    /**
     * Expose matters only to a Gson built with excludeFieldsWithoutExposeAnnotation; with that
     * setting, a field without it is skipped on both read and write.
     */
    @SerializedName("Actions")
    @Expose
    private Object actions;
    /**
     * Kept as String, so a JSON number or boolean here is accepted and turned into its text, while
     * a nested JSON object under this key makes the whole parse throw.
     */
    @SerializedName("BatteryActiveFlag")
    @Expose
    private String batteryActiveFlag;
    @SerializedName("BatteryId")
    @Expose
    private String batteryId;
    @SerializedName("BatteryIssueDate")
    @Expose
    private Object batteryIssueDate;
    @SerializedName("BatteryLocation")
    @Expose
    private Object batteryLocation;
    @SerializedName("BatteryName")
    @Expose
    private Object batteryName;
    @SerializedName("BatteryNumber")
    @Expose
    private String batteryNumber;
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
    private Object batteryVehicleNo;
    @SerializedName("CostPerKM")
    @Expose
    private Object costPerKM;
    /**
     * A boxed Integer: a missing or null key leaves it null, so unboxing getDimensions() into an
     * int throws NullPointerException. A fractional JSON value such as 2.5 does not fit an int and
     * fails the parse.
     */
    @SerializedName("Dimensions")
    @Expose
    private Integer dimensions;
    @SerializedName("DistanceCovered")
    @Expose
    private Object distanceCovered;
    /**
     * The annotation string must match the server key letter for letter, spelling included; the
     * Java field can be renamed freely, but editing this string stops the value from binding.
     */
    @SerializedName("IssueRefrenceNo")
    @Expose
    private Object issueRefrenceNo;
    /**
     * The field starts with a lowercase m while the accessors are getMRNDate and setMRNDate; only
     * the SerializedName key decides the JSON name, so neither spelling affects parsing.
     */
    @SerializedName("MRNDate")
    @Expose
    private String mRNDate;
    @SerializedName("Reason")
    @Expose
    private Object reason;
    @SerializedName("RemovalRefrenceNo")
    @Expose
    private Object removalRefrenceNo;
    @SerializedName("Status")
    @Expose
    private Object status;
    /**
     * When Gson writes this object, null fields such as an unset TransferNo are left out unless
     * the Gson instance was built with serializeNulls.
     */
    @SerializedName("TransferNo")
    @Expose
    private Object transferNo;

    /**
     * Accessors only read and write the field with no conversion or checks, so a null from a
     * missing key passes straight through to the caller.
     */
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

    public Object getBatteryTypeId() {
        return batteryTypeId;
    }

    public void setBatteryTypeId(Object batteryTypeId) {
        this.batteryTypeId = batteryTypeId;
    }

    public String getBatteryNumber() {
        return batteryNumber;
    }

    public void setBatteryNumber(String batteryNumber) {
        this.batteryNumber = batteryNumber;
    }

    public Object getBatteryName() {
        return batteryName;
    }

    public void setBatteryName(Object batteryName) {
        this.batteryName = batteryName;
    }

    public String getBatteryActiveFlag() {
        return batteryActiveFlag;
    }

    public void setBatteryActiveFlag(String batteryActiveFlag) {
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

    public String getMRNDate() {
        return mRNDate;
    }

    public void setMRNDate(String mRNDate) {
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

    /**
     * In GetBatteryHistoryDetailModel the same Status key is a String, so copying a value between
     * the two classes needs a type check or String.valueOf.
     */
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
     * Any object can be stored here; when Gson serializes this class, it writes the value by its
     * runtime type, so a Map or List becomes nested JSON under Reason.
     */
    public void setReason(Object reason) {
        this.reason = reason;
    }

}
