/*
 * Holds two string identifiers that Gson fills from a JSON object keyed "ResponseDetailID" and
 * "ResponseHdrId"; a key absent from the JSON leaves its field null, and the accessors only read
 * or replace the fields.
 */
package com.minovex.crm_models.viewinsertquestionmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("ResponseDetailID")
    @Expose
    private String responseDetailID;
    @SerializedName("ResponseHdrId")
    @Expose
    private String responseHdrId;

    public String getResponseDetailID() {
        return responseDetailID;
    }

    public void setResponseDetailID(String responseDetailID) {
        this.responseDetailID = responseDetailID;
    }

    public String getResponseHdrId() {
        return responseHdrId;
    }

    public void setResponseHdrId(String responseHdrId) {
        this.responseHdrId = responseHdrId;
    }

}
