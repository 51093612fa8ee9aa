/*
 * Gson model for one row of punch data. Each String field is filled from the JSON key named in its
 * SerializedName, so renaming a Java field does not change the key it reads. Expose marks each
 * field for a Gson built to honour that annotation. Keys absent from the reply leave their field
 * null.
 */
package com.minovex.hrms_models.viewpunchdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * All values are kept as Strings. Gson's String reader also accepts JSON numbers, so numeric
     * ids or coordinates arrive here as their text.
     */
    @SerializedName("SRNO")
    @Expose
    private String sRNO;
    @SerializedName("USERID")
    @Expose
    private String uSERID;
    @SerializedName("DATEIN")
    @Expose
    private String dATEIN;
    @SerializedName("TIMEIN")
    @Expose
    private String tIMEIN;
    @SerializedName("TIMEOUT")
    @Expose
    private String tIMEOUT;

    /**
     * The keys InLat, InLong, OutLat and OutLong are mixed case, unlike the upper-case keys above,
     * and must match the reply exactly.
     */
    @SerializedName("InLat")
    @Expose
    private String inLat;

    @SerializedName("InLong")
    @Expose
    private String inLong;

    @SerializedName("OutLat")
    @Expose
    private String outLat;

    @SerializedName("OutLong")
    @Expose
    private String outLong;

    public String getSRNO() {
        return sRNO;
    }

    public void setSRNO(String sRNO) {
        this.sRNO = sRNO;
    }

    public String getUSERID() {
        return uSERID;
    }

    public void setUSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    public String getDATEIN() {
        return dATEIN;
    }

    public void setDATEIN(String dATEIN) {
        this.dATEIN = dATEIN;
    }

    public String getTIMEIN() {
        return tIMEIN;
    }

    public void setTIMEIN(String tIMEIN) {
        this.tIMEIN = tIMEIN;
    }

    public String getTIMEOUT() {
        return tIMEOUT;
    }

    public void setTIMEOUT(String tIMEOUT) {
        this.tIMEOUT = tIMEOUT;
    }

    public String getInLat() {
        return inLat;
    }

    public void setInLat(String inLat) {
        this.inLat = inLat;
    }

    public String getInLong() {
        return inLong;
    }

    public void setInLong(String inLong) {
        this.inLong = inLong;
    }

    public String getOutLat() {
        return outLat;
    }

    public void setOutLat(String outLat) {
        this.outLat = outLat;
    }

    public String getOutLong() {
        return outLong;
    }

    public void setOutLong(String outLong) {
        this.outLong = outLong;
    }
}
