/*
 * Holds one staff advance request as plain string fields that accessors set and read, with no
 * parsing or checks; ApproveAdvanceModel extends it with a name and a balance.
 */
package com.minovex.hrms_models;

public class AdvanceRequestsModel {

    /**
     * Ids, dates and the amount are all kept as text exactly as set, so format and number checks
     * fall to whoever fills or reads them.
     */
    private String requestId;
    private String empId;
    private String empCode;
    private String status;
    private String empRemarks;
    private String rmRemarks;
    private String requestDate;
    private String advancePurpose;
    private String needDate;
    /**
     * A String, so an amount such as "1500.50" must be parsed by callers before any arithmetic;
     * null stays null.
     */
    private String amount;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEmpRemarks() {
        return empRemarks;
    }

    public void setEmpRemarks(String empRemarks) {
        this.empRemarks = empRemarks;
    }

    public void setRmRemarks(String rmRemarks) {
        this.rmRemarks = rmRemarks;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getAdvancePurpose() {
        return advancePurpose;
    }

    public void setAdvancePurpose(String advancePurpose) {
        this.advancePurpose = advancePurpose;
    }

    public String getNeedDate() {
        return needDate;
    }

    public void setNeedDate(String needDate) {
        this.needDate = needDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

}
