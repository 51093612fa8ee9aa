/*
 * Gson model for one case record in the deps_cases reply, with one field per JSON key. Most fields
 * are Strings, and the two claim amounts are Double. Every field carries @Expose and has a getter,
 * and all except caseCloseDate also have a setter, so an instance can be filled by Gson or by
 * hand. Values pass through untouched: dates, CloseYN and amounts are neither parsed nor checked.
 */
package com.minovex.kam_models.view_deps_cases_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {
    /**
     * The key strings here mix casing styles, such as CaseId, ISSUETYPE and keyAccountManagerNm,
     * and Gson matches them exactly, so each must copy the incoming JSON's spelling and case.
     */
    @SerializedName("CaseId")
    @Expose
    private String caseId;
    @SerializedName("CaseDate")
    @Expose
    private String caseDate;
    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNo;
    @SerializedName("FromCity")
    @Expose
    private String fromCity;
    @SerializedName("ToCity")
    @Expose
    private String toCity;
    /**
     * "Consingee", "CauseOfDepse" and "CASEFINALCLOEARCOMMENTS" must stay spelled as the JSON
     * sends them, or their fields stay null.
     */
    @SerializedName("Consingee")
    @Expose
    private String consingee;
    @SerializedName("ISSUETYPE")
    @Expose
    private String iSSUETYPE;
    @SerializedName("CauseOfDepse")
    @Expose
    private String causeOfDepse;
    /**
     * CloseYN is kept as raw text with no mapping to boolean, so callers compare the string
     * themselves.
     */
    @SerializedName("CloseYN")
    @Expose
    private String closeYN;
    @SerializedName("CASEOPENEDBY")
    @Expose
    private String cASEOPENEDBY;
    @SerializedName("CASECLOSEBYSTAFF")
    @Expose
    private String cASECLOSEBYSTAFF;
    @SerializedName("NextFolloupDate")
    @Expose
    private String nextFolloupDate;
    /**
     * Only a getter exists for this field, and it returns the String typed as Object, so callers
     * must cast it or call toString(); a missing key gives null.
     */
    @SerializedName("CaseCloseDate")
    @Expose
    private String caseCloseDate;
    @SerializedName("Dockno")
    @Expose
    private String dockno;
    /**
     * The field name starts with a capital letter, which is why setDocketdate can assign it
     * without "this.": its lowercase parameter docketdate does not shadow it.
     */
    @SerializedName("Docketdate")
    @Expose
    private String Docketdate;
    @SerializedName("keyAccountManagerNm")
    @Expose
    private String keyAccountManagerNm;
    @SerializedName("party_code")
    @Expose
    private String partyCode;
    @SerializedName("locations")
    @Expose
    private String locations;
    /**
     * ClaimSettle and ClaimAmt are boxed Double, so a missing key or JSON null yields null, and
     * unboxing in arithmetic, such as getClaimAmt() - getClaimSettle(), would then throw
     * NullPointerException.
     */
    @SerializedName("ClaimSettle")
    @Expose
    private Double claimSettle;
    @SerializedName("ClaimAmt")
    @Expose
    private Double claimAmt;
    @SerializedName("CASEFINALCLOEARCOMMENTS")
    @Expose
    private String cASEFINALCLOEARCOMMENTS;
    @SerializedName("ReasonForLF")
    @Expose
    private String reasonForLF;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseDate() {
        return caseDate;
    }

    public void setCaseDate(String caseDate) {
        this.caseDate = caseDate;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getConsingee() {
        return consingee;
    }

    public void setConsingee(String consingee) {
        this.consingee = consingee;
    }

    public String getISSUETYPE() {
        return iSSUETYPE;
    }

    public void setISSUETYPE(String iSSUETYPE) {
        this.iSSUETYPE = iSSUETYPE;
    }

    public String getCauseOfDepse() {
        return causeOfDepse;
    }

    public void setCauseOfDepse(String causeOfDepse) {
        this.causeOfDepse = causeOfDepse;
    }

    public String getCloseYN() {
        return closeYN;
    }

    public void setCloseYN(String closeYN) {
        this.closeYN = closeYN;
    }

    public String getCASEOPENEDBY() {
        return cASEOPENEDBY;
    }

    public void setCASEOPENEDBY(String cASEOPENEDBY) {
        this.cASEOPENEDBY = cASEOPENEDBY;
    }

    public String getCASECLOSEBYSTAFF() {
        return cASECLOSEBYSTAFF;
    }

    public void setCASECLOSEBYSTAFF(String cASECLOSEBYSTAFF) {
        this.cASECLOSEBYSTAFF = cASECLOSEBYSTAFF;
    }

    public String getNextFolloupDate() {
        return nextFolloupDate;
    }

    public void setNextFolloupDate(String nextFolloupDate) {
        this.nextFolloupDate = nextFolloupDate;
    }

    /**
     * Declared as returning Object even though the field is a String; there is no matching setter,
     * so the value can only come from deserialization.
     */
    public Object getCaseCloseDate() {
        return caseCloseDate;
    }


    public String getDockno() {
        return dockno;
    }

    public void setDockno(String dockno) {
        this.dockno = dockno;
    }

    public String getKeyAccountManagerNm() {
        return keyAccountManagerNm;
    }

    public void setKeyAccountManagerNm(String keyAccountManagerNm) {
        this.keyAccountManagerNm = keyAccountManagerNm;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public String getLocations() {
        return locations;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public Double getClaimSettle() {
        return claimSettle;
    }

    public void setClaimSettle(Double claimSettle) {
        this.claimSettle = claimSettle;
    }

    public Double getClaimAmt() {
        return claimAmt;
    }

    public void setClaimAmt(Double claimAmt) {
        this.claimAmt = claimAmt;
    }

    /**
     * The accessor names keep the field's lowercase first letter, so callers must use
     * getcASEFINALCLOEARCOMMENTS and setcASEFINALCLOEARCOMMENTS exactly.
     */
    public String getcASEFINALCLOEARCOMMENTS() {
        return cASEFINALCLOEARCOMMENTS;
    }

    public void setcASEFINALCLOEARCOMMENTS(String cASEFINALCLOEARCOMMENTS) {
        this.cASEFINALCLOEARCOMMENTS = cASEFINALCLOEARCOMMENTS;
    }

    public String getReasonForLF() {
        return reasonForLF;
    }

    public void setReasonForLF(String reasonForLF) {
        this.reasonForLF = reasonForLF;
    }

    /**
     * These accessors for the capitalised Docketdate field sit apart from the others but behave
     * the same, passing the String through unchanged.
     */
    public String getDocketdate() {
        return Docketdate;
    }

    public void setDocketdate(String docketdate) {
        Docketdate = docketdate;
    }

}
