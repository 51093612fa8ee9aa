/*
 * Mutable row of the get_missindent_zonal model: Gson fills the eight String fields from their
 * keys, and each field has a getter and a setter, so callers can build or edit rows after parsing.
 * Gson writes the fields directly by reflection, not through the setters, so logic added to a
 * setter will not run during parsing.
 */
package com.minovex.kam_models.get_missindent_zonal;

import com.google.gson.annotations.SerializedName;

public class ResponseItem{

	@SerializedName("orderid")
	private String orderid;

	@SerializedName("pickupstate")
	private String pickupstate;

	@SerializedName("ftltype")
	private String ftltype;

	@SerializedName("pickupcity")
	private String pickupcity;

	/**
	 * from_loc and to_loc use snake_case keys while the other keys are single lowercase words;
	 * each annotation must match the payload exactly.
	 */
	@SerializedName("from_loc")
	private String fromLoc;

	@SerializedName("to_loc")
	private String toLoc;

	@SerializedName("placementdate")
	private String placementdate;

	@SerializedName("pickupaddress")
	private String pickupaddress;

	public void setPickupstate(String pickupstate){
		this.pickupstate = pickupstate;
	}

	public String getPickupstate(){
		return pickupstate;
	}

	public void setOrderid(String orderid){
		this.orderid = orderid;
	}

	public String getOrderid(){
		return orderid;
	}

	public void setPickupcity(String pickupcity){
		this.pickupcity = pickupcity;
	}

	public String getPickupcity(){
		return pickupcity;
	}

	public void setToLoc(String toLoc){
		this.toLoc = toLoc;
	}

	public String getToLoc(){
		return toLoc;
	}

	public void setPlacementdate(String placementdate){
		this.placementdate = placementdate;
	}

	public String getPlacementdate(){
		return placementdate;
	}

	public void setPickupaddress(String pickupaddress){
		this.pickupaddress = pickupaddress;
	}

	public String getPickupaddress(){
		return pickupaddress;
	}

	public void setFtltype(String ftltype){
		this.ftltype = ftltype;
	}

	public String getFtltype(){
		return ftltype;
	}

	public void setFromLoc(String fromLoc){
		this.fromLoc = fromLoc;
	}

	public String getFromLoc(){
		return fromLoc;
	}
}
