/*
 * Maps one job group line of a maintenance record from JSON through Gson: the group name and ID,
 * the driver's complaint, the action taken, and an approximate amount. It only carries values
 * through getters and setters.
 */
package com.minovex.fleet_models.is_orm_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LsORMJobGroupDetail {


    @SerializedName("JobGroup")
    @Expose
    private String jobGroup;
    /**
     * The ID is untyped while the group name is a String, so a numeric ID may arrive as a Double
     * by default and prints with a decimal point.
     */
    @SerializedName("JobGroupID")
    @Expose
    private Object jobGroupID;
    @SerializedName("DriverComplaint")
    @Expose
    private String driverComplaint;
    @SerializedName("Action")
    @Expose
    private String action;
    /**
     * Unlike ApproximateAmount on the header record, this amount is text. A JSON number is stored
     * as its string form, and summing the lines requires parsing each one.
     */
    @SerializedName("AprxAmount")
    @Expose
    private String aprxAmount;

    public String getJobGroup() {
        return jobGroup;
    }

    public void setJobGroup(String jobGroup) {
        this.jobGroup = jobGroup;
    }

    public Object getJobGroupID() {
        return jobGroupID;
    }

    public void setJobGroupID(Object jobGroupID) {
        this.jobGroupID = jobGroupID;
    }

    public String getDriverComplaint() {
        return driverComplaint;
    }

    public void setDriverComplaint(String driverComplaint) {
        this.driverComplaint = driverComplaint;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAprxAmount() {
        return aprxAmount;
    }

    public void setAprxAmount(String aprxAmount) {
        this.aprxAmount = aprxAmount;
    }

}
