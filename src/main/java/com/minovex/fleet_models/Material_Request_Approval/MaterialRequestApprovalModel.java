/*
 * Holds one material request approval record as Gson reads it from JSON: job order and vehicle,
 * material request number and date, store, item, quantities, remarks, fleet hub, item count, two
 * status values and a message. Every field is bound by its @SerializedName key, so the mixed
 * capitalization of the Java field names has no effect on parsing. The accessors only store and
 * return values, and nothing here checks the quantities against each other or validates any field.
 */
package com.minovex.fleet_models.Material_Request_Approval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialRequestApprovalModel {
    @SerializedName("JobOrderNo")
    @Expose
    private String jobOrderNo;
    @SerializedName("JobOrderDate")
    @Expose
    private String jobOrderDate;
    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNo;

    @SerializedName("MaterialRequestNo")
    @Expose
    private String MaterialRequestNo;

    @SerializedName("MaterialRequestDate")
    @Expose
    private String MaterialRequestDate;


    @SerializedName("StoreName")
    @Expose
    private String StoreName;


    /**
     * The three quantity fields are Integer, unlike ItemCount and the quantity fields of the other
     * models. A JSON "RequestedQty": 10 gives Integer 10, while "ItemCount": 3 gives the String
     * "3". A quantity that is not numeric makes the Gson parse fail.
     */
    @SerializedName("RequestedQty")
    @Expose
    private Integer RequestedQty;

    @SerializedName("ApproveQty")
    @Expose
    private Integer ApproveQty;

    @SerializedName("DisApprovedQty")
    @Expose
    private Integer DisApprovedQty;

    @SerializedName("Remarks")
    @Expose
    private String Remarks;
    /**
     * Status and MStatus are two distinct keys of different types. Status is read as an Integer
     * and MStatus as a String, and getStatus and getMStatus reach them separately.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;

    @SerializedName("ItemName")
    @Expose
    private String ItemName;

    @SerializedName("FleetHub")
    @Expose
    private String fleetHub;
    @SerializedName("FleetHubName")
    @Expose
    private String fleetHubName;
    @SerializedName("ItemCount")
    @Expose
    private String itemCount;
    /**
     * Reached through getMStatus and setMStatus. Gson ignores those accessors and fills the field
     * directly from the MStatus key.
     */
    @SerializedName("MStatus")
    @Expose
    private String mStatus;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getJobOrderDate() {
        return jobOrderDate;
    }

    public void setJobOrderDate(String jobOrderDate) {
        this.jobOrderDate = jobOrderDate;
    }

    public String getJobOrderNo() {
        return jobOrderNo;
    }

    public void setJobOrderNo(String jobOrderNo) {
        this.jobOrderNo = jobOrderNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getFleetHub() {
        return fleetHub;
    }

    public void setFleetHub(String fleetHub) {
        this.fleetHub = fleetHub;
    }

    public String getFleetHubName() {
        return fleetHubName;
    }

    public void setFleetHubName(String fleetHubName) {
        this.fleetHubName = fleetHubName;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public String getMStatus() {
        return mStatus;
    }

    public void setMStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getMaterialRequestDate() {
        return MaterialRequestDate;
    }

    public void setMaterialRequestDate(String materialRequestDate) {
        MaterialRequestDate = materialRequestDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getMaterialRequestNo() {
        return MaterialRequestNo;
    }

    public void setMaterialRequestNo(String materialRequestNo) {
        MaterialRequestNo = materialRequestNo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the value as stored, which is null when the key is absent. Unboxing a null quantity
     * into an int throws NullPointerException.
     */
    public Integer getRequestedQty() {
        return RequestedQty;
    }

    public void setRequestedQty(Integer requestedQty) {
        RequestedQty = requestedQty;
    }

    public Integer getApproveQty() {
        return ApproveQty;
    }

    public void setApproveQty(Integer approveQty) {
        ApproveQty = approveQty;
    }

    public Integer getDisApprovedQty() {
        return DisApprovedQty;
    }

    public void setDisApprovedQty(Integer disApprovedQty) {
        DisApprovedQty = disApprovedQty;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }
}
