/*
 * Holds one request row as twelve strings that Gson fills from JSON keys. Only the id's key
 * differs from its field name, and every value arrives as text, including counts and dates.
 */
package com.minovex.hrms_models.viewpendingitemapprovelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * The key "pk_itemreqId" has an underscore and a "pk_" prefix that the Java name drops, so
     * renaming either side breaks the mapping and leaves the field null without any error.
     */
    @SerializedName("pk_itemreqId")
    @Expose
    private String pkItemreqId;
    /**
     * The date is kept as unparsed text in whatever format the server sends; nothing here converts
     * or checks it.
     */
    @SerializedName("dated")
    @Expose
    private String dated;
    /**
     * totalQty is a string, so it must be parsed before any arithmetic.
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
    /**
     * This row-level status is separate from the status of the reply that wraps the rows.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("purchaseGroup")
    @Expose
    private String purchaseGroup;
    @SerializedName("purchaseSubGroup")
    @Expose
    private String purchaseSubGroup;
    @SerializedName("requestNo")
    @Expose
    private String requestNo;
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("empcode")
    @Expose
    private String empcode;
    @SerializedName("empname")
    @Expose
    private String empname;

    public String getPkItemreqId() {
        return pkItemreqId;
    }

    public String getDated() {
        return dated;
    }

    public String getTotalQty() {
        return totalQty;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getPurchaseGroup() {
        return purchaseGroup;
    }

    public String getPurchaseSubGroup() {
        return purchaseSubGroup;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public String getDepartment() {
        return department;
    }

    public String getEmpcode() {
        return empcode;
    }

    public String getEmpname() {
        return empname;
    }

}
