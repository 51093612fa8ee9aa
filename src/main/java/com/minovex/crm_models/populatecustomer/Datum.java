/*
 * Gson-mapped pair of a customer id and name read from the keys pk_customerId and name into String
 * fields. A key absent from the JSON leaves its field null.
 */
package com.minovex.crm_models.populatecustomer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_customerId")
    @Expose
    private String pkCustomerId;
    @SerializedName("name")
    @Expose
    private String name;

    public String getPkCustomerId() {
        return pkCustomerId;
    }

    public void setPkCustomerId(String pkCustomerId) {
        this.pkCustomerId = pkCustomerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
