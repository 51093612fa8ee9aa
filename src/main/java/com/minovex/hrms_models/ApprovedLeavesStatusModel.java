/*
 * Plain mutable holder with no validation or derived values. Callers fill each field through its
 * setter and read most of them back through getters. Every value, dates and day counts included,
 * stays the exact string it was given, and is null until set.
 */
package com.minovex.hrms_models;

/**
 * One leave request the employee has decided on, with its approval status.
 */
public class ApprovedLeavesStatusModel {

    /**
     * approveId and leaveAppid have setters but no getters, so code that needs these keys later
     * must keep them where it got them.
     */
    private String approveId;
    private String leaveAppid;
    private String empCode;
    private String empName;
    private String leaveType;
    private String dated;
    private String fromDate;
    private String toDate;
    /**
     * The day count is kept as text; nothing here checks it against the span from fromDate to
     * toDate.
     */
    private String totDays;
    private String status;

    public void setApproveId(String approveId) {
        this.approveId = approveId;
    }

    public void setLeaveAppid(String leaveAppid) {
        this.leaveAppid = leaveAppid;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getTotDays() {
        return totDays;
    }

    public void setTotDays(String totDays) {
        this.totDays = totDays;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
