/*
 * Read-only Gson model for one row of the en-route "Response" array. Most values are Strings taken
 * as sent. rowNum and distance are int and remaningDistance is double, so those three fall back to
 * 0 when their key is missing, and the rest fall back to null.
 */
package com.minovex.kam_models.view_enroute_model;

import com.google.gson.annotations.SerializedName;

public class ResponseItem{

	/**
	 * As a primitive, this field is left at 0 by an absent key or JSON null, and callers cannot
	 * tell that apart from a real 0.
	 */
	@SerializedName("row_num")
	private int rowNum;

	@SerializedName("currentLocation1")
	private String currentLocation1;

	/**
	 * Curlong, Curlat, deslat, deslong and the destination keys are Strings, so numeric use needs
	 * parsing, and a non-numeric value makes Double.parseDouble throw.
	 */
	@SerializedName("Curlong")
	private String curlong;

	@SerializedName("Origin")
	private String origin;

	@SerializedName("Curlat")
	private String curlat;

	@SerializedName("destinationLong")
	private String destinationLong;

	/**
	 * The key keeps the spelling "RemaningDistance". As a double it keeps a value such as 12.5,
	 * whereas the int Distance below makes Gson reject 12.5 and fail the parse.
	 */
	@SerializedName("RemaningDistance")
	private double remaningDistance;

	@SerializedName("edd")
	private String edd;

	@SerializedName("Vehicleno")
	private String vehicleno;

	@SerializedName("Vehicle_Type")
	private String vehicleType;

	@SerializedName("lrno")
	private String lrno;

	@SerializedName("currentLocation")
	private String currentLocation;

	@SerializedName("deslong")
	private String deslong;

	@SerializedName("destinationLat")
	private String destinationLat;

	@SerializedName("Distance")
	private int distance;

	@SerializedName("to_loc")
	private String toLoc;

	@SerializedName("deslat")
	private String deslat;

	@SerializedName("CurrentStatus")
	private String currentStatus;

	/**
	 * from_to, from_loc and to_loc are separate keys, and fromTo is not built from fromLoc and
	 * toLoc here.
	 */
	@SerializedName("from_to")
	private String fromTo;

	@SerializedName("from_loc")
	private String fromLoc;

	@SerializedName("IndentNo")
	private String indentNo;

	public String getOrigin(){
		return origin;
	}

	public String getDeslong(){
		return deslong;
	}

	public String getFromTo(){
		return fromTo;
	}

	public String getVehicleno(){
		return vehicleno;
	}

	public String getDeslat(){
		return deslat;
	}

	public String getEdd(){
		return edd;
	}

	public String getCurlat(){
		return curlat;
	}

	public String getCurrentStatus(){
		return currentStatus;
	}

	public String getCurrentLocation1(){
		return currentLocation1;
	}

	public String getIndentNo(){
		return indentNo;
	}

	public String getDestinationLong(){
		return destinationLong;
	}

	public String getToLoc(){
		return toLoc;
	}

	public int getRowNum(){
		return rowNum;
	}

	public String getVehicleType(){
		return vehicleType;
	}

	public String getCurrentLocation(){
		return currentLocation;
	}

	public double getRemaningDistance(){
		return remaningDistance;
	}

	public String getLrno(){
		return lrno;
	}

	public String getDestinationLat(){
		return destinationLat;
	}

	public String getCurlong(){
		return curlong;
	}

	public int getDistance(){
		return distance;
	}

	public String getFromLoc(){
		return fromLoc;
	}
}
