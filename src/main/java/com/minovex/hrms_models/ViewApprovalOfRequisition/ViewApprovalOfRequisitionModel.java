/*
 * Gson envelope for one requisition answer with three parallel arrays, MRF, Qualification and
 * Specialization, next to status and Message. Each array becomes its own list of this package's
 * row type and stays null when its key is absent.
 */
package com.minovex.hrms_models.ViewApprovalOfRequisition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ViewApprovalOfRequisitionModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The capitalised key MRF maps to field mRF; getMRF returns this list itself, not a copy.
     */
    @SerializedName("MRF")
    @Expose
    private List<MRF> mRF;
    @SerializedName("Qualification")
    @Expose
    private List<Qualification> qualification;
    @SerializedName("Specialization")
    @Expose
    private List<Specialization> specialization;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MRF> getMRF() {
        return mRF;
    }

    public List<Qualification> getQualification() {
        return qualification;
    }

    public List<Specialization> getSpecialization() {
        return specialization;
    }

}
