/*
 * Stores and reads two kinds of prospect rows in the app's default Realm. The first kind is
 * locally entered prospects, which get a sequential string id. The second kind is prospect list
 * rows, whose fields all come from the caller. The constructor opens the Realm that every method
 * then uses, so an instance must be built before any add, view, count or clear call. Each add runs
 * in one write transaction that is cancelled on failure, each clear empties one class and commits
 * in a finally block, and reads return live query results or their sizes.
 */
package com.minovex.crm_database.db_tables;

import android.content.Context;

import com.minovex.crm_database.models.prospect_models.ProspectLocalModel;
import com.minovex.crm_database.models.prospect_models.ProspectModel;
import com.minovex.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

public class ProspectDatabase {
    /**
     * Opened once in the constructor and shared by every method; it stays null if opening failed
     * for any reason other than a needed migration.
     */
    Realm myRealm;
    Context context;

    public ProspectDatabase(Context context) {
        this.context = context;
        try {
            myRealm = Realm.getInstance(context);
        } catch (RealmMigrationNeededException e) {
            Logger.e("RealmMigrationNeededException         " + e.toString());
            // When the stored schema no longer matches the model classes, the whole default Realm
            // file is deleted, dropping every row of every class, and a new empty one is opened;
            // an exception from this second open is not caught here.
            Realm.deleteRealmFile(context);
            myRealm = Realm.getInstance(context);
        } catch (Exception e) {
            // Any other failure is only logged, leaving myRealm null.
            Logger.e("Exception         " + e.toString());
        }
    }

    public void addProspectLocal(String customer_id, String customer_name, String company_name, String prospect_name,
                                 String designation, String email_id, String mobile_number, String alternate_mobile_number,
                                 String prospect_source_id, String prospect_source_name, String reference_by,
                                 String zone_id, String zone_name, String area_id, String area_name,
                                 String industry_segment_id, String industry_segment_name,
                                 String country_id, String country_name,
                                 String state_id, String state_name,
                                 String city_id, String city_name,
                                 String territory_id, String territory_name,
                                 String address, String remarks, String prospect_type_id, String prospect_type_name,
                                 String is_send_email, String is_send_sms, String is_active) {
        try {
            myRealm.beginTransaction();
            // The count is read inside the transaction but before createObject, so the new row is
            // not yet counted: with 4 local prospects the new one gets id "5". Reading it after
            // createObject would include the new row and give "6".
            int prospectid = getProspectLocalCount();
            ProspectLocalModel prospectlocal = myRealm.createObject(ProspectLocalModel.class);

            prospectlocal.setProspect_id_local(String.valueOf(prospectid + 1));
            prospectlocal.setCustomer_id(customer_id);
            prospectlocal.setCustomer_name(customer_name);
            prospectlocal.setCompany_name(company_name);
            prospectlocal.setProspect_name(prospect_name);
            prospectlocal.setDesignation(designation);
            prospectlocal.setEmail_id(email_id);
            prospectlocal.setMobile_number(mobile_number);
            prospectlocal.setAlternate_mobile_number(alternate_mobile_number);
            prospectlocal.setProspect_source_id(prospect_source_id);
            prospectlocal.setProspect_source_name(prospect_source_name);
            prospectlocal.setReference_by(reference_by);
            prospectlocal.setZone_id(zone_id);
            prospectlocal.setZone_name(zone_name);
            prospectlocal.setArea_id(area_id);
            prospectlocal.setArea_name(area_name);
            prospectlocal.setIndustry_segment_id(industry_segment_id);
            prospectlocal.setIndustry_segment_name(industry_segment_name);
            prospectlocal.setCountry_id(country_id);
            prospectlocal.setCountry_name(country_name);
            prospectlocal.setState_id(state_id);
            prospectlocal.setState_name(state_name);
            prospectlocal.setCity_id(city_id);
            prospectlocal.setCity_name(city_name);
            prospectlocal.setTerritory_id(territory_id);
            prospectlocal.setTerritory_name(territory_name);
            prospectlocal.setAddress(address);
            prospectlocal.setRemarks(remarks);
            prospectlocal.setProspect_type_id(prospect_type_id);
            prospectlocal.setProspect_type_name(prospect_type_name);
            prospectlocal.setIs_send_email(is_send_email);
            prospectlocal.setIs_send_sms(is_send_sms);
            prospectlocal.setIs_active(is_active);
            // Until this commit the new row exists only inside this transaction; other Realm
            // instances see it afterwards.
            myRealm.commitTransaction();
        } catch (Exception e) {
            Logger.e("Exception          " + e);
            // A failure cancels the transaction, so it does not stay open on this thread and a row
            // left half written by an exception is discarded rather than saved.
            myRealm.cancelTransaction();
        }
    }

    /**
     * The results are live and tied to this object's Realm, so they reflect later writes and must
     * be used on the thread that opened it.
     */
    public RealmResults<ProspectLocalModel> viewProspectLocal() {
        return myRealm.where(ProspectLocalModel.class).findAll();
    }


    /**
     * Runs a full query and takes its size; addProspectLocal uses this to derive the next local
     * id.
     */
    public int getProspectLocalCount() {
        return myRealm.where(ProspectLocalModel.class).findAll().size();
    }

    /**
     * Removes every ProspectLocalModel row, so the next addProspectLocal numbers from "1" again.
     */
    public void clearProspectLocal() {
        try {
            myRealm.beginTransaction();
            myRealm.clear(ProspectLocalModel.class);
        } catch (Exception e) {
            Logger.e("Exception          " + e);
        } finally {
            // Commit sits in finally so the transaction opened above is closed whether or not
            // clear threw, with any exception only logged.
            myRealm.commitTransaction();
        }
    }

    /**
     * Adds one prospect list row holding exactly the values passed in; unlike addProspectLocal it
     * derives no id of its own.
     */
    public void addProspect(String pk_prospectId, String suspect_code, String prospectName, String companyName,
                            String address, String mobileNo, String dated, String territoryName,
                            String productName, String empname, String statusDes, String customerName, String prospectCode) {
        try {
            myRealm.beginTransaction();
            ProspectModel prospectModel = myRealm.createObject(ProspectModel.class);
            prospectModel.setPk_prospectId(pk_prospectId);
            prospectModel.setSuspect_code(suspect_code);
            prospectModel.setProspectName(prospectName);
            prospectModel.setCompanyName(companyName);
            prospectModel.setAddress(address);
            prospectModel.setMobileNo(mobileNo);
            prospectModel.setDated(dated);
            prospectModel.setTerritoryName(territoryName);
            prospectModel.setProductName(productName);
            prospectModel.setEmpname(empname);
            prospectModel.setStatusDes(statusDes);
            prospectModel.setCustomerName(customerName);
            prospectModel.setProspectCode(prospectCode);
            myRealm.commitTransaction();
        } catch (Exception e) {
            Logger.e("Exception          " + e);
            // Same rollback as addProspectLocal, which also closes the open transaction before
            // returning.
            myRealm.cancelTransaction();
        }
    }

    /**
     * Live results over every ProspectModel row, bound to this object's Realm and thread.
     */
    public RealmResults<ProspectModel> viewProspect() {
        return myRealm.where(ProspectModel.class).findAll();
    }


    /**
     * Size of a full query over ProspectModel, independent of the local prospect count.
     */
    public int getProspectCount() {
        return myRealm.where(ProspectModel.class).findAll().size();
    }

    /**
     * Empties only ProspectModel; local prospects are untouched.
     */
    public void clearProspect() {
        try {
            myRealm.beginTransaction();
            myRealm.clear(ProspectModel.class);
        } catch (Exception e) {
            Logger.e("Exception          " + e);
        } finally {
            // Committed in finally, as in clearProspectLocal, so a failed clear still ends the
            // transaction.
            myRealm.commitTransaction();
        }
    }

}
