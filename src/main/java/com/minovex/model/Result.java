package com.minovex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the distance answer: the allowed distance from the office, in metres.
 */
public class Result {

    /**
     * An answer with no distance leaves this at 0.
     */
    @SerializedName("distance")
    @Expose
    private int distance;

    public int getDistance() {
        return distance;
    }
}
