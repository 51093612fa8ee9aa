/*
 * Keeps a set of CRM lookup tables in one Realm database, such as customers, places, sales stages
 * and statuses, and gives each table the same four operations: add a row, read all rows, count
 * rows and clear the table. Each add and clear method opens a write transaction on the shared
 * myRealm, does its work and commits, and on an exception it logs the error and cancels instead of
 * throwing to the caller. Reads return live RealmResults from the same instance, so they belong to
 * the thread that built this object. The constructor must open the realm before any other method
 * is used, and on a schema mismatch it deletes the stored file and reopens it, which discards all
 * data. Territory and area rows also hold a parent id, so they can be listed for one city or one
 * zone.
 */
package com.minovex.crm_database.db_tables;

import android.content.Context;

import com.minovex.crm_database.models.populate_models.AddressTypeModel;
import com.minovex.crm_database.models.populate_models.AreaModel;
import com.minovex.crm_database.models.populate_models.AssignedToModel;
import com.minovex.crm_database.models.populate_models.CityModel;
import com.minovex.crm_database.models.populate_models.CountryModel;
import com.minovex.crm_database.models.populate_models.CustomerModel;
import com.minovex.crm_database.models.populate_models.FollowUpTypeModel;
import com.minovex.crm_database.models.populate_models.IndustrySegmentModel;
import com.minovex.crm_database.models.populate_models.MeetingStatusModel;
import com.minovex.crm_database.models.populate_models.MonthModel;
import com.minovex.crm_database.models.populate_models.OpportunityStageModel;
import com.minovex.crm_database.models.populate_models.OpportunityStatusModel;
import com.minovex.crm_database.models.populate_models.PriorityModel;
import com.minovex.crm_database.models.populate_models.ProbabilityModel;
import com.minovex.crm_database.models.populate_models.ProductModel;
import com.minovex.crm_database.models.populate_models.ProspectSourceModel;
import com.minovex.crm_database.models.populate_models.ProspectTypeModel;
import com.minovex.crm_database.models.populate_models.ProspecttModel;
import com.minovex.crm_database.models.populate_models.ProspecttNewModel;
import com.minovex.crm_database.models.populate_models.RFPEventModel;
import com.minovex.crm_database.models.populate_models.RFPStatusModel;
import com.minovex.crm_database.models.populate_models.SaleTypeModel;
import com.minovex.crm_database.models.populate_models.StakeholderAnalysisModel;
import com.minovex.crm_database.models.populate_models.StateModel;
import com.minovex.crm_database.models.populate_models.SuspectStatusModel;
import com.minovex.crm_database.models.populate_models.SuspecttModel;
import com.minovex.crm_database.models.populate_models.TerritoryModel;
import com.minovex.crm_database.models.populate_models.VendorModel;
import com.minovex.crm_database.models.populate_models.ZoneModel;
import com.minovex.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

/**
 * Each instance holds its own Realm handle for its whole life, so a caller constructs one and then
 * calls the per-table methods on it.
 */
public class PopulateDatabase {
    /**
     * Set once in the constructor and used by every method below; it stays null when opening fails
     * with any exception other than RealmMigrationNeededException.
     */
    Realm myRealm;
    /**
     * The constructor uses this context to find the default realm file, both to open it and, after
     * a schema mismatch, to delete it.
     */
    Context context;

    public PopulateDatabase(Context context) {
        this.context = context;
        try {
            // Opens the default realm for this context; Realm throws RealmMigrationNeededException
            // here when the stored schema no longer matches the model classes.
            myRealm = Realm.getInstance(context);
        } catch (RealmMigrationNeededException e) {
            Logger.e("RealmMigrationNeededException         " + e.toString());
            // Deleting the file removes every row in every table, so after this all row counts are
            // zero and the tables must be filled again through the add methods.
            Realm.deleteRealmFile(context);
            // The second open builds a new file from the current model classes; it is not inside a
            // try, so a failure here propagates out of the constructor.
            myRealm = Realm.getInstance(context);
        } catch (Exception e) {
            // Any other failure is only logged, and the constructor returns normally with myRealm
            // unset.
            Logger.e("Exception         " + e.toString());
        }
    }

    ////////////////////////////////////     Customer Table    /////////////////////////////////////////

    public void addCustomer(String id, String name){
        // Every add method has this shape: begin a write transaction, create a managed row, fill
        // it through setters and commit, and a failure at any step ends up in the catch.
        try{
            myRealm.beginTransaction();
            // createObject only works inside the transaction begun above and adds a new row; this
            // method does no check for an existing row with the same id.
            CustomerModel model = myRealm.createObject(CustomerModel.class);
            model.setPk_customerId(id);
            model.setName(name);
            // The commit runs only after every setter has succeeded; if one throws, the
            // transaction is cancelled below so no partly filled row is saved.
            myRealm.commitTransaction();
        }
        catch (Exception e){
            // The exception is not rethrown, so a caller can tell that an add failed only from the
            // log or by checking the row count afterwards.
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<CustomerModel> viewCustomer(){
        // Returns a live RealmResults bound to myRealm; it is empty rather than null when the
        // table has no rows, and it can be used only on the thread that opened the realm.
        return myRealm.where(CustomerModel.class).findAll();
    }

    //To find number of rows in Customer
    public int getCustomerRowsCount() {
        // Counts by loading the whole result set and taking its size; an empty table gives 0, and
        // three committed addCustomer calls after a clear give 3.
        return myRealm.where(CustomerModel.class).findAll().size();
    }

    //To clear Customer table
    public void clearCustomer(){
        try{
            myRealm.beginTransaction();
            // allObjects selects every CustomerModel row and clear deletes them from the realm,
            // which Realm allows only inside the write transaction begun just above; other tables
            // are not touched.
            myRealm.allObjects(CustomerModel.class).clear();
            // As in the add methods, the commit runs only when the clear succeeded; otherwise
            // the transaction is cancelled.
            myRealm.commitTransaction();
        }
        catch (Exception e){
            // Clearing a table that is already empty just begins and commits an empty transaction,
            // so it does not reach this catch on that account.
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Country Table    /////////////////////////////////////////

    public void addCountry(String id, String name){
        try{
            myRealm.beginTransaction();
            CountryModel model = myRealm.createObject(CountryModel.class);
            // The id and name are stored as given, with no trimming or null check in this method.
            model.setPk_countryId(id);
            model.setCountryName(name);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<CountryModel> viewCountries(){
        // The result is a live view and not a copy, so a list a screen holds follows rows that are
        // later added or cleared through this realm.
        return myRealm.where(CountryModel.class).findAll();
    }

    //To find number of rows in Country
    public int getCountryRowsCount() {
        // The count equals the committed addCountry calls since the last clear, duplicates
        // included; for example, five adds after a clear give 5.
        return myRealm.where(CountryModel.class).findAll().size();
    }

    //To clear Country table
    public void clearCountries(){
        try{
            myRealm.beginTransaction();
            // Deletes only country rows; the state, city and territory rows stay, so clearing a
            // table never cascades to others.
            myRealm.allObjects(CountryModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     State Table    /////////////////////////////////////////

    public void addState(String id, String name){
        try{
            myRealm.beginTransaction();
            StateModel model = myRealm.createObject(StateModel.class);
            // The state name passed in is kept in the model's description field, since the model
            // has no name setter here.
            model.setPk_stateid(id);
            model.setDescription(name);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<StateModel> viewState(){
        // Returns every state in one list; no filter by country is offered, because a state row is
        // given only an id and a description.
        return myRealm.where(StateModel.class).findAll();
    }

    //To find number of rows in State
    public int getStateRowsCount() {
        // Zero right after clearState or after a reset caused by a schema mismatch in the
        // constructor.
        return myRealm.where(StateModel.class).findAll().size();
    }

    //To clear State table
    public void clearState(){
        try{
            myRealm.beginTransaction();
            // Runs inside the transaction, and if clear throws, the catch below logs the error and
            // rolls back so the state rows stay as they were.
            myRealm.allObjects(StateModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     City Table    /////////////////////////////////////////

    public void addCity(String id, String name){
        try{
            myRealm.beginTransaction();
            CityModel model = myRealm.createObject(CityModel.class);
            // A city row gets only an id and a name; the link to territories lives on the
            // territory row as fk_cityId, not on the city.
            model.setPk_cityid(id);
            model.setCityname(name);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<CityModel> viewCity(){
        return myRealm.where(CityModel.class).findAll();
    }

    //To find number of rows in City
    public int getCityRowsCount() {
        // Counts all cities; there is no filter by state, since no state id is stored on a city
        // row.
        return myRealm.where(CityModel.class).findAll().size();
    }

    //To clear City table
    public void clearCity(){
        try{
            myRealm.beginTransaction();
            // Clearing cities leaves territories whose fk_cityId still holds the removed ids, and
            // viewTerritoryByCityId keeps matching them as plain strings.
            myRealm.allObjects(CityModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Territory Table    /////////////////////////////////////////

    public void addTerritory(String locId, String locName, String cityId){
        try{
            myRealm.beginTransaction();
            TerritoryModel model = myRealm.createObject(TerritoryModel.class);
            // cityId is stored as a plain string and is not checked against the City table, so a
            // territory can be added before its city, or for a city id that is never added.
            model.setPk_locId(locId);
            model.setLocName(locName);
            model.setFk_cityId(cityId);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<TerritoryModel> viewTerritory(){
        // Returns territories of every city together; the filtered variant just below narrows this
        // to one city.
        return myRealm.where(TerritoryModel.class).findAll();
    }

    //View according to city id
    public RealmResults<TerritoryModel> viewTerritoryByCityId(String cityId){
        // The string "fk_cityId" must match the TerritoryModel field name exactly, or Realm
        // rejects the query at run time; matching is exact, so with territories added under city
        // ids "7" and "8", passing "7" returns only the first, and an unknown id gives an empty
        // result.
        return myRealm.where(TerritoryModel.class).equalTo("fk_cityId", cityId).findAll();
    }

    //To find number of rows in Territory
    public int getTerritoryRowsCount() {
        // Counts territories across all cities, not for one city.
        return myRealm.where(TerritoryModel.class).findAll().size();
    }

    //To clear Territory table
    public void clearTerritory(){
        try{
            myRealm.beginTransaction();
            // Only territory rows are removed; the cities they referred to remain in their own
            // table.
            myRealm.allObjects(TerritoryModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Assigned to Table    /////////////////////////////////////////

    public void addAssignedTo(String id, String code){
        try{
            myRealm.beginTransaction();
            AssignedToModel model = myRealm.createObject(AssignedToModel.class);
            // The second argument goes into the employee code field, so each row pairs an employee
            // id with a code and has no name.
            model.setPk_empid(id);
            model.setEmpcode(code);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<AssignedToModel> viewAssignedTo(){
        // Rows come back in Realm's own storage order; this query applies no sort.
        return myRealm.where(AssignedToModel.class).findAll();
    }

    //To find number of rows in Assigned To
    public int getAssignedToRowsCount() {
        return myRealm.where(AssignedToModel.class).findAll().size();
    }

    //To clear Assigned To table
    public void clearAssignedTo(){
        try{
            myRealm.beginTransaction();
            // After this commits, getAssignedToRowsCount returns 0 until new rows are added.
            myRealm.allObjects(AssignedToModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Suspect Status Table    /////////////////////////////////////////

    public void addSuspectStatus(String code, String description){
        try{
            myRealm.beginTransaction();
            SuspectStatusModel model = myRealm.createObject(SuspectStatusModel.class);
            // Status tables like this one key rows by a code string instead of a pk_ id field, and
            // the opportunity, RFP and meeting status tables below use the same pattern.
            model.setCode(code);
            model.setDescription(description);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<SuspectStatusModel> viewSuspectStatus(){
        // Returns every code and description pair; looking up a single code has to be done by the
        // caller on this result.
        return myRealm.where(SuspectStatusModel.class).findAll();
    }

    //To find number of rows in Suspect Status
    public int getSuspectStatusRowsCount() {
        // For example, after adding four status codes to an empty table this returns 4.
        return myRealm.where(SuspectStatusModel.class).findAll().size();
    }

    //To clear Suspect Status table
    public void clearSuspectStatus(){
        try{
            myRealm.beginTransaction();
            // The write lock is held from beginTransaction until commit or cancel, so the delete
            // of all suspect status rows is applied as one step.
            myRealm.allObjects(SuspectStatusModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Product Table    /////////////////////////////////////////

    public void addProduct(String id, String name){
        try{
            myRealm.beginTransaction();
            ProductModel model = myRealm.createObject(ProductModel.class);
            // Only the product id and name are set by this method.
            model.setPk_productId(id);
            model.setProductName(name);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<ProductModel> viewProduct(){
        // An empty table yields an empty result, so callers can iterate without a null check.
        return myRealm.where(ProductModel.class).findAll();
    }

    //To find number of rows in Product
    public int getProductRowsCount() {
        // Re-running a fill without first calling clearProduct adds a second set of rows, and the
        // count doubles, for example from 10 to 20.
        return myRealm.where(ProductModel.class).findAll().size();
    }

    //To clear Product table
    public void clearProduct(){
        try{
            myRealm.beginTransaction();
            // Clearing products leaves every other lookup table as it was.
            myRealm.allObjects(ProductModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Zone Table    /////////////////////////////////////////

    public void addZone(String id, String description){
        try{
            myRealm.beginTransaction();
            ZoneModel model = myRealm.createObject(ZoneModel.class);
            // The zone ids written here are the values addArea stores as fk_zoneId and
            // viewArea(String) filters on, so both sides must use the same id strings.
            model.setPk_zoneId(id);
            model.setZoneDescription(description);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<ZoneModel> viewZone(){
        // Returns all zones with no ordering applied.
        return myRealm.where(ZoneModel.class).findAll();
    }

    //To find number of rows in Zone
    public int getZoneRowsCount() {
        return myRealm.where(ZoneModel.class).findAll().size();
    }

    //To clear Zone table
    public void clearZone(){
        try{
            myRealm.beginTransaction();
            // Removing zones does not remove the areas that point to them, so viewArea with a
            // deleted zone id still returns those areas.
            myRealm.allObjects(ZoneModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Area Table    /////////////////////////////////////////

    public void addArea(String id, String name, String zoneId){
        try{
            myRealm.beginTransaction();
            AreaModel model = myRealm.createObject(AreaModel.class);
            model.setPk_areaId(id);
            model.setAreaName(name);
            // zoneId links the area to a zone by string only, and nothing here checks that such a
            // zone exists.
            model.setFk_zoneId(zoneId);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<AreaModel> viewArea(){
        // With no argument every area is returned; the overload below narrows the list to one
        // zone.
        return myRealm.where(AreaModel.class).findAll();
    }

    //View according to zone id
    public RealmResults<AreaModel> viewArea(String zoneId){
        // Filters on the fk_zoneId column by exact match, so areas added with zone ids "Z1", "Z1"
        // and "Z2" give two results for "Z1" and none for "Z3"; the field name string must stay in
        // step with AreaModel.
        return myRealm.where(AreaModel.class).equalTo("fk_zoneId", zoneId).findAll();
    }

    //To find number of rows in Area
    public int getAreaRowsCount() {
        // Counts areas across all zones, whatever their fk_zoneId.
        return myRealm.where(AreaModel.class).findAll().size();
    }

    //To clear Area table
    public void clearArea(){
        try{
            myRealm.beginTransaction();
            // All area rows go, whichever zone they belong to.
            myRealm.allObjects(AreaModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Industry Segment Table    /////////////////////////////////////////

    public void addIndustrySegment(String id, String name){
        try{
            myRealm.beginTransaction();
            IndustrySegmentModel model = myRealm.createObject(IndustrySegmentModel.class);
            // The segment id and name are written into pk_industrysegmentId and IndSegmentName
            // through the model's setters.
            model.setPk_industrysegmentId(id);
            model.setIndSegmentName(name);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<IndustrySegmentModel> viewIndustrySegment(){
        // The live result reflects later commits to this table made through this realm.
        return myRealm.where(IndustrySegmentModel.class).findAll();
    }

    //To find number of rows in Industry Segment
    public int getIndustrySegmentRowsCount() {
        return myRealm.where(IndustrySegmentModel.class).findAll().size();
    }

    //To clear Industry Segment table
    public void clearIndustrySegment(){
        try{
            myRealm.beginTransaction();
            // If the delete throws, the transaction is cancelled and the existing segment rows
            // remain.
            myRealm.allObjects(IndustrySegmentModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Prospect Type Table    /////////////////////////////////////////

    public void addProspectType(String id, String type){
        try{
            myRealm.beginTransaction();
            ProspectTypeModel model = myRealm.createObject(ProspectTypeModel.class);
            // The type text goes into the model's prospecttype field beside its id.
            model.setPk_prospecttypeId(id);
            model.setProspecttype(type);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<ProspectTypeModel> viewProspectType(){
        return myRealm.where(ProspectTypeModel.class).findAll();
    }

    //To find number of rows in Prospect Type
    public int getProspectTypeRowsCount() {
        // Counts every prospect type row, including any rows added twice with the same id.
        return myRealm.where(ProspectTypeModel.class).findAll().size();
    }

    //To clear Prospect Type table
    public void clearProspectType(){
        try{
            myRealm.beginTransaction();
            myRealm.allObjects(ProspectTypeModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Prospect Source Table    /////////////////////////////////////////

    public void addProspectSource(String id, String name){
        try{
            myRealm.beginTransaction();
            ProspectSourceModel model = myRealm.createObject(ProspectSourceModel.class);
            // The source id is written through setPk_prospectId on ProspectSourceModel; the
            // prospect models below have a setter of the same name, but each writes to its own
            // table.
            model.setPk_prospectId(id);
            model.setProspect_Source_Name(name);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<ProspectSourceModel> viewProspectSource(){
        return myRealm.where(ProspectSourceModel.class).findAll();
    }

    //To find number of rows in Prospect Source
    public int getProspectSourceRowsCount() {
        // For example, three sources added after clearProspectSource give 3.
        return myRealm.where(ProspectSourceModel.class).findAll().size();
    }

    //To clear Prospect Source table
    public void clearProspectSource(){
        try{
            myRealm.beginTransaction();
            myRealm.allObjects(ProspectSourceModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Prospect Table    /////////////////////////////////////////

    public void addProspect(String id, String name){
        try{
            myRealm.beginTransaction();
            ProspecttModel model = myRealm.createObject(ProspecttModel.class);
            // Writes to ProspecttModel, which is separate from ProspecttNewModel further down; the
            // two tables are filled, counted and cleared on their own.
            model.setPk_prospectId(id);
            model.setProspectName(name);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<ProspecttModel> viewProspect(){
        // Returns only ProspecttModel rows; rows added by addProspectNew are read through
        // viewProspectNew.
        return myRealm.where(ProspecttModel.class).findAll();
    }

    //To find number of rows in Prospect
    public int getProspectRowsCount() {
        return myRealm.where(ProspecttModel.class).findAll().size();
    }

    //To clear Prospect table
    public void clearProspect(){
        try{
            myRealm.beginTransaction();
            // Clearing this table leaves the rows added by addProspectNew untouched.
            myRealm.allObjects(ProspecttModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Opportunity Status Table    /////////////////////////////////////////

    public void addOpportunityStatus(String code, String description){
        try{
            myRealm.beginTransaction();
            OpportunityStatusModel model = myRealm.createObject(OpportunityStatusModel.class);
            // Keyed by code like the suspect status table, with the description stored next to
            // each code.
            model.setCode(code);
            model.setDescription(description);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<OpportunityStatusModel> viewOpportunityStatus(){
        return myRealm.where(OpportunityStatusModel.class).findAll();
    }

    //To find number of rows in Opportunity Status
    public int getOpportunityStatusRowsCount() {
        // Zero for a table that has not yet been filled.
        return myRealm.where(OpportunityStatusModel.class).findAll().size();
    }

    //To clear Opportunity Status table
    public void clearOpportunityStatus(){
        try{
            myRealm.beginTransaction();
            // The delete and the commit form one transaction, so a failure leaves all opportunity
            // status rows in place.
            myRealm.allObjects(OpportunityStatusModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Opportunity Stage Table    /////////////////////////////////////////

    public void addOpportunityStage(String id, String description){
        try{
            myRealm.beginTransaction();
            OpportunityStageModel model = myRealm.createObject(OpportunityStageModel.class);
            // A stage is stored as an id and a description; no order between stages is kept in
            // this method.
            model.setPk_opportunityStageId(id);
            model.setDescription(description);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<OpportunityStageModel> viewOpportunityStage(){
        // No sort is applied, so the order in which stages come back is not tied to their ids.
        return myRealm.where(OpportunityStageModel.class).findAll();
    }

    //To find number of rows in Opportunity Stage
    public int getOpportunityStageRowsCount() {
        return myRealm.where(OpportunityStageModel.class).findAll().size();
    }

    //To clear Opportunity Stage table
    public void clearOpportunityStage(){
        try{
            myRealm.beginTransaction();
            myRealm.allObjects(OpportunityStageModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     RFP Status Table    /////////////////////////////////////////

    public void addRFPStatus(String code, String description){
        try{
            myRealm.beginTransaction();
            RFPStatusModel model = myRealm.createObject(RFPStatusModel.class);
            // Follows the code and description layout shared by the other status tables.
            model.setCode(code);
            model.setDescription(description);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<RFPStatusModel> viewRFPStatus(){
        return myRealm.where(RFPStatusModel.class).findAll();
    }

    //To find number of rows in RFP Status
    public int getRFPStatusRowsCount() {
        // Counts RFP status rows only; RFP events have a separate count.
        return myRealm.where(RFPStatusModel.class).findAll().size();
    }

    //To clear RFP Status table
    public void clearRFPStatus(){
        try{
            myRealm.beginTransaction();
            myRealm.allObjects(RFPStatusModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     RFP Event Table    /////////////////////////////////////////

    public void addRFPEvent(String id, String name){
        try{
            myRealm.beginTransaction();
            RFPEventModel model = myRealm.createObject(RFPEventModel.class);
            // The id and name go through setters named setPk_rpfeventId and setRPFEventName on
            // RFPEventModel, so a rename of those fields in the model has to be matched here.
            model.setPk_rpfeventId(id);
            model.setRPFEventName(name);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<RFPEventModel> viewRFPEvent(){
        return myRealm.where(RFPEventModel.class).findAll();
    }

    //To find number of rows in RFP Event
    public int getRFPEventRowsCount() {
        // Adding five events after clearRFPEvent gives 5.
        return myRealm.where(RFPEventModel.class).findAll().size();
    }

    //To clear RFP Event table
    public void clearRFPEvent(){
        try{
            myRealm.beginTransaction();
            myRealm.allObjects(RFPEventModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Follow Type Table    /////////////////////////////////////////

    public void addFollowType(String id, String description){
        try{
            myRealm.beginTransaction();
            // The method is named addFollowType but creates FollowUpTypeModel rows, and the view,
            // count and clear methods below use the same model.
            FollowUpTypeModel model = myRealm.createObject(FollowUpTypeModel.class);
            model.setPk_followuptypeId(id);
            model.setDescription(description);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<FollowUpTypeModel> viewFollowType(){
        return myRealm.where(FollowUpTypeModel.class).findAll();
    }

    //To find number of rows in Follow Type
    public int getFollowTypeRowsCount() {
        // Counts FollowUpTypeModel rows, the table filled by addFollowType.
        return myRealm.where(FollowUpTypeModel.class).findAll().size();
    }

    //To clear Follow Type table
    public void clearFollowType(){
        try{
            myRealm.beginTransaction();
            myRealm.allObjects(FollowUpTypeModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Month Table    /////////////////////////////////////////

    public void addMonth(String id, String name){
        try{
            myRealm.beginTransaction();
            MonthModel model = myRealm.createObject(MonthModel.class);
            // The month id is taken as a String, so nothing here parses or range-checks it, and a
            // value such as "13" is stored as given.
            model.setPk_monthid(id);
            model.setMonthname(name);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<MonthModel> viewMonth(){
        // Months come back without ordering, so a caller that needs calendar order has to sort the
        // result itself.
        return myRealm.where(MonthModel.class).findAll();
    }

    //To find number of rows in Month
    public int getMonthRowsCount() {
        return myRealm.where(MonthModel.class).findAll().size();
    }

    //To clear Month table
    public void clearMonth(){
        try{
            myRealm.beginTransaction();
            myRealm.allObjects(MonthModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Sale Type Table    /////////////////////////////////////////

    public void addSaleType(String id, String description){
        try{
            myRealm.beginTransaction();
            SaleTypeModel model = myRealm.createObject(SaleTypeModel.class);
            // The id is stored in pk_OpportunitySaleTypeId, which is the field a lookup of sale
            // types would filter on.
            model.setPk_OpportunitySaleTypeId(id);
            model.setDescription(description);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<SaleTypeModel> viewSaleType(){
        return myRealm.where(SaleTypeModel.class).findAll();
    }

    //To find number of rows in Sale Type
    public int getSaleTypeRowsCount() {
        // Counts sale type rows, for example 2 after two adds to an empty table.
        return myRealm.where(SaleTypeModel.class).findAll().size();
    }

    //To clear Sale Type table
    public void clearSaleType(){
        try{
            myRealm.beginTransaction();
            myRealm.allObjects(SaleTypeModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Stakeholder Analysis Table    /////////////////////////////////////////

    public void addStakeholderAnalysis(String id, String description){
        try{
            myRealm.beginTransaction();
            StakeholderAnalysisModel model = myRealm.createObject(StakeholderAnalysisModel.class);
            // A stakeholder analysis entry is an id with a description, written through the two
            // setters.
            model.setPk_stakeholderAnalysisId(id);
            model.setDescription(description);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<StakeholderAnalysisModel> viewStakeholderAnalysis(){
        return myRealm.where(StakeholderAnalysisModel.class).findAll();
    }

    //To find number of rows in Stakeholder Analysis
    public int getStakeholderAnalysisRowsCount() {
        // After the constructor has deleted the realm file following a schema mismatch, this
        // starts at 0.
        return myRealm.where(StakeholderAnalysisModel.class).findAll().size();
    }

    //To clear Stakeholder Analysis table
    public void clearStakeholderAnalysis(){
        try{
            myRealm.beginTransaction();
            myRealm.allObjects(StakeholderAnalysisModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Address Type Table    /////////////////////////////////////////

    public void addAddressType(String id, String description){
        try{
            myRealm.beginTransaction();
            AddressTypeModel model = myRealm.createObject(AddressTypeModel.class);
            // Here the id goes into a field named fk_CategoryId instead of a pk_ field, and this
            // class has no query on that field.
            model.setFk_CategoryId(id);
            model.setDescription(description);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<AddressTypeModel> viewAddressType(){
        return myRealm.where(AddressTypeModel.class).findAll();
    }

    //To find number of rows in address type
    public int getAddressTypeRowsCount() {
        // Counts address type rows across every fk_CategoryId value.
        return myRealm.where(AddressTypeModel.class).findAll().size();
    }

    //To clear address type table
    public void clearAddressType(){
        try{
            myRealm.beginTransaction();
            myRealm.allObjects(AddressTypeModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Priority Table    /////////////////////////////////////////

    public void addPriority(String id, String description){
        try{
            myRealm.beginTransaction();
            PriorityModel model = myRealm.createObject(PriorityModel.class);
            // The priority level is stored as an id string plus its description text, with no
            // numeric rank.
            model.setPk_priorityId(id);
            model.setDescription(description);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<PriorityModel> viewPriority(){
        return myRealm.where(PriorityModel.class).findAll();
    }

    //To find number of rows in priority table
    public int getPriorityRowsCount() {
        // Counts priority rows, duplicates included, since the add method does not check ids.
        return myRealm.where(PriorityModel.class).findAll().size();
    }

    //To clear priority table
    public void clearPriority(){
        try{
            myRealm.beginTransaction();
            myRealm.allObjects(PriorityModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Probability Table    /////////////////////////////////////////

    public void addProbability(String id, String description){
        try{
            myRealm.beginTransaction();
            ProbabilityModel model = myRealm.createObject(ProbabilityModel.class);
            // The description is a free String, so a probability such as "50%" is stored as text
            // and is not turned into a number here.
            model.setPk_probabilityId(id);
            model.setDescription(description);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<ProbabilityModel> viewProbability(){
        return myRealm.where(ProbabilityModel.class).findAll();
    }

    //To find number of rows in probability table
    public int getProbabilityRowsCount() {
        return myRealm.where(ProbabilityModel.class).findAll().size();
    }

    //To clear probability table
    public void clearProbability(){
        try{
            myRealm.beginTransaction();
            // Probability rows are deleted as a whole, never one at a time, since this class has
            // no method to remove a single row.
            myRealm.allObjects(ProbabilityModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Vendor Table    /////////////////////////////////////////

    public void addVendor(String id, String name){
        try{
            myRealm.beginTransaction();
            VendorModel model = myRealm.createObject(VendorModel.class);
            // The vendor id and name are set through setPk_venId and setName.
            model.setPk_venId(id);
            model.setName(name);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<VendorModel> viewVendor(){
        return myRealm.where(VendorModel.class).findAll();
    }

    //To find number of rows in Vendor table
    public int getVendorRowsCount() {
        // Returns 0 when no vendor has been added since the last clear.
        return myRealm.where(VendorModel.class).findAll().size();
    }

    //To clear Vendor table
    public void clearVendor(){
        try{
            myRealm.beginTransaction();
            myRealm.allObjects(VendorModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Suspect Table    /////////////////////////////////////////

    public void addSuspect(String id, String name){
        try{
            myRealm.beginTransaction();
            SuspecttModel model = myRealm.createObject(SuspecttModel.class);
            model.setPk_suspectId(id);
            // The name argument is stored as the suspect's company name.
            model.setCompanyName(name);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<SuspecttModel> viewSuspect(){
        return myRealm.where(SuspecttModel.class).findAll();
    }

    //To find number of rows in Suspect table
    public int getSuspectRowsCount() {
        // Counts SuspecttModel rows, which are separate from the suspect status codes counted
        // earlier.
        return myRealm.where(SuspecttModel.class).findAll().size();
    }

    //To clear Suspect table
    public void clearSuspect(){
        try{
            myRealm.beginTransaction();
            myRealm.allObjects(SuspecttModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Prospect Table(New)    /////////////////////////////////////////

    public void addProspectNew(String id, String name){
        try{
            myRealm.beginTransaction();
            ProspecttNewModel model = myRealm.createObject(ProspecttNewModel.class);
            model.setPk_prospectId(id);
            // As in addSuspect, the name goes into a company name field, and the table is separate
            // from the one addProspect fills.
            model.setCompanyName(name);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<ProspecttNewModel> viewProspectNew(){
        return myRealm.where(ProspecttNewModel.class).findAll();
    }

    //To find number of rows in Prospect (New) table
    public int getProspectNewRowsCount() {
        // Counts only the ProspecttNewModel table; the older prospect table has its own count.
        return myRealm.where(ProspecttNewModel.class).findAll().size();
    }

    //To clear Prospect (New) table
    public void clearProspectNew(){
        try{
            myRealm.beginTransaction();
            myRealm.allObjects(ProspecttNewModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    ////////////////////////////////////     Meeting Status Table    /////////////////////////////////////////

    public void addMeetingStatus(String code, String description){
        try{
            myRealm.beginTransaction();
            MeetingStatusModel model = myRealm.createObject(MeetingStatusModel.class);
            // Uses the same code and description layout as the other status tables.
            model.setCode(code);
            model.setDescription(description);
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }

    //View whole table
    public RealmResults<MeetingStatusModel> viewMeetingStatus(){
        return myRealm.where(MeetingStatusModel.class).findAll();
    }

    //To find number of rows in Meeting Status table
    public int getMeetingStatusRowsCount() {
        // For example, after adding the codes for three meeting states this returns 3.
        return myRealm.where(MeetingStatusModel.class).findAll().size();
    }

    //To clear Meeting Status table
    public void clearMeetingStatus(){
        try{
            myRealm.beginTransaction();
            // No single method here clears every table, so a full reset means calling each clear
            // method in turn.
            myRealm.allObjects(MeetingStatusModel.class).clear();
            myRealm.commitTransaction();
        }
        catch (Exception e){
            Logger.e("Exception          " +e);
            myRealm.cancelTransaction();
        }
    }
}
