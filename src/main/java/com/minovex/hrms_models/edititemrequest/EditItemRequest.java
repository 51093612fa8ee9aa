/*
 * Gson envelope mapping only the Data array to this package's Datum list; no status key is read.
 */
package com.minovex.hrms_models.edititemrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class EditItemRequest {

    @SerializedName("Data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

}
