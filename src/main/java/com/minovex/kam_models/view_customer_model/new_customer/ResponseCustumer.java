/*
 * Gson model of a customer-list reply that reads the "Response" array into ResponseItem objects
 * and keeps "Status" and "StatusMsg" as plain Strings, with getters only.
 */
package com.minovex.kam_models.view_customer_model.new_customer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCustumer{

	/**
	 * Gson matches key strings exactly, case included, so a JSON key spelled "response" would
	 * leave this list null.
	 */
	@SerializedName("Response")
	private List<ResponseItem> response;

	@SerializedName("Status")
	private String status;

	@SerializedName("StatusMsg")
	private String statusMsg;

	public String getStatus(){
		return status;
	}

	public List<ResponseItem> getResponse(){
		return response;
	}

	public String getStatusMsg(){
		return statusMsg;
	}
}
