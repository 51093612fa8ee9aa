/*
 * Customer group of the newer outstanding reply: CustomerCode and CustomerName plus the rows Gson
 * places under them.
 */
package com.minovex.kam_models.customer_out_standing.new_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem{

	/**
	 * Resolves to the new_model ResponseItem, not the same-named class in the parent package.
	 */
	@SerializedName("Response")
	private List<ResponseItem> response;

	@SerializedName("CustomerCode")
	private String customerCode;

	@SerializedName("CustomerName")
	private String customerName;

	public List<ResponseItem> getResponse(){
		return response;
	}

	public String getCustomerCode(){
		return customerCode;
	}

	public String getCustomerName(){
		return customerName;
	}
}
