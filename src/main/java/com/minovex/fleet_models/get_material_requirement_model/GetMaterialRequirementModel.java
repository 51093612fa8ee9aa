/*
 * Maps one JSON object onto fields through Gson, with plain getters and setters over them. Every
 * field is a String except materialRequestNo. Gson turns a JSON number or boolean under a String
 * field into its text form, while an object or array there makes parsing throw
 * JsonSyntaxException. Fields whose key is absent stay null, and the setters are not called during
 * parsing because Gson writes the fields directly.
 */
package com.minovex.fleet_models.get_material_requirement_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMaterialRequirementModel {
    @SerializedName("CosumeQyt")
    @Expose
    private String CosumeQyt;
    /**
     * The flag is stored as text, so a JSON true becomes "true". Compare with that exact casing,
     * or use Boolean.parseBoolean, which also turns null into false.
     */
    @SerializedName("IsApproved")
    @Expose
    private String IsApproved;
    @SerializedName("IsRejected")
    @Expose
    private String IsRejected;
    /**
     * This is the only Object field in the class. A numeric request number arrives as a Double, so
     * 12 becomes 12.0, while a quoted value stays a String.
     */
    @SerializedName("MaterialRequestNo")
    @Expose
    private Object materialRequestNo;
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
     * A JSON number keeps its literal text here, so 2.50 is stored as "2.50" and not rounded.
     * Parse it before doing arithmetic, and expect null when the key is absent.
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
    /**
     * These are typed as String like requestedQty, so the same parsing rules apply. A missing
     * value is null, and code that feeds it to Integer.parseInt or Double.parseDouble must guard
     * against that first.
     */
    @SerializedName("ApprovedQty")
    @Expose
    private String approvedQty;
    @SerializedName("IssueQty")
    @Expose
    private String issueQty;
    @SerializedName("RecievedQty")
    @Expose
    private String recievedQty;
    @SerializedName("ItemCodeName")
    @Expose
    private String itemCodeName;

    public String getCosumeQyt() {
        return CosumeQyt;
    }

    public void setCosumeQyt(String cosumeQyt) {
        // The field is assigned without this. because the parameter's lower-case name differs from
        // the capitalized field and so does not shadow it.
        CosumeQyt = cosumeQyt;
    }

    public Object getMaterialRequestNo() {
        return materialRequestNo;
    }

    public void setMaterialRequestNo(Object materialRequestNo) {
        this.materialRequestNo = materialRequestNo;
    }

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

    public String getApprovedQty() {
        return approvedQty;
    }

    public void setApprovedQty(String approvedQty) {
        this.approvedQty = approvedQty;
    }

    public String getIssueQty() {
        return issueQty;
    }

    public void setIssueQty(String issueQty) {
        this.issueQty = issueQty;
    }

    public String getRecievedQty() {
        return recievedQty;
    }

    public void setRecievedQty(String recievedQty) {
        this.recievedQty = recievedQty;
    }

    public String getItemCodeName() {
        return itemCodeName;
    }

    public void setItemCodeName(String itemCodeName) {
        this.itemCodeName = itemCodeName;
    }

    public String getIsApproved() {
        return IsApproved;
    }

    /**
     * The capitalized field is written directly, as in setCosumeQyt. Passing null clears the flag
     * to the same state as a missing JSON key.
     */
    public void setIsApproved(String isApproved) {
        IsApproved = isApproved;
    }

    public String getIsRejected() {
        return IsRejected;
    }

    public void setIsRejected(String isRejected) {
        IsRejected = isRejected;
    }

}
