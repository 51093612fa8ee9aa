/*
 * Holds one city entry parsed from JSON by Gson: pk_cityid and cityname are each filled as a
 * String from the exact key, and either is left null if that key is absent.
 */
package com.minovex.hrms_models.populatecitymodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_cityid")
    @Expose
    private String pkCityid;
    @SerializedName("cityname")
    @Expose
    private String cityname;

    public String getPkCityid() {
        return pkCityid;
    }

    public void setPkCityid(String pkCityid) {
        this.pkCityid = pkCityid;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

}
