/*
 * Gson wrapper for the deps type/category list reply, in which the "Response" array becomes
 * ResponseItem code entries next to the "Status" and "StatusMsg" Strings.
 */
package com.minovex.kam_models.view_deps_type_category_lists;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDepsCategory{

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
