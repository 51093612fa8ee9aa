package com.minovex.logistics_models.app_version_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The version code, the expiry date and the server's date (both "dd MMM yyyy").
 */
public class Datum {
    /**
     * The version code is a string. Comparing it with an integer code needs parsing, e.g. "12" to
     * 12.
     */
    @SerializedName("versionCode")
    @Expose
    private String versionCode;
    @SerializedName("expiredDate")
    @Expose
    private String expiredDate;
    /**
     * Filled only from the exact key "currecntDate". Changing the spelling here leaves it null.
     */
    @SerializedName("currecntDate")
    @Expose
    private String currecntDate;

    public String getVersionCode() {
        return versionCode;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getCurrecntDate() {
        return currecntDate;
    }
}
