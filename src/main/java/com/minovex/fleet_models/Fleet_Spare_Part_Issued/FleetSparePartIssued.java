/*
 * Carries one spare part issue record from a JSON response, tying a job order and material request
 * number to the item, vehicle, work group, model, issued quantity and remarks. Gson binds each
 * field by its @SerializedName key, and the accessors only copy values in and out, so absent keys
 * leave fields null.
 */
package com.minovex.fleet_models.Fleet_Spare_Part_Issued;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FleetSparePartIssued {

    /**
     * JobOrderNo and MaterialRequestNo are kept as text, so leading zeros or letters sent in a
     * JSON string survive unchanged.
     */
    @SerializedName("JobOrderNo")
    @Expose
    private String jobOrderNo;
    @SerializedName("MaterialRequestNo")
    @Expose
    private String materialRequestNo;
    @SerializedName("ItemName")
    @Expose
    private String itemName;
    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNo;
    @SerializedName("WorkGroup")
    @Expose
    private String workGroup;
    @SerializedName("Model")
    @Expose
    private String model;
    /**
     * IssueQuantity is text, so a JSON 4 is stored as "4". Arithmetic needs a parse, which fails
     * on empty or non-numeric input.
     */
    @SerializedName("IssueQuantity")
    @Expose
    private String issueQuantity;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the response omits Status, so check it before unboxing to int.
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

    public String getMaterialRequestNo() {
        return materialRequestNo;
    }

    public void setMaterialRequestNo(String materialRequestNo) {
        this.materialRequestNo = materialRequestNo;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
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

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getIssueQuantity() {
        return issueQuantity;
    }

    public void setIssueQuantity(String issueQuantity) {
        this.issueQuantity = issueQuantity;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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
