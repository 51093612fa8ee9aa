/*
 * Carries one material issue record as a flat bean that Gson maps, with each field bound to a JSON
 * key by @SerializedName and plain getters and setters that do no checks or conversion. Only
 * ItemName, Model and AvailableQty are typed String, and every other field is Object, so its
 * runtime type follows the JSON value. Any key absent from the input leaves its field null. By
 * default Gson drops null fields again when it writes this object out.
 */
package com.minovex.fleet_models.material_issue_item_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialIssueItemDetail {
    @SerializedName("JobOrderNo")
    @Expose
    private Object jobOrderNo;
    @SerializedName("JobOrderDate")
    @Expose
    private Object jobOrderDate;
    @SerializedName("MaterialRequestNo")
    @Expose
    private Object materialRequestNo;
    @SerializedName("MaterialRequestDate")
    @Expose
    private Object materialRequestDate;

    @SerializedName("Store")
    @Expose
    private Object store;
    @SerializedName("ItemName")
    @Expose
    private String itemName;
    @SerializedName("ItemCode")
    @Expose
    private Object itemCode;

    @SerializedName("Model")
    @Expose
    private String model;
    /**
     * Unlike the other quantities here, this is a String, and Gson turns a JSON number 7 into "7".
     * Parse it before doing arithmetic, and note that Integer.parseInt rejects "7.5".
     */
    @SerializedName("AvailableQty")
    @Expose
    private String availableQty;
    /**
     * Because this is typed Object, EnterQty may be a Double, a String or null depending on the
     * payload. Compare it with AvailableQty only after converting both to numbers.
     */
    @SerializedName("EnterQty")
    @Expose
    private Object enterQty;
    @SerializedName("Entryby")
    @Expose
    private Object entryby;
    @SerializedName("CurrLocation")
    @Expose
    private Object currLocation;
    /**
     * IsApprove and IsReject are Object, not boolean: a JSON true arrives as Boolean.TRUE and a
     * number as a Double, so check instanceof before casting.
     */
    @SerializedName("IsApprove")
    @Expose
    private Object isApprove;
    @SerializedName("IsApproveBy")
    @Expose
    private Object isApproveBy;
    @SerializedName("IsReject")
    @Expose
    private Object isReject;
    @SerializedName("IsRejectBy")
    @Expose
    private Object isRejectBy;
    /**
     * ApproveQty, ReturnedQuantity, IssueQuantity, RequestedQty and DisApprovedQty get the same
     * Object handling, and none of them is checked against the others here.
     */
    @SerializedName("ApproveQty")
    @Expose
    private Object approveQty;
    /**
     * A JSON object or array here arrives as a Gson LinkedTreeMap or an ArrayList rather than a
     * String.
     */
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    @SerializedName("VehicleNo")
    @Expose
    private Object vehicleNo;
    @SerializedName("ReturnIdNo")
    @Expose
    private Object returnIdNo;
    @SerializedName("ReturnDate")
    @Expose
    private Object returnDate;
    @SerializedName("ReturnedQuantity")
    @Expose
    private Object returnedQuantity;
    @SerializedName("IssueQuantity")
    @Expose
    private Object issueQuantity;
    @SerializedName("ApproveReject")
    @Expose
    private Object approveReject;
    @SerializedName("ApproveRejectDate")
    @Expose
    private Object approveRejectDate;
    /**
     * ApproveRejectBy, like IsApproveBy and RaisedBy, is stored exactly as sent, with no link to
     * the matching flag or date field.
     */
    @SerializedName("ApproveRejectBy")
    @Expose
    private Object approveRejectBy;
    @SerializedName("RaisedBy")
    @Expose
    private Object raisedBy;
    @SerializedName("Action")
    @Expose
    private Object action;
    @SerializedName("MTStatus")
    @Expose
    private Object mTStatus;
    /**
     * The capitalised field name has no effect on the JSON key, which comes only from the
     * annotation.
     */
    @SerializedName("RequestedQty")
    @Expose
    private Object RequestedQty;
    @SerializedName("DisApprovedQty")
    @Expose
    private Object DisApprovedQty;

    public Object getJobOrderNo() {
        return jobOrderNo;
    }

    public void setJobOrderNo(Object jobOrderNo) {
        this.jobOrderNo = jobOrderNo;
    }

    public Object getJobOrderDate() {
        return jobOrderDate;
    }

    public void setJobOrderDate(Object jobOrderDate) {
        this.jobOrderDate = jobOrderDate;
    }

    public Object getMaterialRequestNo() {
        return materialRequestNo;
    }

    public void setMaterialRequestNo(Object materialRequestNo) {
        this.materialRequestNo = materialRequestNo;
    }

    public Object getMaterialRequestDate() {
        return materialRequestDate;
    }

    public void setMaterialRequestDate(Object materialRequestDate) {
        this.materialRequestDate = materialRequestDate;
    }

    public Object getStore() {
        return store;
    }

    public void setStore(Object store) {
        this.store = store;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Object getItemCode() {
        return itemCode;
    }

    public void setItemCode(Object itemCode) {
        this.itemCode = itemCode;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(String availableQty) {
        this.availableQty = availableQty;
    }

    public Object getEnterQty() {
        return enterQty;
    }

    public void setEnterQty(Object enterQty) {
        this.enterQty = enterQty;
    }

    public Object getEntryby() {
        return entryby;
    }

    public void setEntryby(Object entryby) {
        this.entryby = entryby;
    }

    public Object getCurrLocation() {
        return currLocation;
    }

    public void setCurrLocation(Object currLocation) {
        this.currLocation = currLocation;
    }

    public Object getIsApprove() {
        return isApprove;
    }

    public void setIsApprove(Object isApprove) {
        this.isApprove = isApprove;
    }

    public Object getIsApproveBy() {
        return isApproveBy;
    }

    public void setIsApproveBy(Object isApproveBy) {
        this.isApproveBy = isApproveBy;
    }

    public Object getIsReject() {
        return isReject;
    }

    public void setIsReject(Object isReject) {
        this.isReject = isReject;
    }

    public Object getIsRejectBy() {
        return isRejectBy;
    }

    public void setIsRejectBy(Object isRejectBy) {
        this.isRejectBy = isRejectBy;
    }

    public Object getApproveQty() {
        return approveQty;
    }

    public void setApproveQty(Object approveQty) {
        this.approveQty = approveQty;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public Object getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(Object vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public Object getReturnIdNo() {
        return returnIdNo;
    }

    public void setReturnIdNo(Object returnIdNo) {
        this.returnIdNo = returnIdNo;
    }

    public Object getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(Object returnDate) {
        this.returnDate = returnDate;
    }

    public Object getReturnedQuantity() {
        return returnedQuantity;
    }

    public void setReturnedQuantity(Object returnedQuantity) {
        this.returnedQuantity = returnedQuantity;
    }

    public Object getIssueQuantity() {
        return issueQuantity;
    }

    public void setIssueQuantity(Object issueQuantity) {
        this.issueQuantity = issueQuantity;
    }

    public Object getApproveReject() {
        return approveReject;
    }

    public void setApproveReject(Object approveReject) {
        this.approveReject = approveReject;
    }

    public Object getApproveRejectDate() {
        return approveRejectDate;
    }

    public void setApproveRejectDate(Object approveRejectDate) {
        this.approveRejectDate = approveRejectDate;
    }

    public Object getApproveRejectBy() {
        return approveRejectBy;
    }

    public void setApproveRejectBy(Object approveRejectBy) {
        this.approveRejectBy = approveRejectBy;
    }

    public Object getRaisedBy() {
        return raisedBy;
    }

    public void setRaisedBy(Object raisedBy) {
        this.raisedBy = raisedBy;
    }

    public Object getAction() {
        return action;
    }

    public void setAction(Object action) {
        this.action = action;
    }

    /**
     * The accessor getMTStatus pairs with the field mTStatus. Gson reads fields directly and
     * ignores accessors, so either name can change without touching the JSON.
     */
    public Object getMTStatus() {
        return mTStatus;
    }

    public void setMTStatus(Object mTStatus) {
        this.mTStatus = mTStatus;
    }

    public Object getRequestedQty() {
        return RequestedQty;
    }

    /**
     * The parameter and the field differ in case, so the assignment needs no this qualifier and
     * still sets the field rather than the parameter.
     */
    public void setRequestedQty(Object requestedQty) {
        RequestedQty = requestedQty;
    }

    public Object getDisApprovedQty() {
        return DisApprovedQty;
    }

    /**
     * This uses the same case-based naming as setRequestedQty and assigns the field DisApprovedQty
     * directly.
     */
    public void setDisApprovedQty(Object disApprovedQty) {
        DisApprovedQty = disApprovedQty;
    }
}
