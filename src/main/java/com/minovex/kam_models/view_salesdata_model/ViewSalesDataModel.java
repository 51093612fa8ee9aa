/*
 * Gson fills status and Message as strings and Data as Datum rows; this envelope uses lower-case
 * status and Message rather than the Status and StatusMsg pair of most other answers.
 */
package com.minovex.kam_models.view_salesdata_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sales data of one customer (CRM view_crm_sales_data_By_Code).
 */
public class ViewSalesDataModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the Data key is absent.
     */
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
