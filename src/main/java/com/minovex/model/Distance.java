/*
 * Gson target for the DistanceGPSInformation answer, using the nested Msg type for status entries
 * and the separate Result class for rows. If the msg list is empty there is no status to read, so
 * a caller must check its size before reading msg[0].
 */
package com.minovex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the DistanceGPSInformation call: msg[0].status "1" when results hold the office
 * radius rows.
 */
public class Distance {

    @SerializedName("msg")
    @Expose
    private List<Msg> msg;
    @SerializedName("results")
    @Expose
    private List<Result> results;

    public List<Msg> getMsg() {
        return msg;
    }

    public List<Result> getResults() {
        return results;
    }

    public static class Msg {

        @SerializedName("status")
        @Expose
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
