/*
 * Exercises the CRM opportunity screens with Robolectric against canned answers. It covers adding
 * an opportunity online and offline, and a prospect's opportunity list with its follow-up history
 * and add-follow-up flow. It also covers checklist and RFP milestone edits, plus the activity and
 * follow-up lists that are saved to the local Realm store as well. Helpers build JSON rows, launch
 * screens with string extras, pick row-menu items and seed master data. setUp clears the store and
 * signs in employee E7 before each test.
 */
package com.minovex.crm.opportunity;

import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.minovex.crm_database.db_tables.OpportunityDatabase;
import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.testsupport.Backend;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Adding an opportunity, a prospect's opportunities with their follow-ups, checklist and RFP milestones, and the activities and follow-ups MyActionableFragment opens. */
@RunWith(RobolectricTestRunner.class)
public class OpportunityScreensTest {
    @Rule
    public final Backend backend = new Backend();
    /**
     * The application context shared by the store, the session and the connectivity calls below.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A successful save answer; its message, Saved, is the toast text the tests expect after a
     * submit.
     */
    private static final String OK = "{\"status\":\"Successed\",\"message\":\"Saved\"}";

    @Before
    public void setUp() {
        // Deleting the Realm file empties the master and local tables, so rows seeded or cached by
        // one test cannot reach another.
        Realm.deleteRealmFile(context);
        // Only the employee id is set; the sent forms and XML must carry it as fk_empid.
        new MinovexSessionManager(context).saveLogin(MinovexSessionManager.empId, "E7");
    }

    /**
     * Asks the adapter for a fresh view of the row instead of a child of the list, so it works
     * before the list has laid out any rows.
     */
    public static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Opens a row's menu and picks an item, as the user does. */
    public static void pickRowMenu(ListView list, int menuItem) {
        // Always acts on row 0. It clicks the menu icon of a freshly built row view, which shows
        // the popup that ShadowPopupMenu then reports as the latest.
        list.getAdapter().getView(0, null, list).findViewById(R.id.iv_menu_adapter).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The item listener is called directly with the found item, as a tap on that item would
        // call it.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(menuItem));
        // Runs the main looper's queued work, so a dialog has shown or an activity has started
        // before the caller checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One JSON row from "key:value" pairs. */
    public static String row(String... pairs) {
        StringBuilder json = new StringBuilder();
        for (String pair : pairs) {
            // Splits at the first colon only. Values may therefore hold colons or spaces, as in
            // "dated:1 Jan 2030", and "actiondate:" gives an empty value. A pair without a colon
            // throws. Values are inserted unescaped, so they must hold no quotes or backslashes.
            String[] kv = pair.split(":", 2);
            // The first pair opens the object and each later pair adds a comma, so row("a:1",
            // "b:2") gives {"a":"1","b":"2"}.
            json.append(json.length() == 0 ? "{" : ",").append('"').append(kv[0]).append("\":\"").append(kv[1]).append('"');
        }
        return json + "}";
    }

    static <T extends Activity> T launch(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come as key, value pairs, all strings; an odd count throws on the missing value.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the screen through create, start and resume, so its first requests have
        // already started when it returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * One row for each master table that the add and update screens read. Where a spinner has one
     * row, that row's id (P1, PB1, F1) is the one the sent XML must hold. R2 and C1 match the ids
     * in the RFP edit answer.
     */
    private void masterData() {
        PopulateDatabase db = new PopulateDatabase(context);
        db.addProspect("P1", "Acme Prospect");
        db.addProduct("PR1", "Trucking");
        db.addProspectSource("S1", "Referral");
        db.addOpportunityStage("ST1", "Lead");
        db.addOpportunityStatus("1", "Open");
        db.addAssignedTo("E7", "EMP7");
        db.addSaleType("SA1", "New");
        db.addMonth("M1", "January");
        db.addPriority("PI1", "High");
        db.addProbability("PB1", "50%");
        db.addFollowType("F1", "Call");
        db.addRFPEvent("R1", "Site visit");
        db.addRFPEvent("R2", "Proposal");
        db.addRFPStatus("C1", "Pending");
    }

    @Test
    public void addOpportunitySendsTheFilledFormFromTheMasterDataLists() throws Exception {
        masterData();
        backend.answer("CRM_Webservice.asmx/InsertOpportunityRequest", OK);
        AddOpportunityActivity screen = fillOpportunity();
        // The screen finishes only after the save answer is handled, so this wait also waits for
        // the request.
        waitFor(screen::isFinishing);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        String xml = backend.form("CRM_Webservice.asmx/InsertOpportunityRequest").get("xmldoc");
        // The remarks "Q3 & Q4" must arrive XML-escaped. The other ids come from the single master
        // rows and from the session.
        assertTrue(xml, xml.contains("<fk_prospectId>P1</fk_prospectId>") && xml.contains("<opportunityname>Fleet deal</opportunityname>")
                && xml.contains("<fk_empid>E7</fk_empid>") && xml.contains("<fk_probabilityId>PB1</fk_probabilityId>")
                && xml.contains("<opportunityremarks>Q3 &amp; Q4</opportunityremarks>") && xml.contains("<opportunitybudget>5000</opportunitybudget>")
                && xml.contains("<opportunityexpectedqty>12</opportunityexpectedqty>"));
    }

    private AddOpportunityActivity fillOpportunity() {
        AddOpportunityActivity screen = launch(AddOpportunityActivity.class);
        // Runs queued main-thread work, such as spinner selections, before the fields are typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.edt_opportunity_name)).setText("Fleet deal");
        ((EditText) screen.findViewById(R.id.edt_opportunity_size)).setText("40 trucks");
        ((EditText) screen.findViewById(R.id.edt_expected_rev_month)).setText("3");
        ((EditText) screen.findViewById(R.id.edt_contact_person)).setText("Asha");
        ((EditText) screen.findViewById(R.id.edt_mobile_number)).setText("9800000000");
        ((EditText) screen.findViewById(R.id.edt_opportunity_remarks)).setText("Q3 & Q4");
        ((EditText) screen.findViewById(R.id.edt_budget)).setText("5000");
        ((EditText) screen.findViewById(R.id.edt_expected_quantity)).setText("12");
        // Submits without waiting. The online caller then waits for the answer, while the offline
        // caller checks at once.
        screen.findViewById(R.id.btn_submit).performClick();
        return screen;
    }

    @Test
    public void addOpportunityOfflineIsKeptInTheLocalStore() {
        masterData();
        // With no active network the screen saves the opportunity to the local store straight
        // away, as the immediate asserts below show.
        shadowOf(context.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        AddOpportunityActivity screen = fillOpportunity();
        assertTrue(screen.isFinishing());
        assertEquals("Added Successfully!", ShadowToast.getTextOfLatestToast());
        // The local row is found by P1, the prospect taken from the single prospect row.
        assertEquals("Fleet deal", new OpportunityDatabase(context).viewOpportunityLocalByProspectId("P1").get(0).getOpportunity_name());
    }

    @Test
    public void addOpportunityChecksItsFieldsAndAsksForMasterData() throws Exception {
        // With no master data the screen opens a dialog at once, and that dialog's submit button
        // closes the screen.
        AddOpportunityActivity empty = launch(AddOpportunityActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        assertTrue(empty.isFinishing());

        masterData();
        AddOpportunityActivity screen = launch(AddOpportunityActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // With master data present but an empty name, validation stops the submit before any
        // request is made, so no body is recorded.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter Opportunity Name", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.body("CRM_Webservice.asmx/InsertOpportunityRequest"));
    }

    @Test
    public void prospectOpportunitiesListWithFollowUpHistoryAndAddFollowUp() throws Exception {
        backend.answer("CRM_Webservice.asmx/GetOpportunityListByProspect", "{\"status\":\"success\",\"data\":[{\"pk_opportunityId\":\"O1\","
                + "\"opportunitycode\":\"OPP-1\",\"companyName\":\"Acme\",\"Stage\":\"Lead\",\"empname\":\"Ravi\"}]}");
        backend.answer("CRM_Webservice.asmx/GetOpportunityFollowupHistory", "{\"status\":\"success\",\"data\":[{\"FollowupType\":\"Call\","
                + "\"empname\":\"Ravi\",\"followupcomments\":\"Asked for rates\",\"afternextfollowup\":\"3\"}]}");
        // The list request must send the prospect_id extra as pk_prospectId.
        ViewOpportunityActivity screen = launch(ViewOpportunityActivity.class, "prospect_id", "P1", "coming_from", "adapter");
        ListView list = screen.findViewById(R.id.lv_view_opportunity);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("P1", backend.form("GetOpportunityListByProspect").get("pk_prospectId"));
        assertEquals("OPP-1", rowText(list, 0, R.id.tv_opportunity_code));
        assertEquals("Ravi", rowText(list, 0, R.id.tv_assigned_to));

        pickRowMenu(list, R.id.menu_follow_up_history);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ListView history = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // The history row joins the follow-up type and the employee name, as in "Marked Call by
        // Ravi".
        assertEquals("Marked Call by Ravi", rowText(history, 0, R.id.tv_marked_by));
        assertEquals("O1", backend.form("GetOpportunityFollowupHistory").get("pk_opportunityId"));

        pickRowMenu(list, R.id.menu_add_follow_up);
        // The add-follow-up item starts AddOpportunityFollowUpActivity. That screen is then built
        // from the same intent, so it keeps the opportunity id O1.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddOpportunityFollowUpActivity.class.getName(), next.getComponent().getClassName());
        // Seeded only now, before the add screen is built, so its follow-up type spinner finds F1.
        masterData();
        backend.answer("CRM_Webservice.asmx/InsertOpportunityFollowUpRequest", OK);
        AddOpportunityFollowUpActivity add = Robolectric.buildActivity(AddOpportunityFollowUpActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.btn_submit).performClick();
        // The first submit, with no comment typed, is refused with this toast.
        assertEquals("Enter Follow Up Comment", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edt_follow_up_comments)).setText("Call back on rates");
        add.findViewById(R.id.tv_next_follow_up_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0 here, so (2030, 0, 15) is 15 January, which is sent as 2030-1-15
        // with no zero padding.
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date listener's queued work, so the chosen date is set before the second
        // submit.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.btn_submit).performClick();
        waitFor(add::isFinishing);
        String xml = backend.form("InsertOpportunityFollowUpRequest").get("xmldoc");
        assertTrue(xml, xml.contains("<fk_opportunityId>O1</fk_opportunityId>") && xml.contains("<nextfollowupdate>2030-1-15</nextfollowupdate>")
                && xml.contains("<followupcomments>Call back on rates</followupcomments>") && xml.contains("<fk_followuptypeId>F1</fk_followuptypeId>"));
    }

    @Test
    public void checklistIsViewedAndARowsRemarksUpdated() throws Exception {
        backend.answer("CRM_Webservice.asmx/GetOpportunityCheckList", "{\"status\":\"success\",\"data\":[{\"pk_checklistItemId\":\"C9\","
                + "\"CheckListItemName\":\"Rate card\",\"remarks\":\"pending\",\"filename\":\"\"}]}");
        backend.answer("CRM_Webservice.asmx/InsertOpportunityCheckListRequest", OK);
        ViewOpportunityChecklistActivity screen = launch(ViewOpportunityChecklistActivity.class, "opportunity_id", "O1");
        ListView list = screen.findViewById(R.id.lv_view_checklist);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("Rate card", rowText(list, 0, R.id.tv_check_list_item));

        // Edit opens a dialog for the row's remarks; its OK button posts them with the row's
        // checklist item id, C9.
        pickRowMenu(list, R.id.menu_edit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edt_remarks)).setText("sent");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving reloads the checklist, so waiting for the second list call also covers the save
        // and its toast.
        waitFor(() -> backend.requests("GetOpportunityCheckList").size() == 2);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        String xml = backend.form("InsertOpportunityCheckListRequest").get("xmldoc");
        assertTrue(xml, xml.contains("<fk_checklistItemId>C9</fk_checklistItemId>") && xml.contains("<remarks>sent</remarks>"));
    }

    @Test
    public void rfpMilestonesAreListedAndOneIsUpdated() throws Exception {
        masterData();
        backend.answer("CRM_Webservice.asmx/GetOpportunityRFPList", "{\"status\":\"success\",\"data\":[{\"pk_rfpmilestoneId\":\"M5\","
                + "\"RPFEventName\":\"Proposal\",\"Description\":\"Pending\"}]}");
        backend.answer("CRM_Webservice.asmx/EditOpportunityRFPRequest", "{\"status\":\"success\",\"data\":[{\"fk_rpfeventId\":\"R2\","
                + "\"fk_statusId\":\"C1\",\"duedate\":\"2030-2-1\",\"actiondate\":\"2030-1-20\",\"fk_assigntoempId\":\"E7\"}]}");
        backend.answer("CRM_Webservice.asmx/UpdateOpportunityRFPRequest", OK);
        // The screen reads O1 from its opportunity_id extra, and that id comes back in the update
        // XML.
        ViewOpportunityRFPActivity screen = launch(ViewOpportunityRFPActivity.class, "opportunity_id", "O1");
        ListView list = screen.findViewById(R.id.lv_view_rfp);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("Proposal", rowText(list, 0, R.id.tv_key_event));
        assertEquals("Pending", rowText(list, 0, R.id.tv_status));

        pickRowMenu(list, R.id.menu_edit);
        Intent next = shadowOf(screen).getNextStartedActivity();
        UpdateOpportunityRfpActivity update = Robolectric.buildActivity(UpdateOpportunityRfpActivity.class, next).setup().get();
        TextView due = update.findViewById(R.id.tv_due_date);
        // The due date is filled from the edit answer, so waiting for it means the edit call for
        // M5 was made and its answer applied.
        waitFor(() -> due.getText().length() > 0);
        assertEquals("M5", backend.form("EditOpportunityRFPRequest").get("pk_rfpmilestoneId"));
        // Lets pending spinner selections settle on the event and status from the edit answer
        // before submitting.
        shadowOf(Looper.getMainLooper()).idle();
        update.findViewById(R.id.btn_submit).performClick();
        waitFor(update::isFinishing);
        String xml = backend.form("UpdateOpportunityRFPRequest").get("xmldoc");
        // The event id R2 and the action date 2030-1-20 come from the edit answer; the milestone
        // and opportunity ids come from the intent.
        assertTrue(xml, xml.contains("<pk_rfpmilestoneId>M5</pk_rfpmilestoneId>") && xml.contains("<fk_opportunityId>O1</fk_opportunityId>")
                && xml.contains("<fk_rpfeventId>R2</fk_rpfeventId>") && xml.contains("<actiondate>2030-1-20</actiondate>"));
    }

    @Test
    public void opportunityActivitiesAreKeptInTheStoreAndShown() throws Exception {
        // row() keeps the full set of keys the server sends, with actiondate and remarks left
        // empty.
        backend.answer("CRM_Webservice.asmx/GetActivityList", "{\"status\":\"success\",\"data\":[" + row("pk_rfpmilestoneId:M5", "pk_opportunityId:O1", "opportunitycode:OPP-1",
                "opportunityname:Fleet deal", "companyName:Acme", "duedate:2030-2-1", "actiondate:", "remarks:", "filename:x.jpg",
                "RPFEventName:Proposal", "FMonthName:Feb", "FDay:1", "Status:Open", "empname:Ravi") + "]}");
        ViewOpportunityActivitiesActivity screen = launch(ViewOpportunityActivitiesActivity.class);
        ListView list = screen.findViewById(R.id.lv_view_opportunity_activities);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("E7", backend.form("GetActivityList").get("fk_empid"));
        assertEquals("Proposal", rowText(list, 0, R.id.tv_key_event));
        // The answer is also saved to the local activities table, as one row.
        assertEquals(1, new OpportunityDatabase(context).getOpportunityActivitiesCount());

        pickRowMenu(list, R.id.menu_edit);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Edit passes the row's milestone and opportunity ids on to the next screen.
        assertEquals("M5", next.getStringExtra("rfp_milestone_id"));
        assertEquals("O1", next.getStringExtra("opportunity_id"));
    }

    @Test
    public void opportunityFollowUpsAreStoredShownAndReadOfflineFromTheStore() throws Exception {
        backend.answer("CRM_Webservice.asmx/GetOpportunityFollowupListAsPerStatus", "{\"status\":\"success\",\"data\":[" + row("pk_opportunityId:O1", "pk_prospectId:P1", "prospectName:Asha",
                "companyName:Acme", "address:Pune", "mobileNo:98", "dated:1 Jan 2030", "TerritoryName:West", "ProductName:Trucking",
                "empname:Ravi", "CurrentFollowUpDate:1 Jan 2030", "NextFollowUpDate:15 Jan 2030", "CurrentFollowUpRemarks:rates",
                "opportunitycode:OPP-1", "Status:Open") + "]}");
        ViewOpportunityFollowUpActivity screen = launch(ViewOpportunityFollowUpActivity.class);
        ListView list = screen.findViewById(R.id.lv_opportunity_follow_up);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("Acme", rowText(list, 0, R.id.tv_company_name));
        // Online, the follow-up rows are kept in the local table as well as shown.
        assertEquals(1, new OpportunityDatabase(context).getOpportunityFollowUpCount());

        pickRowMenu(list, R.id.menu_add_follow_up);
        assertEquals("O1", shadowOf(screen).getNextStartedActivity().getStringExtra("opportunity_id"));

        // Offline, a new screen lists the stored row. The request count staying at 1 shows that it
        // did not call the server.
        shadowOf(context.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        ViewOpportunityFollowUpActivity offline = launch(ViewOpportunityFollowUpActivity.class);
        ListView stored = offline.findViewById(R.id.lv_opportunity_follow_up);
        assertEquals("OPP-1", rowText(stored, 0, R.id.tv_opportunity_code));
        assertEquals(1, backend.requests("GetOpportunityFollowupListAsPerStatus").size());
    }

    @Test
    public void serverFailureAndEmptyAnswerShowTheirMessages() throws Exception {
        backend.status("CRM_Webservice.asmx/GetOpportunityRFPList", 500);
        launch(ViewOpportunityRFPActivity.class, "opportunity_id", "O1");
        // The generic server_error text is read from resources, so the check follows any change to
        // it.
        String serverError = context.getString(R.string.server_error);
        waitFor(() -> serverError.equals(ShadowToast.getTextOfLatestToast()));

        // A failed status carries a message, which the screen shows in tv_no_record in place of
        // the list.
        backend.answer("CRM_Webservice.asmx/GetOpportunityCheckList", "{\"status\":\"failed\",\"message\":\"No checklist\"}");
        ViewOpportunityChecklistActivity screen = launch(ViewOpportunityChecklistActivity.class, "opportunity_id", "O2");
        TextView noRecord = screen.findViewById(R.id.tv_no_record);
        waitFor(() -> noRecord.getText().toString().equals("No checklist"));
        assertEquals(View.VISIBLE, noRecord.getVisibility());
        // The list must stay hidden when there are no records.
        assertFalse(screen.findViewById(R.id.lv_view_checklist).isShown());
    }
}
