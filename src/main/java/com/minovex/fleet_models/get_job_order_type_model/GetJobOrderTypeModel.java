/*
 * Holds one record of a job order code list as Gson reads it from JSON. Each field is bound to the
 * exact JSON key in its @SerializedName, so renaming a Java field is harmless but changing a key
 * string breaks the mapping. Gson fills the fields directly by reflection, and the getters and
 * setters only read and assign them with no checks or conversion. Every field is a boxed or
 * reference type, so a key missing from the JSON leaves it null and callers must check before
 * unboxing.
 */
package com.minovex.fleet_models.get_job_order_type_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetJobOrderTypeModel {

    @SerializedName("GM_SrNo")
    @Expose
    private Integer gMSrNo;
    /**
     * A field declared as Object takes whatever JSON shape arrives. Gson yields a String, a Double
     * for any number, a Boolean, a List, a Map, or null, so readers must test the runtime type
     * before casting.
     */
    @SerializedName("CodeType")
    @Expose
    private Object codeType;
    @SerializedName("CodeId")
    @Expose
    private String codeId;
    @SerializedName("CodeDesc")
    @Expose
    private String codeDesc;
    @SerializedName("CodeAccess")
    @Expose
    private Object codeAccess;
    @SerializedName("StatusCode")
    @Expose
    private Object statusCode;
    @SerializedName("EntryBy")
    @Expose
    private Object entryBy;
    /**
     * The date stays as the raw text sent in the JSON. Nothing here parses it, so ordering or
     * comparing dates needs parsing by the caller.
     */
    @SerializedName("EntryDate")
    @Expose
    private String entryDate;
    @SerializedName("LastUpdatedBy")
    @Expose
    private Object lastUpdatedBy;
    @SerializedName("LastUpdatedDate")
    @Expose
    private String lastUpdatedDate;
    /**
     * This is Boolean rather than boolean, so getIsActive returns null when the key is missing,
     * and using that result directly in an if condition throws NullPointerException on unboxing.
     */
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    @SerializedName("IsAlphaNumericCode")
    @Expose
    private Boolean isAlphaNumericCode;
    @SerializedName("CodeTypes")
    @Expose
    private Object codeTypes;
    @SerializedName("MsgType")
    @Expose
    private Object msgType;
    @SerializedName("AlertMsg")
    @Expose
    private Object alertMsg;

    public Integer getGMSrNo() {
        return gMSrNo;
    }

    public void setGMSrNo(Integer gMSrNo) {
        this.gMSrNo = gMSrNo;
    }

    public Object getCodeType() {
        return codeType;
    }

    public void setCodeType(Object codeType) {
        this.codeType = codeType;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    public void setCodeDesc(String codeDesc) {
        this.codeDesc = codeDesc;
    }

    public Object getCodeAccess() {
        return codeAccess;
    }

    public void setCodeAccess(Object codeAccess) {
        this.codeAccess = codeAccess;
    }

    public Object getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Object statusCode) {
        this.statusCode = statusCode;
    }

    public Object getEntryBy() {
        return entryBy;
    }

    public void setEntryBy(Object entryBy) {
        this.entryBy = entryBy;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public Object getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(Object lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public String getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(String lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsAlphaNumericCode() {
        return isAlphaNumericCode;
    }

    public void setIsAlphaNumericCode(Boolean isAlphaNumericCode) {
        this.isAlphaNumericCode = isAlphaNumericCode;
    }

    public Object getCodeTypes() {
        return codeTypes;
    }

    public void setCodeTypes(Object codeTypes) {
        this.codeTypes = codeTypes;
    }

    public Object getMsgType() {
        return msgType;
    }

    public void setMsgType(Object msgType) {
        this.msgType = msgType;
    }

    public Object getAlertMsg() {
        return alertMsg;
    }

    public void setAlertMsg(Object alertMsg) {
        this.alertMsg = alertMsg;
    }

}
