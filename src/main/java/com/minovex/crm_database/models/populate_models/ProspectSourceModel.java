/*
 * A Realm-persisted prospect source holding an id and a name, both Strings, with a name field
 * spelled in upper-case underscored form.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class ProspectSourceModel extends RealmObject{
     private String pk_prospectId;
     private String Prospect_Source_Name;

    public String getPk_prospectId() {
        return pk_prospectId;
    }

    public void setPk_prospectId(String pk_prospectId) {
        this.pk_prospectId = pk_prospectId;
    }

    public String getProspect_Source_Name() {
        return Prospect_Source_Name;
    }

    /**
     * Because the parameter name differs from the field's, the plain assignment reaches the field
     * without this.
     */
    public void setProspect_Source_Name(String prospectSourceName) {
        Prospect_Source_Name = prospectSourceName;
    }
}
