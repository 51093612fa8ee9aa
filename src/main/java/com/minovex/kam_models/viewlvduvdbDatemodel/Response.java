/*
 * One day of the LVD/UVD answer: the date and the in and out total averages, from the keys Dated,
 * In_tot_avg and Out_tot_avg.
 */
package com.minovex.kam_models.viewlvduvdbDatemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("Dated")
    @Expose
    private String dated;
    /**
     * The averages stay strings; charts or sums must parse them.
     */
    @SerializedName("In_tot_avg")
    @Expose
    private String inTotAvg;
    @SerializedName("Out_tot_avg")
    @Expose
    private String outTotAvg;

    public String getDated() {
        return dated;
    }

    public String getInTotAvg() {
        return inTotAvg;
    }

    public String getOutTotAvg() {
        return outTotAvg;
    }
}
