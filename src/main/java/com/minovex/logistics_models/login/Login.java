package com.minovex.logistics_models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The login answer: the employee's rows (the second row carries the financial year).
 */
public class Login {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Row 0 holds the employee and row 1 the financial year. Check that the list is non-null and
     * long enough before reading row 1.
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
