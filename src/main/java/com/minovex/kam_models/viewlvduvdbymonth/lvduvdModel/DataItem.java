/*
 * One location's group in the LvdUvd reply: its name, an average kept as text, and the detail rows
 * under "Response", which use this package's ResponseItem. setDataAvg lets a caller replace the
 * parsed average.
 */
package com.minovex.kam_models.viewlvduvdbymonth.lvduvdModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem {

    @SerializedName("Location")
    private String location;

    @SerializedName("DataAvg")
    private String DataAvg;

    @SerializedName("Response")
    private List<ResponseItem> response;

    public String getDataAvg() {
        return DataAvg;
    }

    public void setDataAvg(String dataAvg) {
        DataAvg = dataAvg;
    }

    public List<ResponseItem> getResponse() {
        return response;
    }

    public String getLocation() {
        return location;
    }
}
