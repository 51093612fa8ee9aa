/*
 * A Realm-persisted stakeholder analysis entry pairing a String id with a description through
 * plain getters and setters.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class StakeholderAnalysisModel extends RealmObject{
     private String pk_stakeholderAnalysisId;
     private String description;

    public String getPk_stakeholderAnalysisId() {
        return pk_stakeholderAnalysisId;
    }

    /**
     * For an object already managed by Realm, this setter changes the stored row and requires an
     * active write transaction.
     */
    public void setPk_stakeholderAnalysisId(String pk_stakeholderAnalysisId) {
        this.pk_stakeholderAnalysisId = pk_stakeholderAnalysisId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
