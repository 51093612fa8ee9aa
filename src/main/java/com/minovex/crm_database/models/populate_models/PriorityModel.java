/*
 * A Realm-persisted priority entry pairing a String id with a description, set and read through
 * plain accessors.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class PriorityModel extends RealmObject{
     private String pk_priorityId;
     private String description;

    public String getPk_priorityId() {
        return pk_priorityId;
    }

    /**
     * On a Realm-managed instance this write goes to the database and therefore needs an open
     * write transaction.
     */
    public void setPk_priorityId(String pk_priorityId) {
        this.pk_priorityId = pk_priorityId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
