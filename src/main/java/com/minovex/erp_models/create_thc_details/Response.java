/*
 * Holds one THC record that Gson maps from JSON, one annotated key per field. The accessors copy
 * values with no checks. Amounts are boxed Double and BTH is a boxed Integer, so a key missing
 * from the JSON leaves that field null. Unboxing such a null into a primitive throws
 * NullPointerException, so callers must test for null first. DieselCardNo is typed Object, so its
 * runtime type depends on what the JSON holds.
 */
package com.minovex.erp_models.create_thc_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Field names lower-case the key's first letter, such as tHCNo for THCNo. The accessors keep
     * the key's capitals, as in getTHCNo.
     */
    @SerializedName("THCNo")
    @Expose
    private String tHCNo;
    /**
     * The date stays the raw JSON string; nothing here parses it or checks its format, so callers
     * get it exactly as the server sent it.
     */
    @SerializedName("THCDate")
    @Expose
    private String tHCDate;
    /**
     * Gson fills an Object field by the JSON kind it meets. A string becomes String, a number
     * becomes Double, an object becomes a map, and a JSON null stays null.
     */
    @SerializedName("DieselCardNo")
    @Expose
    private Object dieselCardNo;
    @SerializedName("ManualTHCNO")
    @Expose
    private String manualTHCNO;
    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNo;
    @SerializedName("fromcity")
    @Expose
    private String fromcity;
    @SerializedName("tocity")
    @Expose
    private String tocity;
    @SerializedName("Vendorcode")
    @Expose
    private String vendorcode;
    /**
     * All amount fields are Double, so a whole number such as 1500 in the JSON is read as 1500.0.
     */
    @SerializedName("THCAmount")
    @Expose
    private Double tHCAmount;
    @SerializedName("LoadingDetention")
    @Expose
    private Double loadingDetention;
    @SerializedName("LoadingCharges")
    @Expose
    private Double loadingCharges;
    @SerializedName("DieselAmount")
    @Expose
    private Double dieselAmount;
    @SerializedName("Advance")
    @Expose
    private Double advance;
    /**
     * Gson parses this key as an integer. A fractional JSON value such as 1.5 fails the whole
     * fromJson call rather than being rounded.
     */
    @SerializedName("BTH")
    @Expose
    private Integer bTH;
    @SerializedName("BTHBranch")
    @Expose
    private String bTHBranch;
    @SerializedName("Munsiana")
    @Expose
    private Double munsiana;
    /**
     * The key TDS_Amt has an underscore; only the annotation links it to tDSAmt, because the field
     * name alone would not match it.
     */
    @SerializedName("TDS_Amt")
    @Expose
    private Double tDSAmt;
    @SerializedName("AdvAmtEntered")
    @Expose
    private Double advAmtEntered;
    @SerializedName("documenttype")
    @Expose
    private String documenttype;

    public String getTHCNo() {
        return tHCNo;
    }

    public void setTHCNo(String tHCNo) {
        this.tHCNo = tHCNo;
    }

    public String getTHCDate() {
        return tHCDate;
    }

    public void setTHCDate(String tHCDate) {
        this.tHCDate = tHCDate;
    }

    public String getManualTHCNO() {
        return manualTHCNO;
    }

    public void setManualTHCNO(String manualTHCNO) {
        this.manualTHCNO = manualTHCNO;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getFromcity() {
        return fromcity;
    }

    public void setFromcity(String fromcity) {
        this.fromcity = fromcity;
    }

    public String getTocity() {
        return tocity;
    }

    public void setTocity(String tocity) {
        this.tocity = tocity;
    }

    public String getVendorcode() {
        return vendorcode;
    }

    public void setVendorcode(String vendorcode) {
        this.vendorcode = vendorcode;
    }

    public Double getTHCAmount() {
        return tHCAmount;
    }

    public void setTHCAmount(Double tHCAmount) {
        this.tHCAmount = tHCAmount;
    }

    public Double getLoadingDetention() {
        return loadingDetention;
    }

    public void setLoadingDetention(Double loadingDetention) {
        this.loadingDetention = loadingDetention;
    }

    public Double getLoadingCharges() {
        return loadingCharges;
    }

    public void setLoadingCharges(Double loadingCharges) {
        this.loadingCharges = loadingCharges;
    }

    public Double getDieselAmount() {
        return dieselAmount;
    }

    public void setDieselAmount(Double dieselAmount) {
        this.dieselAmount = dieselAmount;
    }

    public Double getAdvance() {
        return advance;
    }

    public void setAdvance(Double advance) {
        this.advance = advance;
    }

    public Integer getBTH() {
        return bTH;
    }

    public void setBTH(Integer bTH) {
        this.bTH = bTH;
    }

    public String getBTHBranch() {
        return bTHBranch;
    }

    public void setBTHBranch(String bTHBranch) {
        this.bTHBranch = bTHBranch;
    }

    public Double getMunsiana() {
        return munsiana;
    }

    public void setMunsiana(Double munsiana) {
        this.munsiana = munsiana;
    }

    public Double getTDSAmt() {
        return tDSAmt;
    }

    public void setTDSAmt(Double tDSAmt) {
        this.tDSAmt = tDSAmt;
    }

    public Double getAdvAmtEntered() {
        return advAmtEntered;
    }

    public void setAdvAmtEntered(Double advAmtEntered) {
        this.advAmtEntered = advAmtEntered;
    }

    public String getDocumenttype() {
        return documenttype;
    }

    public void setDocumenttype(String documenttype) {
        this.documenttype = documenttype;
    }

    /**
     * The return type is Object, so callers must check the runtime type before casting, for
     * example String or Double.
     */
    public Object getDieselCardNo() {
        return dieselCardNo;
    }

    public void setDieselCardNo(Object dieselCardNo) {
        this.dieselCardNo = dieselCardNo;
    }

}
