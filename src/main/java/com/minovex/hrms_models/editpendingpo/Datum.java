package com.minovex.hrms_models.editpendingpo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a pending purchase order row; every value, including amounts and dates, is a raw
 * string, and a missing key leaves its field null. Several keys start with a capital letter, so
 * each SerializedName string must be kept exactly as written.
 */
public class Datum {

    @SerializedName("pk_purchaseorderId")
    @Expose
    private String pkPurchaseorderId;
    @SerializedName("fk_categoryId")
    @Expose
    private String fkCategoryId;
    @SerializedName("fk_itemtypeId")
    @Expose
    private String fkItemtypeId;
    @SerializedName("fk_warehouseId")
    @Expose
    private String fkWarehouseId;
    @SerializedName("fk_companyId")
    @Expose
    private String fkCompanyId;
    @SerializedName("fk_venId")
    @Expose
    private String fkVenId;
    @SerializedName("dated")
    @Expose
    private String dated;
    /**
     * totalQty and totalAmount are distinct JSON keys from totalQty1 and totalAmount1, and each
     * pair is bound to its own field. Merging them would drop one of the values.
     */
    @SerializedName("totalQty")
    @Expose
    private String totalQty;
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("poreferenceNo")
    @Expose
    private String poreferenceNo;
    /**
     * poDate, quotationDate and requisitionDate are kept as unparsed strings, so the date format
     * is whatever the server sends, and no parsing or validation happens here.
     */
    @SerializedName("poDate")
    @Expose
    private String poDate;
    @SerializedName("quotationNo")
    @Expose
    private String quotationNo;
    @SerializedName("quotationDate")
    @Expose
    private String quotationDate;
    @SerializedName("requisitionNo")
    @Expose
    private String requisitionNo;
    @SerializedName("requisitionDate")
    @Expose
    private String requisitionDate;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("totalQty1")
    @Expose
    private String totalQty1;
    /**
     * The charge fields subTotal, deliveryChrg and advanceAmt are stored as received; this class
     * never computes or checks totals from them.
     */
    @SerializedName("subTotal")
    @Expose
    private String subTotal;
    @SerializedName("deliveryChrg")
    @Expose
    private String deliveryChrg;
    @SerializedName("advanceAmt")
    @Expose
    private String advanceAmt;
    @SerializedName("totalAmount1")
    @Expose
    private String totalAmount1;
    /**
     * The keys KindAttention, PurchaseGroup and PurchaseSubGroup are capitalised, unlike the
     * fields. Gson needs the capital letters as written, or these fields stay null.
     */
    @SerializedName("KindAttention")
    @Expose
    private String kindAttention;
    @SerializedName("PurchaseGroup")
    @Expose
    private String purchaseGroup;
    @SerializedName("PurchaseSubGroup")
    @Expose
    private String purchaseSubGroup;
    /**
     * The vendor address id, fk_addressvenid, and the VenAddress text are separate keys, and
     * nothing here keeps the two consistent.
     */
    @SerializedName("fk_addressvenid")
    @Expose
    private String fkAddressvenid;
    @SerializedName("VenAddress")
    @Expose
    private String venAddress;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * StoreName is capitalised in the key; its getter and setter come before the address
     * accessors, but that order has no effect on how Gson reads the row.
     */
    @SerializedName("StoreName")
    @Expose
    private String storeName;

    /**
     * @return The pkPurchaseorderId
     */
    public String getPkPurchaseorderId() {
        return pkPurchaseorderId;
    }

    /**
     * @param pkPurchaseorderId The pk_purchaseorderId
     */
    public void setPkPurchaseorderId(String pkPurchaseorderId) {
        this.pkPurchaseorderId = pkPurchaseorderId;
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
     * @return The fkVenId
     */
    public String getFkVenId() {
        return fkVenId;
    }

    /**
     * @param fkVenId The fk_venId
     */
    public void setFkVenId(String fkVenId) {
        this.fkVenId = fkVenId;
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
     * @return The totalAmount
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * @param totalAmount The totalAmount
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * @return The poreferenceNo
     */
    public String getPoreferenceNo() {
        return poreferenceNo;
    }

    /**
     * @param poreferenceNo The poreferenceNo
     */
    public void setPoreferenceNo(String poreferenceNo) {
        this.poreferenceNo = poreferenceNo;
    }

    /**
     * @return The poDate
     */
    public String getPoDate() {
        return poDate;
    }

    /**
     * @param poDate The poDate
     */
    public void setPoDate(String poDate) {
        this.poDate = poDate;
    }

    /**
     * @return The quotationNo
     */
    public String getQuotationNo() {
        return quotationNo;
    }

    /**
     * @param quotationNo The quotationNo
     */
    public void setQuotationNo(String quotationNo) {
        this.quotationNo = quotationNo;
    }

    /**
     * @return The quotationDate
     */
    public String getQuotationDate() {
        return quotationDate;
    }

    /**
     * @param quotationDate The quotationDate
     */
    public void setQuotationDate(String quotationDate) {
        this.quotationDate = quotationDate;
    }

    /**
     * @return The requisitionNo
     */
    public String getRequisitionNo() {
        return requisitionNo;
    }

    /**
     * @param requisitionNo The requisitionNo
     */
    public void setRequisitionNo(String requisitionNo) {
        this.requisitionNo = requisitionNo;
    }

    /**
     * @return The requisitionDate
     */
    public String getRequisitionDate() {
        return requisitionDate;
    }

    /**
     * @param requisitionDate The requisitionDate
     */
    public void setRequisitionDate(String requisitionDate) {
        this.requisitionDate = requisitionDate;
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
     * @return The totalQty1
     */
    public String getTotalQty1() {
        return totalQty1;
    }

    /**
     * @param totalQty1 The totalQty1
     */
    public void setTotalQty1(String totalQty1) {
        this.totalQty1 = totalQty1;
    }

    /**
     * @return The subTotal
     */
    public String getSubTotal() {
        return subTotal;
    }

    /**
     * @param subTotal The subTotal
     */
    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * @return The deliveryChrg
     */
    public String getDeliveryChrg() {
        return deliveryChrg;
    }

    /**
     * @param deliveryChrg The deliveryChrg
     */
    public void setDeliveryChrg(String deliveryChrg) {
        this.deliveryChrg = deliveryChrg;
    }

    /**
     * @return The advanceAmt
     */
    public String getAdvanceAmt() {
        return advanceAmt;
    }

    /**
     * @param advanceAmt The advanceAmt
     */
    public void setAdvanceAmt(String advanceAmt) {
        this.advanceAmt = advanceAmt;
    }

    /**
     * @return The totalAmount1
     */
    public String getTotalAmount1() {
        return totalAmount1;
    }

    /**
     * @param totalAmount1 The totalAmount1
     */
    public void setTotalAmount1(String totalAmount1) {
        this.totalAmount1 = totalAmount1;
    }

    /**
     * @return The kindAttention
     */
    public String getKindAttention() {
        return kindAttention;
    }

    /**
     * @param kindAttention The KindAttention
     */
    public void setKindAttention(String kindAttention) {
        this.kindAttention = kindAttention;
    }

    /**
     * @return The purchaseGroup
     */
    public String getPurchaseGroup() {
        return purchaseGroup;
    }

    /**
     * @param purchaseGroup The PurchaseGroup
     */
    public void setPurchaseGroup(String purchaseGroup) {
        this.purchaseGroup = purchaseGroup;
    }

    /**
     * @return The purchaseSubGroup
     */
    public String getPurchaseSubGroup() {
        return purchaseSubGroup;
    }

    /**
     * @param purchaseSubGroup The PurchaseSubGroup
     */
    public void setPurchaseSubGroup(String purchaseSubGroup) {
        this.purchaseSubGroup = purchaseSubGroup;
    }

    /**
     * @return The storeName
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     * @param storeName The StoreName
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * @return The fkAddressvenid
     */
    public String getFkAddressvenid() {
        return fkAddressvenid;
    }

    /**
     * @param fkAddressvenid The fk_addressvenid
     */
    public void setFkAddressvenid(String fkAddressvenid) {
        this.fkAddressvenid = fkAddressvenid;
    }

    /**
     * @return The venAddress
     */
    public String getVenAddress() {
        return venAddress;
    }

    /**
     * @param venAddress The VenAddress
     */
    public void setVenAddress(String venAddress) {
        this.venAddress = venAddress;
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

}
