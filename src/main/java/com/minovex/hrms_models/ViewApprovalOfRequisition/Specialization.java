/*
 * Gson binding for one specialization row keyed by fk_reqid, mirroring Qualification: fk_reqid,
 * fk_specializationId, isActive and Specialization fill four String fields with no conversion or
 * checks.
 */
package com.minovex.hrms_models.ViewApprovalOfRequisition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Specialization {


    @SerializedName("fk_reqid")
    @Expose
    private String fkReqid;
    @SerializedName("fk_specializationId")
    @Expose
    private String fkSpecializationId;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    /**
     * The field shares the class's capitalised name, but in the setter's expression the bare name
     * Specialization resolves to this field. The lower-case parameter does not shadow it.
     */
    @SerializedName("Specialization")
    @Expose
    private String Specialization;

    public String getFkReqid() {
        return fkReqid;
    }

    public void setFkReqid(String fkReqid) {
        this.fkReqid = fkReqid;
    }

    public String getFkSpecializationId() {
        return fkSpecializationId;
    }

    public void setFkSpecializationId(String fkSpecializationId) {
        this.fkSpecializationId = fkSpecializationId;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getSpecialization() {
        return Specialization;
    }

    public void setSpecialization(String specialization) {
        Specialization = specialization;
    }

}
