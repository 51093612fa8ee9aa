/*
 * Holds one follow-up history row as Gson decodes it, mapping five JSON keys onto String fields
 * that are read and written through getters and setters with no checks. Dates stay as the raw text
 * from the JSON, so any parsing or ordering has to happen in the caller.
 */
package com.minovex.crm_models.viewopportunityfollowuphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("dated")
    @Expose
    private String dated;
    @SerializedName("empname")
    @Expose
    private String empname;
    @SerializedName("followupcomments")
    @Expose
    private String followupcomments;
    @SerializedName("afternextfollowup")
    @Expose
    private String afternextfollowup;
    /**
     * The JSON key starts with a capital F while the field does not. Gson matches keys
     * case-sensitively, so the annotation must keep this exact spelling.
     */
    @SerializedName("FollowupType")
    @Expose
    private String followupType;

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getFollowupcomments() {
        return followupcomments;
    }

    public void setFollowupcomments(String followupcomments) {
        this.followupcomments = followupcomments;
    }

    public String getAfternextfollowup() {
        return afternextfollowup;
    }

    public void setAfternextfollowup(String afternextfollowup) {
        this.afternextfollowup = afternextfollowup;
    }

    public String getFollowupType() {
        return followupType;
    }

    public void setFollowupType(String followupType) {
        this.followupType = followupType;
    }

}
