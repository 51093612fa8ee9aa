/*
 * Holds one driver complaint as Gson parses it from JSON. Each field takes the key named in its
 * annotation and stays null when that key is absent. Nothing sets a field after parsing, so the
 * getters return exactly what arrived.
 */
package com.minovex.fleet_models.view_driver_complaints_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewDriverComplaintsModel {
    @SerializedName("DriverComplaintDateTime")
    @Expose
    private String driverComplaintDateTime;
    @SerializedName("WorkGroupDesc")
    @Expose
    private String workGroupDesc;
    @SerializedName("WorkGroupCode")
    @Expose
    private String workGroupCode;
    @SerializedName("Complaint")
    @Expose
    private String complaint;
    @SerializedName("DCRemarks")
    @Expose
    private String dCRemarks;
    /**
     * Typed Object, as is doneBy below, so Gson keeps whatever JSON kind arrives here, such as a
     * string, number, map, list or null; callers must check the type before using it.
     */
    @SerializedName("CompletionRemark")
    @Expose
    private Object completionRemark;
    @SerializedName("DoneBy")
    @Expose
    private Object doneBy;

    public String getDriverComplaintDateTime() {
        return driverComplaintDateTime;
    }

    public String getWorkGroupDesc() {
        return workGroupDesc;
    }

    public String getWorkGroupCode() {
        return workGroupCode;
    }

    public String getComplaint() {
        return complaint;
    }

    public String getDCRemarks() {
        return dCRemarks;
    }

    public Object getCompletionRemark() {
        return completionRemark;
    }

    public Object getDoneBy() {
        return doneBy;
    }
}
