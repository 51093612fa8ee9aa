/*
 * Single customer row of the month-wise reply, filled by Gson and read only through getters; every
 * value stays a String, so callers must parse any numbers.
 */
package com.minovex.kam_models.customer_month_wise_details;

import com.google.gson.annotations.SerializedName;

public class ResponseItem{

	/**
	 * Gson matches keys case-sensitively, so this lowercase "amount" is a different key from
	 * "Amount" in the outstanding model.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("NoofVehicle")
	private String noofVehicle;

	@SerializedName("TotalMount")
	private String totalMount;

	@SerializedName("CustomerCode")
	private String customerCode;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("from_loc")
	private String fromLoc;

	public String getAmount(){
		return amount;
	}

	public String getNoofVehicle(){
		return noofVehicle;
	}

	public String getTotalMount(){
		return totalMount;
	}

	public String getCustomerCode(){
		return customerCode;
	}

	public String getCustomerName(){
		return customerName;
	}

	public String getFromLoc(){
		return fromLoc;
	}
}
