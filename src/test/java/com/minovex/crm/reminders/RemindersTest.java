/*
 * Covers the reminders reached from the CRM menu: the tab pager, the MOM tab's link to a MOM's
 * update, and the suspect and opportunity follow-up tabs, which list only the follow-ups due today
 * or earlier and show a row's history. Each tab fragment is hosted alone in a plain
 * FragmentActivity, except the MOM case, which goes through the real menu and RemindersActivity.
 * Every test starts from a deleted local Realm file and a saved login of E7, which the list calls
 * send as fk_empid. A separate test removes each tab while its load fails and checks that no toast
 * follows.
 */
package com.minovex.crm.reminders;

import static com.minovex.crm.opportunity.OpportunityScreensTest.pickRowMenu;
import static com.minovex.crm.opportunity.OpportunityScreensTest.row;
import static com.minovex.crm.opportunity.OpportunityScreensTest.rowText;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.minovex.crm.CRMFragment;
import com.minovex.crm.meetings.UpdateCustomerMomsActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Reminders (the CRM menu's entry): the suspect and opportunity follow-up tabs list the follow-ups due today or overdue with a row's history; the MOM tab opens a MOM's update. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * Builds a suspect follow-up row from "key:value" pairs; only the id and the next follow-up
     * date vary, which is what decides whether the row is due.
     */
    private static String suspect(String id, String next) {
        return row("pk_suspectId:" + id, "suspectCode:S-" + id, "suspectName:Asha", "companyName:Acme", "address:Pune", "mobileNo:98",
                "dated:1 Jan 2020", "TerritoryName:West", "emailID:a@b.c", "ProductName:Trucking", "empname:Ravi",
                "CurrentFollowUpRemarks:rates", "NextFollowUpDate:" + next);
    }

    /**
     * Same as suspect() for opportunity follow-ups; the opportunity code OPP-<id> is what the list
     * shows and the test checks.
     */
    private static String followUp(String id, String next) {
        return row("pk_opportunityId:" + id, "pk_prospectId:P1", "prospectName:Asha", "companyName:Acme " + id, "address:Pune", "mobileNo:98",
                "dated:1 Jan 2020", "TerritoryName:West", "ProductName:Trucking", "empname:Ravi", "CurrentFollowUpDate:1 Jan 2020",
                "NextFollowUpDate:" + next, "CurrentFollowUpRemarks:rates", "opportunitycode:OPP-" + id, "Status:Open");
    }

    /**
     * Today's date in the rows' own "dd MMM yyyy" format with English month names, so a row dated
     * with it counts as due today.
     */
    private final String today = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date());

    @Before
    public void setUp() {
        // Deleting the Realm file keeps stored data from one test out of the next.
        Realm.deleteRealmFile(RuntimeEnvironment.getApplication());
        // Saves E7 as the logged-in employee, the id each list call is expected to send.
        new MinovexSessionManager(RuntimeEnvironment.getApplication()).saveLogin(MinovexSessionManager.empId, "E7");
    }

    /** The tab as RemindersActivity's pager shows it. */
    private static FragmentActivity host(Fragment tab) {
        // A bare FragmentActivity, with the tab committed synchronously so that its views exist as
        // soon as this returns.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    @Test
    public void crmMenuOpensRemindersWhoseMomTabOpensAMomsUpdate() throws Exception {
        // Keyed by the service path plus method, while form() reads it back by method name alone.
        backend.answer("CRM_Webservice.asmx/m_view_meeting_minutes_Detail_by_id", "{\"status\":\"success\",\"data\":["
                + row("pk_minutesId:N4", "fk_meetingId:MT1", "meetingName:Review", "action_item:Send rates", "actionStatus:Open") + "]}");
        FragmentActivity menu = host(new CRMFragment());
        menu.findViewById(R.id.fl_reminders).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        RemindersActivity reminders = Robolectric.buildActivity(RemindersActivity.class, next).setup().get();
        TabLayout tabs = reminders.findViewById(R.id.tabs);
        // Three tabs, with customer MOMs third, so the pager is moved to index 2 below.
        assertEquals(3, tabs.getTabCount());
        assertEquals(reminders.getString(R.string.customer_moms), tabs.getTabAt(2).getText().toString());
        ((ViewPager) reminders.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Idling lets the pager create the MOM fragment and start its load.
        shadowOf(Looper.getMainLooper()).idle();
        ListView moms = reminders.findViewById(R.id.lv_view_customer_moms);
        waitFor(() -> moms.getAdapter() != null);
        assertEquals("E7", backend.form("m_view_meeting_minutes_Detail_by_id").get("fk_empid"));
        assertTrue(backend.requests("m_view_meeting_minutes_Detail_by_id").get(0)[1].startsWith("https://"));
        assertEquals("Send rates", rowText(moms, 0, R.id.tv_action_item));
        moms.getAdapter().getView(0, null, moms).findViewById(R.id.fab_edit_meeting).performClick();
        Intent update = shadowOf(reminders).getNextStartedActivity();
        assertEquals(UpdateCustomerMomsActivity.class.getName(), update.getComponent().getClassName());
        // The update screen receives the row's minutes id under the extra "getPkMinutesId".
        assertEquals("N4", update.getStringExtra("getPkMinutesId"));
    }

    @Test
    public void aTabLeftBeforeItsListFailsStaysQuiet() {
        String[] lists = {"GetSuspectFollowupList", "GetOpportunityFollowupList", "m_view_meeting_minutes_Detail_by_id"};
        Fragment[] tabs = {new SuspectFollowUpFragment(), new OpportunityFollowUpFragment(), new CustomerMomsFragment()};
        // For each tab the list call fails with 500, the progress dialog shown at load is
        // captured, and the fragment is removed before the failure arrives; the dialog must still
        // close.
        for (int i = 0; i < tabs.length; i++) {
            backend.status("CRM_Webservice.asmx/" + lists[i], 500);
            FragmentActivity host = host(tabs[i]);
            Dialog progress = ShadowDialog.getLatestDialog();
            host.getSupportFragmentManager().beginTransaction().remove(tabs[i]).commitNow();
            waitFor(() -> !progress.isShowing());
        }
        // No tab reports the failure after it has been removed.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void suspectFollowUpsTabShowsTheDueOnesAndARowsHistory() throws Exception {
        // Of today, no date and 2099, only today's row is due, so the list holds one row.
        backend.answer("CRM_Webservice.asmx/GetSuspectFollowupList", "{\"status\":\"success\",\"data\":["
                + suspect("S1", today) + "," + suspect("S3", "") + "," + suspect("S2", "01 Jan 2099") + "]}"); // S3 has no date to be due on
        backend.answer("CRM_Webservice.asmx/GetSuspectFollowupHistory", "{\"status\":\"success\",\"data\":["
                + row("dated:1 Jan 2020", "empname:Ravi", "followupcomments:Met buyer", "afternextfollowup:2", "FollowupType:Visit") + "]}");
        FragmentActivity host = host(new SuspectFollowUpFragment());
        ListView list = host.findViewById(R.id.lv_view_suspect_follow_up);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("E7", backend.form("GetSuspectFollowupList").get("fk_empid"));
        assertEquals(1, list.getAdapter().getCount());

        // The history call carries S1, the id of the one shown row.
        pickRowMenu(list, R.id.menu_follow_up_history);
        ListView history = host.findViewById(R.id.lv_view_suspect_follow_up_history);
        waitFor(() -> history.getAdapter() != null);
        assertEquals("S1", backend.form("GetSuspectFollowupHistory").get("pk_suspectId"));
        assertEquals("Met buyer", rowText(history, 0, R.id.tv_comment));
    }

    @Test
    public void opportunityFollowUpsTabShowsTheDueOnesAndARowsHistory() throws Exception {
        backend.answer("CRM_Webservice.asmx/GetOpportunityFollowupList", "{\"status\":\"success\",\"data\":["
                + followUp("O1", today) + "," + followUp("O4", "") + "," + followUp("O2", "01 Jan 2099") + "," + followUp("O3", "01 Jan 2021") + "]}");
        backend.answer("CRM_Webservice.asmx/GetOpportunityFollowupHistory", "{\"status\":\"success\",\"data\":["
                + row("dated:1 Jan 2020", "empname:Ravi", "followupcomments:Asked for rates", "afternextfollowup:3", "FollowupType:Call") + "]}");
        OpportunityFollowUpFragment tab = new OpportunityFollowUpFragment();
        FragmentActivity host = host(tab);
        ListView list = host.findViewById(R.id.lv_opportunity_follow_up);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("E7", backend.form("GetOpportunityFollowupList").get("fk_empid"));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("OPP-O1", rowText(list, 0, R.id.tv_opportunity_code));
        assertEquals("OPP-O3", rowText(list, 1, R.id.tv_opportunity_code));

        pickRowMenu(list, R.id.menu_follow_up_history);
        ListView history = host.findViewById(R.id.lv_view_opportunity_follow_up_history);
        waitFor(() -> history.getAdapter() != null);
        assertEquals("O1", backend.form("GetOpportunityFollowupHistory").get("pk_opportunityId"));
        assertEquals("Asked for rates", rowText(history, 0, R.id.tv_comment));
        // The history is shown inside the tab's fl_dialog container rather than a separate dialog.
        assertEquals(View.VISIBLE, host.findViewById(R.id.fl_dialog).getVisibility());
        // close() returns true when it hides an open history and false once nothing is left open.
        assertTrue(tab.close());
        assertFalse(tab.close());
    }
}
