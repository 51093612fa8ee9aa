/*
 * Gson target for the login form's company list. It has the same shape as GetCompanyListModel and
 * imports that package's Datum, so any change to Datum's fields affects both answers.
 */
package com.minovex.logistics_models.viewcompanylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.minovex.logistics_models.get_company_list_model.Datum;

import java.util.List;

/**
 * The company list for the login form; its rows are the company-list rows.
 */
public class ViewCompanyList {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }
}
