/*
 * Holds the pk_zoneId and zoneDescription of one JSON entry as Strings. Gson fills them by the
 * annotated key names rather than the field names, so renaming a field does not change the
 * mapping.
 */
package com.minovex.crm_models.populatezone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_zoneId")
    @Expose
    private String pkZoneId;
    @SerializedName("zoneDescription")
    @Expose
    private String zoneDescription;

    public String getPkZoneId() {
        return pkZoneId;
    }

    public void setPkZoneId(String pkZoneId) {
        this.pkZoneId = pkZoneId;
    }

    public String getZoneDescription() {
        return zoneDescription;
    }

    public void setZoneDescription(String zoneDescription) {
        this.zoneDescription = zoneDescription;
    }

}
