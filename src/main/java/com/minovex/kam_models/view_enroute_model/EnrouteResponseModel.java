/*
 * Gson wrapper for the en-route reply that holds a "Response" array of ResponseItem rows plus the
 * "Status" and "StatusMsg" Strings, all read-only.
 */
package com.minovex.kam_models.view_enroute_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnrouteResponseModel{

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
