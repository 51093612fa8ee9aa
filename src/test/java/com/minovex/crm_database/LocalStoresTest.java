/*
 * Tests the app's Realm-backed stores directly, each on a freshly deleted Realm. The language,
 * customer and master-data stores are checked for adding, reading back, updating, counting and
 * clearing. Several checks rely on RealmResults being live: a query made before rows are added or
 * cleared reflects those changes without being rerun. The CRM stores are checked for local ids,
 * the counts the actionable screen uses, and rows rejected because of a null value.
 */
package com.minovex.crm_database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.minovex.crm_database.db_tables.BusinessTargetDatabase;
import com.minovex.crm_database.db_tables.FaqDatabase;
import com.minovex.crm_database.db_tables.OpportunityDatabase;
import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.crm_database.db_tables.ProspectDatabase;
import com.minovex.crm_database.db_tables.SuspectDatabase;
import com.minovex.crm_database.models.faq_model.FaqModel;
import com.minovex.crm_database.models.populate_models.TerritoryModel;
import com.minovex.kam_database.CustomerDatabase;
import com.minovex.logistics_database.LanguageDatabase;
import com.minovex.logistics_database.LanguageModel;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's Realm stores (language, KAM customers, CRM master data and records) on the in-memory Realm. */
@RunWith(RobolectricTestRunner.class)
public class LocalStoresTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void emptyRealm() {
        // Deleting the Realm file before each test keeps rows from one test out of the next test's
        // counts.
        Realm.deleteRealmFile(context);
    }

    @Test
    public void languageIsAddedOnceThenReadByIdAndUpdated() {
        LanguageDatabase db = new LanguageDatabase(context);
        // The query is made while the store is still empty. Because RealmResults is live, it shows
        // "en" once the language is added.
        RealmResults<LanguageModel> byId = db.viewLanguageById(1);
        assertTrue(byId.isEmpty());
        db.addLanguage(1, "en");
        db.addLanguage(2, "hi");
        assertEquals("en", byId.get(0).getLanguage());
        db.updateLanguage(1, "mr");
        // A new store instance reads the updated value, so the update is persisted, not just
        // cached.
        assertEquals("mr", new LanguageDatabase(context).viewLanguageById(1).get(0).getLanguage());
        assertEquals(2, db.viewLanguage().size());
    }

    @Test
    public void kamCustomersAreAddedCountedAndCleared() {
        CustomerDatabase db = new CustomerDatabase(context);
        db.addCustomer("C1", "Acme");
        db.addCustomer("C2", "Beta");
        assertEquals(2, db.getCustomerCount());
        // Rows come back in insertion order. Deleting "C1" leaves "Beta" first.
        assertEquals("Acme", db.viewCustomer().get(0).getCUSTNM());
        db.deleteCustomer("C1");
        assertEquals(1, db.getCustomerCount());
        assertEquals("Beta", db.viewCustomer().get(0).getCUSTNM());
        db.clearCustomer();
        assertEquals(0, db.getCustomerCount());
    }

    @Test
    public void masterDataIsStoredReadBackAndCleared() {
        PopulateDatabase db = new PopulateDatabase(context);
        db.addCity("10", "Pune");
        db.addTerritory("L1", "Hadapsar", "10");
        db.addTerritory("L2", "Andheri", "20");
        db.addTerritory("L3", "Kothrud", "10");
        db.addSuspectStatus("S1", "Hot");
        // City "10" matches L1 and L3, so the list has 2 rows, with Kothrud second in insertion
        // order.
        RealmResults<TerritoryModel> pune = db.viewTerritoryByCityId("10");
        assertEquals(2, pune.size());
        assertEquals("Kothrud", pune.get(1).getLocName());
        assertEquals("Pune", db.viewCity().get(0).getCityname());
        assertEquals("S1", db.viewSuspectStatus().get(0).getCode());
        assertEquals(3, db.getTerritoryRowsCount());
        db.clearTerritory();
        db.clearSuspectStatus();
        // The live result drops to 0 after clearTerritory. The city table is untouched, so its
        // count stays 1.
        assertEquals(0, pune.size());
        assertEquals(0, db.getSuspectStatusRowsCount());
        assertEquals(1, db.getCityRowsCount());
    }

    @Test
    public void crmRecordsAreStoredAndCountedAsTheScreensShowThem() {
        SuspectDatabase suspects = new SuspectDatabase(context);
        suspects.addSuspectLocal("C1", "Acme", "Ravi", "P1", "Freight", "Acme Ltd", "r@a.in", "98", "97", "Road 1",
                "10", "Pune", "L1", "Kothrud", "E1", "Asha", "call", "1", "S1", "Hot");
        suspects.addSuspectLocal("C2", "Beta", "Mina", "P1", "Freight", "Beta Ltd", "m@b.in", "96", "95", "Road 2",
                "10", "Pune", "L1", "Kothrud", "E1", "Asha", "", "1", "S1", "Hot");
        suspects.addSuspectLocal("C3", "Gama", "Zed", "P1", "Freight", "Gama Ltd", "z@g.in", "94", "93", "Road 3",
                "10", "Pune", "L1", "Kothrud", "E1", "Asha", null, "1", "S1", "Hot"); // Realm refuses the null: no half row is kept
        // Three adds, one rejected, leave 2 rows.
        assertEquals(2, suspects.getSuspectLocalCount());
        // Local suspect ids are ints and Mina's is 2, so the rejected third add did not use up an
        // id before her.
        assertEquals(2, suspects.viewSuspectLocal().get(1).getSuspect_id_local());
        assertEquals("Mina", suspects.viewSuspectLocal().get(1).getSuspectName());
        suspects.addSuspectFollowUp("1", "SC1", "Ravi", "Acme", "Road", "98", "01-01-2024", "r@a.in", "Kothrud",
                "Freight", "Asha", "call", "02-01-2024", "0", "Hot");

        ProspectDatabase prospects = new ProspectDatabase(context);
        for (String name : new String[] {"Ravi", "Mina"}) {
            prospects.addProspectLocal("C1", "Acme", "Acme Ltd", name, "MD", "r@a.in", "98", "97", "PS1", "Web", "Asha",
                    "Z1", "West", "A1", "Pune", "I1", "FMCG", "IN", "India", "MH", "Maharashtra", "10", "Pune", "L1",
                    "Kothrud", "Road 1", "note", "T1", "New", "1", "0", "1");
        }
        // Prospect local ids are strings: the second prospect gets "2".
        assertEquals("2", prospects.viewProspectLocal().get(1).getProspect_id_local());
        assertEquals("Mina", prospects.viewProspectLocal().get(1).getProspect_name());

        OpportunityDatabase opportunities = new OpportunityDatabase(context);
        opportunities.addOpportunityFollowUp("O1", "01-01-2024", "Acme", "Asha", "Ravi", "Freight", "call",
                "02-01-2024", "P1", "Acme Ltd", "Ravi", "High", "PR1", "OC1", "Open");
        // MyActionableFragment's counts
        assertEquals(1, opportunities.getOpportunityFollowUpCount());
        // Only a follow-up was added, so the activities count is 0.
        assertEquals(0, opportunities.getOpportunityActivitiesCount());
        assertEquals(1, suspects.getSuspectFollowUpCount());

        new BusinessTargetDatabase(context).addBusinessTarget("B1", "01-01-2024", "Jan", "2024", "Kothrud",
                "Q1", "New", "Asha", "500000", "Freight");
        // The target cost is stored and read back as the string "500000", through a new store
        // instance.
        assertEquals("500000", new BusinessTargetDatabase(context).viewBusinessTarget().get(0).getTargetcost());
    }

    @Test
    public void faqsAreGroupedAndARowWithANullValueIsNotKept() {
        FaqDatabase db = new FaqDatabase(context);
        db.addFaq("1", "How to log in?", "With your code", "G1", "Access", "SG1", "Login");
        // This live group query is made before the rejected row is added, so its size of 1 shows
        // nothing was kept from that row.
        RealmResults<FaqModel> group = db.viewSubGroupByGroupId("G1");
        db.addFaq("2", "Lost password?", null, "G1", "Access", "SG2", "Password");
        assertEquals("How to log in?", group.get(0).getQuestion());
        // Realm stores no null string: the setter throws, the store logs it and cancels the whole row
        assertEquals(1, group.size());
        assertEquals(1, db.getFaqCount());
        // An empty sub-group id matches none of the stored FAQs.
        assertEquals(0, db.viewQuestionsBySubGroupId("").size());
        FaqModel kept = group.get(0);
        db.clearFaq();
        assertEquals(0, db.getFaqCount());
        // The object read before clearFaq becomes invalid once its row is deleted.
        assertFalse(kept.isValid());
    }
}
