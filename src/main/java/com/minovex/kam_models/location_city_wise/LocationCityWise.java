/*
 * Gson reads "Status", "StatusMsg" and "Response". Both report screens fill their location spinner
 * from getResponse only when the status is "1".
 */
package com.minovex.kam_models.location_city_wise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ERP's locations (ManagerApp/Location) that the report filters offer.
 */
public class LocationCityWise {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("StatusMsg")
    @Expose
    private String statusMsg;
    /**
     * Each element offers one location name; the list is passed directly to the spinner adapter.
     */
    @SerializedName("Response")
    @Expose
    private List<ResponseItem> response;

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public List<ResponseItem> getResponse() {
        return response;
    }
}
