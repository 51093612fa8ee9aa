/*
 * A Realm-persisted record that pairs a category id with a description, both Strings, read and
 * written through plain getters and setters.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class AddressTypeModel extends RealmObject{
     /**
      * Held as a plain String rather than a Realm link, so nothing here checks that a matching row
      * exists.
      */
     private String fk_CategoryId;
     private String description;

    public String getFk_CategoryId() {
        return fk_CategoryId;
    }

    public void setFk_CategoryId(String fk_CategoryId) {
        this.fk_CategoryId = fk_CategoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
