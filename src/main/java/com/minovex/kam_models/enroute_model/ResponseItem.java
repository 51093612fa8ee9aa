/*
 * One en-route vehicle row, filled by Gson from the keys on its fields. Most values stay Strings,
 * row_num maps to an int, and deslat and deslong are typed Object so Gson keeps whatever JSON type
 * arrives. Only ETA and ondateflag have setters, so those two can be replaced after parsing while
 * the rest stay read-only.
 */
package com.minovex.kam_models.enroute_model;

import com.google.gson.annotations.SerializedName;

public class ResponseItem{

	@SerializedName("Curlat")
	private String curlat;

	/**
	 * For an Object field Gson yields a String, a Double for any number, a map, a list or null, so
	 * readers must check the type before use.
	 */
	@SerializedName("deslong")
	private Object deslong;

	@SerializedName("from_to")
	private String fromTo;

	@SerializedName("Vehicleno")
	private String vehicleno;

	@SerializedName("deslat")
	private Object deslat;

	@SerializedName("edd")
	private String edd;

	@SerializedName("CurrentStatus")
	private String currentStatus;

	@SerializedName("IndentNo")
	private String indentNo;

	/**
	 * A missing key leaves the default 0; a string that is not a number makes the whole parse
	 * fail.
	 */
	@SerializedName("row_num")
	private int rowNum;

	@SerializedName("to_loc")
	private String toLoc;

	@SerializedName("currentLocation")
	private String currentLocation;

	@SerializedName("Vehicle_Type")
	private String vehicleType;

	@SerializedName("RemaningDistance")
	private String remaningDistance;

	@SerializedName("lrno")
	private String lrno;

	@SerializedName("Party_code")
	private String partyCode;

	/**
	 * destinationLat and destinationLong are keys separate from deslat and deslong and are typed
	 * as Strings.
	 */
	@SerializedName("destinationLong")
	private String destinationLong;

	@SerializedName("destinationLat")
	private String destinationLat;

	@SerializedName("Distance")
	private String distance;

	@SerializedName("Curlong")
	private String curlong;

	@SerializedName("from_loc")
	private String fromLoc;

	@SerializedName("Origin")
	private String origin;

	@SerializedName("ETA")
	private String eta;

	public String getEta() {
		return eta;
	}

	public void setEta(String eta) {
		this.eta = eta;
	}

	/**
	 * Declared after some methods; neither Java nor Gson depends on member order, so it maps like
	 * the other fields.
	 */
	@SerializedName("ondateflag")
	private String ondateflag;

	public String getOndateflag() {
		return ondateflag;
	}

	public void setOndateflag(String ondateflag) {
		this.ondateflag = ondateflag;
	}

	public String getOrigin() {
		return origin;
	}

	public Object getDeslong() {
		return deslong;
	}

	public String getFromTo() {
		return fromTo;
	}

	public String getVehicleno() {
		return vehicleno;
	}

	public Object getDeslat() {
		return deslat;
	}

	public String getEdd() {
		return edd;
	}

	public String getCurlat() {
		return curlat;
	}

	public String getCurrentStatus() {
		return currentStatus;
	}

	public String getIndentNo() {
		return indentNo;
	}

	public String getDestinationLong() {
		return destinationLong;
	}

	public String getToLoc() {
		return toLoc;
	}

	public int getRowNum() {
		return rowNum;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public String getCurrentLocation() {
		return currentLocation;
	}

	public String getRemaningDistance() {
		return remaningDistance;
	}

	public String getLrno() {
		return lrno;
	}

	public String getPartyCode() {
		return partyCode;
	}

	public String getDestinationLat() {
		return destinationLat;
	}

	public String getCurlong() {
		return curlong;
	}

	public String getDistance() {
		return distance;
	}

	public String getFromLoc() {
		return fromLoc;
	}
}
