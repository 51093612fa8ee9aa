/*
 * One RFP milestone row. It holds an id, an event name, due and action dates, an employee name, a
 * description and a file name, all kept as the strings the JSON sends.
 */
package com.minovex.crm_models.viewopportunityrfplist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_rfpmilestoneId")
    @Expose
    private String pkRfpmilestoneId;
    /**
     * Bound from the key RPFEventName exactly as spelled there; the field and getter follow that
     * spelling.
     */
    @SerializedName("RPFEventName")
    @Expose
    private String rPFEventName;
    /**
     * Dates stay unparsed strings, so their format is whatever the server sends, and callers parse
     * them if they need to.
     */
    @SerializedName("duedate")
    @Expose
    private String duedate;
    @SerializedName("actiondate")
    @Expose
    private String actiondate;
    @SerializedName("empname")
    @Expose
    private String empname;
    /**
     * Capital-D Description, unlike the other lowercase keys in this row, must match exactly.
     */
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("filename")
    @Expose
    private String filename;

    public String getPkRfpmilestoneId() {
        return pkRfpmilestoneId;
    }

    public String getRPFEventName() {
        return rPFEventName;
    }

    public String getDuedate() {
        return duedate;
    }

    public String getActiondate() {
        return actiondate;
    }

    public String getEmpname() {
        return empname;
    }

    public String getDescription() {
        return description;
    }

    public String getFilename() {
        return filename;
    }
}
