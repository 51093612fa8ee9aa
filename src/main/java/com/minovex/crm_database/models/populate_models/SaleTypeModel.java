/*
 * A Realm-persisted sale type with a String id and description, each handled by a single plain
 * getter and setter.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class SaleTypeModel extends RealmObject{
     /**
      * Not marked as a Realm primary key, so Realm will not reject two objects that share the same
      * id.
      */
     private String pk_OpportunitySaleTypeId;
     private String description;

    public String getPk_OpportunitySaleTypeId() {
        return pk_OpportunitySaleTypeId;
    }

    public void setPk_OpportunitySaleTypeId(String pk_OpportunitySaleTypeId) {
        this.pk_OpportunitySaleTypeId = pk_OpportunitySaleTypeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
