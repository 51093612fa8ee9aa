/*
 * Holds a status, a message and this package's feedback rows, filled by Gson and only read by the
 * class.
 */
package com.minovex.crm_models.viewsurvayresponsedetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The visitor feedback list (get_survey_responce_detail).
 */
public class ViewSurvayResponseDetailModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Message and Data are capitalized; Gson matches names exactly, so lowercase keys would leave
     * these fields null and getData would return null.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private List<Datum> data;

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
