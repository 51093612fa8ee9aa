/*
 * Represents one checklist entry as Gson reads it from JSON: each field is bound to a capitalised
 * key through SerializedName, and the getters and setters store and return values with no checks.
 */
package com.minovex.fleet_models.get_checklist_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LsCheckListVehicledetail {

    /**
     * Srno is a boxed Integer, so a missing or null key leaves it null rather than 0, and unboxing
     * it to int then throws NullPointerException.
     */
    @SerializedName("Srno")
    @Expose
    private Integer srno;
    @SerializedName("CheckListItem")
    @Expose
    private String checkListItem;
    @SerializedName("ActiveFlag")
    @Expose
    private String activeFlag;
    @SerializedName("Remarks")
    @Expose
    private String remarks;

    public Integer getSrno() {
        return srno;
    }

    public void setSrno(Integer srno) {
        this.srno = srno;
    }

    public String getCheckListItem() {
        return checkListItem;
    }

    public void setCheckListItem(String checkListItem) {
        this.checkListItem = checkListItem;
    }

    public String getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(String activeFlag) {
        this.activeFlag = activeFlag;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

}
