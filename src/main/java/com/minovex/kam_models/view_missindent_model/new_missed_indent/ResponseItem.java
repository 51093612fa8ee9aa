/*
 * One missed request inside a location group: its PRQNo, from and to cities, reason, request and
 * placement dates, and FTL type description, all raw strings from their JSON keys.
 */
package com.minovex.kam_models.view_missindent_model.new_missed_indent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItem {

    /**
     * The key is PRQNo with capitals, unlike Prqno in the missed-TAT row.
     */
    @SerializedName("PRQNo")
    @Expose
    private String pRQNo;

    @SerializedName("FromCity")
    @Expose
    private String fromCity;

    @SerializedName("ToCity")
    @Expose
    private String toCity;

    @SerializedName("Reason")
    @Expose
    private String reason;

    /**
     * Dates stay as the server's strings; nothing here parses them, so any formatting or
     * comparison happens in callers.
     */
    @SerializedName("RequestDate")
    @Expose
    private String requestDate;

    @SerializedName("FtlTypesDesc")
    @Expose
    private String ftlTypesDesc;

    @SerializedName("PlacementDate")
    @Expose
    private String placementDate;

    public String getPRQNo() {
        return pRQNo;
    }

    public String getFromCity() {
        return fromCity;
    }

    public String getToCity() {
        return toCity;
    }

    public String getReason() {
        return reason;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getFtlTypesDesc() {
        return ftlTypesDesc;
    }

    public String getPlacementDate() {
        return placementDate;
    }
}
