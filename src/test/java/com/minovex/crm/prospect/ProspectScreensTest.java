/*
 * Tests the prospect screens under Robolectric with replies stubbed by call name: the
 * status-filtered list with its contacts dialog, adding a prospect, converting a suspect and
 * adding a contact. Each test registers replies, builds a screen, types into fields through the
 * shared helpers and then checks the sent xmldoc. Master data is seeded only by the tests whose
 * forms need it, so setup only resets. A server failure is also checked, so that a rejected insert
 * leaves the form open.
 */
package com.minovex.crm.prospect;

import static com.minovex.crm.CrmSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Prospects: the list and its contacts, adding (and updating) a prospect, converting a suspect, adding a contact. */
@RunWith(RobolectricTestRunner.class)
public class ProspectScreensTest {
    @Rule public final Backend backend = new Backend();

    /**
     * Column names passed to row() for prospect list records; the pairs that follow them give the
     * values a test checks.
     */
    static final String KEYS = "pk_prospectId,prospectCode,prospectName,companyName,address,mobileNo,dated,TerritoryName,"
            + "ProductName,empname,customerName,opportunitycode,statusDes,suspectCode";
    /**
     * Success reply whose message is expected verbatim as the toast after saving.
     */
    static final String ADDED = "{\"status\":\"Successed\",\"message\":\"Prospect saved\"}";

    @Before
    public void setUp() {
        // Only resets; the forms that need master lists call seedMasters themselves, and the list
        // test does not.
        reset();
    }

    @Test
    public void listsProspectsByStatusWithTheirContacts() throws Exception {
        // Two statuses give a spinner of three entries, so position 2 is Won; the first load asks
        // for Open.
        backend.answer("GetOpportunityStatusList", list("{\"description\":\"Open\"}", "{\"description\":\"Won\"}"));
        backend.answer("GetProspectListAsPerStatus", list(row(KEYS, "pk_prospectId", "31", "prospectName", "Kiran", "companyName", "Acme Ltd")));
        backend.answer("GetprospectContactDetailList", list("{\"contactName\":\"Meena\"}"));
        Activity screen = Robolectric.buildActivity(ViewProspectActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_view_prospect);
        Spinner status = screen.findViewById(R.id.spinner);
        // The spinner and the list fill from separate calls, so the test waits for both before
        // going on.
        waitFor(() -> list.getAdapter() != null && status.getCount() == 3);
        assertEquals("Kiran", rowText(list, 0, R.id.tv_prospect_name));
        assertEquals("Open", backend.form("GetProspectListAsPerStatus").get("Status"));
        assertEquals("prospect", backend.form("GetOpportunityStatusList").get("type"));
        status.setSelection(2);
        waitFor(() -> backend.requests("GetProspectListAsPerStatus").size() > 1);
        assertEquals("Won", backend.form("GetProspectListAsPerStatus").get("Status"));

        // The contacts dialog is built when its reply arrives, so the test waits for both the
        // dialog and its list view.
        pickRowMenu(list, 0, R.id.menu_view_contact_detail);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_view_customer_contact) != null);
        assertEquals("31", backend.form("GetprospectContactDetailList").get("pk_prospectId"));
        Dialog contacts = ShadowDialog.getLatestDialog();
        assertEquals("Meena", rowText(contacts.findViewById(R.id.lv_view_customer_contact), 0, R.id.tv_contact_name));
        // The dialog's add button passes the row's prospect id on to the contact form.
        contacts.findViewById(R.id.iv_add).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddContactDetailProspectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("prospect_id"));

        // Adding from the menu goes to UpdateProspectActivity, the same screen used to update a
        // prospect.
        shadowOf(screen).clickMenuItem(R.id.menu_add);
        assertEquals(UpdateProspectActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addsAProspectWithItsOpportunity() throws Exception {
        seedMasters();
        backend.answer("InsertProspectRequest", ADDED);
        Activity screen = Robolectric.buildActivity(UpdateProspectActivity.class).setup().get();
        idle();
        screen.findViewById(R.id.btn_submit).performClick();
        // The prospect name is the first field checked, so an empty form stops there.
        assertEquals("Please Enter Prospect", toast());
        fillProspect(screen);
        type(screen, R.id.edt_mobile_number, "9810000000");
        type(screen, R.id.edt_email_id, "kiran@acme.example");
        type(screen, R.id.edt_address, "MG Road");
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(screen::isFinishing);
        assertEquals("Prospect saved", toast());
        String xml = backend.form("InsertProspectRequest").get("xmldoc");
        // A new prospect has an empty fk_suspectId; product P1 and both employee ids E7 are never
        // typed here and come from the seeded state.
        assertTrue(xml, xml.contains("<fk_suspectId/><fk_productId>P1</fk_productId><fk_empid>E7</fk_empid><fk_toempid>E7</fk_toempid>"));
        assertTrue(xml, xml.contains("<prospectName>Kiran</prospectName><companyName>Acme Ltd</companyName>"));
        assertTrue(xml, xml.contains("<opportunityname>Storage</opportunityname>"));
    }

    @Test
    public void convertsASuspectItLoadsFirst() throws Exception {
        seedMasters();
        backend.answer("EditSuspectRequest", list(row("companyName,emailID,mobileNo,remarks,address,fk_customerId,fk_stateId,fk_cityId",
                "companyName", "Acme Ltd", "emailID", "asha@acme.example", "mobileNo", "9810000000", "address", "MG Road", "fk_cityId", "CT1")));
        backend.answer("InsertProspectRequest", ADDED);
        Activity screen = Robolectric.buildActivity(ConvertSuspectToProspectActivity.class,
                new Intent(context(), ConvertSuspectToProspectActivity.class).putExtra("suspect_id", "21")).setup().get();
        TextView email = screen.findViewById(R.id.edt_email_id);
        // The suspect's details load asynchronously into the form, and a filled email shows the
        // load finished.
        waitFor(() -> email.getText().length() > 0);
        assertEquals("asha@acme.example", email.getText().toString());
        assertEquals("21", backend.form("EditSuspectRequest").get("pk_suspectId"));
        fillProspect(screen);
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(screen::isFinishing);
        String xml = backend.form("InsertProspectRequest").get("xmldoc");
        // Conversion links the new prospect to the suspect id it was opened with.
        assertTrue(xml, xml.contains("<fk_suspectId>21</fk_suspectId>"));
        assertTrue(backend.requests("InsertProspectRequest").get(0)[1].startsWith("https://"));
        assertTrue(xml, xml.contains("<emailID>asha@acme.example</emailID><mobileNo>9810000000</mobileNo>"));
        // Priority and probability ids are not typed by fillProspect, so they come from the seeded
        // masters.
        assertTrue(xml, xml.contains("<fk_priorityId>PR1</fk_priorityId><fk_probabilityId>PB1</fk_probabilityId>"));
    }

    @Test
    public void addsAContactToAProspect() throws Exception {
        seedMasters();
        backend.answer("InsertProspectContactDetailRequest", ADDED);
        Activity screen = Robolectric.buildActivity(AddContactDetailProspectActivity.class,
                new Intent(context(), AddContactDetailProspectActivity.class).putExtra("prospect_id", "31")).setup().get();
        idle();
        type(screen, R.id.edt_contact_name, "Meena");
        type(screen, R.id.edt_mobile_number, "9820000000");
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(screen::isFinishing);
        String xml = backend.form("InsertProspectContactDetailRequest").get("xmldoc");
        // A new contact is sent with pk_contactId 0 and the prospect id from the intent.
        assertTrue(xml, xml.contains("<CRM_Prospect_Contact_Dtl><pk_contactId>0</pk_contactId><fk_prospectId>31</fk_prospectId>"));
    }

    @Test
    public void aFailedInsertKeepsTheFormOpen() throws Exception {
        seedMasters();
        // Every insert attempt gets HTTP 500, so the screen must show its server error message and
        // stay open.
        backend.status("InsertProspectContactDetailRequest", 500);
        Activity screen = Robolectric.buildActivity(AddContactDetailProspectActivity.class,
                new Intent(context(), AddContactDetailProspectActivity.class).putExtra("prospect_id", "31")).setup().get();
        idle();
        type(screen, R.id.edt_contact_name, "Meena");
        type(screen, R.id.edt_mobile_number, "9820000000");
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Server error, please try again later".equals(toast()));
        assertEquals("Server error, please try again later", toast());
        assertFalse(screen.isFinishing());
    }

    /**
     * Fields shared by the add and convert tests; mobile, email and address are left out because
     * conversion loads them from the suspect.
     */
    private static void fillProspect(Activity screen) {
        type(screen, R.id.edt_prospect_name, "Kiran");
        type(screen, R.id.edt_designation, "Manager");
        type(screen, R.id.edt_opportunity_name, "Storage");
        type(screen, R.id.edt_opportunity_size, "10");
        type(screen, R.id.edt_expected_rev_month, "6");
    }
}
