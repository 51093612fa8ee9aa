/*
 * A Realm-persisted prospect type that stores an id and a type label as Strings, each reached
 * through one getter and one setter.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class ProspectTypeModel extends RealmObject{
     /**
      * A plain field, not declared as a Realm primary key, so duplicate values are accepted.
      */
     private String pk_prospecttypeId;
     private String prospecttype;

    public String getPk_prospecttypeId() {
        return pk_prospecttypeId;
    }

    public void setPk_prospecttypeId(String pk_prospecttypeId) {
        this.pk_prospecttypeId = pk_prospecttypeId;
    }

    public String getProspecttype() {
        return prospecttype;
    }

    public void setProspecttype(String prospecttype) {
        this.prospecttype = prospecttype;
    }
}
