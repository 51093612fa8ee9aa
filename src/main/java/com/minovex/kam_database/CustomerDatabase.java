/*
 * Keeps customer records, each a code and a name, in one Realm instance that the constructor opens
 * and every method shares. Callers can add, list, count, delete by code, or clear all records.
 * Each write runs between beginTransaction and commitTransaction on that instance.
 */
package com.minovex.kam_database;

import android.content.Context;
import android.widget.Toast;

import com.minovex.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

public class CustomerDatabase {
    Realm myRealm;
    Context context;

    public CustomerDatabase(Context context) {
        this.context = context;
        try {
            myRealm = Realm.getInstance(context);
        } catch (RealmMigrationNeededException exception) {
            Logger.e("RealmMigrationNeededException         " + exception.toString());
            Realm.deleteRealmFile(context);
            myRealm = Realm.getInstance(context);
        } catch (Exception e) {
            // Any other failure is only logged, and myRealm keeps no value.
            Logger.e("Exception         " + e.toString());
        }
    }

    public void addCustomer(String cusid, String custNm) {
        myRealm.beginTransaction();
        // Each call creates a new record, with no check for an existing CUSTCD.
        KAMCustomerModel customerModel = myRealm.createObject(KAMCustomerModel.class);
        customerModel.setCUSTCD(cusid);
        customerModel.setCUSTNM(custNm);
        myRealm.commitTransaction();
    }

    public RealmResults<KAMCustomerModel> viewCustomer() {
        RealmResults<KAMCustomerModel> customerModels = myRealm.where(KAMCustomerModel.class).findAll();
        return customerModels;
    }


    public int getCustomerCount() {
        int users = myRealm.where(KAMCustomerModel.class).findAll().size();
        return users;
    }

    public void deleteCustomer(String id) {
        // Counting first lets a missing code show a toast instead of deleting.
        long num = myRealm.where(KAMCustomerModel.class).equalTo("CUSTCD", id).count();

        if (num == 0) {
            Toast.makeText(context, "no such element", Toast.LENGTH_SHORT).show();
        } else {
            // With duplicate codes, only the first match is removed.
            KAMCustomerModel customerModel = myRealm.where(KAMCustomerModel.class).equalTo("CUSTCD", id).findFirst();
            myRealm.beginTransaction();
            customerModel.removeFromRealm();
            myRealm.commitTransaction();
            Toast.makeText(context, "Item Deleted", Toast.LENGTH_SHORT).show();
        }
    }

    public void clearCustomer() {
        myRealm.beginTransaction();
        // Delete all matches
        myRealm.clear(KAMCustomerModel.class);

        myRealm.commitTransaction();
    }

}
