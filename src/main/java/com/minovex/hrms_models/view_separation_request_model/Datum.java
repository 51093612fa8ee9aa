/*
 * Holds one separation request row deserialized by Gson, mapping each server key to a String field
 * through @SerializedName and exposing it through getter and setter pairs. Dates, status values
 * and the viewed flag are all kept as raw text, and missing keys leave their fields null.
 */
package com.minovex.hrms_models.view_separation_request_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Key names follow the server's mixed casing, as in pk_seprequestId and reqType, and must
     * match exactly for Gson to fill the field.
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
    @SerializedName("reqType")
    @Expose
    private String reqType;
    @SerializedName("statusDes")
    @Expose
    private String statusDes;
    @SerializedName("eDateofrelieving")
    @Expose
    private String eDateofrelieving;
    @SerializedName("reqReason")
    @Expose
    private String reqReason;
    /**
     * This is a String, not a boolean, so callers compare it with the server's text value rather
     * than testing it directly.
     */
    @SerializedName("isViewed")
    @Expose
    private String isViewed;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    /**
     * status and statusDes are separate keys filled independently, and neither is derived from the
     * other in this class.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This key, dateofRelieving, differs from eDateofrelieving above. The two relieving dates are
     * filled from different JSON keys and can hold different values. The underscored Java field
     * name has no effect on the mapping; only the annotation string does.
     */
    @SerializedName("dateofRelieving")
    @Expose
    private String date_of_relieving ;
    public String getPkSeprequestId() {
        return pkSeprequestId;
    }

    public void setPkSeprequestId(String pkSeprequestId) {
        this.pkSeprequestId = pkSeprequestId;
    }

    public String getFkEmpid() {
        return fkEmpid;
    }

    public void setFkEmpid(String fkEmpid) {
        this.fkEmpid = fkEmpid;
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

    public String getStatusDes() {
        return statusDes;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public String getEDateofrelieving() {
        return eDateofrelieving;
    }

    public void setEDateofrelieving(String eDateofrelieving) {
        this.eDateofrelieving = eDateofrelieving;
    }

    public String getReqReason() {
        return reqReason;
    }

    public void setReqReason(String reqReason) {
        this.reqReason = reqReason;
    }

    public String getIsViewed() {
        return isViewed;
    }

    public void setIsViewed(String isViewed) {
        this.isViewed = isViewed;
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
