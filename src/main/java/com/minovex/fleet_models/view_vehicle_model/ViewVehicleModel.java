/*
 * Carries the answer to a vehicle listing call as Gson builds it: Status and StatusMsg sit beside
 * a list of Response rows, each a vehicle number with its FTL type and a flag string.
 */
package com.minovex.fleet_models.view_vehicle_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The vehicles of a branch for PRQ assignment (ERP answer: Status, StatusMsg, Response). */
public class ViewVehicleModel {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("StatusMsg")
    @Expose
    private String statusMsg;

    /**
     * Null when the JSON lacks a "Response" key, so check before iterating.
     */
    @SerializedName("Response")
    @Expose
    private List<Response> response;

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public List<Response> getResponse() {
        return response;
    }

    /**
     * Static, so Gson can build rows without an enclosing instance.
     */
    public static class Response {

        @SerializedName("VehicleNo")
        @Expose
        private String vehicleNo;

        @SerializedName("Ftltype")
        @Expose
        private String ftltype;

        @SerializedName("Flag")
        @Expose
        private String flag;

        public String getVehicleNo() {
            return vehicleNo;
        }

        public String getFtltype() {
            return ftltype;
        }

        public String getFlag() {
            return flag;
        }
    }
}
