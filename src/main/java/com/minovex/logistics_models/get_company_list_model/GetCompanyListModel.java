/*
 * Gson target for the company-list answer, with "status", "Message" and a "Data" list of this
 * package's Datum rows. ViewCompanyList reuses the same Datum type for its own rows.
 */
package com.minovex.logistics_models.get_company_list_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The company list for the forgot-password form.
 */
public class GetCompanyListModel {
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
