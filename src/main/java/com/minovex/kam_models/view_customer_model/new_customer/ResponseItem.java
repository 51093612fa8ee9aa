/*
 * Read-only Gson model for one entry of the customer-list "Response" array; each field is filled
 * from its JSON key, and any key absent from the reply leaves that getter returning null.
 */
package com.minovex.kam_models.view_customer_model.new_customer;

import com.google.gson.annotations.SerializedName;

public class ResponseItem{

	@SerializedName("custcd")
	private String custcd;

	@SerializedName("fromdt")
	private String fromdt;

	@SerializedName("custnm")
	private String custnm;

	@SerializedName("panno")
	private String panno;

	@SerializedName("mobileno")
	private String mobileno;

	@SerializedName("todt")
	private String todt;

	@SerializedName("email")
	private String email;

	/**
	 * The key string must keep the spelling "contactpersion", because Gson fills the field only on
	 * an exact match.
	 */
	@SerializedName("contactpersion")
	private String contactpersion;

	public String getCustcd(){
		return custcd;
	}

	public String getFromdt(){
		return fromdt;
	}

	public String getCustnm(){
		return custnm;
	}

	public String getPanno(){
		return panno;
	}

	public String getMobileno(){
		return mobileno;
	}

	public String getTodt(){
		return todt;
	}

	public String getEmail(){
		return email;
	}

	public String getContactpersion(){
		return contactpersion;
	}
}
