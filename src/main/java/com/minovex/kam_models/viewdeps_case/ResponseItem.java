package com.minovex.kam_models.viewdeps_case;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItem {

    @SerializedName("Custnm")
    @Expose
    private String custnm;

    @SerializedName("Dockno")
    @Expose
    private String dockno;

    @SerializedName("Operationstatus")
    @Expose
    private String operationstatus;

    @SerializedName("AmendmentStatus")
    @Expose
    private String amendmentStatus;

    @SerializedName("SpotInfo")
    @Expose
    private String spotInfo;

    @SerializedName("ClaimAmt")
    @Expose
    private String claimAmt;

    @SerializedName("RecoveryCloserStatus")
    @Expose
    private String recoveryCloserStatus;

    @SerializedName("FromCity")
    @Expose
    private String fromCity;

    @SerializedName("ToCity")
    @Expose
    private String toCity;

    @SerializedName("CaseId")
    @Expose
    private String caseId;

    @SerializedName("CaseDate")
    @Expose
    private String caseDate;

    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNo;

    @SerializedName("Consingee")
    @Expose
    private String consingee;

    @SerializedName("ISSUETYPE")
    @Expose
    private String iSSUETYPE;

    @SerializedName("CauseOfDepse")
    @Expose
    private String causeOfDepse;

    @SerializedName("ClaimSettle")
    @Expose
    private String claimSettle;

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

    @SerializedName("CaseCloseDate")
    @Expose
    private String caseCloseDate;

    @SerializedName("keyAccountManagerNm")
    @Expose
    private String keyAccountManagerNm;

    @SerializedName("locations")
    @Expose
    private String locations;

    @SerializedName("CASEFINALCLOEARCOMMENTS")
    @Expose
    private String cASEFINALCLOEARCOMMENTS;

    @SerializedName("Docketdate")
    @Expose
    private String docketdate;

    public String getCustnm() {
        return custnm;
    }

    public void setCustnm(String custnm) {
        this.custnm = custnm;
    }

    public String getDockno() {
        return dockno;
    }

    public void setDockno(String dockno) {
        this.dockno = dockno;
    }

    public String getOperationstatus() {
        return operationstatus;
    }

    public void setOperationstatus(String operationstatus) {
        this.operationstatus = operationstatus;
    }

    public String getAmendmentStatus() {
        return amendmentStatus;
    }

    public void setAmendmentStatus(String amendmentStatus) {
        this.amendmentStatus = amendmentStatus;
    }

    public String getSpotInfo() {
        return spotInfo;
    }

    public void setSpotInfo(String spotInfo) {
        this.spotInfo = spotInfo;
    }

    public String getClaimAmt() {
        return claimAmt;
    }

    public void setClaimAmt(String claimAmt) {
        this.claimAmt = claimAmt;
    }

    public String getRecoveryCloserStatus() {
        return recoveryCloserStatus;
    }

    public void setRecoveryCloserStatus(String recoveryCloserStatus) {
        this.recoveryCloserStatus = recoveryCloserStatus;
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

    public String getClaimSettle() {
        return claimSettle;
    }

    public void setClaimSettle(String claimSettle) {
        this.claimSettle = claimSettle;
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

    public String getCaseCloseDate() {
        return caseCloseDate;
    }

    public void setCaseCloseDate(String caseCloseDate) {
        this.caseCloseDate = caseCloseDate;
    }

    public String getKeyAccountManagerNm() {
        return keyAccountManagerNm;
    }

    public void setKeyAccountManagerNm(String keyAccountManagerNm) {
        this.keyAccountManagerNm = keyAccountManagerNm;
    }

    public String getLocations() {
        return locations;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public String getCASEFINALCLOEARCOMMENTS() {
        return cASEFINALCLOEARCOMMENTS;
    }

    public void setCASEFINALCLOEARCOMMENTS(String cASEFINALCLOEARCOMMENTS) {
        this.cASEFINALCLOEARCOMMENTS = cASEFINALCLOEARCOMMENTS;
    }

    public String getDocketdate() {
        return docketdate;
    }

    public void setDocketdate(String docketdate) {
        this.docketdate = docketdate;
    }
}
