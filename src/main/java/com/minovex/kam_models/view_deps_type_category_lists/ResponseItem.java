/*
 * One entry of the category-list "Response" array, read by Gson from CodeId, CodeDesc and Expr1
 * and read-only after parsing.
 */
package com.minovex.kam_models.view_deps_type_category_lists;

import com.google.gson.annotations.SerializedName;

public class ResponseItem{

	@SerializedName("CodeId")
	private String codeId;

	@SerializedName("CodeDesc")
	private String codeDesc;

	@SerializedName("Expr1")
	private String expr1;

	public String getCodeId(){
		return codeId;
	}

	public String getCodeDesc(){
		return codeDesc;
	}

	public String getExpr1(){
		return expr1;
	}
}
