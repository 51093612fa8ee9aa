/*
 * A Realm-persisted probability entry that holds an id and a description as Strings, with the
 * implicit constructor Realm uses to create instances.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class ProbabilityModel extends RealmObject {
     private String pk_probabilityId;
     private String description;

    public String getPk_probabilityId() {
        return pk_probabilityId;
    }

    public void setPk_probabilityId(String pk_probabilityId) {
        this.pk_probabilityId = pk_probabilityId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
