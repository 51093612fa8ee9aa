/*
 * Keeps four kinds of opportunity data in the app's default Realm: opportunities entered on the
 * device, opportunities with their current and next follow-up dates, follow-up records, and
 * activity milestones. Each kind has the same set of operations: add writes one row in its own
 * transaction, view returns all rows or those matching one id, count returns how many rows there
 * are, and clear deletes every row of that kind. The local kind numbers its rows itself from the
 * current row count, while the other kinds store ids passed in by the caller. Every call uses the
 * single Realm opened in the constructor, so all must run on that thread.
 */
package com.minovex.crm_database.db_tables;

import android.content.Context;

import com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel;
import com.minovex.crm_database.models.opportunity_models.OpportunityFollowUpModel;
import com.minovex.crm_database.models.opportunity_models.OpportunityLocalModel;
import com.minovex.crm_database.models.opportunity_models.OpportunityModel;
import com.minovex.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

public class OpportunityDatabase {
    Context context;
    /**
     * The one Realm every method uses; it is null if the constructor failed with an error other
     * than a migration error.
     */
    Realm myRealm;

    //    Constructor for Opportunity Database
    public OpportunityDatabase(Context _context) {
        // On a migration error the Realm file is deleted and reopened empty, which wipes all four
        // opportunity tables and every other table in that file; any other error is only logged.
        context = _context;
        try {
            myRealm = Realm.getInstance(context);
        } catch (RealmMigrationNeededException e) {
            Logger.e("RealmMigrationNeededException         " + e.toString());
            Realm.deleteRealmFile(_context);
            myRealm = Realm.getInstance(context);
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
    }

    //    Add Opportunity Local
    public void addOpportunityLocal(
            String prospectId,
            String prospectName,
            String productName,
            String productId,
            String opportunityName,
            String opportunityRemarks,
            String opportunitySize,
            String budget,
            String expectedQuantity,
            String contactPerson,
            String designation,
            String emailId,
            String mobileNumber,
            String role,
            String productSourceId,
            String productSourceName,
            String opportunityStageId,
            String assignedToId,
            String assignedToName,
            String statusId,
            String opportunityStageName,
            String statusName,
            String priorityId,
            String priorityName,
            String probabilityId,
            String probabilityName,
            String salesTypeId,
            String salesTypeName,
            String monthId,
            String monthName,
            String expectedRevenueMonth) {

        try {
            // The count is read after the transaction starts, so it sees all committed local rows
            // and the new id follows from them.
            myRealm.beginTransaction();

            // Example: with 3 local rows the new row gets id "4"; with none it gets "1". The id
            // depends only on the current count, not on the ids already stored.
            int id = getOpportunityLocalCount();

            // createObject adds the row inside the open transaction; the setters below fill in
            // every value before the commit.
            OpportunityLocalModel opportunityLocalModel = myRealm.createObject(OpportunityLocalModel.class);
            opportunityLocalModel.setOpportunity_id_local(String.valueOf(id + 1));
            opportunityLocalModel.setProspect_id(prospectId);
            opportunityLocalModel.setProspect_name(prospectName);
            opportunityLocalModel.setProduct_name(productName);
            opportunityLocalModel.setProduct_id(productId);
            opportunityLocalModel.setOpportunity_name(opportunityName);
            opportunityLocalModel.setOpportunity_remarks(opportunityRemarks);
            opportunityLocalModel.setOpportunity_size(opportunitySize);
            opportunityLocalModel.setBudget(budget);
            opportunityLocalModel.setExpected_quantity(expectedQuantity);
            opportunityLocalModel.setContact_person(contactPerson);
            opportunityLocalModel.setDesignation(designation);
            opportunityLocalModel.setEmail_id(emailId);
            opportunityLocalModel.setMobile_number(mobileNumber);
            opportunityLocalModel.setRole(role);
            opportunityLocalModel.setProduct_source_id(productSourceId);
            opportunityLocalModel.setProduct_source_name(productSourceName);
            opportunityLocalModel.setOpportunity_stage_id(opportunityStageId);
            opportunityLocalModel.setAssigned_to_id(assignedToId);
            opportunityLocalModel.setAssigned_to_name(assignedToName);
            opportunityLocalModel.setStatus_id(statusId);
            opportunityLocalModel.setOpportunity_stage_name(opportunityStageName);
            opportunityLocalModel.setStatus_name(statusName);
            opportunityLocalModel.setPriority_id(priorityId);
            opportunityLocalModel.setPriority_name(priorityName);
            opportunityLocalModel.setProbability_id(probabilityId);
            opportunityLocalModel.setProbability_name(probabilityName);
            opportunityLocalModel.setSales_type_id(salesTypeId);
            opportunityLocalModel.setSales_type_name(salesTypeName);
            opportunityLocalModel.setMonth_id(monthId);
            opportunityLocalModel.setMonth_name(monthName);
            opportunityLocalModel.setExpected_revenue_month(expectedRevenueMonth);

            // The count, the new row and all its values are saved together in this one commit.
            myRealm.commitTransaction();
        } catch (Exception e) {
            Logger.e("Exception          " + e);
            // A failure cancels the transaction, so no partly filled row is saved.
            myRealm.cancelTransaction();
        }

    }

    //    View Opportunity Local
    public RealmResults<OpportunityLocalModel> viewOpportunityLocal() {
        // Returns live results, so rows added or cleared later show up without querying again.
        RealmResults<OpportunityLocalModel> opportunityLocalModels = myRealm.where(OpportunityLocalModel.class)
                .findAll();
        return opportunityLocalModels;
    }

    //    View Opportunity Local By Prospect Id
    public RealmResults<OpportunityLocalModel> viewOpportunityLocalByProspectId(String prospectId) {
        // Filters on the local table's prospect_id field by exact string match; an id no row
        // carries gives an empty result.
        RealmResults<OpportunityLocalModel> opportunityLocalModels = myRealm.where(OpportunityLocalModel.class)
                .equalTo("prospect_id", prospectId)
                .findAll();
        return opportunityLocalModels;
    }

    //    GET OPPORTUNITY LOCAL COUNT
    public int getOpportunityLocalCount() {
        // Counts by loading every local row; addOpportunityLocal relies on this size to number
        // each new row.
        RealmResults<OpportunityLocalModel> opportunityLocalModels = myRealm.where(OpportunityLocalModel.class)
                .findAll();
        return opportunityLocalModels.size();
    }

    //    Clear Opportunity Local
    public void clearOpportunityLocal() {
        try {
            // Clears only the local opportunities; after this, the next addOpportunityLocal
            // numbers its row "1" again.
            myRealm.beginTransaction();
            myRealm.clear(OpportunityLocalModel.class);
        } catch (Exception e) {
            Logger.e("Exception          " + e);
        } finally {
            // The commit is in finally, so the delete is saved once clear returns, and a thrown
            // exception is only logged.
            myRealm.commitTransaction();
        }
    }

    //    Add Opportunity
    public void addOpportunity(String pk_opportunityId,
                               String pk_prospectId,
                               String prospectName,
                               String companyName,
                               String address,
                               String mobileNo,
                               String dated,
                               String territoryName,
                               String productName,
                               String currentFollowUpDate,
                               String nextFollowUpDate,
                               String currentFollowUpRemarks,
                               String opportunitycode,
                               String stage,
                               String status,
                               String assignTo,
                               String pkPriorityId,
                               String priority,
                               String pkProbabilityId,
                               String probability) {
        try {
            // Unlike the local kind, the opportunity id comes from the caller and is stored as
            // given, with priority and probability kept as both an id and a display name.
            myRealm.beginTransaction();
            OpportunityModel opportunityModel = myRealm.createObject(OpportunityModel.class);
            opportunityModel.setPk_opportunityId(pk_opportunityId);
            opportunityModel.setPk_prospectId(pk_prospectId);
            opportunityModel.setProspectName(prospectName);
            opportunityModel.setCompanyName(companyName);
            opportunityModel.setAddress(address);
            opportunityModel.setMobileNo(mobileNo);
            opportunityModel.setDated(dated);
            opportunityModel.setTerritoryName(territoryName);
            opportunityModel.setProductName(productName);
            opportunityModel.setCurrentFollowUpDate(currentFollowUpDate);
            opportunityModel.setCurrentFollowUpRemarks(currentFollowUpRemarks);
            opportunityModel.setNextFollowUpDate(nextFollowUpDate);
            opportunityModel.setOpportunitycode(opportunitycode);
            opportunityModel.setStage(stage);
            opportunityModel.setStatus(status);
            opportunityModel.setAssignTo(assignTo);
            opportunityModel.setPk_priorityId(pkPriorityId);
            opportunityModel.setPriority(priority);
            opportunityModel.setPk_probabilityId(pkProbabilityId);
            opportunityModel.setProbability(probability);

            // All twenty values are saved together in this one commit.
            myRealm.commitTransaction();
        } catch (Exception e) {
            Logger.e("Exception          " + e);
            // A failure cancels the transaction, so no partly filled row is saved.
            myRealm.cancelTransaction();
        }
    }

    //    View Opportunity
    public RealmResults<OpportunityModel> viewOpportunity() {
        // Returns every stored opportunity as live results.
        RealmResults<OpportunityModel> opportunityModels = myRealm.where(OpportunityModel.class)
                .findAll();
        return opportunityModels;
    }

    /**
     * Matches pk_prospectId, the field addOpportunity fills from its pk_prospectId argument, not
     * the local table's prospect_id.
     */
    public RealmResults<OpportunityModel> viewOpportunityByProspectId(String pkProspectId) {
        RealmResults<OpportunityModel> opportunityModels = myRealm.where(OpportunityModel.class)
                .equalTo("pk_prospectId", pkProspectId)
                .findAll();
        return opportunityModels;
    }

    public RealmResults<OpportunityModel> viewOpportunityByPriorityId(String pkPriorityId) {
        // Matches the priority id stored by addOpportunity, so it lists every opportunity that
        // shares one priority.
        RealmResults<OpportunityModel> opportunityModels = myRealm.where(OpportunityModel.class)
                .equalTo("pk_priorityId", pkPriorityId)
                .findAll();
        return opportunityModels;
    }

    public int getOpportunityCount() {
        // Loads all opportunity rows only to take their size.
        RealmResults<OpportunityModel> opportunityModels = myRealm.where(OpportunityModel.class)
                .findAll();
        return opportunityModels.size();
    }

//    Clear Opportunity
    public void clearOpportunity () {
        try {
            // Deletes only the opportunity rows; local opportunities, follow-ups and activities
            // stay.
            myRealm.beginTransaction();
            myRealm.clear(OpportunityModel.class);
        } catch (Exception e) {
            Logger.e("Exception          " + e);
        } finally {
            myRealm.commitTransaction();
        }
    }

    //    Add Opportunity Follow up
    public void addOpportunityFollowUp(String pk_opportunityId,
                                       String pk_prospectId,
                                       String prospectName,
                                       String companyName,
                                       String address,
                                       String mobileNo,
                                       String dated,
                                       String territoryName,
                                       String productName,
                                       String empname,
                                       String currentFollowUpDate,
                                       String nextFollowUpDate,
                                       String currentFollowUpRemarks,
                                       String opportunitycode,
                                       String status) {
        try {
            // Stores the employee name with each follow-up, which the plain opportunity rows do
            // not carry.
            myRealm.beginTransaction();
            OpportunityFollowUpModel opportunityFollowUpModel = myRealm.createObject(OpportunityFollowUpModel.class);
            opportunityFollowUpModel.setPk_opportunityId(pk_opportunityId);
            opportunityFollowUpModel.setPk_prospectId(pk_prospectId);
            opportunityFollowUpModel.setProspectName(prospectName);
            opportunityFollowUpModel.setCompanyName(companyName);
            opportunityFollowUpModel.setAddress(address);
            opportunityFollowUpModel.setMobileNo(mobileNo);
            opportunityFollowUpModel.setDated(dated);
            opportunityFollowUpModel.setTerritoryName(territoryName);
            opportunityFollowUpModel.setProductName(productName);
            opportunityFollowUpModel.setEmpname(empname);
            opportunityFollowUpModel.setCurrentFollowUpDate(currentFollowUpDate);
            opportunityFollowUpModel.setCurrentFollowUpRemarks(currentFollowUpRemarks);
            opportunityFollowUpModel.setNextFollowUpDate(nextFollowUpDate);
            opportunityFollowUpModel.setOpportunitycode(opportunitycode);
            opportunityFollowUpModel.setStatus(status);

            // The row and all its values are saved together in this one commit.
            myRealm.commitTransaction();
        } catch (Exception e) {
            Logger.e("Exception          " + e);
            // A failure cancels the transaction, so no partly filled row is saved.
            myRealm.cancelTransaction();
        }
    }

    //    View Opportunity Follow Up
    public RealmResults<OpportunityFollowUpModel> viewOpportunityFollowUp() {
        // Returns every follow-up row as live results.
        RealmResults<OpportunityFollowUpModel> opportunityFollowUpModels = myRealm.where(OpportunityFollowUpModel.class)
                .findAll();
        return opportunityFollowUpModels;
    }

    //    Get Opportunity Follow Up Count
    public int getOpportunityFollowUpCount() {
        // Loads all follow-up rows only to take their size.
        RealmResults<OpportunityFollowUpModel> opportunityFollowUpModels = myRealm.where(OpportunityFollowUpModel.class)
                .findAll();
        return opportunityFollowUpModels.size();
    }

    //    Clear Opportunity Follow Up
    public void clearOpportunityFollowUp () {
        try {
            // Deletes only the follow-up rows; the other three kinds stay.
            myRealm.beginTransaction();
            myRealm.clear(OpportunityFollowUpModel.class);
        } catch (Exception e) {
            Logger.e("Exception          " + e);
        } finally {
            myRealm.commitTransaction();
        }
    }

    //    Add Opportunity Activities
    public void addOpportunityActivities(String pk_rfpmilestoneId,
                                         String pk_opportunityId,
                                         String opportunitycode,
                                         String opportunityname,
                                         String companyName,
                                         String companyName2,
                                         String duedate,
                                         String actiondate,
                                         String remarks,
                                         String filename,
                                         String rPFEventName,
                                         String fMonthName,
                                         String fDay,
                                         String status,
                                         String empname) {
        try {
            // The milestone id is the first parameter but is set last; setter order has no effect
            // because every value is written inside the same transaction.
            myRealm.beginTransaction();
            OpportunityActivitiesModel opportunityActivitiesModel = myRealm.createObject(OpportunityActivitiesModel.class);
            opportunityActivitiesModel.setPk_opportunityId(pk_opportunityId);
            opportunityActivitiesModel.setOpportunitycode(opportunitycode);
            opportunityActivitiesModel.setOpportunityname(opportunityname);
            opportunityActivitiesModel.setCompanyName(companyName);
            opportunityActivitiesModel.setCompanyName(companyName2);
            opportunityActivitiesModel.setDuedate(duedate);
            opportunityActivitiesModel.setActiondate(actiondate);
            opportunityActivitiesModel.setRemarks(remarks);
            opportunityActivitiesModel.setFilename(filename);
            opportunityActivitiesModel.setRPFEventName(rPFEventName);
            opportunityActivitiesModel.setFMonthName(fMonthName);
            opportunityActivitiesModel.setFDay(fDay);
            opportunityActivitiesModel.setStatus(status);
            opportunityActivitiesModel.setPk_rfpmilestoneId(pk_rfpmilestoneId);
            opportunityActivitiesModel.setEmpname(empname);

            myRealm.commitTransaction();
        } catch (Exception e) {
            Logger.e("Exception          " + e);
            // A failure cancels the transaction, so no partly filled row is saved.
            myRealm.cancelTransaction();
        }
    }

    //    View Opportunity Activities
    public RealmResults<OpportunityActivitiesModel> viewOpportunityActivities() {
        // Returns every activity row as live results.
        RealmResults<OpportunityActivitiesModel> opportunityActivitiesModels = myRealm.where(OpportunityActivitiesModel.class)
                .findAll();
        return opportunityActivitiesModels;
    }

    //    Get Opportunity Activities Count
    public int getOpportunityActivitiesCount() {
        // Loads all activity rows only to take their size.
        RealmResults<OpportunityActivitiesModel> opportunityActivitiesModels = myRealm.where(OpportunityActivitiesModel.class)
                .findAll();
        return opportunityActivitiesModels.size();
    }

    //    Clear Opportunity Activities
    public void clearOpportunityActivities () {
        try {
            // Deletes only the activity rows; the commit in finally saves the delete once clear
            // returns.
            myRealm.beginTransaction();
            myRealm.clear(OpportunityActivitiesModel.class);
        } catch (Exception e) {
            Logger.e("Exception          " + e);
        } finally {
            myRealm.commitTransaction();
        }
    }
}
