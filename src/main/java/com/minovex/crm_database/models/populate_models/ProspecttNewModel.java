/*
 * A Realm-persisted prospect record keyed by a String id that stores a company name rather than a
 * prospect name.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class ProspecttNewModel extends RealmObject {
     private String pk_prospectId;
     private String companyName;

    public String getPk_prospectId() {
        return pk_prospectId;
    }

    /**
     * Writing to a Realm-managed instance outside a write transaction throws, so callers must open
     * one first.
     */
    public void setPk_prospectId(String pk_prospectId) {
        this.pk_prospectId = pk_prospectId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
