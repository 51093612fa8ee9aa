/*
 * Gson-mapped record of an area: its own id (pk_areaId), its name (AreaName) and a zone id
 * (fk_zoneId), all held as Strings. Filtering areas by zone therefore means comparing fk_zoneId
 * values as text, where "07" and "7" differ.
 */
package com.minovex.crm_models.populatearea;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_areaId")
    @Expose
    private String pkAreaId;
    @SerializedName("AreaName")
    @Expose
    private String areaName;
    @SerializedName("fk_zoneId")
    @Expose
    private String fkZoneId;

    public String getPkAreaId() {
        return pkAreaId;
    }

    public void setPkAreaId(String pkAreaId) {
        this.pkAreaId = pkAreaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getFkZoneId() {
        return fkZoneId;
    }

    public void setFkZoneId(String fkZoneId) {
        this.fkZoneId = fkZoneId;
    }

}
