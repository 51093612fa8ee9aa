/*
 * Wraps the opportunity follow-up list answer: a status, a message and rows of this package's
 * Datum, read from lowercase keys.
 */
package com.minovex.crm_models.viewopportunityfollowuplist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewOpportunityFollowUpList {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null, not empty, when the JSON omits data, so callers check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }
}
