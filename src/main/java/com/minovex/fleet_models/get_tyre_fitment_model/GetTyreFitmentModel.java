/*
 * Carries one tyre fitment record from JSON, binding nineteen keys to String fields through
 * @SerializedName. Gson sets the fields directly, and the accessors only copy values in and out.
 * Every value, including the date-named ones, stays as text, so no parsing, unit or format check
 * happens here and callers convert values where needed. Keys absent from the JSON leave their
 * fields null.
 */
package com.minovex.fleet_models.get_tyre_fitment_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTyreFitmentModel {

    @SerializedName("JobOrderNo")
    @Expose
    private String jobOrderNo;
    @SerializedName("TyreId")
    @Expose
    private String tyreId;
    @SerializedName("TyreModelId")
    @Expose
    private String tyreModelId;
    /**
     * Stepney, Old and Life are Strings too, so Gson's string adapter stores a JSON true/false or
     * number as its text form, and comparisons must use string values.
     */
    @SerializedName("Stepney")
    @Expose
    private String stepney;
    @SerializedName("Old")
    @Expose
    private String old;
    @SerializedName("Life")
    @Expose
    private String life;
    /**
     * The Last* keys pair with the Current* keys below. The class keeps both sets side by side and
     * computes nothing between them, such as a difference.
     */
    @SerializedName("LastWP")
    @Expose
    private String lastWP;
    @SerializedName("LastPSI")
    @Expose
    private String lastPSI;
    /**
     * Dates are unparsed text in whatever format the server sends, so sorting them as strings
     * gives chronological order only if that format orders that way.
     */
    @SerializedName("LastWPDate")
    @Expose
    private String lastWPDate;
    @SerializedName("LastNSD")
    @Expose
    private String lastNSD;
    @SerializedName("CurrentWP")
    @Expose
    private String currentWP;
    @SerializedName("CurrentPSI")
    @Expose
    private String currentPSI;
    @SerializedName("CurrentWPDate")
    @Expose
    private String currentWPDate;
    @SerializedName("CurrentNSD")
    @Expose
    private String currentNSD;
    /**
     * PreviousKMRun and TotalKMRun are separate strings, and the class does not derive one from
     * the other, so any total shown is exactly what was sent.
     */
    @SerializedName("PreviousKMRun")
    @Expose
    private String previousKMRun;
    @SerializedName("TotalKMRun")
    @Expose
    private String totalKMRun;
    /**
     * The descriptions sit beside the TyreId and TyreModelId they describe, and nothing checks
     * that each pair agrees.
     */
    @SerializedName("TyreDesc")
    @Expose
    private String tyreDesc;
    @SerializedName("TyreModelDesc")
    @Expose
    private String tyreModelDesc;
    @SerializedName("TyrechangeDate")
    @Expose
    private String tyrechangeDate;

    public String getJobOrderNo() {
        return jobOrderNo;
    }

    public void setJobOrderNo(String jobOrderNo) {
        this.jobOrderNo = jobOrderNo;
    }

    public String getTyreId() {
        return tyreId;
    }

    public void setTyreId(String tyreId) {
        this.tyreId = tyreId;
    }

    public String getTyreModelId() {
        return tyreModelId;
    }

    public void setTyreModelId(String tyreModelId) {
        this.tyreModelId = tyreModelId;
    }

    public String getStepney() {
        return stepney;
    }

    public void setStepney(String stepney) {
        this.stepney = stepney;
    }

    public String getOld() {
        return old;
    }

    public void setOld(String old) {
        this.old = old;
    }

    public String getLife() {
        return life;
    }

    public void setLife(String life) {
        this.life = life;
    }

    public String getLastWP() {
        return lastWP;
    }

    public void setLastWP(String lastWP) {
        this.lastWP = lastWP;
    }

    public String getLastPSI() {
        return lastPSI;
    }

    public void setLastPSI(String lastPSI) {
        this.lastPSI = lastPSI;
    }

    public String getLastWPDate() {
        return lastWPDate;
    }

    public void setLastWPDate(String lastWPDate) {
        this.lastWPDate = lastWPDate;
    }

    public String getLastNSD() {
        return lastNSD;
    }

    public void setLastNSD(String lastNSD) {
        this.lastNSD = lastNSD;
    }

    public String getCurrentWP() {
        return currentWP;
    }

    public void setCurrentWP(String currentWP) {
        this.currentWP = currentWP;
    }

    public String getCurrentPSI() {
        return currentPSI;
    }

    public void setCurrentPSI(String currentPSI) {
        this.currentPSI = currentPSI;
    }

    public String getCurrentWPDate() {
        return currentWPDate;
    }

    public void setCurrentWPDate(String currentWPDate) {
        this.currentWPDate = currentWPDate;
    }

    public String getCurrentNSD() {
        return currentNSD;
    }

    public void setCurrentNSD(String currentNSD) {
        this.currentNSD = currentNSD;
    }

    public String getPreviousKMRun() {
        return previousKMRun;
    }

    public void setPreviousKMRun(String previousKMRun) {
        this.previousKMRun = previousKMRun;
    }

    public String getTotalKMRun() {
        return totalKMRun;
    }

    public void setTotalKMRun(String totalKMRun) {
        this.totalKMRun = totalKMRun;
    }

    public String getTyreDesc() {
        return tyreDesc;
    }

    public void setTyreDesc(String tyreDesc) {
        this.tyreDesc = tyreDesc;
    }

    public String getTyreModelDesc() {
        return tyreModelDesc;
    }

    public void setTyreModelDesc(String tyreModelDesc) {
        this.tyreModelDesc = tyreModelDesc;
    }

    public String getTyrechangeDate() {
        return tyrechangeDate;
    }

    public void setTyrechangeDate(String tyrechangeDate) {
        this.tyrechangeDate = tyrechangeDate;
    }
}
