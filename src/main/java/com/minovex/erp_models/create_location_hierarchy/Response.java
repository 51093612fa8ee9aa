/*
 * Gson maps the lowercase loccode and locname keys onto two strings, unlike the capitalised keys
 * of the answer that wraps them.
 */
package com.minovex.erp_models.create_location_hierarchy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One location of the hierarchy. */
public class Response {
    @SerializedName("loccode")
    @Expose
    private String loccode;
    @SerializedName("locname")
    @Expose
    private String locname;

    public String getLoccode() {
        return loccode;
    }

    public String getLocname() {
        return locname;
    }
}
