/*
 * A Realm-persisted suspect record storing an id and a company name as Strings, with no
 * constructor beyond the implicit one.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class SuspecttModel extends RealmObject {
     private String pk_suspectId;
     private String companyName;

    public String getPk_suspectId() {
        return pk_suspectId;
    }

    /**
     * Setting this on a managed instance writes through to Realm and needs an open write
     * transaction.
     */
    public void setPk_suspectId(String pk_suspectId) {
        this.pk_suspectId = pk_suspectId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
