/*
 * Holds one vendor record parsed from JSON by Gson. Each field is bound to an exact key by
 * @SerializedName and exposed through a getter and setter that only read and store it. Most fields
 * are Strings, one amount is a Double and two are Object, and any key the reply omits leaves its
 * field null.
 */
package com.minovex.erp_models.Vendor_Names;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("vendorcode")
    @Expose
    private String vendorcode;
    /**
     * srno is an Object, so Gson stores whatever the JSON holds: a String, a Double for any
     * number, a Map, a List or null. A serial of 7 arrives as 7.0.
     */
    @SerializedName("srno")
    @Expose
    private Object srno;
    /**
     * Field names lowercase the first letter of the upper-case keys, so the getters read
     * getVENDORCODE1 and so on. The JSON key comes from the annotation, and "VENDORCODE1" is a
     * separate key from "vendorcode" above.
     */
    @SerializedName("VENDORCODE1")
    @Expose
    private String vENDORCODE1;
    @SerializedName("VENDORBRCD")
    @Expose
    private String vENDORBRCD;
    @SerializedName("VENDORCONTACT")
    @Expose
    private String vENDORCONTACT;
    @SerializedName("VENDORADDRESS")
    @Expose
    private String vENDORADDRESS;
    @SerializedName("VENDORCITY")
    @Expose
    private String vENDORCITY;
    @SerializedName("VENDORPIN")
    @Expose
    private String vENDORPIN;
    @SerializedName("VENDORPHONE")
    @Expose
    private String vENDORPHONE;
    @SerializedName("VENDORMOBILE")
    @Expose
    private String vENDORMOBILE;
    @SerializedName("VENDOREMAIL")
    @Expose
    private String vENDOREMAIL;
    /**
     * ACTIVEFLAG and BLACKLISTED are kept as raw Strings. No code here turns them into booleans,
     * so callers must compare the text themselves.
     */
    @SerializedName("ACTIVEFLAG")
    @Expose
    private String aCTIVEFLAG;
    @SerializedName("BLACKLISTED")
    @Expose
    private String bLACKLISTED;
    /**
     * COST_PERMONTH is a Double, so both whole and fractional amounts parse, and a missing key
     * gives null rather than 0.
     */
    @SerializedName("COST_PERMONTH")
    @Expose
    private Double cOSTPERMONTH;
    @SerializedName("vendorname")
    @Expose
    private String vendorname;
    @SerializedName("phoneeditable")
    @Expose
    private String phoneeditable;
    /**
     * OwnerName is an Object like srno. Callers must check its runtime type before casting,
     * because a JSON string gives a String and a number gives a Double.
     */
    @SerializedName("OwnerName")
    @Expose
    private Object ownerName;

    /**
     * The accessors run in a different order from the fields, which has no effect on parsing or on
     * what each one returns.
     */
    public String getVendorcode() {
        return vendorcode;
    }

    public void setVendorcode(String vendorcode) {
        this.vendorcode = vendorcode;
    }

    public String getVendorname() {
        return vendorname;
    }

    public void setVendorname(String vendorname) {
        this.vendorname = vendorname;
    }

    public Object getSrno() {
        return srno;
    }

    public void setSrno(Object srno) {
        this.srno = srno;
    }

    public String getVENDORCODE1() {
        return vENDORCODE1;
    }

    public void setVENDORCODE1(String vENDORCODE1) {
        this.vENDORCODE1 = vENDORCODE1;
    }

    public String getVENDORBRCD() {
        return vENDORBRCD;
    }

    public void setVENDORBRCD(String vENDORBRCD) {
        this.vENDORBRCD = vENDORBRCD;
    }

    public String getVENDORCONTACT() {
        return vENDORCONTACT;
    }

    public void setVENDORCONTACT(String vENDORCONTACT) {
        this.vENDORCONTACT = vENDORCONTACT;
    }

    public String getVENDORADDRESS() {
        return vENDORADDRESS;
    }

    public void setVENDORADDRESS(String vENDORADDRESS) {
        this.vENDORADDRESS = vENDORADDRESS;
    }

    public String getVENDORCITY() {
        return vENDORCITY;
    }

    public void setVENDORCITY(String vENDORCITY) {
        this.vENDORCITY = vENDORCITY;
    }

    public String getVENDORPIN() {
        return vENDORPIN;
    }

    public void setVENDORPIN(String vENDORPIN) {
        this.vENDORPIN = vENDORPIN;
    }

    public String getVENDORPHONE() {
        return vENDORPHONE;
    }

    public void setVENDORPHONE(String vENDORPHONE) {
        this.vENDORPHONE = vENDORPHONE;
    }

    public String getVENDORMOBILE() {
        return vENDORMOBILE;
    }

    public void setVENDORMOBILE(String vENDORMOBILE) {
        this.vENDORMOBILE = vENDORMOBILE;
    }

    public String getVENDOREMAIL() {
        return vENDOREMAIL;
    }

    public void setVENDOREMAIL(String vENDOREMAIL) {
        this.vENDOREMAIL = vENDOREMAIL;
    }

    public String getACTIVEFLAG() {
        return aCTIVEFLAG;
    }

    public void setACTIVEFLAG(String aCTIVEFLAG) {
        this.aCTIVEFLAG = aCTIVEFLAG;
    }

    public String getBLACKLISTED() {
        return bLACKLISTED;
    }

    public void setBLACKLISTED(String bLACKLISTED) {
        this.bLACKLISTED = bLACKLISTED;
    }

    public Double getCOSTPERMONTH() {
        return cOSTPERMONTH;
    }

    public void setCOSTPERMONTH(Double cOSTPERMONTH) {
        this.cOSTPERMONTH = cOSTPERMONTH;
    }

    public String getPhoneeditable() {
        return phoneeditable;
    }

    public void setPhoneeditable(String phoneeditable) {
        this.phoneeditable = phoneeditable;
    }

    public Object getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(Object ownerName) {
        this.ownerName = ownerName;
    }

}
