/*
 * Mutable Gson model of one en-route record, with a plain getter and setter per field, so
 * instances can be filled by Gson or by hand. Every field carries @Expose, so it stays in play
 * when Gson is set to skip fields without that annotation. PKG, PKG_WEIGHT, Distance and ETA are
 * boxed Integer, and everything else, coordinates and dates included, is a String passed through
 * unchanged. The accessors do no conversion or checks, so formats and nulls are the caller's
 * concern.
 */
package com.minovex.kam_models.view_enroute_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewEnrouteModel {

    @SerializedName("party_code")
    @Expose
    private String partyCode;

    @SerializedName("IndentNo")
    @Expose
    private String indentNo;
    @SerializedName("Indentdt")
    @Expose
    private String indentdt;
    /**
     * Upper-case keys such as VEHICLENO, LRNO, LRDT and EDD give fields with a lowercase first
     * letter, such as vEHICLENO, while their accessors keep the key's capitals, such as
     * getVEHICLENO.
     */
    @SerializedName("VEHICLENO")
    @Expose
    private String vEHICLENO;
    @SerializedName("LRNO")
    @Expose
    private String lRNO;
    @SerializedName("LRDT")
    @Expose
    private String lRDT;
    @SerializedName("Origin")
    @Expose
    private String origin;
    @SerializedName("Destination")
    @Expose
    private String destination;
    @SerializedName("EDD")
    @Expose
    private String eDD;
    @SerializedName("Consignor")
    @Expose
    private String consignor;
    @SerializedName("Consignee")
    @Expose
    private String consignee;
    /**
     * PKG and PKG_WEIGHT are Integer, so a missing key or JSON null yields null, and unboxing, as
     * in int n = getPKG(), then throws NullPointerException. A fractional value such as 10.5
     * cannot be read into Integer, and the whole parse fails.
     */
    @SerializedName("PKG")
    @Expose
    private Integer pKG;
    @SerializedName("PKG_WEIGHT")
    @Expose
    private Integer pKGWEIGHT;
    @SerializedName("CurrentStatus")
    @Expose
    private String currentStatus;
    /**
     * The current, origin and destination positions arrive as String pairs, so they must be parsed
     * before any numeric use, and a non-numeric value makes Double.parseDouble throw.
     */
    @SerializedName("currentLat")
    @Expose
    private String currentLat;
    @SerializedName("currentLong")
    @Expose
    private String currentLong;
    @SerializedName("currentLocation")
    @Expose
    private String currentLocation;
    @SerializedName("originLat")
    @Expose
    private String originLat;
    @SerializedName("originLong")
    @Expose
    private String originLong;
    /**
     * The key "Originaddress" uses a lowercase a while "destinationAddress" is camel case; Gson
     * matches each exactly as written.
     */
    @SerializedName("Originaddress")
    @Expose
    private String originaddress;
    @SerializedName("destinationLat")
    @Expose
    private String destinationLat;
    @SerializedName("destinationLong")
    @Expose
    private String destinationLong;
    @SerializedName("destinationAddress")
    @Expose
    private String destinationAddress;
    /**
     * Distance and ETA are Integer, so a fractional value such as 3.5 fails the parse instead of
     * being rounded, and absent keys leave null.
     */
    @SerializedName("Distance")
    @Expose
    private Integer distance;
    @SerializedName("ETA")
    @Expose
    private Integer eTA;
    @SerializedName("OBD")
    @Expose
    private String oBD;
    /**
     * OldIndentNo, old_placementdt and old_VehicleType sit beside the current IndentNo, Indentdt
     * and vehicle fields with no link in code, and nothing here copies values between them.
     */
    @SerializedName("OldIndentNo")
    @Expose
    private String oldIndentNo;
    @SerializedName("old_placementdt")
    @Expose
    private String oldPlacementdt;
    @SerializedName("old_VehicleType")
    @Expose
    private String oldVehicleType;

    /**
     * The setters accept null or any text, and no field depends on another, so they can be called
     * in any order.
     */
    public String getPartyCode() {
        return partyCode;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public String getIndentNo() {
        return indentNo;
    }

    public void setIndentNo(String indentNo) {
        this.indentNo = indentNo;
    }

    public String getIndentdt() {
        return indentdt;
    }

    public void setIndentdt(String indentdt) {
        this.indentdt = indentdt;
    }

    /**
     * Callers must use the accessor spellings with capitals, such as getVEHICLENO, getLRNO and
     * getEDD, which differ from the field names.
     */
    public String getVEHICLENO() {
        return vEHICLENO;
    }

    public void setVEHICLENO(String vEHICLENO) {
        this.vEHICLENO = vEHICLENO;
    }

    public String getLRNO() {
        return lRNO;
    }

    public void setLRNO(String lRNO) {
        this.lRNO = lRNO;
    }

    public String getLRDT() {
        return lRDT;
    }

    public void setLRDT(String lRDT) {
        this.lRDT = lRDT;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getEDD() {
        return eDD;
    }

    public void setEDD(String eDD) {
        this.eDD = eDD;
    }

    public String getConsignor() {
        return consignor;
    }

    public void setConsignor(String consignor) {
        this.consignor = consignor;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    /**
     * getPKG returns the boxed value, so check it for null before unboxing.
     */
    public Integer getPKG() {
        return pKG;
    }

    public void setPKG(Integer pKG) {
        this.pKG = pKG;
    }

    public Integer getPKGWEIGHT() {
        return pKGWEIGHT;
    }

    public void setPKGWEIGHT(Integer pKGWEIGHT) {
        this.pKGWEIGHT = pKGWEIGHT;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getCurrentLat() {
        return currentLat;
    }

    public void setCurrentLat(String currentLat) {
        this.currentLat = currentLat;
    }

    public String getCurrentLong() {
        return currentLong;
    }

    public void setCurrentLong(String currentLong) {
        this.currentLong = currentLong;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public String getOriginLat() {
        return originLat;
    }

    public void setOriginLat(String originLat) {
        this.originLat = originLat;
    }

    public String getOriginLong() {
        return originLong;
    }

    public void setOriginLong(String originLong) {
        this.originLong = originLong;
    }

    public String getOriginaddress() {
        return originaddress;
    }

    public void setOriginaddress(String originaddress) {
        this.originaddress = originaddress;
    }

    public String getDestinationLat() {
        return destinationLat;
    }

    public void setDestinationLat(String destinationLat) {
        this.destinationLat = destinationLat;
    }

    public String getDestinationLong() {
        return destinationLong;
    }

    public void setDestinationLong(String destinationLong) {
        this.destinationLong = destinationLong;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    /**
     * The ETA value is returned exactly as parsed, with no conversion to a time or date.
     */
    public Integer getETA() {
        return eTA;
    }

    public void setETA(Integer eTA) {
        this.eTA = eTA;
    }

    public String getOBD() {
        return oBD;
    }

    public void setOBD(String oBD) {
        this.oBD = oBD;
    }

    public String getOldIndentNo() {
        return oldIndentNo;
    }

    public void setOldIndentNo(String oldIndentNo) {
        this.oldIndentNo = oldIndentNo;
    }

    public String getOldPlacementdt() {
        return oldPlacementdt;
    }

    public void setOldPlacementdt(String oldPlacementdt) {
        this.oldPlacementdt = oldPlacementdt;
    }

    public String getOldVehicleType() {
        return oldVehicleType;
    }

    public void setOldVehicleType(String oldVehicleType) {
        this.oldVehicleType = oldVehicleType;
    }

}
