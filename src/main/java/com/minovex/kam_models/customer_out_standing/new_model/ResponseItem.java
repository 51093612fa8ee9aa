/*
 * Aged outstanding row of the newer model, filled by Gson through each field's key and read only
 * through getters. It holds seven day buckets (30, 60, 90, 120, 180, 360 and 720), each with an
 * Amount and a daysOs value, plus the customer code and name. All sixteen values are Strings, so
 * any arithmetic needs parsing first.
 */
package com.minovex.kam_models.customer_out_standing.new_model;

import com.google.gson.annotations.SerializedName;

public class ResponseItem{

	/**
	 * Field names differ from the keys, so renaming a field is harmless, but the annotation string
	 * must match the JSON exactly.
	 */
	@SerializedName("_90Amount")
	private String jsonMember90Amount;

	/**
	 * Same keys as on the enclosing DataItem; each copy is parsed on its own and nothing here
	 * checks that the two agree.
	 */
	@SerializedName("CustomerCode")
	private String customerCode;

	@SerializedName("_180Amount")
	private String jsonMember180Amount;

	@SerializedName("_360daysOs")
	private String jsonMember360daysOs;

	@SerializedName("_360Amount")
	private String jsonMember360Amount;

	@SerializedName("_60daysOs")
	private String jsonMember60daysOs;

	@SerializedName("_90daysOs")
	private String jsonMember90daysOs;

	/**
	 * Unlike its siblings this key ends in lowercase "os"; because Gson matches case-sensitively,
	 * the annotation must mirror the payload's spelling.
	 */
	@SerializedName("_30daysos")
	private String jsonMember30daysos;

	@SerializedName("_120Amount")
	private String jsonMember120Amount;

	@SerializedName("_720Amount")
	private String jsonMember720Amount;

	@SerializedName("_60Amount")
	private String jsonMember60Amount;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("_30Amount")
	private String jsonMember30Amount;

	@SerializedName("_180daysOs")
	private String jsonMember180daysOs;

	@SerializedName("_120daysOs")
	private String jsonMember120daysOs;

	@SerializedName("_720daysOs")
	private String jsonMember720daysOs;

	public String getJsonMember180Amount() {
		return jsonMember180Amount;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public String getJsonMember360daysOs() {
		return jsonMember360daysOs;
	}

	public String getJsonMember360Amount() {
		return jsonMember360Amount;
	}

	public String getJsonMember60daysOs() {
		return jsonMember60daysOs;
	}

	public String getJsonMember90daysOs() {
		return jsonMember90daysOs;
	}

	public String getJsonMember30daysos() {
		return jsonMember30daysos;
	}

	public String getJsonMember120Amount() {
		return jsonMember120Amount;
	}

	public String getJsonMember720Amount() {
		return jsonMember720Amount;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getJsonMember90Amount() {
		return jsonMember90Amount;
	}

	public String getJsonMember60Amount() {
		return jsonMember60Amount;
	}

	public String getJsonMember180daysOs() {
		return jsonMember180daysOs;
	}

	public String getJsonMember30Amount() {
		return jsonMember30Amount;
	}

	public String getJsonMember120daysOs() {
		return jsonMember120daysOs;
	}

	public String getJsonMember720daysOs() {
		return jsonMember720daysOs;
	}
}
