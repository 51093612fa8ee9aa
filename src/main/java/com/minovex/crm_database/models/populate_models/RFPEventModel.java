/*
 * A Realm-persisted event entry with an id and a name, both Strings; the accessor names keep the
 * fields' RPF spelling.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class RFPEventModel extends RealmObject {
     private String pk_rpfeventId;
     private String RPFEventName;

    public String getPk_rpfeventId() {
        return pk_rpfeventId;
    }

    public void setPk_rpfeventId(String pk_rpfeventId) {
        this.pk_rpfeventId = pk_rpfeventId;
    }

    public String getRPFEventName() {
        return RPFEventName;
    }

    public void setRPFEventName(String rpfEventName) {
        // The parameter differs from the field only in case, so the bare assignment updates the
        // field.
        RPFEventName = rpfEventName;
    }
}
