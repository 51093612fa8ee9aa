/*
 * Status envelope for the customer outstanding reply, deserialized by Gson; its Response list
 * holds this package's ResponseItem rows of Amount and Days.
 */
package com.minovex.kam_models.customer_out_standing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCustomerOutStanding{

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
