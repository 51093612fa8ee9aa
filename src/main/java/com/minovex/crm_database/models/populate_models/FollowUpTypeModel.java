/*
 * A Realm-persisted follow-up type made of an id and a description, both Strings; with no
 * constructor declared, Java's implicit one serves Realm.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class FollowUpTypeModel extends RealmObject {
     /**
      * An ordinary field, not marked as a Realm primary key, so Realm allows two objects to share
      * the same value.
      */
     private String pk_followuptypeId;
     private String description;

    public String getPk_followuptypeId() {
        return pk_followuptypeId;
    }

    public void setPk_followuptypeId(String pk_followuptypeId) {
        this.pk_followuptypeId = pk_followuptypeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
