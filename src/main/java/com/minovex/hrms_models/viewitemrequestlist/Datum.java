/*
 * Holds one item request row deserialized by Gson, binding each server key to a String field
 * through @SerializedName, with getter and setter pairs for access. Quantities, dates and
 * identifiers all stay as text, and keys missing from the JSON leave their field null.
 */
package com.minovex.hrms_models.viewitemrequestlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * pk_itemreqId and requestNo are read from separate keys, so the row's key and its request
     * number are held apart, and either may be null.
     */
    @SerializedName("pk_itemreqId")
    @Expose
    private String pkItemreqId;
    @SerializedName("dated")
    @Expose
    private String dated;
    /**
     * The quantity is held as a String, so convert it with Integer.parseInt or similar before
     * doing arithmetic. A blank value or a decimal such as "2.5" makes parseInt throw
     * NumberFormatException.
     */
    @SerializedName("totalQty")
    @Expose
    private String totalQty;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * purchaseGroup and purchaseSubGroup come from two keys and are not checked against each other
     * here.
     */
    @SerializedName("purchaseGroup")
    @Expose
    private String purchaseGroup;
    @SerializedName("purchaseSubGroup")
    @Expose
    private String purchaseSubGroup;
    @SerializedName("requestNo")
    @Expose
    private String requestNo;



    public String getPkItemreqId() {
        return pkItemreqId;
    }

    public void setPkItemreqId(String pkItemreqId) {
        this.pkItemreqId = pkItemreqId;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPurchaseGroup() {
        return purchaseGroup;
    }

    public void setPurchaseGroup(String purchaseGroup) {
        this.purchaseGroup = purchaseGroup;
    }

    public String getPurchaseSubGroup() {
        return purchaseSubGroup;
    }

    public void setPurchaseSubGroup(String purchaseSubGroup) {
        this.purchaseSubGroup = purchaseSubGroup;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }

}
