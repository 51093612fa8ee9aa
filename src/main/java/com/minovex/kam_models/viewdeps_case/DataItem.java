/*
 * One route group of the case answer: from and to cities and a party code, with the cases of that
 * group under Response.
 */
package com.minovex.kam_models.viewdeps_case;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataItem {

    @SerializedName("FromCity")
    @Expose
    private String fromCity;

    @SerializedName("ToCity")
    @Expose
    private String toCity;

    @SerializedName("Partycode")
    @Expose
    private String partycode;

    /**
     * Each case row also carries its own FromCity and ToCity, so the group's cities and the row's
     * can be read separately; null when Response is absent.
     */
    @SerializedName("Response")
    @Expose
    private List<ResponseItem> response;

    public String getFromCity() {
        return fromCity;
    }

    public String getToCity() {
        return toCity;
    }

    public String getPartycode() {
        return partycode;
    }

    public List<ResponseItem> getResponse() {
        return response;
    }
}
