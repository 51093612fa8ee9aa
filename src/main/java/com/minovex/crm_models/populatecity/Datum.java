/*
 * Gson-mapped pair of a city id and city name from the JSON keys pk_cityid and cityname, both held
 * as Strings. The lower-case key spellings must match the server's exactly.
 */
package com.minovex.crm_models.populatecity;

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
