package com.minovex.fleet_models.submit_vehicle_assignment_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The answer to a PRQ vehicle assignment (ERP answer: Status, StatusMsg, Response). */
public class SubmitVehicleAssignmentModel {

    /**
     * Only Status and StatusMsg are mapped, so Gson skips a Response key in the answer.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("StatusMsg")
    @Expose
    private String statusMsg;

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }
}
