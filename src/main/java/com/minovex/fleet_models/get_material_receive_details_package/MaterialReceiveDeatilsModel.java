/*
 * Maps one JSON object onto plain fields through Gson, with getters and setters that only read and
 * write those fields. Gson fills the fields by reflection, so the setters never run during
 * parsing, and any check added to a setter is skipped for parsed data. A key missing from the JSON
 * leaves its field null. The quantities other than RequestedQty, and the approval flags, are typed
 * Object here, while GetMaterialRequirementModel types them as String, so the same JSON yields
 * different Java types in the two classes.
 */
package com.minovex.fleet_models.get_material_receive_details_package;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialReceiveDeatilsModel {
    @SerializedName("IsApproved")
    @Expose
    private Object isApproved;
    @SerializedName("IsRejected")
    @Expose
    private Object isRejected;
    @SerializedName("MaterialRequestNo")
    @Expose
    private Object materialRequestNo;
    /**
     * Gson matches on the quoted key, not the field name. Renaming the Java field is harmless, but
     * editing the key string means that value is no longer read and stays null.
     */
    @SerializedName("JobOrderNo")
    @Expose
    private String jobOrderNo;
    @SerializedName("FleetHub")
    @Expose
    private String fleetHub;
    @SerializedName("Store")
    @Expose
    private String store;
    @SerializedName("SpareGroup")
    @Expose
    private String spareGroup;
    @SerializedName("ItemCode")
    @Expose
    private String itemCode;
    @SerializedName("Model")
    @Expose
    private String model;
    @SerializedName("UnitOfMeasurement")
    @Expose
    private String unitOfMeasurement;
    /**
     * This is a String while ApprovedQty and the later quantities are Object. A JSON number 5
     * lands here as the text "5", whereas in approvedQty it lands as the Double 5.0.
     */
    @SerializedName("RequestedQty")
    @Expose
    private String requestedQty;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("FleetHubName")
    @Expose
    private String fleetHubName;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("SpareGroupDesc")
    @Expose
    private String spareGroupDesc;
    @SerializedName("MaterialType")
    @Expose
    private String materialType;
    @SerializedName("MaterialTypeName")
    @Expose
    private String materialTypeName;
    @SerializedName("ItemName")
    @Expose
    private String itemName;
    @SerializedName("ApprovedQty")
    @Expose
    private Object approvedQty;
    @SerializedName("IssueQty")
    @Expose
    private Object issueQty;
    /**
     * The keys "RecievedQty" and "CosumeQyt" must stay exactly as the payload sends them, because
     * Gson compares keys exactly and case-sensitively.
     */
    @SerializedName("RecievedQty")
    @Expose
    private Object recievedQty;
    @SerializedName("ItemCodeName")
    @Expose
    private String itemCodeName;
    @SerializedName("ReturnedQuantity")
    @Expose
    private Object returnedQuantity;
    @SerializedName("CosumeQyt")
    @Expose
    private Object cosumeQyt;
    @SerializedName("BalanceQty")
    @Expose
    private Object balanceQty;

    public String getJobOrderNo() {
        return jobOrderNo;
    }

    public void setJobOrderNo(String jobOrderNo) {
        this.jobOrderNo = jobOrderNo;
    }

    public String getFleetHub() {
        return fleetHub;
    }

    public void setFleetHub(String fleetHub) {
        this.fleetHub = fleetHub;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getSpareGroup() {
        return spareGroup;
    }

    public void setSpareGroup(String spareGroup) {
        this.spareGroup = spareGroup;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUnitOfMeasurement() {
        return unitOfMeasurement;
    }

    public void setUnitOfMeasurement(String unitOfMeasurement) {
        this.unitOfMeasurement = unitOfMeasurement;
    }

    public String getRequestedQty() {
        return requestedQty;
    }

    public void setRequestedQty(String requestedQty) {
        this.requestedQty = requestedQty;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getFleetHubName() {
        return fleetHubName;
    }

    public void setFleetHubName(String fleetHubName) {
        this.fleetHubName = fleetHubName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSpareGroupDesc() {
        return spareGroupDesc;
    }

    public void setSpareGroupDesc(String spareGroupDesc) {
        this.spareGroupDesc = spareGroupDesc;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getMaterialTypeName() {
        return materialTypeName;
    }

    public void setMaterialTypeName(String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Returns the raw parsed value. For JSON 2 this is the Double 2.0, so code that shows it as
     * text gets "2.0" from toString unless it formats the number first.
     */
    public Object getApprovedQty() {
        return approvedQty;
    }

    public void setApprovedQty(Object approvedQty) {
        this.approvedQty = approvedQty;
    }

    public Object getIssueQty() {
        return issueQty;
    }

    public void setIssueQty(Object issueQty) {
        this.issueQty = issueQty;
    }

    public Object getRecievedQty() {
        return recievedQty;
    }

    public void setRecievedQty(Object recievedQty) {
        this.recievedQty = recievedQty;
    }

    public String getItemCodeName() {
        return itemCodeName;
    }

    public void setItemCodeName(String itemCodeName) {
        this.itemCodeName = itemCodeName;
    }

    public Object getReturnedQuantity() {
        return returnedQuantity;
    }

    public void setReturnedQuantity(Object returnedQuantity) {
        this.returnedQuantity = returnedQuantity;
    }

    public Object getCosumeQyt() {
        return cosumeQyt;
    }

    public void setCosumeQyt(Object cosumeQyt) {
        this.cosumeQyt = cosumeQyt;
    }

    public Object getBalanceQty() {
        return balanceQty;
    }

    public void setBalanceQty(Object balanceQty) {
        this.balanceQty = balanceQty;
    }

    /**
     * This can return a Boolean, a String or null depending on what the JSON holds, so test with
     * instanceof or equals against the expected value rather than casting.
     */
    public Object getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(Object isApproved) {
        this.isApproved = isApproved;
    }

    public Object getIsRejected() {
        return isRejected;
    }

    public void setIsRejected(Object isRejected) {
        this.isRejected = isRejected;
    }

    public Object getMaterialRequestNo() {
        return materialRequestNo;
    }

    public void setMaterialRequestNo(Object materialRequestNo) {
        this.materialRequestNo = materialRequestNo;
    }

}
