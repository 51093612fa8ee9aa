/*
 * Holds one advance request row as read from a JSON response by Gson. Each private field is bound
 * to a server key through @SerializedName and is read or replaced through plain getter and setter
 * pairs. Every value is kept as a String exactly as it arrives, including the amount, the dates
 * and the balance, so any arithmetic or date handling is left to the caller. Keys absent from the
 * JSON leave their field null.
 */
package com.minovex.hrms_models.view_advance_request_for_approval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Several classes named Datum live in sibling packages with different fields, so an import must
 * name this package to get the advance request shape.
 */
public class Datum {

    /**
     * Gson matches keys case-sensitively, so each string here must equal the server key exactly.
     * The keys mix underscored and run-together forms, as with Request_Id beside AdvanceAmount and
     * empname.
     */
    @SerializedName("Request_Id")
    @Expose
    private String requestId;
    @SerializedName("Emp_Id")
    @Expose
    private String empId;
    @SerializedName("Emp_Code")
    @Expose
    private String empCode;
    @SerializedName("RM_Id")
    @Expose
    private String rMId;
    @SerializedName("Advance_Request_Date")
    @Expose
    private String advanceRequestDate;
    @SerializedName("Advance_Purpose")
    @Expose
    private String advancePurpose;
    /**
     * The amount is kept as text, so parse it before comparing or summing: as Strings, "900" sorts
     * after "1000" because '9' follows '1'.
     */
    @SerializedName("AdvanceAmount")
    @Expose
    private String advanceAmount;
    @SerializedName("Advance_Need_Date")
    @Expose
    private String advanceNeedDate;
    @SerializedName("Emp_Remarks")
    @Expose
    private String empRemarks;
    @SerializedName("RM_Remarks")
    @Expose
    private String rMRemarks;
    @SerializedName("NeedStatus")
    @Expose
    private String needStatus;
    @SerializedName("empname")
    @Expose
    private String empname;
    /**
     * The balance is a String like the amount, so checking it against the requested amount means
     * parsing both first and guarding against null when the key is missing.
     */
    @SerializedName("Ledger_balance")
    @Expose
    private String ledgerBalance;
    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getRMId() {
        return rMId;
    }

    public void setRMId(String rMId) {
        this.rMId = rMId;
    }

    public String getAdvanceRequestDate() {
        return advanceRequestDate;
    }

    public void setAdvanceRequestDate(String advanceRequestDate) {
        this.advanceRequestDate = advanceRequestDate;
    }

    public String getAdvancePurpose() {
        return advancePurpose;
    }

    public void setAdvancePurpose(String advancePurpose) {
        this.advancePurpose = advancePurpose;
    }

    public String getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(String advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public String getAdvanceNeedDate() {
        return advanceNeedDate;
    }

    public void setAdvanceNeedDate(String advanceNeedDate) {
        this.advanceNeedDate = advanceNeedDate;
    }

    public String getEmpRemarks() {
        return empRemarks;
    }

    public void setEmpRemarks(String empRemarks) {
        this.empRemarks = empRemarks;
    }

    public String getRMRemarks() {
        return rMRemarks;
    }

    public void setRMRemarks(String rMRemarks) {
        this.rMRemarks = rMRemarks;
    }

    public String getNeedStatus() {
        return needStatus;
    }

    public void setNeedStatus(String needStatus) {
        this.needStatus = needStatus;
    }

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getLedgerBalance() {
        return ledgerBalance;
    }

    public void setLedgerBalance(String ledgerBalance) {
        this.ledgerBalance = ledgerBalance;
    }



}
