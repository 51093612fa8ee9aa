/*
 * A Realm-persisted month record with an id and a name, both Strings, read and written through
 * plain accessors and no declared constructor.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class MonthModel extends RealmObject {
     private String pk_monthid;
     private String monthname;

    public String getPk_monthid() {
        return pk_monthid;
    }

    public void setPk_monthid(String pk_monthid) {
        this.pk_monthid = pk_monthid;
    }

    public String getMonthname() {
        return monthname;
    }

    public void setMonthname(String monthname) {
        this.monthname = monthname;
    }
}
