/*
 * One customer of the CRM list: its code and name, from the lower-case keys code and name.
 */
package com.minovex.kam_models.viewcustomermodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
