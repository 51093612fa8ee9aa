/*
 * A Realm-persisted state entry holding an id and a description as Strings, read and written
 * through plain accessors.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class StateModel extends RealmObject{
     private String pk_stateid;
     private String description;

    public String getPk_stateid() {
        return pk_stateid;
    }

    public void setPk_stateid(String pk_stateid) {
        this.pk_stateid = pk_stateid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
