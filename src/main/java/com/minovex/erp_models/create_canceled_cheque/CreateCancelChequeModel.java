/*
 * Gson fills only the Response list; status and message sit inside its items, so a reader takes
 * the first item for the outcome.
 */
package com.minovex.erp_models.create_canceled_cheque;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The cancelled cheque upload answer: {"Response": [{"Status", "StatusMsg"}]}. */
public class CreateCancelChequeModel {
    @SerializedName("Response")
    @Expose
    private List<Response> response;

    public List<Response> getResponse() {
        return response;
    }
}
