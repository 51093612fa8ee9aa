/*
 * Holds one item row that Gson maps from JSON. Each JSON key comes from @SerializedName, so
 * renaming a Java field or accessor leaves the wire format unchanged, but editing an annotation
 * string breaks the match.
 */
package com.minovex.fleet_models.items_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LsRepairConsumeItemdetail {
    @SerializedName("FitmentCode")
    @Expose
    private String fitmentCode;
    @SerializedName("FitmentPosition")
    @Expose
    private Object fitmentPosition;
    @SerializedName("GSTRate")
    @Expose
    private String gSTRate;
    @SerializedName("SGSTRate")
    @Expose
    private String sGSTRate;
    @SerializedName("TDSRate")
    @Expose
    private String tDSRate;
    @SerializedName("UOM")
    @Expose
    private Object uOM;
    /**
     * A String field still accepts a JSON number or boolean, so a WarranyDay of 30 is read as the
     * text "30".
     */
    @SerializedName("WarranyDay")
    @Expose
    private String warranyDay;
    /**
     * This is typed Object like FitmentPosition, so a WarranyKM of 5000 comes back as the Double
     * 5000.0, while "5000" comes back as a String.
     */
    @SerializedName("WarranyKM")
    @Expose
    private Object warranyKM;

    public Object getFitmentPosition() {
        return fitmentPosition;
    }

    public void setFitmentPosition(Object fitmentPosition) {
        this.fitmentPosition = fitmentPosition;
    }

    public String getWarranyDay() {
        return warranyDay;
    }

    public void setWarranyDay(String warranyDay) {
        this.warranyDay = warranyDay;
    }

    public Object getWarranyKM() {
        return warranyKM;
    }

    public void setWarranyKM(Object warranyKM) {
        this.warranyKM = warranyKM;
    }

    public String getFitmentCode() {
        return fitmentCode;
    }

    public void setFitmentCode(String fitmentCode) {
        this.fitmentCode = fitmentCode;
    }

    public String getSGSTRate() {
        return sGSTRate;
    }

    public void setSGSTRate(String sGSTRate) {
        this.sGSTRate = sGSTRate;
    }

    public String getGSTRate() {
        return gSTRate;
    }

    public void setGSTRate(String gSTRate) {
        this.gSTRate = gSTRate;
    }

    public String getTDSRate() {
        return tDSRate;
    }

    public void setTDSRate(String tDSRate) {
        this.tDSRate = tDSRate;
    }

    public Object getUOM() {
        return uOM;
    }

    public void setUOM(Object uOM) {
        this.uOM = uOM;
    }

}
