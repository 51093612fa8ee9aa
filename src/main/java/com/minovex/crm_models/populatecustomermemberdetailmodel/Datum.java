/*
 * One customer contact entry. It pairs the pk_customercontactId value with a name, both kept as
 * the strings the JSON sends.
 */
package com.minovex.crm_models.populatecustomermemberdetailmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_customercontactId")
    @Expose
    private String pkCustomercontactId;
    @SerializedName("name")
    @Expose
    private String name;

    public String getPkCustomercontactId() {
        return pkCustomercontactId;
    }

    public String getName() {
        return name;
    }

}
