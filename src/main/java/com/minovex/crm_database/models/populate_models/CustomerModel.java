/*
 * A Realm-persisted customer entry storing an id and a name as Strings, with an empty constructor
 * and a two-value constructor.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class CustomerModel extends RealmObject{
     private String pk_customerId;
     private String name;

    /**
     * Needed by Realm, since declaring the two-argument constructor removes Java's implicit
     * no-argument one.
     */
    public CustomerModel() {

    }

    public CustomerModel(String pk_customerId, String name) {
        this.pk_customerId = pk_customerId;
        this.name = name;
    }

    public String getPk_customerId() {
        return pk_customerId;
    }

    public void setPk_customerId(String pk_customerId) {
        this.pk_customerId = pk_customerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
