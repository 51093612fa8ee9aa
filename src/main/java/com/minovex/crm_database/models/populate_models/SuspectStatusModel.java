/*
 * Realm-stored suspect status, holding a code and its description; neither field is a declared
 * primary key, so repeated codes can coexist.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class SuspectStatusModel extends RealmObject {
    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
