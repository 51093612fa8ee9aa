/*
 * One detail row inside a DataItem, filled only by Gson since there are no setters. Its location
 * key is spelled "Location", while the other ResponseItem uses "location", and Gson matches case
 * exactly, so neither class can read the other's location. detentionhour is a String, so any
 * arithmetic needs parsing first.
 */
package com.minovex.kam_models.viewlvduvdbymonth.lvduvdModel;

import com.google.gson.annotations.SerializedName;

public class ResponseItem {

    @SerializedName("Location")
    private String location;

    @SerializedName("detentionhour")
    private String detentionhour;

    @SerializedName("to_loc")
    private String toLoc;

    @SerializedName("CodeDesc")
    private String codeDesc;

    @SerializedName("CUSTNM")
    private String cUSTNM;

    @SerializedName("TYPE")
    private String tYPE;

    public String getDetentionhour() {
        return detentionhour;
    }

    public String getToLoc() {
        return toLoc;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    public String getCUSTNM() {
        return cUSTNM;
    }

    public String getTYPE() {
        return tYPE;
    }

    public String getLocation() {
        return location;
    }
}
