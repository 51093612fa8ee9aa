/*
 * One approved-requisition row filled only by Gson, with every value, counts and dates included,
 * kept as a string. There are no setters, so keys missing from the JSON leave the matching getters
 * returning null.
 */
package com.minovex.hrms_models.ViewApprovedMRF;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * The ViewMRF row in this document has no pk_reqid, empcode or empname keys, so code that
     * handles both row types cannot count on these three getters.
     */
    @SerializedName("pk_reqid")
    @Expose
    private String pkReqid;
    @SerializedName("dated")
    @Expose
    private String dated;
    @SerializedName("entryCode")
    @Expose
    private String entryCode;
    /**
     * Mixed-case keys such as Jobopeningfor and No_of_post must match the server's spelling
     * exactly, because Gson compares keys case-sensitively.
     */
    @SerializedName("Jobopeningfor")
    @Expose
    private String jobopeningfor;
    @SerializedName("empcode")
    @Expose
    private String empcode;
    @SerializedName("empname")
    @Expose
    private String empname;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("No_of_post")
    @Expose
    private String noOfPost;
    @SerializedName("status")
    @Expose
    private String status;

    public String getPkReqid() {
        return pkReqid;
    }

    public String getDated() {
        return dated;
    }

    public String getEntryCode() {
        return entryCode;
    }

    public String getJobopeningfor() {
        return jobopeningfor;
    }

    public String getEmpcode() {
        return empcode;
    }

    public String getEmpname() {
        return empname;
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

    public String getNoOfPost() {
        return noOfPost;
    }

    public String getStatus() {
        return status;
    }

}
