/*
 * Root of the newer outstanding reply: Gson fills Status and StatusMsg and a Data list of
 * per-customer DataItem groups, each carrying its own rows.
 */
package com.minovex.kam_models.customer_out_standing.new_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerOutStandingResponse{

	@SerializedName("Status")
	private String status;

	@SerializedName("StatusMsg")
	private String statusMsg;

	@SerializedName("Data")
	private List<DataItem> data;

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
