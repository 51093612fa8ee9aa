/*
 * Holds one company entry parsed by Gson, with the company key read from fk_companyId and the code
 * from compcode, both kept as strings; the accessors only read and write those fields.
 */
package com.minovex.logistics_models.get_company_list_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    @SerializedName("fk_companyId")
    @Expose
    private String fkCompanyId;
    @SerializedName("compcode")
    @Expose
    private String compcode;

    public String getCompcode() {
        return compcode;
    }

    public void setCompcode(String compcode) {
        this.compcode = compcode;
    }

    public String getFkCompanyId() {
        return fkCompanyId;
    }

    public void setFkCompanyId(String fkCompanyId) {
        this.fkCompanyId = fkCompanyId;
    }

}
