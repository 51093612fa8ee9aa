/*
 * One employee contact row. Gson binds the keys email and official_contactno to strings and leaves
 * either null when its key is missing.
 */
package com.minovex.crm_models.getemployeememberdetailmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("official_contactno")
    @Expose
    private String officialContactno;

    public String getEmail() {
        return email;
    }

    public String getOfficialContactno() {
        return officialContactno;
    }
}
