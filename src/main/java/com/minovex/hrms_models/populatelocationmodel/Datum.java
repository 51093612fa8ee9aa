/*
 * Holds one location entry parsed from JSON by Gson: locname and pk_locid are each copied as a
 * String from the exact key. A missing key leaves null, and the accessors add no logic.
 */
package com.minovex.hrms_models.populatelocationmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("pk_locid")
    @Expose
    private String pkLocid;

    public String getPkLocid() {
        return pkLocid;
    }

    public void setPkLocid(String pkLocid) {
        this.pkLocid = pkLocid;
    }

    public String getLocname() {
        return locname;
    }

    public void setLocname(String locname) {
        this.locname = locname;
    }

}
