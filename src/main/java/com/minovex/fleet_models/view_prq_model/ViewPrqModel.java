/*
 * Carries the answer to a PRQ listing call as Gson builds it: the Status and StatusMsg strings sit
 * beside a list of Response rows, one per order. Every field stays null when its key is missing
 * from the JSON. Nothing here sets a field after parsing, so readers see the values the server
 * sent.
 */
package com.minovex.fleet_models.view_prq_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The PRQs of a branch on a date (ERP answer: Status, StatusMsg, Response). */
public class ViewPrqModel {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("StatusMsg")
    @Expose
    private String statusMsg;

    /**
     * Null, not empty, when the JSON has no "Response" key, so callers should check before
     * iterating.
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
     * Static, so Gson can build each order row without an enclosing ViewPrqModel instance.
     */
    public static class Response {

        @SerializedName("Orderid")
        @Expose
        private String orderid;

        @SerializedName("Orderdt")
        @Expose
        private String orderdt;

        @SerializedName("Locname")
        @Expose
        private String locname;

        @SerializedName("FromLoc")
        @Expose
        private String fromLoc;

        @SerializedName("ToLoc")
        @Expose
        private String toLoc;

        @SerializedName("Party")
        @Expose
        private String party;

        @SerializedName("Lanecategory")
        @Expose
        private String lanecategory;

        @SerializedName("FtlType")
        @Expose
        private String ftlType;

        /**
         * Integer rather than int, so a missing or null "Monthtarget" stays null instead of
         * becoming 0; unboxing it unchecked would throw.
         */
        @SerializedName("Monthtarget")
        @Expose
        private Integer monthtarget;

        @SerializedName("VehicleNo")
        @Expose
        private String vehicleNo;

        /**
         * Filled from its own "FtlTypes" key, separately from ftlType above; Gson sets each from
         * its own key, and the two need not agree.
         */
        @SerializedName("FtlTypes")
        @Expose
        private String ftlTypes;

        public String getOrderid() {
            return orderid;
        }

        public String getOrderdt() {
            return orderdt;
        }

        public String getLocname() {
            return locname;
        }

        public String getFromLoc() {
            return fromLoc;
        }

        public String getToLoc() {
            return toLoc;
        }

        public String getParty() {
            return party;
        }

        public String getLanecategory() {
            return lanecategory;
        }

        public String getFtlType() {
            return ftlType;
        }

        public Integer getMonthtarget() {
            return monthtarget;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public String getFtlTypes() {
            return ftlTypes;
        }
    }
}
