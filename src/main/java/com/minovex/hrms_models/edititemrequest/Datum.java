package com.minovex.hrms_models.edititemrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for an item request row that carries both header fields and line fields, the latter
 * from pk_itemreqtrnId onward. Every value, including quantities, flags and dates, is kept as a
 * raw string, so callers must parse numbers themselves and handle null when a key is absent.
 * Nothing here checks that the header and line fields belong to the same request.
 */
public class Datum {

    @SerializedName("pk_itemreqId")
    @Expose
    private String pkItemreqId;
    @SerializedName("fk_empid")
    @Expose
    private String fkEmpid;
    @SerializedName("fk_companyId")
    @Expose
    private String fkCompanyId;
    @SerializedName("fk_categoryId")
    @Expose
    private String fkCategoryId;
    @SerializedName("fk_itemtypeId")
    @Expose
    private String fkItemtypeId;
    @SerializedName("fk_finId")
    @Expose
    private String fkFinId;
    @SerializedName("fk_warehouseId")
    @Expose
    private String fkWarehouseId;
    @SerializedName("dated")
    @Expose
    private String dated;
    /**
     * The header totals, totalQty and totalIssued, arrive as strings exactly as sent by the
     * server; no arithmetic or range check is done in this class.
     */
    @SerializedName("totalQty")
    @Expose
    private String totalQty;
    @SerializedName("totalIssued")
    @Expose
    private String totalIssued;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("requestNo")
    @Expose
    private String requestNo;
    /**
     * maxRequestNo is a separate key from requestNo, and both are stored without being compared or
     * parsed.
     */
    @SerializedName("maxRequestNo")
    @Expose
    private String maxRequestNo;
    /**
     * The status flags isApproved, isPartialIssued, isCompleted and isClosed are strings, not
     * booleans, so callers must compare their text. A missing flag is null rather than false.
     */
    @SerializedName("isApproved")
    @Expose
    private String isApproved;
    @SerializedName("isPartialIssued")
    @Expose
    private String isPartialIssued;
    @SerializedName("isCompleted")
    @Expose
    private String isCompleted;
    /**
     * Line fields start here; the line links to its header through fk_itemreqId, which can be
     * compared with pkItemreqId.
     */
    @SerializedName("pk_itemreqtrnId")
    @Expose
    private String pkItemreqtrnId;
    @SerializedName("fk_itemreqId")
    @Expose
    private String fkItemreqId;
    @SerializedName("fk_itemId")
    @Expose
    private String fkItemId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("unit")
    @Expose
    private String unit;
    /**
     * Line quantities are stored as raw strings; this class never parses them, and it never checks
     * that balanceQty equals reqQty minus issuedQty.
     */
    @SerializedName("reqQty")
    @Expose
    private String reqQty;
    @SerializedName("issuedQty")
    @Expose
    private String issuedQty;
    @SerializedName("balanceQty")
    @Expose
    private String balanceQty;
    @SerializedName("isClosed")
    @Expose
    private String isClosed;

    /**
     * @return The pkItemreqId
     */
    public String getPkItemreqId() {
        return pkItemreqId;
    }

    /**
     * @param pkItemreqId The pk_itemreqId
     */
    public void setPkItemreqId(String pkItemreqId) {
        this.pkItemreqId = pkItemreqId;
    }

    /**
     * @return The fkEmpid
     */
    public String getFkEmpid() {
        return fkEmpid;
    }

    /**
     * @param fkEmpid The fk_empid
     */
    public void setFkEmpid(String fkEmpid) {
        this.fkEmpid = fkEmpid;
    }

    /**
     * @return The fkCompanyId
     */
    public String getFkCompanyId() {
        return fkCompanyId;
    }

    /**
     * @param fkCompanyId The fk_companyId
     */
    public void setFkCompanyId(String fkCompanyId) {
        this.fkCompanyId = fkCompanyId;
    }

    /**
     * @return The fkCategoryId
     */
    public String getFkCategoryId() {
        return fkCategoryId;
    }

    /**
     * @param fkCategoryId The fk_categoryId
     */
    public void setFkCategoryId(String fkCategoryId) {
        this.fkCategoryId = fkCategoryId;
    }

    /**
     * @return The fkItemtypeId
     */
    public String getFkItemtypeId() {
        return fkItemtypeId;
    }

    /**
     * @param fkItemtypeId The fk_itemtypeId
     */
    public void setFkItemtypeId(String fkItemtypeId) {
        this.fkItemtypeId = fkItemtypeId;
    }

    /**
     * @return The fkFinId
     */
    public String getFkFinId() {
        return fkFinId;
    }

    /**
     * @param fkFinId The fk_finId
     */
    public void setFkFinId(String fkFinId) {
        this.fkFinId = fkFinId;
    }

    /**
     * @return The fkWarehouseId
     */
    public String getFkWarehouseId() {
        return fkWarehouseId;
    }

    /**
     * @param fkWarehouseId The fk_warehouseId
     */
    public void setFkWarehouseId(String fkWarehouseId) {
        this.fkWarehouseId = fkWarehouseId;
    }

    /**
     * @return The dated
     */
    public String getDated() {
        return dated;
    }

    /**
     * @param dated The dated
     */
    public void setDated(String dated) {
        this.dated = dated;
    }

    /**
     * @return The totalQty
     */
    public String getTotalQty() {
        return totalQty;
    }

    /**
     * @param totalQty The totalQty
     */
    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    /**
     * @return The totalIssued
     */
    public String getTotalIssued() {
        return totalIssued;
    }

    /**
     * @param totalIssued The totalIssued
     */
    public void setTotalIssued(String totalIssued) {
        this.totalIssued = totalIssued;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The remarks
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * @param remarks The remarks
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * @return The requestNo
     */
    public String getRequestNo() {
        return requestNo;
    }

    /**
     * @param requestNo The requestNo
     */
    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }

    /**
     * @return The maxRequestNo
     */
    public String getMaxRequestNo() {
        return maxRequestNo;
    }

    /**
     * @param maxRequestNo The maxRequestNo
     */
    public void setMaxRequestNo(String maxRequestNo) {
        this.maxRequestNo = maxRequestNo;
    }

    /**
     * @return The isApproved
     */
    public String getIsApproved() {
        return isApproved;
    }

    /**
     * @param isApproved The isApproved
     */
    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    /**
     * @return The isPartialIssued
     */
    public String getIsPartialIssued() {
        return isPartialIssued;
    }

    /**
     * @param isPartialIssued The isPartialIssued
     */
    public void setIsPartialIssued(String isPartialIssued) {
        this.isPartialIssued = isPartialIssued;
    }

    /**
     * @return The isCompleted
     */
    public String getIsCompleted() {
        return isCompleted;
    }

    /**
     * @param isCompleted The isCompleted
     */
    public void setIsCompleted(String isCompleted) {
        this.isCompleted = isCompleted;
    }

    /**
     * @return The pkItemreqtrnId
     */
    public String getPkItemreqtrnId() {
        return pkItemreqtrnId;
    }

    /**
     * @param pkItemreqtrnId The pk_itemreqtrnId
     */
    public void setPkItemreqtrnId(String pkItemreqtrnId) {
        this.pkItemreqtrnId = pkItemreqtrnId;
    }

    /**
     * @return The fkItemreqId
     */
    public String getFkItemreqId() {
        return fkItemreqId;
    }

    /**
     * @param fkItemreqId The fk_itemreqId
     */
    public void setFkItemreqId(String fkItemreqId) {
        this.fkItemreqId = fkItemreqId;
    }

    /**
     * @return The fkItemId
     */
    public String getFkItemId() {
        return fkItemId;
    }

    /**
     * @param fkItemId The fk_itemId
     */
    public void setFkItemId(String fkItemId) {
        this.fkItemId = fkItemId;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The unit
     */
    public String getUnit() {
        return unit;
    }

    /**
     * @param unit The unit
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * @return The reqQty
     */
    public String getReqQty() {
        return reqQty;
    }

    /**
     * @param reqQty The reqQty
     */
    public void setReqQty(String reqQty) {
        this.reqQty = reqQty;
    }

    /**
     * @return The issuedQty
     */
    public String getIssuedQty() {
        return issuedQty;
    }

    /**
     * @param issuedQty The issuedQty
     */
    public void setIssuedQty(String issuedQty) {
        this.issuedQty = issuedQty;
    }

    /**
     * @return The balanceQty
     */
    public String getBalanceQty() {
        return balanceQty;
    }

    /**
     * @param balanceQty The balanceQty
     */
    public void setBalanceQty(String balanceQty) {
        this.balanceQty = balanceQty;
    }

    /**
     * @return The isClosed
     */
    public String getIsClosed() {
        return isClosed;
    }

    /**
     * @param isClosed The isClosed
     */
    public void setIsClosed(String isClosed) {
        this.isClosed = isClosed;
    }

}
