/*
 * Holds one pending purchase order row as deserialized by Gson, with each server key bound to a
 * private String field through @SerializedName and reached through getter and setter pairs. Money
 * values, quantities, dates and identifiers all arrive and stay as text; no parsing, checks or
 * totals are done here. A key absent from the JSON leaves its field null, so callers reading
 * amounts or dates need a null guard before parsing.
 */
package com.minovex.hrms_models.viewpendingpo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Key casing varies across this record, as with pk_purchaseorderId, VenCode, KindAttention and
     * StoreName, and Gson matches it exactly. Changing a string here therefore breaks that field's
     * mapping.
     */
    @SerializedName("pk_purchaseorderId")
    @Expose
    private String pkPurchaseorderId;
    /**
     * dated and poDate are filled from two different keys, and nothing here ties one to the other.
     */
    @SerializedName("dated")
    @Expose
    private String dated;
    @SerializedName("poreferenceNo")
    @Expose
    private String poreferenceNo;
    @SerializedName("poDate")
    @Expose
    private String poDate;
    @SerializedName("totalQty")
    @Expose
    private String totalQty;
    /**
     * The total is kept as text, so compare it numerically only after parsing: as Strings,
     * "950.00" sorts after "1200.00" because '9' follows '1'.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("statusDes")
    @Expose
    private String statusDes;
    @SerializedName("vendorName")
    @Expose
    private String vendorName;
    @SerializedName("empname")
    @Expose
    private String empname;
    /**
     * The company reference is carried as a String, so matching it against a numeric id needs a
     * conversion first.
     */
    @SerializedName("fk_companyId")
    @Expose
    private String fkCompanyId;
    @SerializedName("VenCode")
    @Expose
    private String venCode;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("KindAttention")
    @Expose
    private String kindAttention;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("quotationNo")
    @Expose
    private String quotationNo;
    @SerializedName("requisitionDate")
    @Expose
    private String requisitionDate;
    /**
     * subTotal, deliveryChrg, advanceAmt and totalAmount are independent keys. This class computes
     * no total from them, so any relation between them comes only from the server's data.
     */
    @SerializedName("subTotal")
    @Expose
    private String subTotal;
    /**
     * If money strings like this are parsed with BigDecimal, "0.10" plus "0.20" gives exactly
     * 0.30, while double arithmetic gives 0.30000000000000004.
     */
    @SerializedName("deliveryChrg")
    @Expose
    private String deliveryChrg;
    /**
     * The key here is advanceAmt, unlike AdvanceAmount in the advance request model, and each
     * class reads only its own key.
     */
    @SerializedName("advanceAmt")
    @Expose
    private String advanceAmt;

    public String getPkPurchaseorderId() {
        return pkPurchaseorderId;
    }

    public void setPkPurchaseorderId(String pkPurchaseorderId) {
        this.pkPurchaseorderId = pkPurchaseorderId;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getPoreferenceNo() {
        return poreferenceNo;
    }

    public void setPoreferenceNo(String poreferenceNo) {
        this.poreferenceNo = poreferenceNo;
    }

    public String getPoDate() {
        return poDate;
    }

    public void setPoDate(String poDate) {
        this.poDate = poDate;
    }

    public String getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStatusDes() {
        return statusDes;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getFkCompanyId() {
        return fkCompanyId;
    }

    public void setFkCompanyId(String fkCompanyId) {
        this.fkCompanyId = fkCompanyId;
    }

    public String getVenCode() {
        return venCode;
    }

    public void setVenCode(String venCode) {
        this.venCode = venCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getKindAttention() {
        return kindAttention;
    }

    public void setKindAttention(String kindAttention) {
        this.kindAttention = kindAttention;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getQuotationNo() {
        return quotationNo;
    }

    public void setQuotationNo(String quotationNo) {
        this.quotationNo = quotationNo;
    }

    public String getRequisitionDate() {
        return requisitionDate;
    }

    public void setRequisitionDate(String requisitionDate) {
        this.requisitionDate = requisitionDate;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getDeliveryChrg() {
        return deliveryChrg;
    }

    public void setDeliveryChrg(String deliveryChrg) {
        this.deliveryChrg = deliveryChrg;
    }

    public String getAdvanceAmt() {
        return advanceAmt;
    }

    public void setAdvanceAmt(String advanceAmt) {
        this.advanceAmt = advanceAmt;
    }


}
