/*
 * Gson-filled entry pairing the pk_empid key with an empcode; both are strings and null when
 * absent.
 */
package com.minovex.hrms_models.ViewPositionReportsTo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_empid")
    @Expose
    private String pkEmpid;
    @SerializedName("empcode")
    @Expose
    private String empcode;

    public String getPkEmpid() {
        return pkEmpid;
    }

    public String getEmpcode() {
        return empcode;
    }

}
