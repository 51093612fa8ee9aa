package com.minovex.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An error answer of the ERP API, as ErrorUtils converts it; the screens only pass it on.
 */
public class APIError {
    /**
     * Filled by Gson from the answer's "message" key; null when the answer has none.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
