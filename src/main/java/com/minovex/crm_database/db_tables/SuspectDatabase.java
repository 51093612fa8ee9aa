/*
 * Keeps four kinds of suspect data in the app's default Realm: locally entered suspects, suspect
 * list rows, suspect follow-up rows and locally entered follow-up history. The constructor opens
 * the shared Realm that every later call uses. Locally entered suspects get an int id one above
 * the current maximum, while local history entries get a string id one above the current row
 * count; the other two kinds store only caller-supplied values. Each add runs in a single write
 * transaction cancelled on failure, and each clear or delete commits in a finally block.
 */
package com.minovex.crm_database.db_tables;

import android.content.Context;

import com.minovex.crm_database.models.suspect_models.SuspectFollowUpLocalHistoryModel;
import com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel;
import com.minovex.crm_database.models.suspect_models.SuspectLocalModel;
import com.minovex.crm_database.models.suspect_models.SuspectModel;
import com.minovex.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

public class SuspectDatabase {
    /**
     * Shared by every method and set only in the constructor; null if opening failed without a
     * migration error.
     */
    Realm myRealm;
    Context context;

    public SuspectDatabase(Context context) {
        this.context = context;
        try {
            myRealm = Realm.getInstance(context);
        } catch (RealmMigrationNeededException e) {
            Logger.e("RealmMigrationNeededException         " + e.toString());
            // A schema mismatch deletes the entire default Realm file, losing rows of every class,
            // not just suspect data, before a fresh file is opened.
            Realm.deleteRealmFile(context);
            myRealm = Realm.getInstance(context);
        } catch (Exception e) {
            // Other failures are only logged and myRealm stays null.
            Logger.e("Exception         " + e.toString());
        }
    }

    public void addSuspectLocal(String customer_id, String customer_name, String suspect_name, String product_id,
                                String product_name, String company_name, String email_id, String mobile_no,
                                String alternate_mobile_number, String address, String city_id, String city_name,
                                String loc_id, String locality, String assigned_to_id, String assigned_to_name,
                                String remarks, String is_active, String status_id, String suspect_status) {
        try {
            myRealm.beginTransaction();
            // Read before createObject, inside the transaction. Because the id follows the maximum
            // rather than the count, removing a row through deleteSuspectLocal does not lead to
            // reuse: with ids 1, 2 and 5 left, the next one is 6.
            int id = getSuspectLastInsertId();
            SuspectLocalModel suspectlocal = myRealm.createObject(SuspectLocalModel.class);

            // A maximum of 0 is treated as an empty table and yields 1; any other maximum m yields
            // m + 1, so a table holding only id 3 gives 4.
            suspectlocal.setSuspect_id_local(id != 0 ? id + 1 : 1);
            suspectlocal.setSuspectName(suspect_name);
            suspectlocal.setCompanyName(company_name);
            suspectlocal.setAddress(address);
            suspectlocal.setMobileNo(mobile_no);
            suspectlocal.setEmailID(email_id);
            // The locality text is stored as the territory name, while loc_id goes to Fk_locId
            // below; several parameters land under differently named setters, so match fields by
            // setter, not by parameter name.
            suspectlocal.setTerritoryName(locality);

            suspectlocal.setProductName(product_name);
            // The status description comes from suspect_status; status_id is kept separately a few
            // lines below.
            suspectlocal.setStatusDes(suspect_status);
            suspectlocal.setCustomerName(customer_name);

            // assigned_to_id is stored as Fk_assignempid, and assigned_to_name in its own field
            // further down.
            suspectlocal.setFk_assignempid(assigned_to_id);
            suspectlocal.setRemarks(remarks);
            suspectlocal.setFk_locId(loc_id);
            suspectlocal.setFk_cityId(city_id);
            suspectlocal.setFk_customerId(customer_id);

            // product_id is stored under Pk_productId, next to the product name set above.
            suspectlocal.setPk_productId(product_id);
            suspectlocal.setStatus_id(status_id);
            suspectlocal.setAlternate_number(alternate_mobile_number);
            suspectlocal.setCity_name(city_name);

            suspectlocal.setAssigned_to_name(assigned_to_name);
            suspectlocal.setIs_active(is_active);
            myRealm.commitTransaction();
        } catch (Exception e) {
            Logger.e("Exception          " + e);
            // Cancelling closes the transaction and discards the half-filled row, so the next
            // write on this thread can begin a new one.
            myRealm.cancelTransaction();
        }
    }

    /**
     * Live results over every local suspect, bound to this object's Realm and thread.
     */
    public RealmResults<SuspectLocalModel> viewSuspectLocal() {
        return myRealm.where(SuspectLocalModel.class).findAll();
    }


    /**
     * Row count only; local ids come from getSuspectLastInsertId, not from this count.
     */
    public int getSuspectLocalCount() {
        return myRealm.where(SuspectLocalModel.class).findAll().size();
    }

    /**
     * maximumInt returns a long over the suspect_id_local field, narrowed to int here. The field
     * is named by string, so renaming it in SuspectLocalModel means changing this query and the
     * one in deleteSuspectLocal.
     */
    public int getSuspectLastInsertId() {
        return Long.valueOf(myRealm.where(SuspectLocalModel.class).maximumInt("suspect_id_local")).intValue();
    }

    /**
     * Removes every local suspect; the next addSuspectLocal then sees a maximum of 0 and restarts
     * at 1.
     */
    public void clearSuspectLocal() {
        try {
            myRealm.beginTransaction();
            myRealm.clear(SuspectLocalModel.class);
        } catch (Exception e) {
            Logger.e("Exception          " + e);
        } finally {
            // Commit in finally closes the transaction even when clear threw and the exception was
            // only logged.
            myRealm.commitTransaction();
        }
    }

    /**
     * Removes every row whose suspect_id_local equals the argument; with no match nothing changes
     * and the empty transaction is still committed.
     */
    public void deleteSuspectLocal(int suspect_id_local) {
        try {
            myRealm.beginTransaction();
            myRealm.where(SuspectLocalModel.class).equalTo("suspect_id_local", suspect_id_local).findAll().clear();
        } catch (Exception e) {
            Logger.e("Exception          " + e);
        } finally {
            // As in the clear methods, the transaction is committed whatever happened above.
            myRealm.commitTransaction();
        }
    }

    /**
     * Stores one suspect list row with the given values as is; no id is derived here.
     */
    public void addSuspect(String pk_suspectId, String suspectCode, String suspectName, String companyName,
                           String address, String mobileNo, String dated, String emailID, String territoryName,
                           String productName, String empname, String currentFollowUpRemarks, String nextFollowUpDate,
                           String isConverttoProspect, String statusDes, String customerName, String prospectCode) {
        try {
            myRealm.beginTransaction();
            SuspectModel suspectModel = myRealm.createObject(SuspectModel.class);
            suspectModel.setPk_suspectId(pk_suspectId);
            suspectModel.setSuspectCode(suspectCode);
            suspectModel.setSuspectName(suspectName);
            suspectModel.setCompanyName(companyName);
            suspectModel.setAddress(address);
            suspectModel.setMobileNo(mobileNo);
            suspectModel.setDated(dated);
            suspectModel.setEmailID(emailID);
            suspectModel.setTerritoryName(territoryName);
            suspectModel.setProductName(productName);
            suspectModel.setEmpname(empname);
            suspectModel.setCurrentFollowUpRemarks(currentFollowUpRemarks);
            suspectModel.setNextFollowUpDate(nextFollowUpDate);
            suspectModel.setIsConverttoProspect(isConverttoProspect);
            suspectModel.setStatusDes(statusDes);
            suspectModel.setCustomerName(customerName);
            suspectModel.setProspectCode(prospectCode);
            myRealm.commitTransaction();
        } catch (Exception e) {
            Logger.e("Exception          " + e);
            myRealm.cancelTransaction();
        }
    }

    /**
     * Live results over every SuspectModel row, bound to this object's Realm and thread.
     */
    public RealmResults<SuspectModel> viewSuspect() {
        return myRealm.where(SuspectModel.class).findAll();
    }


    /**
     * Size of a full query over SuspectModel.
     */
    public int getSuspectCount() {
        return myRealm.where(SuspectModel.class).findAll().size();
    }

    /**
     * Empties only SuspectModel; local suspects and follow-up rows stay.
     */
    public void clearSuspect() {
        try {
            myRealm.beginTransaction();
            myRealm.clear(SuspectModel.class);
        } catch (Exception e) {
            Logger.e("Exception          " + e);
        } finally {
            myRealm.commitTransaction();
        }
    }

    /**
     * Same fields as addSuspect minus customerName and prospectCode, written to the separate
     * follow-up class, so clearing one kind leaves the other untouched.
     */
    public void addSuspectFollowUp(String pk_suspectId, String suspectCode, String suspectName,
                                   String companyName, String address, String mobileNo, String dated,
                                   String emailID, String territoryName, String productName, String empname,
                                   String currentFollowUpRemarks, String nextFollowUpDate, String isConverttoProspect,
                                   String statusDes) {
        try {
            myRealm.beginTransaction();
            SuspectFollowUpModel suspectModel = myRealm.createObject(SuspectFollowUpModel.class);
            suspectModel.setPk_suspectId(pk_suspectId);
            suspectModel.setSuspectCode(suspectCode);
            suspectModel.setSuspectName(suspectName);
            suspectModel.setCompanyName(companyName);
            suspectModel.setAddress(address);
            suspectModel.setMobileNo(mobileNo);
            suspectModel.setDated(dated);
            suspectModel.setEmailID(emailID);
            suspectModel.setTerritoryName(territoryName);
            suspectModel.setProductName(productName);
            suspectModel.setEmpname(empname);
            suspectModel.setCurrentFollowUpRemarks(currentFollowUpRemarks);
            suspectModel.setNextFollowUpDate(nextFollowUpDate);
            suspectModel.setStatusDes(statusDes);
            suspectModel.setIsConverttoProspect(isConverttoProspect);
            myRealm.commitTransaction();
        } catch (Exception e) {
            Logger.e("Exception          " + e);
            myRealm.cancelTransaction();
        }
    }

    /**
     * Live results over every follow-up row, bound to this object's Realm and thread.
     */
    public RealmResults<SuspectFollowUpModel> viewSuspectFollowUp() {
        return myRealm.where(SuspectFollowUpModel.class).findAll();
    }


    /**
     * Size of a full query over SuspectFollowUpModel.
     */
    public int getSuspectFollowUpCount() {
        return myRealm.where(SuspectFollowUpModel.class).findAll().size();
    }

    /**
     * Empties only the follow-up class; the local history rows are kept.
     */
    public void clearSuspectFollowUp() {
        try {
            myRealm.beginTransaction();
            myRealm.clear(SuspectFollowUpModel.class);
        } catch (Exception e) {
            Logger.e("Exception          " + e);
        } finally {
            myRealm.commitTransaction();
        }
    }


    public void addSuspectFollowUpHistoryLocal(String suspect_id, String follow_up_comments, String next_follow_up_date,
                                               String next_follow_up_by_id, String next_follow_up_by_name,
                                               String follow_up_type_id, String meeting_purpose,
                                               String action_points) {
        try {
            myRealm.beginTransaction();

            // The count is taken before createObject, so the new row is excluded: with 3 history
            // rows the new one gets "4". Numbering follows the count, so it restarts at "1" after
            // clearSuspectFollowUpHistoryLocal.
            int id = getSuspectFollowUpHistoryLocalCount();
            SuspectFollowUpLocalHistoryModel localModel = myRealm.createObject(SuspectFollowUpLocalHistoryModel.class);

            localModel.setFollow_up_id_local(String.valueOf(id + 1));
            localModel.setSuspect_id(suspect_id);
            localModel.setFollow_up_comments(follow_up_comments);
            localModel.setNext_follow_up_date(next_follow_up_date);
            localModel.setNext_follow_up_by_id(next_follow_up_by_id);
            localModel.setNext_follow_up_by_name(next_follow_up_by_name);
            // The follow-up type id and the meeting purpose and action point texts are stored as given.
            localModel.setFollow_up_types(follow_up_type_id);
            localModel.setMeeting_purpose(meeting_purpose);
            localModel.setAction_points(action_points);

            myRealm.commitTransaction();
        } catch (Exception e) {
            Logger.e("Exception          " + e);
            // A failure discards the transaction, so no partly filled history row is saved.
            myRealm.cancelTransaction();
        }
    }

    /**
     * Full-query size that addSuspectFollowUpHistoryLocal uses to derive the next local id.
     */
    public int getSuspectFollowUpHistoryLocalCount() {
        return myRealm.where(SuspectFollowUpLocalHistoryModel.class).findAll().size();
    }

    /**
     * Removes every local follow-up history row in one transaction.
     */
    public void clearSuspectFollowUpHistoryLocal() {
        try {
            myRealm.beginTransaction();
            myRealm.clear(SuspectFollowUpLocalHistoryModel.class);
        } catch (Exception e) {
            Logger.e("Exception          " + e);
        } finally {
            // Committed in finally so the transaction is closed even after a logged failure.
            myRealm.commitTransaction();
        }
    }

}
