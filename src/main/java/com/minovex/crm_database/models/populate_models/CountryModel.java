/*
 * A Realm-persisted country entry, an id string and a name string, that can be created empty or
 * filled in one step.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class CountryModel extends RealmObject{
     private String pk_countryId;
     private String countryName;

    /**
     * Realm builds instances through this no-argument constructor. Removing it would break that,
     * because the two-argument constructor suppresses the implicit default.
     */
    public CountryModel() {

    }

    public CountryModel(String pk_countryId, String countryName) {
        this.pk_countryId = pk_countryId;
        this.countryName = countryName;
    }

    public String getPk_countryId() {
        return pk_countryId;
    }

    /**
     * If the object is already managed by Realm, this setter writes to the database and must run
     * inside a write transaction.
     */
    public void setPk_countryId(String pk_countryId) {
        this.pk_countryId = pk_countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
