/*
 * Top of the LvdUvd reply as Gson reads it: a "Data" list of DataItem groups, each holding its own
 * ResponseItem rows, beside "Status" and "StatusMsg" strings.
 */
package com.minovex.kam_models.viewlvduvdbymonth.lvduvdModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLvdUvd {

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
