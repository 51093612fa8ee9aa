/*
 * Holds one training entry of the video list response, filled by Gson from the JSON keys given in
 * each @SerializedName. Every field is a String, including the date and the active flag, so any
 * parsing or comparison is left to the code that reads them. VideoFolderFragment groups entries by
 * application, and VideosAdapter builds thumbnail addresses from thumbnails.
 */
package com.minovex.learning_training_model.viewtrainingvideos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Each field is kept as a String, so numeric ids and flags arrive as text and are never
     * converted here.
     */
    @SerializedName("pk_TrainingId")
    @Expose
    private String pkTrainingId;
    @SerializedName("dated")
    @Expose
    private String dated;
    /**
     * The value VideoFolderFragment dedupes into folder names; entries with equal text fall into
     * one folder.
     */
    @SerializedName("Application")
    @Expose
    private String application;
    @SerializedName("Topic")
    @Expose
    private String topic;
    /**
     * Maps the JSON key "URL" to the field uRL, which getURL and setURL read and write.
     */
    @SerializedName("URL")
    @Expose
    private String uRL;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    /**
     * The file name VideosAdapter trims and appends to its thumbnails base path; a missing key
     * leaves it null.
     */
    @SerializedName("thumbnails")
    @Expose
    private String thumbnails;

    public String getPkTrainingId() {
        return pkTrainingId;
    }

    public void setPkTrainingId(String pkTrainingId) {
        this.pkTrainingId = pkTrainingId;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getURL() {
        return uRL;
    }

    public void setURL(String uRL) {
        this.uRL = uRL;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }
}
