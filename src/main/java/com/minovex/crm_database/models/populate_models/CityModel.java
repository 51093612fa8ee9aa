/*
 * A Realm-persisted city entry that holds an id and a name as Strings, created empty or with both
 * set through the second constructor.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class CityModel extends RealmObject {
     private String pk_cityid;
     private String cityname;

    /**
     * Kept because Realm instantiates model classes through a public no-argument constructor,
     * which Java stops supplying once another constructor exists.
     */
    public CityModel() {

    }

    public CityModel(String pk_cityid, String cityname) {
        this.pk_cityid = pk_cityid;
        this.cityname = cityname;
    }

    public String getPk_cityid() {
        return pk_cityid;
    }

    public void setPk_cityid(String pk_cityid) {
        this.pk_cityid = pk_cityid;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }
}
