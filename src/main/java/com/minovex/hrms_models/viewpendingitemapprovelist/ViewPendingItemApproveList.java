/*
 * Wraps the pending rows with a status and a message. Gson reads "status", "Message" and "Data",
 * the last into a list of this package's Datum, so each element is a request row with an id, a
 * date, a quantity and employee fields.
 */
package com.minovex.hrms_models.viewpendingitemapprovelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ViewPendingItemApproveList {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

}
