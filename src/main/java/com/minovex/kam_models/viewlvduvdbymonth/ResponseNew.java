/*
 * Envelope that Gson parses a reply into: a list of detention/location items under "Response",
 * plus "Status" and "StatusMsg" strings. getResponse returns null when the key is missing or null.
 */
package com.minovex.kam_models.viewlvduvdbymonth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseNew {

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
