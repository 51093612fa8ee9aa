/*
 * A Realm-persisted prospect record that stores an id and a name as Strings, read and written
 * through plain accessors.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class ProspecttModel extends RealmObject{
     private String pk_prospectId;
     private String prospectName;

    public String getPk_prospectId() {
        return pk_prospectId;
    }

    /**
     * On a managed object, setters like this write to the database and are only allowed inside a
     * write transaction.
     */
    public void setPk_prospectId(String pk_prospectId) {
        this.pk_prospectId = pk_prospectId;
    }

    public String getProspectName() {
        return prospectName;
    }

    public void setProspectName(String prospectName) {
        this.prospectName = prospectName;
    }
}
