/*
 * A Realm-persisted industry segment holding an id and a name as Strings, exposed through plain
 * getters and setters.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class IndustrySegmentModel extends RealmObject {
     private String pk_industrysegmentId;
     private String IndSegmentName;

    public String getPk_industrysegmentId() {
        return pk_industrysegmentId;
    }

    public void setPk_industrysegmentId(String pk_industrysegmentId) {
        this.pk_industrysegmentId = pk_industrysegmentId;
    }

    public String getIndSegmentName() {
        return IndSegmentName;
    }

    public void setIndSegmentName(String indSegmentName) {
        // The field's capitalised name differs from the parameter, so the assignment needs no this
        // prefix to reach the field.
        IndSegmentName = indSegmentName;
    }
}
