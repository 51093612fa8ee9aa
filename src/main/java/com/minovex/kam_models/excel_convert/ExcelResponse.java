/*
 * Status reply for an Excel conversion, with Status, StatusMsg and one results String that Gson
 * reads from the lowercase "results" key.
 */
package com.minovex.kam_models.excel_convert;

import com.google.gson.annotations.SerializedName;

public class ExcelResponse{

	@SerializedName("Status")
	private String status;

	@SerializedName("results")
	private String results;

	@SerializedName("StatusMsg")
	private String statusMsg;

	public String getStatus(){
		return status;
	}

	public String getStatusMsg(){
		return statusMsg;
	}

	public String getResults(){
		return results;
	}
}
