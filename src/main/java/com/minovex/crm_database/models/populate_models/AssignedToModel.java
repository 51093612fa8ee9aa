/*
 * A Realm-persisted pair of employee id and code, built either empty or with both values supplied
 * at once.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class AssignedToModel extends RealmObject {
     private String pk_empid;
     private String empcode;

     /**
      * Realm needs a public no-argument constructor. Declaring the two-argument one below removes
      * Java's implicit default, so this one must stay.
      */
     public AssignedToModel() {

    }

    public AssignedToModel(String pk_empid, String empcode) {
        this.pk_empid = pk_empid;
        this.empcode = empcode;
    }

    public String getPk_empid() {
        return pk_empid;
    }

    public void setPk_empid(String pk_empid) {
        this.pk_empid = pk_empid;
    }

    public String getEmpcode() {
        return empcode;
    }

    public void setEmpcode(String empcode) {
        this.empcode = empcode;
    }
}
