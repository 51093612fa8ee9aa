/*
 * Robolectric tests that drive CRM screens against the fake server held by the Backend rule. Each
 * test queues canned JSON replies per service name and builds an activity. It then waits with
 * waitFor for background loads to finish and checks views, toasts, the forms posted to the server
 * and the local database. The business-target and FAQ tests then make their service fail with HTTP
 * 500 and rebuild the screen, so the rows still shown must come from the store written by the
 * first load. The menu test checks each tile's target screen and a master-data refresh into
 * PopulateDatabase.
 */
package com.minovex.crm;

import static com.minovex.crm.CrmSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.minovex.crm.meetings.ViewMeetingActivity;
import com.minovex.crm.opportunity.AddOpportunityActivity;
import com.minovex.crm.prospect.ViewProspectActivity;
import com.minovex.crm.suspect.ViewSuspect2Activity;
import com.minovex.crm.suspect.ViewSuspectActivity;
import com.minovex.crm.visitor_feedback.ViewVisitorFeedbackVideoActivity;
import com.minovex.crm.visitor_feedback.VisitorFeedbackActivity;
import com.minovex.crm_database.db_tables.BusinessTargetDatabase;
import com.minovex.crm_database.db_tables.FaqDatabase;
import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.logistics.MainActivity;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.testsupport.Backend;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Visitor feedback (add, view, play its video), business targets and the FAQ kept in the local store, the CRM menu and its master-data refresh. */
@RunWith(RobolectricTestRunner.class)
public class CrmMenuScreensTest {
    /**
     * answer sets the reply for a service name, status forces an HTTP status for it, and form
     * returns the fields last posted to it.
     */
    @Rule public final Backend backend = new Backend();

    @Before
    public void setUp() {
        // Runs before every test, so whatever CrmSupport's reset prepares is in place before any
        // screen is built.
        reset();
    }

    /**
     * Casts the view to TextView, so an id that names another view type throws ClassCastException.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void visitorFeedbackIsAddedWithAVideoThenListedAndPlayed() throws Exception {
        backend.answer("insert_question_in_header_responce_table", "{\"status\":\"success\",\"Message\":\"Feedback Saved\"}");
        backend.answer("get_survey_responce_detail", "{\"status\":\"success\",\"Data\":[{\"CompanyName\":\"Acme Ltd\",\"PersonName\":\"Meena\","
                + "\"Designation\":\"Buyer\",\"Role\":\"Decision maker\",\"Comments\":\"Good service\",\"fname\":\"Visitor_Feedback/v1.mp4\"},"
                + "{\"CompanyName\":\"Beta\",\"PersonName\":\"Om\",\"fname\":\"\"}]}");
        VisitorFeedbackActivity screen = Robolectric.buildActivity(VisitorFeedbackActivity.class).setup().get();
        // Lets work posted during setup run before the first click.
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting with every field empty must stop at the company-name check before anything is
        // posted.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter Company Name", toast());
        View root = screen.getWindow().getDecorView();
        type(root, R.id.edt_company_name, "Acme Ltd");
        type(root, R.id.edt_person_name, "Meena");
        type(root, R.id.edt_comments, "Good service");
        screen.findViewById(R.id.btn_record_video).performClick();
        // The record button has to launch the video-capture intent; the result is then fed back
        // with null data, as a camera would return it.
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        String video = text(screen, R.id.tv_video_name);
        // The generated name carries the employee id E7 after the Feedback_ prefix.
        assertTrue(video, video.startsWith("Visitor_Feedback/Feedback_E7_"));
        screen.findViewById(R.id.btn_submit).performClick();
        // A successful save moves the pager to page 1, the list of saved feedback.
        waitFor(() -> VisitorFeedbackActivity.viewPager.getCurrentItem() == 1);
        assertEquals("Feedback Saved", toast());
        assertEquals("Acme Ltd", backend.form("insert_question_in_header_responce_table").get("CompanyName"));
        // The file name posted matches the name shown on screen.
        assertEquals(video, backend.form("insert_question_in_header_responce_table").get("fname"));
        // The form is emptied after the save.
        assertEquals("", text(screen, R.id.edt_company_name));

        ListView list = screen.findViewById(R.id.lv_view_visitor_feedback);
        waitFor(() -> list.getAdapter() != null);
        // The list request is filtered by the employee's id.
        assertEquals("E7", backend.form("get_survey_responce_detail").get("fk_empid"));
        assertEquals("Good service", rowText(list, 0, R.id.tv_comments));
        // The second row has an empty fname, so its video button only shows a toast and starts
        // nothing.
        list.getAdapter().getView(1, null, list).findViewById(R.id.fab_view_video).performClick();
        assertEquals("No video for this Feedback", toast());
        list.getAdapter().getView(0, null, list).findViewById(R.id.fab_view_video).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        // fname is passed on unchanged as the video_link extra.
        assertEquals("Visitor_Feedback/v1.mp4", play.getStringExtra("video_link"));

        // With no file on the device, the player finishes at once and says so in a toast.
        Activity missing = Robolectric.buildActivity(ViewVisitorFeedbackVideoActivity.class, play).setup().get();
        assertTrue(missing.isFinishing());
        assertEquals("File is not Exist on your device", toast());
        // The player looks under external storage at "Minovex/" plus the link. An empty file there
        // is enough for it to stay open and show its progress bar.
        File file = new File(Environment.getExternalStorageDirectory(), "Minovex/Visitor_Feedback/v1.mp4");
        file.getParentFile().mkdirs();
        file.createNewFile();
        Activity player = Robolectric.buildActivity(ViewVisitorFeedbackVideoActivity.class, play).setup().get();
        assertFalse(player.isFinishing());
        assertEquals(View.VISIBLE, player.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void businessTargetsAreListedAndKeptInTheLocalStore() throws Exception {
        backend.answer("GetBusinessTargetList", "{\"status\":\"success\",\"Data\":[{\"pk_businesstargetId\":\"B1\",\"dated\":\"01 Apr 2030\","
                + "\"MonthDes\":\"April\",\"YearDes\":\"2030\",\"TerritoryName\":\"Pune West\",\"description\":\"Warehousing\",\"businesstype\":\"New\","
                + "\"empname\":\"Ravi\",\"targetcost\":\"500000\",\"targetfor\":\"Territory\"}]}");
        Activity screen = Robolectric.buildActivity(ViewBusinessTargetActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_view_business_target);
        // Waits for the background load to fill the list before reading rows.
        waitFor(() -> list.getCount() == 1);
        assertEquals("E7", backend.form("GetBusinessTargetList").get("fk_empid"));
        assertEquals("Pune West", rowText(list, 0, R.id.tv_territory_name));
        // The tv_target_type view shows the targetcost value, here 500000.
        assertEquals("500000", rowText(list, 0, R.id.tv_target_type));
        assertEquals("B1", new BusinessTargetDatabase(context()).viewBusinessTarget().get(0).getPk_businesstargetId());

        // A server error on a fresh screen must still leave the row saved by the first load.
        backend.status("GetBusinessTargetList", 500);
        Activity offline = Robolectric.buildActivity(ViewBusinessTargetActivity.class).setup().get();
        waitFor(() -> "Server error, please try again later".equals(toast()));
        assertEquals("Pune West", rowText(offline.findViewById(R.id.lv_view_business_target), 0, R.id.tv_territory_name));
    }

    @Test
    public void faqGroupsOpenToSubGroupsAndAnswersFromTheLocalStore() throws Exception {
        // Both questions share group G1 but sit in different subgroups, S1 and S2.
        backend.answer("get_crm_faq_list", "{\"status\":\"success\",\"Data\":["
                + "{\"pk_faqid\":\"1\",\"question\":\"How to add a suspect?\",\"answer\":\"Use Add Suspect.\",\"fk_groupId\":\"G1\","
                + "\"Group_description\":\"Suspects\",\"fk_subGroupId\":\"S1\",\"Sub_Group_description\":\"Adding\"},"
                + "{\"pk_faqid\":\"2\",\"question\":\"How to follow up?\",\"answer\":\"Open the suspect.\",\"fk_groupId\":\"G1\","
                + "\"Group_description\":\"Suspects\",\"fk_subGroupId\":\"S2\",\"Sub_Group_description\":\"Follow-ups\"}]}");
        FaqActivity screen = Robolectric.buildActivity(FaqActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_faq);
        // The two rows collapse into one group entry, while the store keeps both.
        waitFor(() -> list.getCount() == 1);
        assertEquals(2, new FaqDatabase(context()).getFaqCount());
        assertEquals("Suspects", list.getAdapter().getItem(0));
        // Tapping a group replaces the list with its subgroups, here two.
        shadowOf(list).performItemClick(0);
        assertEquals(2, list.getCount());
        assertEquals("Follow-ups", list.getAdapter().getItem(1));
        shadowOf(list).performItemClick(1);
        // A subgroup opens to its questions, each shown as the question, a newline, then the
        // answer.
        assertEquals("How to follow up?\nOpen the suspect.", list.getAdapter().getItem(0));
        // Back climbs one level only, to the subgroups, not to the groups.
        screen.onBackPressed();
        assertEquals("Adding", list.getAdapter().getItem(0));

        backend.status("get_crm_faq_list", 500);
        FaqActivity offline = Robolectric.buildActivity(FaqActivity.class).setup().get();
        waitFor(() -> "Server error, please try again later".equals(toast()));
        assertEquals("Suspects", ((ListView) offline.findViewById(R.id.lv_faq)).getAdapter().getItem(0));
    }

    @Test
    public void theCrmMenuOpensItsScreensAndRefreshesTheMasterData() throws Exception {
        // The menu text is saved before MainActivity is built, so the host can read it during
        // setup.
        new MinovexSessionManager(context()).saveLogin(MinovexSessionManager.menuText, "25");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.frameCRM).performClick();
        idle();
        // The tiles and screens arrays are parallel: tile i must start screens[i], so both must
        // keep the same order and length.
        int[] tiles = {R.id.fl_suspects, R.id.fl_suspects_by_status, R.id.fl_prospects, R.id.fl_customers, R.id.fl_add_opportunity,
                R.id.fl_meetings, R.id.fl_visitor_feedback, R.id.fl_business_targets, R.id.fl_faq};
        Class<?>[] screens = {ViewSuspectActivity.class, ViewSuspect2Activity.class, ViewProspectActivity.class, ViewCustomerActivity.class,
                AddOpportunityActivity.class, ViewMeetingActivity.class, VisitorFeedbackActivity.class, ViewBusinessTargetActivity.class,
                FaqActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            host.findViewById(tiles[i]).performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only the launch from
            // its own click.
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }

        // Every master request is expected to post this company id as fk_companyId.
        new MinovexSessionManager(context()).saveLogin(MinovexSessionManager.compId, "CO1");
        // Each MASTERS entry holds a table name at index 0, a URL containing "WebService" at index
        // 1, and JSON field names from index 2. Each field gets the table name plus its index, so
        // a two-field "Customer" entry yields values "Customer2" and "Customer3".
        for (String[] master : CRMFragment.MASTERS) {
            StringBuilder row = new StringBuilder();
            for (int k = 2; k < master.length; k++) {
                row.append(k > 2 ? "," : "").append('"').append(master[k]).append("\":\"").append(master[0]).append(k).append('"');
            }
            // The service is keyed by the part of the URL from "WebService" onward.
            backend.answer(master[1].substring(master[1].indexOf("WebService")), "{\"status\":\"success\",\"Data\":[{" + row + "}]}");
        }
        PopulateDatabase db = new PopulateDatabase(context());
        // A stale customer is added first; a count of exactly 1 afterwards shows the refresh
        // replaces the table rather than appending.
        db.addCustomer("OLD", "Old customer");
        host.findViewById(R.id.fl_refresh_master_data).performClick();
        waitFor(() -> db.getMeetingStatusRowsCount() == 1 && db.getCustomerRowsCount() == 1 && "Master data refreshed".equals(toast()));
        for (String[] master : CRMFragment.MASTERS) {
            // Reflection calls get<Name>RowsCount for every master, so each table name must match
            // a PopulateDatabase method.
            assertEquals(master[0], 1, PopulateDatabase.class.getMethod("get" + master[0] + "RowsCount").invoke(db));
            assertEquals("CO1", backend.form(master[1].substring(master[1].indexOf("WebService"))).get("fk_companyId"));
        }
        // These values confirm which field index each table's column reads: customer name from
        // index 3, territory city from index 4, suspect company from index 3.
        assertEquals("Customer3", db.viewCustomer().get(0).getName());
        assertEquals("Territory4", db.viewTerritory().get(0).getFk_cityId());
        assertEquals("Suspect3", db.viewSuspect().get(0).getCompanyName());

        // The latest dialog is caught right after the second refresh starts, so it is the
        // refresh's progress dialog.
        host.findViewById(R.id.fl_refresh_master_data).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        host.onBackPressed(); // the menu is left before the answers are in
        // The dialog must still be dismissed when the replies arrive after the menu is left.
        waitFor(() -> !progress.isShowing());
    }
}
