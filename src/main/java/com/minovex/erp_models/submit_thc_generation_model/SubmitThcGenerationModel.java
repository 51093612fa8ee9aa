/*
 * Only the Response list sits at the top level; the save's status is read from its items, so an
 * empty list carries no outcome.
 */
package com.minovex.erp_models.submit_thc_generation_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The save THC answer: {"Response": [{"Status", "StatusMsg"}]}. */
public class SubmitThcGenerationModel {
    @SerializedName("Response")
    @Expose
    private List<Response> response;

    public List<Response> getResponse() {
        return response;
    }
}
