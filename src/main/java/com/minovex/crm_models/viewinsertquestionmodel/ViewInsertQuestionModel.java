/*
 * Holds a status, a message and rows of this package's Datum. Callers read the status to learn
 * whether the insert took effect.
 */
package com.minovex.crm_models.viewinsertquestionmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of a visitor feedback insert (insert_question_in_header_responce_table).
 */
public class ViewInsertQuestionModel {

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
