/*
 * Realm-stored customer record holding a code and a name as strings; no field is marked as a
 * primary key, so several records may share one code.
 */
package com.minovex.kam_database;

import io.realm.RealmObject;

public class KAMCustomerModel extends RealmObject {

    private String CUSTCD;
    private String CUSTNM;

    public String getCUSTCD() {
        return CUSTCD;
    }

    public void setCUSTCD(String CUSTCD) {
        this.CUSTCD = CUSTCD;
    }

    public String getCUSTNM() {
        return CUSTNM;
    }

    public void setCUSTNM(String CUSTNM) {
        this.CUSTNM = CUSTNM;
    }


}
