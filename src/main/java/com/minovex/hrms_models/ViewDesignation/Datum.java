/*
 * Carries one designation row parsed by Gson, which matches the JSON keys pk_desgid and
 * designation to the two fields below and leaves either null when its key is absent.
 */
package com.minovex.hrms_models.ViewDesignation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_desgid")
    @Expose
    private String pkDesgid;
    @SerializedName("designation")
    @Expose
    private String designation;

    /**
     * 
     * @return
     *     The pkDesgid
     */
    public String getPkDesgid() {
        return pkDesgid;
    }

    /**
     * 
     * @param pkDesgid
     *     The pk_desgid
     */
    public void setPkDesgid(String pkDesgid) {
        this.pkDesgid = pkDesgid;
    }

    /**
     * 
     * @return
     *     The designation
     */
    public String getDesignation() {
        return designation;
    }

    /**
     * 
     * @param designation
     *     The designation
     */
    public void setDesignation(String designation) {
        this.designation = designation;
    }

}
