/*
 * Reads the FAQ answer into a status, a message and a list of this package's Datum rows, whose
 * fields are defined in that class.
 */
package com.minovex.crm_models.getfaqmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The CRM FAQ list (get_crm_faq_list).
 */
public class GetFaqModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Message and Data are capitalized here; Gson matches names exactly, so lowercase keys would
     * leave these fields null.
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
