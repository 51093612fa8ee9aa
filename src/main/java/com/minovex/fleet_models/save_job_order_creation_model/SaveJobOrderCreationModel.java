/*
 * Holds the answer to saving a job order, read by Gson from "Status", "Message" and "JobOrderNo".
 * No setters are declared, so parsing is the only way these fields get values.
 */
package com.minovex.fleet_models.save_job_order_creation_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveJobOrderCreationModel {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("JobOrderNo")
    @Expose
    private String jobOrderNo;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getJobOrderNo() {
        return jobOrderNo;
    }
}
