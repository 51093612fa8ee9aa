/*
 * Mutable holder with a paired getter and setter per field and no checks. Each value, dates and
 * day totals included, comes back as the string that was set, or null if it was never set.
 */
package com.minovex.hrms_models;

/**
 * One of the employee's leave requests with its status.
 */
public class ViewLeaveRequestsModel {

    private String cid;
    private String leaveType;
    private String dated;
    private String fromdate;
    private String todate;
    /**
     * totaldays is text and is not computed from fromdate and todate, so it can disagree with them
     * unless callers set all three together.
     */
    private String totaldays;
    private String status;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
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

    public String getFromdate() {
        return fromdate;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public String getTodate() {
        return todate;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    public String getTotaldays() {
        return totaldays;
    }

    public void setTotaldays(String totaldays) {
        this.totaldays = totaldays;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
