/*
 * Holds the employee detail answer's status and contact rows; this answer has no message field.
 */
package com.minovex.crm_models.getemployeememberdetailmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An employee's official phone and e-mail.
 */
public class GetEmployeeMemberDetailModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Bound from capital-D Data; a lowercase data key would not bind, and getData would return
     * null.
     */
    @SerializedName("Data")
    @Expose
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }
}
