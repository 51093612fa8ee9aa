/*
 * Stores business target records in the app's default Realm and reads them back. The constructor
 * opens the Realm once, and every later call runs on that instance, so all calls must come from
 * the thread that built the object, as Realm instances are confined to it. addBusinessTarget
 * writes one row holding all ten values as strings in one transaction, viewBusinessTarget returns
 * every row, and clearBusinessTarget deletes them all.
 */
package com.minovex.crm_database.db_tables;

import android.content.Context;

import com.minovex.crm_database.models.business_target_model.BusinessTargetModel;
import com.minovex.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

public class BusinessTargetDatabase {
    Context context;
    Realm myRealm;

    public BusinessTargetDatabase(Context _context) {
        context = _context;
        try {
            // If the stored schema needs a migration, the whole Realm file is deleted and reopened
            // empty, which drops every table in it, not only this one. Any other error is only
            // logged and leaves myRealm null, so later calls would throw NullPointerException.
            myRealm = Realm.getInstance(context);
        } catch (RealmMigrationNeededException e) {
            Logger.e("RealmMigrationNeededException         " + e.toString());
            Realm.deleteRealmFile(_context);
            myRealm = Realm.getInstance(context);
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
    }

    //    Add Business Target
    public void addBusinessTarget(String pk_businesstargetId,
                                  String dated,
                                  String monthDes,
                                  String yearDes,
                                  String territoryName,
                                  String description,
                                  String businesstype,
                                  String empname,
                                  String targetcost,
                                  String targetfor) {
        try {
            myRealm.beginTransaction();
            // createObject adds the row at once inside the open transaction; the setters then fill
            // it before the commit.
            BusinessTargetModel businessTargetModel = myRealm.createObject(BusinessTargetModel.class);
            businessTargetModel.setPk_businesstargetId(pk_businesstargetId);
            businessTargetModel.setDated(dated);
            businessTargetModel.setMonthDes(monthDes);
            businessTargetModel.setYearDes(yearDes);
            businessTargetModel.setTerritoryName(territoryName);
            businessTargetModel.setDescription(description);
            businessTargetModel.setBusinesstype(businesstype);
            businessTargetModel.setEmpname(empname);
            businessTargetModel.setTargetcost(targetcost);
            businessTargetModel.setTargetfor(targetfor);

            myRealm.commitTransaction();
        } catch (Exception e) {
            Logger.e("Exception          " + e);
            // A failure cancels the transaction, so no partly filled row is saved.
            myRealm.cancelTransaction();
        }
    }

    //    View Business Target
    public RealmResults<BusinessTargetModel> viewBusinessTarget() {
        // The results are live Realm results: they follow later writes and must be read on this
        // same thread.
        RealmResults<BusinessTargetModel> businessTargetModels = myRealm.where(BusinessTargetModel.class)
                .findAll();
        return businessTargetModels;
    }

    //    Clear Business Target
    public void clearBusinessTarget() {
        try {
            myRealm.beginTransaction();
            // The delete is committed in finally, so the table is empty after this call
            // unless clear itself threw.
            myRealm.clear(BusinessTargetModel.class);
        } catch (Exception e) {
            Logger.e("Exception          " + e);
        } finally {
            myRealm.commitTransaction();
        }
    }
}
