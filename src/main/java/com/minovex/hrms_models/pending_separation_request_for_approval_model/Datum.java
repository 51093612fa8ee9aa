/*
 * Holds one separation-request record parsed from JSON by Gson. Each String field is filled from
 * the key in its SerializedName and left null when that key is missing. The getters and setters
 * pass values straight through without parsing the dates, the notice period or the flags, so
 * callers convert the text themselves.
 */
package com.minovex.hrms_models.pending_separation_request_for_approval_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("empcode")
    @Expose
    private String empcode;
    @SerializedName("empname")
    @Expose
    private String empname;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    /**
     * pk_seprequestId and fk_empid come from separate keys and are never cross-checked against
     * each other here.
     */
    @SerializedName("pk_seprequestId")
    @Expose
    private String pkSeprequestId;
    @SerializedName("fk_empid")
    @Expose
    private String fkEmpid;
    @SerializedName("reqdate")
    @Expose
    private String reqdate;
    /**
     * status and statusDes are independent strings; nothing keeps the description in step with the
     * status value.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("statusDes")
    @Expose
    private String statusDes;
    /**
     * The field name differs from its key: this field is filled from "dateofRelieving". Renaming
     * the field is harmless, but editing the annotation text changes which key is read.
     */
    @SerializedName("dateofRelieving")
    @Expose
    private String date_of_relieving;
    /**
     * The key "eDateofrelieving" differs from "dateofRelieving" above, so the two are separate
     * values that Gson never merges.
     */
    @SerializedName("eDateofrelieving")
    @Expose
    private String eDateofrelieving;
    /**
     * noticePeriod is text, so a value such as "30" must be parsed before any arithmetic. A
     * missing key gives null, which Integer.parseInt rejects with NumberFormatException.
     */
    @SerializedName("noticePeriod")
    @Expose
    private String noticePeriod;
    /**
     * isViewed is a String rather than a boolean. If the response sends JSON true, Gson stores the
     * text "true", so test it with equals rather than as a flag.
     */
    @SerializedName("isViewed")
    @Expose
    private String isViewed;
    @SerializedName("reqType")
    @Expose
    private String reqType;
    @SerializedName("reqReason")
    @Expose
    private String reqReason;


    public String getPkSeprequestId() {
        return pkSeprequestId;
    }

    public void setPkSeprequestId(String pkSeprequestId) {
        this.pkSeprequestId = pkSeprequestId;
    }

    public String getReqdate() {
        return reqdate;
    }

    public void setReqdate(String reqdate) {
        this.reqdate = reqdate;
    }

    public String getReqType() {
        return reqType;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public String getReqReason() {
        return reqReason;
    }

    public void setReqReason(String reqReason) {
        this.reqReason = reqReason;
    }

    /**
     * This accessor is spelled with an upper-case E while the field starts with a lower-case e.
     * Gson ignores accessors, so the spelling only matters to callers.
     */
    public String getEDateofrelieving() {
        return eDateofrelieving;
    }

    public void setEDateofrelieving(String eDateofrelieving) {
        this.eDateofrelieving = eDateofrelieving;
    }

    public String getNoticePeriod() {
        return noticePeriod;
    }

    public void setNoticePeriod(String noticePeriod) {
        this.noticePeriod = noticePeriod;
    }

    public String getIsViewed() {
        return isViewed;
    }

    public void setIsViewed(String isViewed) {
        this.isViewed = isViewed;
    }

    public String getStatusDes() {
        return statusDes;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public String getEmpcode() {
        return empcode;
    }

    public void setEmpcode(String empcode) {
        this.empcode = empcode;
    }

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getFkEmpid() {
        return fkEmpid;
    }

    public void setFkEmpid(String fkEmpid) {
        this.fkEmpid = fkEmpid;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate_of_relieving() {
        return date_of_relieving;
    }

    public void setDate_of_relieving(String date_of_relieving) {
        this.date_of_relieving = date_of_relieving;
    }

}
