/*
 * Holds one error-log entry parsed by Gson, with each field bound to its JSON key through
 * @SerializedName and exposed by plain getters and setters. HelpAdapter shows each entry's detail
 * id, application and module names, mode text, description, solution and creation time. The
 * numeric ids and mode are carried but not shown there.
 */
package com.minovex.logistics_models.searcherrorloglist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Numbers are boxed Integers, so a key missing from the JSON leaves the field null instead of
     * 0.
     */
    @SerializedName("ERROR_ID")
    @Expose
    private Integer eRRORID;
    /**
     * The detail id is a String while ERROR_ID is an Integer, so the two are not interchangeable.
     */
    @SerializedName("ERRORDETAILID")
    @Expose
    private String eRRORDETAILID;
    @SerializedName("APPLICATION_ID")
    @Expose
    private Integer aPPLICATIONID;
    @SerializedName("APPLICATION_NAME")
    @Expose
    private String aPPLICATIONNAME;
    @SerializedName("MODULE_ID")
    @Expose
    private Integer mODULEID;
    @SerializedName("MODULE_NAME")
    @Expose
    private String mODULENAME;
    @SerializedName("ERROR_DESC")
    @Expose
    private String eRRORDESC;
    @SerializedName("ERROR_SOLUTION")
    @Expose
    private String eRRORSOLUTION;
    /**
     * MODE is the numeric code and MODE_TEXT its display text; the adapter shows only the text.
     */
    @SerializedName("MODE")
    @Expose
    private Integer mODE;
    @SerializedName("MODE_TEXT")
    @Expose
    private String mODETEXT;
    /**
     * The creation time stays as the raw JSON string and is never parsed into a date. Its
     * capitalised field name matches the JSON key directly.
     */
    @SerializedName("CreatedOn")
    @Expose
    private String CreatedOn;

    public Integer getERRORID() {
        return eRRORID;
    }

    public void setERRORID(Integer eRRORID) {
        this.eRRORID = eRRORID;
    }

    public String getERRORDETAILID() {
        return eRRORDETAILID;
    }

    public void setERRORDETAILID(String eRRORDETAILID) {
        this.eRRORDETAILID = eRRORDETAILID;
    }

    public Integer getAPPLICATIONID() {
        return aPPLICATIONID;
    }

    public void setAPPLICATIONID(Integer aPPLICATIONID) {
        this.aPPLICATIONID = aPPLICATIONID;
    }

    public String getAPPLICATIONNAME() {
        return aPPLICATIONNAME;
    }

    public void setAPPLICATIONNAME(String aPPLICATIONNAME) {
        this.aPPLICATIONNAME = aPPLICATIONNAME;
    }

    public Integer getMODULEID() {
        return mODULEID;
    }

    public void setMODULEID(Integer mODULEID) {
        this.mODULEID = mODULEID;
    }

    public String getMODULENAME() {
        return mODULENAME;
    }

    public void setMODULENAME(String mODULENAME) {
        this.mODULENAME = mODULENAME;
    }

    public String getERRORDESC() {
        return eRRORDESC;
    }

    public void setERRORDESC(String eRRORDESC) {
        this.eRRORDESC = eRRORDESC;
    }

    public String getERRORSOLUTION() {
        return eRRORSOLUTION;
    }

    public void setERRORSOLUTION(String eRRORSOLUTION) {
        this.eRRORSOLUTION = eRRORSOLUTION;
    }

    public Integer getMODE() {
        return mODE;
    }

    public void setMODE(Integer mODE) {
        this.mODE = mODE;
    }

    public String getMODETEXT() {
        return mODETEXT;
    }

    public void setMODETEXT(String mODETEXT) {
        this.mODETEXT = mODETEXT;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        this.CreatedOn = createdOn;
    }
}
