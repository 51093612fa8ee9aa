/*
 * Maps the branch answer through Gson. The top-level "Status" and "StatusMsg" keys go to strings,
 * and "Response" becomes a list of location entries.
 */
package com.minovex.fleet_models.get_fleet_branch_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The fleet branches for PRQ vehicle assignment (ERP answer: Status, StatusMsg, Response). */
public class GetFleetBranchModel {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("StatusMsg")
    @Expose
    private String statusMsg;

    /**
     * Stays null if the answer has no "Response" key, so callers get null rather than an empty
     * list.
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
     * One branch entry, holding the "LocCode" and "LocName" values. Only getters are declared, so
     * Gson fills these fields by reflection.
     */
    public static class Response {

        @SerializedName("LocCode")
        @Expose
        private String locCode;

        @SerializedName("LocName")
        @Expose
        private String locName;

        public String getLocCode() {
            return locCode;
        }

        public String getLocName() {
            return locName;
        }
    }
}
