/*
 * Serializable trip record holding indent details, origin and destination labels with address ids,
 * origin and current coordinates, vehicle type and number, status, distance and placementdt, all
 * as Strings. Each getter returns the stored value and each setter replaces it without checks, so
 * nulls and malformed text pass through unchanged. Every field name here also appears in
 * EnroutModel, yet the two are unrelated types, so moving a trip between them means copying each
 * field.
 */
package com.minovex.kam_models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or removing a field changes the derived one and
 * breaks reading earlier serialized copies.
 */
public class PlacementModel implements Serializable {

    /**
     * Origin coordinates are text; parse them before numeric use, and expect non-numeric values to
     * fail at the parse, not here.
     */
    private String originLat;
    private String originLong;
    private String destinationAddress;
    private String destinationAddressId;
    /**
     * currentLong is declared apart from currentLat, but the two form one position, so callers
     * must set both.
     */
    private String currentLong;

    private String IndentNo;
    private String IndentDt;
    private String Origin;
    private String OriginAddressId;
    /**
     * Originaddress holds the address text and OriginAddressId its id; the accessor names copy
     * this casing exactly.
     */
    private String Originaddress;
    private String Destination;
    private String VehicleType;
    private String CurrentStatus;
    private String currentLocation;
    private String Distance;
    /**
     * placementdt is a plain string, so its date format is whatever the setter received, and no
     * parsing or ordering is done here.
     */
    private String placementdt;
    private String currentLat;
    private String vehicleno;

    public String getVehicleno() {
        return vehicleno;
    }

    public void setVehicleno(String vehicleno) {
        this.vehicleno = vehicleno;
    }

    public String getIndentNo() {
        return IndentNo;
    }

    public void setIndentNo(String IndentNo) {
        this.IndentNo = IndentNo;
    }

    public String getIndentDt() {
        return IndentDt;
    }

    public void setIndentDt(String IndentDt) {
        this.IndentDt = IndentDt;
    }

    public String getOrigin() {
        return Origin;
    }

    public void setOrigin(String Origin) {
        this.Origin = Origin;
    }

    public String getOriginAddressId() {
        return OriginAddressId;
    }

    public void setOriginAddressId(String OriginAddressId) {
        this.OriginAddressId = OriginAddressId;
    }

    public String getOriginaddress() {
        return Originaddress;
    }

    public void setOriginaddress(String Originaddress) {
        this.Originaddress = Originaddress;
    }

    public String getDestination() {
        return Destination;
    }

    public void setDestination(String Destination) {
        this.Destination = Destination;
    }

    public String getDestinationAddressId() {
        return destinationAddressId;
    }

    public void setDestinationAddressId(String destinationAddressId) {
        this.destinationAddressId = destinationAddressId;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(String VehicleType) {
        this.VehicleType = VehicleType;
    }

    public String getPlacementdt() {
        return placementdt;
    }

    public void setPlacementdt(String placementdt) {
        this.placementdt = placementdt;
    }

    public String getCurrentStatus() {
        return CurrentStatus;
    }

    public void setCurrentStatus(String CurrentStatus) {
        this.CurrentStatus = CurrentStatus;
    }

    public String getCurrentLat() {
        return currentLat;
    }

    public void setCurrentLat(String currentLat) {
        this.currentLat = currentLat;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public String getCurrentLong() {
        return currentLong;
    }

    public void setCurrentLong(String currentLong) {
        this.currentLong = currentLong;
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


    public String getDistance() {
        return Distance;
    }

    public void setDistance(String Distance) {
        this.Distance = Distance;
    }
}
