/*
 * Read-only Gson model of one detention and location string pair; a same-named class in
 * lvduvdModel maps different keys.
 */
package com.minovex.kam_models.viewlvduvdbymonth;

import com.google.gson.annotations.SerializedName;

public class ResponseItem {

	@SerializedName("detention")
	private String detention;

	@SerializedName("location")
	private String location;

	public String getDetention(){
		return detention;
	}

	public String getLocation(){
		return location;
	}
}
