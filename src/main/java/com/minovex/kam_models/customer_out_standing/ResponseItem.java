/*
 * One outstanding row holding Amount and Days as Strings; a key absent from the JSON leaves its
 * field null.
 */
package com.minovex.kam_models.customer_out_standing;

import com.google.gson.annotations.SerializedName;

public class ResponseItem{

	@SerializedName("Amount")
	private String amount;

	@SerializedName("Days")
	private String days;

	public String getAmount(){
		return amount;
	}

	public String getDays(){
		return days;
	}
}
