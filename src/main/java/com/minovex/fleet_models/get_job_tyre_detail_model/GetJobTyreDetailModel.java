/*
 * Holds one tyre record as Gson reads it from JSON, with each field bound to the key in its
 * @SerializedName and filled by reflection. The accessors only read or assign. Every field is a
 * String, even those that look numeric such as Rowscount or LastPSI, so Gson turns a JSON number
 * like 12 into the text "12". Callers must parse such values before doing arithmetic.
 */
package com.minovex.fleet_models.get_job_tyre_detail_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetJobTyreDetailModel {

    @SerializedName("TyreId")
    @Expose
    private String tyreId;
    @SerializedName("TyreNumber")
    @Expose
    private String tyreNumber;
    /**
     * Gson's String adapter also accepts numbers and booleans, so a count sent as 5 or as "5"
     * arrives here as "5".
     */
    @SerializedName("Rowscount")
    @Expose
    private String rowscount;
    @SerializedName("CurrentDate")
    @Expose
    private String CurrentDate;
    @SerializedName("TyreModelId")
    @Expose
    private String tyreModelId;
    @SerializedName("TyreModelNo")
    @Expose
    private String tyreModelNo;
    @SerializedName("MANUAL_MOUNT_KM_RUN")
    @Expose
    private String MANUAL_MOUNT_KM_RUN;
    @SerializedName("Stepney")
    @Expose
    private String stepney;
    @SerializedName("Old")
    @Expose
    private String old;
    @SerializedName("Life")
    @Expose
    private String life;
    @SerializedName("LastWP")
    @Expose
    private String lastWP;
    @SerializedName("LastPSI")
    @Expose
    private String lastPSI;
    @SerializedName("LastWPDate")
    @Expose
    private String lastWPDate;
    @SerializedName("LastNSD")
    @Expose
    private String lastNSD;

    public String getTyreModelId() {
        return tyreModelId;
    }

    public void setTyreModelId(String tyreModelId) {
        this.tyreModelId = tyreModelId;
    }

    public String getTyreModelNo() {
        return tyreModelNo;
    }

    public void setTyreModelNo(String tyreModelNo) {
        this.tyreModelNo = tyreModelNo;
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

    public String getTyreId() {
        return tyreId;
    }

    public void setTyreId(String tyreId) {
        this.tyreId = tyreId;
    }

    public String getTyreNumber() {
        return tyreNumber;
    }

    public void setTyreNumber(String tyreNumber) {
        this.tyreNumber = tyreNumber;
    }

    public String getRowscount() {
        return rowscount;
    }

    public void setRowscount(String rowscount) {
        this.rowscount = rowscount;
    }

    public String getCurrentDate() {
        return CurrentDate;
    }

    public void setCurrentDate(String currentDate) {
        // The lowercase parameter does not shadow the capitalized field, so the bare name reaches
        // the field. Renaming the parameter to CurrentDate would make this line assign the
        // parameter to itself and leave the field unchanged.
        CurrentDate = currentDate;
    }

    public String getMANUAL_MOUNT_KM_RUN() {
        return MANUAL_MOUNT_KM_RUN;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required to reach the field.
     */
    public void setMANUAL_MOUNT_KM_RUN(String MANUAL_MOUNT_KM_RUN) {
        this.MANUAL_MOUNT_KM_RUN = MANUAL_MOUNT_KM_RUN;
    }
}
