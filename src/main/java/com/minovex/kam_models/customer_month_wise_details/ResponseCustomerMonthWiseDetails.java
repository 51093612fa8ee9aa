/*
 * Status envelope for a customer month-wise reply, filled by Gson from the JSON keys Status,
 * Response and StatusMsg; Response holds this package's ResponseItem rows.
 */
package com.minovex.kam_models.customer_month_wise_details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCustomerMonthWiseDetails{

	@SerializedName("Status")
	private String status;

	@SerializedName("Response")
	private List<ResponseItem> response;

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
