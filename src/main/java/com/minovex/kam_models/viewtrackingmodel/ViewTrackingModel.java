/*
 * Flat Gson model of one docket's tracking record, covering document, party, route, vehicle, GPS
 * and image fields, all mapped by @SerializedName keys and exposed through getters and setters.
 * Every field is marked @Expose for both directions, so a Gson built to require that annotation
 * still reads and writes all of them. The Java field names can change freely, but the quoted keys
 * must match the server's spelling and case exactly, including ones such as "Longitute" and
 * "base64imgage". Otherwise the value silently stays null.
 */
package com.minovex.kam_models.viewtrackingmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewTrackingModel {

    /**
     * "Docno" and "doc_no" are separate keys that fill separate fields; Gson rejects a class where
     * two fields declare the same key, so merging them means removing one.
     */
    @SerializedName("Docno")
    @Expose
    private String docno;
    @SerializedName("docsf")
    @Expose
    private String docsf;
    @SerializedName("doc_no")
    @Expose
    private String docNo;
    /**
     * Dates such as "doc_dt", "docdt" and "Deldt" arrive as raw strings; no date parsing happens
     * here, so format handling belongs to the caller.
     */
    @SerializedName("doc_dt")
    @Expose
    private String docDt;
    @SerializedName("docdt")
    @Expose
    private String docdt;
    @SerializedName("cust")
    @Expose
    private String cust;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Origin_dest")
    @Expose
    private String originDest;
    @SerializedName("ManualDocNo")
    @Expose
    private String manualDocNo;
    @SerializedName("Curr_Next")
    @Expose
    private String currNext;
    @SerializedName("Deldt")
    @Expose
    private String deldt;
    @SerializedName("doc_veh")
    @Expose
    private String docVeh;
    @SerializedName("Cnor")
    @Expose
    private String cnor;
    @SerializedName("Cnee")
    @Expose
    private String cnee;
    /**
     * Mode and type codes are kept as the server's raw strings with no enum mapping, so a new code
     * value parses without error.
     */
    @SerializedName("docket_mode")
    @Expose
    private String docketMode;
    @SerializedName("Doc_TYPE")
    @Expose
    private String docTYPE;
    /**
     * "CSGNCD" and "CSGeCD" differ only by one letter and its case; Gson treats them as two
     * unrelated keys.
     */
    @SerializedName("CSGNCD")
    @Expose
    private String cSGNCD;
    @SerializedName("CSGeCD")
    @Expose
    private String cSGeCD;
    @SerializedName("party_code")
    @Expose
    private String partyCode;
    @SerializedName("spl_svc_req")
    @Expose
    private String splSvcReq;
    @SerializedName("Curr_loc")
    @Expose
    private String currLoc;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a string gives String, a
     * number gives Double, an object gives a map, an array gives a list, and null stays null.
     * Callers must check the type before casting.
     */
    @SerializedName("NextLoc")
    @Expose
    private Object nextLoc;
    @SerializedName("orgncd")
    @Expose
    private String orgncd;
    @SerializedName("reassign_destcd")
    @Expose
    private String reassignDestcd;
    @SerializedName("fromtoCity")
    @Expose
    private String fromtoCity;
    @SerializedName("Docket_Status")
    @Expose
    private String docketStatus;
    @SerializedName("from_loc")
    @Expose
    private String fromLoc;
    @SerializedName("to_loc")
    @Expose
    private String toLoc;
    /**
     * GPS status and ETA are kept as text exactly as sent; nothing here validates or converts
     * them.
     */
    @SerializedName("GPS_STATUS")
    @Expose
    private String gPSSTATUS;
    @SerializedName("ETA")
    @Expose
    private String eTA;
    @SerializedName("vehicleno")
    @Expose
    private String vehicleno;
    /**
     * Coordinates are Strings, so turning them into numbers needs a parse that can fail on empty
     * or non-numeric text.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitute")
    @Expose
    private String longitute;
    @SerializedName("location_poi")
    @Expose
    private String locationPoi;
    /**
     * Holds an image as Base64 text; the model only stores it, and decoding into bytes is left to
     * whoever reads it.
     */
    @SerializedName("base64imgage")
    @Expose
    private String base64imgage;

    public String getDocno() {
        return docno;
    }

    /**
     * The setters allow building a record in code and serializing it back with the same keys.
     */
    public void setDocno(String docno) {
        this.docno = docno;
    }

    public String getDocsf() {
        return docsf;
    }

    public void setDocsf(String docsf) {
        this.docsf = docsf;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getDocDt() {
        return docDt;
    }

    public void setDocDt(String docDt) {
        this.docDt = docDt;
    }

    public String getDocdt() {
        return docdt;
    }

    public void setDocdt(String docdt) {
        this.docdt = docdt;
    }

    public String getCust() {
        return cust;
    }

    public void setCust(String cust) {
        this.cust = cust;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOriginDest() {
        return originDest;
    }

    public void setOriginDest(String originDest) {
        this.originDest = originDest;
    }

    public String getManualDocNo() {
        return manualDocNo;
    }

    public void setManualDocNo(String manualDocNo) {
        this.manualDocNo = manualDocNo;
    }

    public String getCurrNext() {
        return currNext;
    }

    public void setCurrNext(String currNext) {
        this.currNext = currNext;
    }

    public String getDeldt() {
        return deldt;
    }

    public void setDeldt(String deldt) {
        this.deldt = deldt;
    }

    public String getDocVeh() {
        return docVeh;
    }

    public void setDocVeh(String docVeh) {
        this.docVeh = docVeh;
    }

    public String getCnor() {
        return cnor;
    }

    public void setCnor(String cnor) {
        this.cnor = cnor;
    }

    public String getCnee() {
        return cnee;
    }

    public void setCnee(String cnee) {
        this.cnee = cnee;
    }

    public String getDocketMode() {
        return docketMode;
    }

    public void setDocketMode(String docketMode) {
        this.docketMode = docketMode;
    }

    public String getDocTYPE() {
        return docTYPE;
    }

    public void setDocTYPE(String docTYPE) {
        this.docTYPE = docTYPE;
    }

    public String getCSGNCD() {
        return cSGNCD;
    }

    public void setCSGNCD(String cSGNCD) {
        this.cSGNCD = cSGNCD;
    }

    public String getCSGeCD() {
        return cSGeCD;
    }

    public void setCSGeCD(String cSGeCD) {
        this.cSGeCD = cSGeCD;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public String getSplSvcReq() {
        return splSvcReq;
    }

    public void setSplSvcReq(String splSvcReq) {
        this.splSvcReq = splSvcReq;
    }

    public String getCurrLoc() {
        return currLoc;
    }

    public void setCurrLoc(String currLoc) {
        this.currLoc = currLoc;
    }

    /**
     * Returns whatever object was parsed or set; see the field for which runtime types may appear.
     */
    public Object getNextLoc() {
        return nextLoc;
    }

    /**
     * Accepts any object; when serializing, Gson writes it according to its runtime type.
     */
    public void setNextLoc(Object nextLoc) {
        this.nextLoc = nextLoc;
    }

    public String getOrgncd() {
        return orgncd;
    }

    public void setOrgncd(String orgncd) {
        this.orgncd = orgncd;
    }

    public String getReassignDestcd() {
        return reassignDestcd;
    }

    public void setReassignDestcd(String reassignDestcd) {
        this.reassignDestcd = reassignDestcd;
    }

    public String getFromtoCity() {
        return fromtoCity;
    }

    public void setFromtoCity(String fromtoCity) {
        this.fromtoCity = fromtoCity;
    }

    public String getDocketStatus() {
        return docketStatus;
    }

    public void setDocketStatus(String docketStatus) {
        this.docketStatus = docketStatus;
    }

    public String getFromLoc() {
        return fromLoc;
    }

    public void setFromLoc(String fromLoc) {
        this.fromLoc = fromLoc;
    }

    public String getToLoc() {
        return toLoc;
    }

    public void setToLoc(String toLoc) {
        this.toLoc = toLoc;
    }

    public String getGPSSTATUS() {
        return gPSSTATUS;
    }

    public void setGPSSTATUS(String gPSSTATUS) {
        this.gPSSTATUS = gPSSTATUS;
    }

    public String getETA() {
        return eTA;
    }

    public void setETA(String eTA) {
        this.eTA = eTA;
    }

    public String getVehicleno() {
        return vehicleno;
    }

    public void setVehicleno(String vehicleno) {
        this.vehicleno = vehicleno;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitute() {
        return longitute;
    }

    public void setLongitute(String longitute) {
        this.longitute = longitute;
    }

    public String getLocationPoi() {
        return locationPoi;
    }

    public void setLocationPoi(String locationPoi) {
        this.locationPoi = locationPoi;
    }

    public String getBase64imgage() {
        return base64imgage;
    }

    public void setBase64imgage(String base64imgage) {
        this.base64imgage = base64imgage;
    }

}
