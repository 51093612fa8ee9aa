/*
 * Holds the top-level on-road maintenance detail result as three Gson-bound lists: maintenance
 * header records, material requests, and job group lines. Each list is bound by its own JSON key
 * and exposed only through getters and setters.
 */
package com.minovex.fleet_models.is_orm_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IsOrmDetailModel {

    /**
     * Each list stays null when its key is absent or null, so callers must check for null before
     * iterating. The returned list is the stored instance itself.
     */
    @SerializedName("lsORM_Detail")
    @Expose
    private List<LsORMDetail> lsORMDetail = null;
    @SerializedName("lsORM_MaterialRequest")
    @Expose
    private List<LsORMMaterialRequest> lsORMMaterialRequest = null;
    /**
     * The JSON key is plural while the element class name is singular. Only the annotation string
     * must match the payload.
     */
    @SerializedName("lsORM_JobGroupDetails")
    @Expose
    private List<LsORMJobGroupDetail> lsORMJobGroupDetails = null;

    public List<LsORMDetail> getLsORMDetail() {
        return lsORMDetail;
    }

    public void setLsORMDetail(List<LsORMDetail> lsORMDetail) {
        this.lsORMDetail = lsORMDetail;
    }

    public List<LsORMMaterialRequest> getLsORMMaterialRequest() {
        return lsORMMaterialRequest;
    }

    public void setLsORMMaterialRequest(List<LsORMMaterialRequest> lsORMMaterialRequest) {
        this.lsORMMaterialRequest = lsORMMaterialRequest;
    }

    public List<LsORMJobGroupDetail> getLsORMJobGroupDetails() {
        return lsORMJobGroupDetails;
    }

    public void setLsORMJobGroupDetails(List<LsORMJobGroupDetail> lsORMJobGroupDetails) {
        this.lsORMJobGroupDetails = lsORMJobGroupDetails;
    }

}
