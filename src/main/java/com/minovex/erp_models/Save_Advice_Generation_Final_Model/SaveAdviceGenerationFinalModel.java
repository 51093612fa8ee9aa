/*
 * Status lives inside each list item rather than at the top, so readers go through
 * getResponse().get(0), which throws on an empty list.
 */
package com.minovex.erp_models.Save_Advice_Generation_Final_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The save BTH advice answer: {"Response": [{"Status", "StatusMsg"}]}. */
public class SaveAdviceGenerationFinalModel {
    @SerializedName("Response")
    @Expose
    private List<Response> response;

    public List<Response> getResponse() {
        return response;
    }
}
