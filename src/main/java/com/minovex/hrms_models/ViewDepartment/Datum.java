/*
 * Holds one department record that Gson fills from the JSON keys pk_deptid and description; a key
 * missing from the JSON leaves its field null.
 */
package com.minovex.hrms_models.ViewDepartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * A numeric id in the JSON is still read into this String as text, so a value of 12 is held as
     * "12".
     */
    @SerializedName("pk_deptid")
    @Expose
    private String pkDeptid;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * 
     * @return
     *     The pkDeptid
     */
    public String getPkDeptid() {
        // Returns null until Gson or the setter below has assigned a value.
        return pkDeptid;
    }

    /**
     * 
     * @param pkDeptid
     *     The pk_deptid
     */
    public void setPkDeptid(String pkDeptid) {
        this.pkDeptid = pkDeptid;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

}
