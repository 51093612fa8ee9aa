/*
 * Mutable holder that Gson fills from one JSON object, mapping six snake- and lower-case keys such
 * as fk_rpfeventId and fk_assigntoempId onto camel-case String fields through @SerializedName.
 * Every value stays a String, so ids and the two date values reach callers as text and must be
 * parsed there.
 */
package com.minovex.crm_models.editrfpmilestone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("fk_rpfeventId")
    @Expose
    private String fkRpfeventId;
    @SerializedName("fk_statusId")
    @Expose
    private String fkStatusId;
    @SerializedName("duedate")
    @Expose
    private String duedate;
    @SerializedName("actiondate")
    @Expose
    private String actiondate;
    @SerializedName("fk_assigntoempId")
    @Expose
    private String fkAssigntoempId;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public String getFkRpfeventId() {
        return fkRpfeventId;
    }

    public void setFkRpfeventId(String fkRpfeventId) {
        this.fkRpfeventId = fkRpfeventId;
    }

    public String getFkStatusId() {
        return fkStatusId;
    }

    public void setFkStatusId(String fkStatusId) {
        this.fkStatusId = fkStatusId;
    }

    public String getDuedate() {
        return duedate;
    }

    public void setDuedate(String duedate) {
        this.duedate = duedate;
    }

    public String getActiondate() {
        return actiondate;
    }

    public void setActiondate(String actiondate) {
        this.actiondate = actiondate;
    }

    public String getFkAssigntoempId() {
        return fkAssigntoempId;
    }

    public void setFkAssigntoempId(String fkAssigntoempId) {
        this.fkAssigntoempId = fkAssigntoempId;
    }

    public String getRemarks() {
        return remarks;
    }

}
