package com.minovex.logistics_models.searcherrorloglist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The error-log search answer: ErrorCode "0" with the rows, or another code with its description.
 */
public class SearchErrorLogList {
    /**
     * Unlike the other answers, this one reports through ErrorCode and ErrorDesc, not through
     * status and Message.
     */
    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("ErrorDesc")
    @Expose
    private String errorDesc;
    /**
     * Only meaningful when ErrorCode is "0"; otherwise expect it missing or null.
     */
    @SerializedName("Data")
    @Expose
    private List<Datum> data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public List<Datum> getData() {
        return data;
    }
}
