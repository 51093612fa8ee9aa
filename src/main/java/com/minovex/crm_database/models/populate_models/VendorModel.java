/*
 * A Realm-persisted vendor entry with an id and a name as Strings, accessed through plain getters
 * and setters only.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class VendorModel extends RealmObject {
     private String pk_venId;
     private String name;

    public String getPk_venId() {
        return pk_venId;
    }

    public void setPk_venId(String pk_venId) {
        this.pk_venId = pk_venId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
