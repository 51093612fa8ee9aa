/*
 * A Realm-persisted opportunity stage with a String id and description; each accessor simply reads
 * or writes its field.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class OpportunityStageModel extends RealmObject{
     /**
      * Not annotated as a Realm primary key, so uniqueness of this value is left to whatever code
      * fills it.
      */
     private String pk_opportunityStageId;
     private String description;

    public String getPk_opportunityStageId() {
        return pk_opportunityStageId;
    }

    public void setPk_opportunityStageId(String pk_opportunityStageId) {
        this.pk_opportunityStageId = pk_opportunityStageId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
