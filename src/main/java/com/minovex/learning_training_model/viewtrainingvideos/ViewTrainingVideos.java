/*
 * VideoFileActivity parses this with a plain Gson, which ignores @Expose, so each field is filled
 * by its SerializedName key alone.
 */
package com.minovex.learning_training_model.viewtrainingvideos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of GetTrainingDoctypeVedioList: a status, a message and the training entries.
 */
public class ViewTrainingVideos {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stays null when Data is absent; the loop in VideoFileActivity then throws, and its catch
     * only logs.
     */
    @SerializedName("Data")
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
