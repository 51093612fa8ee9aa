/*
 * Carries two Strings, Name and pk_addressvenid, that Gson reads from a JSON object by the exact,
 * case-sensitive keys in the annotations. A key absent from the JSON leaves its field null.
 */
package com.minovex.crm_models.populatevendormemberdetailmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {


    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("pk_addressvenid")
    @Expose
    private String pkAddressvenid;

    public String getPkAddressvenid() {
        return pkAddressvenid;
    }

    public void setPkAddressvenid(String pkAddressvenid) {
        this.pkAddressvenid = pkAddressvenid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
