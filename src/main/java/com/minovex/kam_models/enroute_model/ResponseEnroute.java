/*
 * Root of the en-route reply, deserialized by Gson: Status and StatusMsg plus a Data list that
 * groups ResponseItem rows by Location.
 */
package com.minovex.kam_models.enroute_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseEnroute{

	@SerializedName("Data")
	private List<DataItem> data;

	@SerializedName("Status")
	private String status;

	@SerializedName("StatusMsg")
	private String statusMsg;

	public String getStatus(){
		return status;
	}

	public String getStatusMsg(){
		return statusMsg;
	}

	public List<DataItem> getData(){
		return data;
	}
}
