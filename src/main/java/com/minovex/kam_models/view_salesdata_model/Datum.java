/*
 * One sales line of a customer: branch code, zone, product, party name, amount and two dates, read
 * by Gson from snake_case keys such as branch_code and party_name.
 */
package com.minovex.kam_models.view_salesdata_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("branch_code")
    @Expose
    private String branchCode;
    @SerializedName("zone")
    @Expose
    private String zone;
    /**
     * The amount arrives as a string, so any sum or sort must parse it first, and a non-numeric
     * value fails there, not during parsing here.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("product")
    @Expose
    private String product;
    /**
     * sale_date and dated are separate keys, each kept as its raw string.
     */
    @SerializedName("sale_date")
    @Expose
    private String saleDate;
    @SerializedName("dated")
    @Expose
    private String dated;
    @SerializedName("party_name")
    @Expose
    private String partyName;

    public String getBranchCode() {
        return branchCode;
    }

    public String getZone() {
        return zone;
    }

    public String getAmount() {
        return amount;
    }

    public String getProduct() {
        return product;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public String getDated() {
        return dated;
    }

    public String getPartyName() {
        return partyName;
    }
}
