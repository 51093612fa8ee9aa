/*
 * Tests the suspect list screens, the add-suspect form and the add-contact form against a stubbed
 * backend. ViewSuspectActivity loads statuses into a spinner and fetches suspects for the chosen
 * status. Its row menu opens a contacts dialog, which can start the contact form, and a follow-up
 * history. ViewSuspect2Activity lists the same answer, filters it by company and offline shows the
 * locally stored suspects. Suspects saved offline are sent one by one when either list opens,
 * before the list is fetched once. The form tests cover required fields, the picked status, a
 * refused insert and the refresh prompt shown when no master data is stored.
 */
package com.minovex.crm.suspect;

import static com.minovex.crm.CrmSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.crm_database.db_tables.SuspectDatabase;
import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Suspects: the lists (both screens), their contacts and history, adding a suspect and a contact. */
@RunWith(RobolectricTestRunner.class)
public class SuspectScreensTest {
    @Rule public final Backend backend = new Backend();

    /**
     * These keys differ from the follow-up test's: the employee column is "Employee Name" with a
     * space, and conversion and prospect columns are added.
     */
    static final String KEYS = "pk_suspectId,suspectCode,suspectName,companyName,address,mobileNo,dated,TerritoryName,emailID,"
            + "ProductName,Employee Name,CurrentFollowUpRemarks,NextFollowUpDate,isConverttoProspect,customerName,prospectCode,statusDes";
    /**
     * Asha of Acme Ltd (converted "True") and Bala of Zenith. Several tests reuse this answer, and
     * any list built from it has 2 rows.
     */
    static final String SUSPECTS = list(row(KEYS, "pk_suspectId", "21", "suspectName", "Asha", "companyName", "Acme Ltd", "isConverttoProspect", "True"),
            row(KEYS, "pk_suspectId", "22", "suspectName", "Bala", "companyName", "Zenith"));
    /**
     * Shared success answer for the insert services; its message "Saved" is what the screens
     * toast.
     */
    static final String ADDED = "{\"status\":\"Successed\",\"message\":\"Saved\"}";

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void listsSuspectsByStatusWithContactsAndHistory() throws Exception {
        // The answer has two statuses, but the test waits for 3 spinner entries, so the spinner
        // holds one entry ahead of Open and Won.
        backend.answer("GetSuspectStatusList", "{\"status\":\"success\",\"data\":[{\"description\":\"Open\"},{\"description\":\"Won\"}]}");
        backend.answer("GetSuspectListAsPerStatus", SUSPECTS);
        backend.answer("GetsuspectContactDetailList", "{\"status\":\"success\",\"data\":[{\"contactName\":\"Meena\"}]}");
        backend.answer("GetSuspectFollowupHistory", "{\"status\":\"success\",\"data\":[{\"followupcomments\":\"Called twice\"}]}");
        Activity screen = Robolectric.buildActivity(ViewSuspectActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_view_suspect);
        Spinner status = screen.findViewById(R.id.spinner);
        waitFor(() -> list.getAdapter() != null && status.getCount() == 3);
        assertEquals("Asha", rowText(list, 0, R.id.tv_suspect_name));
        // The first list request uses the first answered status, "Open", and the employee id E7.
        assertEquals("Open", backend.form("GetSuspectListAsPerStatus").get("Status"));
        assertEquals("E7", backend.form("GetSuspectListAsPerStatus").get("fk_empid"));

        // Position 2 is "Won" because position 0 is the extra entry. Selecting it triggers a
        // second list request.
        status.setSelection(2);
        waitFor(() -> backend.requests("GetSuspectListAsPerStatus").size() > 1);
        assertEquals("Won", backend.form("GetSuspectListAsPerStatus").get("Status"));

        pickRowMenu(list, 0, R.id.menu_view_contact_detail);
        // The dialog appears asynchronously, so the wait checks both that it exists and that its
        // contact list is inflated.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_view_customer_contact) != null);
        assertEquals("21", backend.form("GetsuspectContactDetailList").get("pk_suspectId"));
        Dialog contacts = ShadowDialog.getLatestDialog();
        assertEquals("Meena", rowText(contacts.findViewById(R.id.lv_view_customer_contact), 0, R.id.tv_contact_name));
        // The dialog's add icon starts the contact form for the same suspect, id 21.
        contacts.findViewById(R.id.iv_add).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddContactDetailSuspectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("suspect_id"));

        // The contacts dialog is closed before the row menu is used again.
        contacts.dismiss();
        pickRowMenu(list, 0, R.id.menu_follow_up_history);
        ListView history = screen.findViewById(R.id.lv_view_suspect_follow_up_history);
        waitFor(() -> history.getAdapter() != null);
        assertEquals("Called twice", rowText(history, 0, R.id.tv_comment));
    }

    @Test
    public void theSecondListSearchesByCompany() throws Exception {
        backend.answer("GetSuspectListAsPerStatus", SUSPECTS);
        Activity screen = Robolectric.buildActivity(ViewSuspect2Activity.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_view_suspect);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // Lower-case "zen" matches "Zenith", so the filter ignores case and leaves only Bala.
        type(screen, R.id.edt_search, "zen");
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("Bala", rowText(list, 0, R.id.tv_suspect_name));
    }

    @Test
    public void offlineTheSecondListShowsTheUnsentSuspects() {
        // No waitFor follows: offline, the second list fills from this stored row as soon as setup
        // returns.
        new SuspectDatabase(context()).addSuspectLocal("C1", "Acme Ltd", "Asha", "P1", "Warehousing", "Acme Ltd", "",
                "9810000000", "", "MG Road", "CT1", "Pune", "T1", "Pune West", "E7", "EMP7", "", "true", "1", "Open");
        offline();
        ListView list = Robolectric.buildActivity(ViewSuspect2Activity.class).setup().get().findViewById(R.id.lv_view_suspect);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Asha", rowText(list, 0, R.id.tv_suspect_name));
    }

    @Test
    public void addsASuspectFromTheMasterData() throws Exception {
        seedMasters();
        backend.answer("InsertSuspectRequest", ADDED);
        Activity screen = fillSuspect();
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(screen::isFinishing);
        assertEquals("Saved", toast());
        String xml = backend.form("InsertSuspectRequest").get("xmldoc");
        // contains() needs these tags adjacent and in this order. The state and country ids go out
        // as empty elements.
        assertTrue(xml, xml.contains("<fk_productId>P1</fk_productId><fk_assignempid>E7</fk_assignempid>"));
        assertTrue(xml, xml.contains("<suspectName>Asha</suspectName><companyName>Acme Ltd</companyName>"));
        assertTrue(xml, xml.contains("<fk_locId>T1</fk_locId><fk_stateId/><fk_cityId>CT1</fk_cityId><fk_countryId/><fk_customerId>C1</fk_customerId>"));
    }

    @Test
    public void theSuspectCarriesThePickedStatus() throws Exception {
        seedMasters();
        // A second status is stored so that spinner position 1 selects it.
        new PopulateDatabase(context()).addSuspectStatus("2", "Contacted");
        backend.answer("InsertSuspectRequest", ADDED);
        Activity screen = fillSuspect();
        ((Spinner) screen.findViewById(R.id.sp_status)).setSelection(1);
        idle();
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(screen::isFinishing);
        String xml = backend.form("InsertSuspectRequest").get("xmldoc");
        // The XML carries the status code "2", not its description "Contacted".
        assertTrue(xml, xml.contains("<status>2</status>"));
    }

    @Test
    public void offlineTheSuspectIsKeptLocallyThenSentByTheList() throws Exception {
        seedMasters();
        // Offline, submit stores the suspect locally, toasts and finishes without any request.
        offline();
        Activity screen = fillSuspect();
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Added Successfully!", toast());
        assertTrue(screen.isFinishing());
        SuspectDatabase store = new SuspectDatabase(context());
        assertEquals("Asha", store.viewSuspectLocal().get(0).getSuspectName());

        online();
        backend.answer("InsertSuspectRequest", ADDED);
        backend.answer("GetSuspectListAsPerStatus", SUSPECTS);
        // Back online, opening the list sends the stored suspect, empties the local store and then
        // shows the 2 rows of SUSPECTS.
        ListView list = Robolectric.buildActivity(ViewSuspectActivity.class).setup().get().findViewById(R.id.lv_view_suspect);
        waitFor(() -> list.getAdapter() != null);
        assertTrue(backend.form("InsertSuspectRequest").get("xmldoc").contains("<suspectName>Asha</suspectName>"));
        assertEquals(0, store.getSuspectLocalCount());
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void unsentSuspectsLeaveTheStoreOneByOneAndTheListIsFetchedOnce() throws Exception {
        sendsTwoUnsentSuspects(ViewSuspectActivity.class);
    }

    @Test
    public void theSecondListSendsUnsentSuspectsOneByOne() throws Exception {
        sendsTwoUnsentSuspects(ViewSuspect2Activity.class);
    }

    /**
     * Shared by both list screens. Two stored suspects give two separate insert requests, the
     * store ends at 0, and the list is fetched only once, after both have been sent.
     */
    private void sendsTwoUnsentSuspects(Class<? extends Activity> screen) throws Exception {
        SuspectDatabase store = new SuspectDatabase(context());
        for (String name : new String[] {"Asha", "Bala"}) {
            store.addSuspectLocal("C1", "Acme Ltd", name, "P1", "Warehousing", "Acme Ltd", "", "9810000000", "9820000000",
                    "MG Road", "CT1", "Pune", "T1", "Pune West", "E7", "EMP7", "", "true", "1", "Open");
        }
        backend.answer("InsertSuspectRequest", ADDED);
        backend.answer("GetSuspectListAsPerStatus", SUSPECTS);
        ListView list = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.lv_view_suspect);
        // A count of 2 means the SUSPECTS answer is shown, which only happens after both inserts.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals(2, backend.requests("InsertSuspectRequest").size());
        String xml = backend.form("InsertSuspectRequest").get("xmldoc");
        // The form read back must keep the mobile and alternate numbers as adjacent tags.
        assertTrue(xml, xml.contains("<mobileNo>9810000000</mobileNo><alternateNo>9820000000</alternateNo>"));
        assertEquals(0, store.getSuspectLocalCount());
        assertEquals(1, backend.requests("GetSuspectListAsPerStatus").size());
    }

    @Test
    public void aRefusedSuspectKeepsTheFormOpen() throws Exception {
        seedMasters();
        // A "Failed" status toasts the server's message and leaves the form open.
        backend.answer("InsertSuspectRequest", "{\"status\":\"Failed\",\"message\":\"Mobile number exists\"}");
        Activity screen = fillSuspect();
        screen.findViewById(R.id.btn_submit).performClick();
        // The refusal arrives asynchronously, so the test waits for the toast before checking it.
        waitFor(() -> "Mobile number exists".equals(toast()));
        assertEquals("Mobile number exists", toast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        seedMasters();
        Activity screen = Robolectric.buildActivity(AddSuspectActivity.class).setup().get();
        idle();
        // Validation runs in order: the name is reported first, and the mobile number only once a
        // name is typed.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter Suspect Name", toast());
        type(screen, R.id.edt_suspect_name, "Asha");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter Mobile Number", toast());
        // A null body shows no insert request was ever made.
        assertNull(backend.body("InsertSuspectRequest"));
    }

    @Test
    public void withoutMasterDataTheFormAsksForARefresh() {
        Activity screen = Robolectric.buildActivity(AddSuspectActivity.class).setup().get();
        // With no master data, setup opens a dialog, and its submit button finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void addsAContactToASuspect() throws Exception {
        seedMasters();
        backend.answer("InsertSuspectContactDetailRequest", ADDED);
        Activity screen = Robolectric.buildActivity(AddContactDetailSuspectActivity.class,
                new Intent(context(), AddContactDetailSuspectActivity.class).putExtra("suspect_id", "21")).setup().get();
        // The contact name is checked before anything else.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter Contact Name", toast());
        type(screen, R.id.edt_contact_name, "Meena");
        type(screen, R.id.edt_mobile_number, "9820000000");
        idle();
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(screen::isFinishing);
        String xml = backend.form("InsertSuspectContactDetailRequest").get("xmldoc");
        // The suspect id comes from the intent extra, followed by the employee id and the typed
        // contact name.
        assertTrue(xml, xml.contains("<fk_suspectId>21</fk_suspectId><fk_empid>E7</fk_empid><contactName>Meena</contactName>"));
        assertTrue(xml, xml.contains("<fk_stakeholderAnalysisId>SA1</fk_stakeholderAnalysisId>"));
        assertEquals("Saved", toast());
    }

    /**
     * Opens the add-suspect form and waits until its territory spinner holds exactly one entry. It
     * then types the name, mobile number and address that the submit tests need.
     */
    private Activity fillSuspect() throws InterruptedException {
        Activity screen = Robolectric.buildActivity(AddSuspectActivity.class).setup().get();
        waitFor(() -> ((Spinner) screen.findViewById(R.id.sp_territory)).getCount() == 1);
        idle();
        type(screen, R.id.edt_suspect_name, "Asha");
        type(screen, R.id.edt_mobile_number, "9810000000");
        type(screen, R.id.edt_address, "MG Road");
        return screen;
    }
}
