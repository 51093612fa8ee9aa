/*
 * Receives one location object from JSON via Gson, with pk_locid and locname copied into the
 * matching String fields and null left for absent keys.
 */
package com.minovex.hrms_models.ViewLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_locid")
    @Expose
    private String pkLocid;
    @SerializedName("locname")
    @Expose
    private String locname;

    /**
     * 
     * @return
     *     The pkLocid
     */
    public String getPkLocid() {
        // Hands back the id exactly as parsed; no trimming or number conversion is done here.
        return pkLocid;
    }

    /**
     * 
     * @param pkLocid
     *     The pk_locid
     */
    public void setPkLocid(String pkLocid) {
        this.pkLocid = pkLocid;
    }

    /**
     * 
     * @return
     *     The locname
     */
    public String getLocname() {
        return locname;
    }

    /**
     * 
     * @param locname
     *     The locname
     */
    public void setLocname(String locname) {
        this.locname = locname;
    }

}
