/*
 * Read-only row that Gson fills from JSON, with each @SerializedName giving the exact JSON key.
 * There are no setters or constructor, so values come only from deserialization, and any key
 * missing from the JSON leaves its field null.
 */
package com.minovex.hrms_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leave request awaiting approval (getEmployeeDetailsForApproval row).
 */
public class EmployeeDtlModel {

    @SerializedName("empcode")
    @Expose
    private String empCode;
    /**
     * From here on, the Java names differ from the JSON keys. Renaming a field is harmless, but
     * changing its annotation value breaks the mapping.
     */
    @SerializedName("dated")
    @Expose
    private String leaveDated;
    @SerializedName("statusname")
    @Expose
    private String leaveStatus;
    @SerializedName("locname")
    @Expose
    private String location;
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("designation")
    @Expose
    private String designation;
    /**
     * The field is named grade but reads the JSON key classname, so getGrade returns that
     * classname value.
     */
    @SerializedName("classname")
    @Expose
    private String grade;
    @SerializedName("leavetype")
    @Expose
    private String leaveType;
    @SerializedName("fromdate")
    @Expose
    private String fromDate;
    @SerializedName("todate")
    @Expose
    private String toDate;
    /**
     * The day total arrives as a string and is returned without parsing.
     */
    @SerializedName("totdays")
    @Expose
    private String totalDatys;
    @SerializedName("contactno")
    @Expose
    private String contact;
    /**
     * This key starts with a capital L, unlike the lower-case keys above; Gson matches keys
     * case-sensitively, so the spelling must match exactly.
     */
    @SerializedName("LeaveReason")
    @Expose
    private String remarks;

    public String getEmpCode() {
        return empCode;
    }

    public String getLeaveDated() {
        return leaveDated;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public String getLocation() {
        return location;
    }

    public String getDepartment() {
        return department;
    }

    public String getDesignation() {
        return designation;
    }

    public String getGrade() {
        return grade;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTotalDatys() {
        return totalDatys;
    }

    public String getContact() {
        return contact;
    }

    public String getRemarks() {
        return remarks;
    }

}
