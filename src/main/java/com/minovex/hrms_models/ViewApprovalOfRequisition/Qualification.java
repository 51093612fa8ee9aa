/*
 * Gson binding for one qualification row: fk_reqid, fk_qualiId, isActive and Qualification fill
 * four String fields, and the accessors only read or replace them.
 */
package com.minovex.hrms_models.ViewApprovalOfRequisition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Qualification {

    @SerializedName("fk_reqid")
    @Expose
    private String fkReqid;
    @SerializedName("fk_qualiId")
    @Expose
    private String fkQualiId;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    /**
     * Because this field starts with a capital letter, setQualification assigns it without this.
     * The isActive field above is text, not a boolean, so it has to be compared as a String.
     */
    @SerializedName("Qualification")
    @Expose
    private String Qualification;

    public String getFkReqid() {
        return fkReqid;
    }

    public void setFkReqid(String fkReqid) {
        this.fkReqid = fkReqid;
    }

    public String getFkQualiId() {
        return fkQualiId;
    }

    public void setFkQualiId(String fkQualiId) {
        this.fkQualiId = fkQualiId;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getQualification() {
        return Qualification;
    }

    public void setQualification(String qualification) {
        Qualification = qualification;
    }

}
