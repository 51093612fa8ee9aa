/*
 * One case row with all that the case answer sends: customer name, docket number and date, cities,
 * vehicle, consignee, issue type and cause, claim amount and settlement, operation, amendment and
 * recovery statuses, the staff who opened and closed it, follow-up and close dates, account
 * manager, locations and final comments. Gson fills a field only when its SerializedName value
 * matches the JSON key exactly, capitals and spelling included, so renaming a Java field leaves
 * parsing unchanged but editing a SerializedName value empties that field. Every value is a raw
 * string, and absent keys leave null.
 */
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

    /**
     * The claim amount is text; callers must parse it before any arithmetic.
     */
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

    /**
     * The field copies the key's spelling; only the SerializedName value has to match the server.
     */
    @SerializedName("Consingee")
    @Expose
    private String consingee;

    /**
     * An all-capital key; the field and its getter keep the capitals as well.
     */
    @SerializedName("ISSUETYPE")
    @Expose
    private String iSSUETYPE;

    @SerializedName("CauseOfDepse")
    @Expose
    private String causeOfDepse;

    @SerializedName("ClaimSettle")
    @Expose
    private String claimSettle;

    /**
     * Kept as the server's raw string; nothing here turns it into a boolean, so callers compare
     * its text.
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

    @SerializedName("CaseCloseDate")
    @Expose
    private String caseCloseDate;

    /**
     * One of two keys in this row, with locations, that start in lower case; most of the others
     * start with a capital.
     */
    @SerializedName("keyAccountManagerNm")
    @Expose
    private String keyAccountManagerNm;

    @SerializedName("locations")
    @Expose
    private String locations;

    @SerializedName("CASEFINALCLOEARCOMMENTS")
    @Expose
    private String cASEFINALCLOEARCOMMENTS;

    /**
     * Date text as sent, with no parsing here.
     */
    @SerializedName("Docketdate")
    @Expose
    private String docketdate;

    public String getCustnm() {
        return custnm;
    }

    public String getDockno() {
        return dockno;
    }

    public String getOperationstatus() {
        return operationstatus;
    }

    public String getAmendmentStatus() {
        return amendmentStatus;
    }

    public String getSpotInfo() {
        return spotInfo;
    }

    public String getClaimAmt() {
        return claimAmt;
    }

    public String getRecoveryCloserStatus() {
        return recoveryCloserStatus;
    }

    public String getFromCity() {
        return fromCity;
    }

    public String getToCity() {
        return toCity;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseDate() {
        return caseDate;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getConsingee() {
        return consingee;
    }

    public String getISSUETYPE() {
        return iSSUETYPE;
    }

    public String getCauseOfDepse() {
        return causeOfDepse;
    }

    public String getClaimSettle() {
        return claimSettle;
    }

    public String getCloseYN() {
        return closeYN;
    }

    public String getCASEOPENEDBY() {
        return cASEOPENEDBY;
    }

    public String getCASECLOSEBYSTAFF() {
        return cASECLOSEBYSTAFF;
    }

    public String getNextFolloupDate() {
        return nextFolloupDate;
    }

    public String getCaseCloseDate() {
        return caseCloseDate;
    }

    public String getKeyAccountManagerNm() {
        return keyAccountManagerNm;
    }

    public String getLocations() {
        return locations;
    }

    public String getCASEFINALCLOEARCOMMENTS() {
        return cASEFINALCLOEARCOMMENTS;
    }

    public String getDocketdate() {
        return docketdate;
    }
}
