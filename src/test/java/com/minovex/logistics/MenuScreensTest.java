/*
 * Robolectric tests that check the menus shown inside MainActivity: the counts and click targets
 * of MyActionableFragment's cards, and the screen each HrmsFragment tile starts. Every test begins
 * from logIn, which wipes the default Realm file and records a logged-in session with a menu value
 * of "25". The show helper hosts a fragment in MainActivity's container_body and drains the main
 * looper. The opens helper clicks one view and returns the class name of the activity that click
 * started. Tests change session values either before showing a fragment or, for the attendance
 * source, after it is already on screen.
 */
package com.minovex.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.minovex.crm.meetings.ViewCustomerMomsActivity;
import com.minovex.crm.opportunity.ViewOpportunityActivitiesActivity;
import com.minovex.crm.opportunity.ViewOpportunityFollowUpActivity;
import com.minovex.crm.suspect.ViewSuspectFollowUpActivity2;
import com.minovex.crm_database.db_tables.OpportunityDatabase;
import com.minovex.crm_database.db_tables.SuspectDatabase;
import com.minovex.hrms.HrmsFragment;
import com.minovex.hrms.attendance.MarkAttendanceActivity;
import com.minovex.hrms.attendance.MarkAttendanceNonLC;
import com.minovex.hrms.attendance.ViewAttendanceActivity;
import com.minovex.hrms.attendance.VisitingForm;
import com.minovex.hrms.bills.SalarySlipActivity;
import com.minovex.hrms.bills.ViewUploadBillActivity;
import com.minovex.hrms.leave.ApplyLeaveActivity;
import com.minovex.hrms.leave.ApplyLeaveNewActivity;
import com.minovex.hrms.leave.ViewLeaveRequestsActivity;
import com.minovex.hrms.procurement.AddItemRequestActivity;
import com.minovex.hrms.procurement.ViewItemRequestActivity;
import com.minovex.hrms.procurement.ViewMyAssetsActivity;
import com.minovex.hrms.recruitment.ApproveRequisitionActivity;
import com.minovex.hrms.recruitment.ManpowerRequisitionActivity;
import com.minovex.hrms.recruitment.ViewRequisitionActivity;
import com.minovex.hrms.separation_request.CreateSeparationRequestActivity;
import com.minovex.hrms.separation_request.ViewApproveSeparationRequestActivity;
import com.minovex.hrms.separation_request.ViewSeparationRequestActivity;
import com.minovex.hrms.staff_imprest.ApplyAdvanceActivity;
import com.minovex.hrms.staff_imprest.ViewAdvanceRequestsActivity;
import com.minovex.hrms.feedback.FeedbackActivity;
import com.minovex.hrms.leave.ApproveLeaveActivity;
import com.minovex.hrms.meeting.MeetingActionActivity;
import com.minovex.hrms.procurement.ViewAcknowledgementActivity;
import com.minovex.hrms.procurement.ViewApproveItemRequestActivity;
import com.minovex.hrms.procurement.ViewApprovePoActivity;
import com.minovex.hrms.staff_imprest.ViewApproveAdvanceActivity;
import com.minovex.manager.MinovexSessionManager;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The menus inside the main screen: My actionable's cards and the HRMS tiles. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * Application context shared by the local stores and the session within one test.
     */
    private Context context;
    /**
     * Written by logIn and rewritten by single tests to vary the menu value and the attendance
     * source.
     */
    private MinovexSessionManager session;

    @Before
    public void logIn() {
        context = RuntimeEnvironment.getApplication();
        // Removes the default Realm file so records added by one test cannot change the counts
        // another test sees.
        Realm.deleteRealmFile(context);
        session = new MinovexSessionManager(context);
        session.createLogin();
        // Under "25" the first test expects both follow-up cards to open their screens. The two
        // follow-up tests overwrite this value to show that the cards then start nothing.
        session.saveLogin(MinovexSessionManager.menuText, "25");
    }

    /**
     * Uses setup() so MainActivity is created, started and resumed before its fragment is swapped.
     */
    private Activity show(Fragment fragment) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when findViewById
        // runs. replace drops whatever fragment MainActivity had put in the container itself.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container_body, fragment).commitNow();
        // Runs work posted to the main thread, such as filling in the counts, before the
        // assertions read the views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Each call pops one intent from the shadow's started-activity queue, so each loop step sees
     * only what its own click opened. If a click starts nothing, the result is null and
     * getComponent throws, which fails the test.
     */
    private String opens(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void myActionableCountsComeFromTheLocalStoresAndEachCardOpensItsScreen() {
        // One suspect follow-up gives the expected suspect count of "1".
        new SuspectDatabase(context).addSuspectFollowUp("1", "SC1", "Ravi", "Acme", "Road", "98", "01-01-2024", "r@a.in",
                "Kothrud", "Freight", "Asha", "call", "02-01-2024", "0", "Hot");
        OpportunityDatabase opportunities = new OpportunityDatabase(context);
        // Two opportunity follow-ups with distinct ids O1 and O2 give the card's count of "2".
        for (String id : new String[] {"O1", "O2"}) {
            opportunities.addOpportunityFollowUp(id, "01-01-2024", "Acme", "Asha", "Ravi", "Freight", "call",
                    "02-01-2024", "P1", "Acme Ltd", "Ravi", "High", "PR1", "OC1", "Open");
        }
        Activity main = show(new MyActionableFragment());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_number_suspect_follow_ups)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_number_opportubity_follow_ups)).getText().toString());
        // No activities were stored, so this count stays at "0".
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_number_activities)).getText().toString());

        // cards[i] must open screens[i], so both arrays keep the same order and length. Adding a
        // card means adding its screen at the same position.
        int[] cards = {R.id.ll_approve_leave, R.id.ll_approve_advance, R.id.ll_approve_request, R.id.ll_approve_po,
                R.id.ll_suspect_follow_ups, R.id.ll_opportunity_follow_ups, R.id.ll_opportunity_activities,
                R.id.ll_feedback, R.id.ll_meeting_action, R.id.ll_customer_moms};
        Class<?>[] screens = {ApproveLeaveActivity.class, ViewApproveAdvanceActivity.class, ViewApproveItemRequestActivity.class,
                ViewApprovePoActivity.class, ViewSuspectFollowUpActivity2.class, ViewOpportunityFollowUpActivity.class,
                ViewOpportunityActivitiesActivity.class, FeedbackActivity.class, MeetingActionActivity.class,
                ViewCustomerMomsActivity.class};
        for (int i = 0; i < cards.length; i++) {
            assertEquals(screens[i].getName(), opens(main, cards[i]));
        }
    }

    @Test
    public void theFollowUpCardsNeedTheCrmMenu() {
        // Replaces the default "25" before the fragment is shown.
        session.saveLogin(MinovexSessionManager.menuText, "3");
        Activity main = show(new MyActionableFragment());
        main.findViewById(R.id.ll_suspect_follow_ups).performClick();
        main.findViewById(R.id.ll_opportunity_follow_ups).performClick();
        // Checked once after both clicks: null means neither card started any activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theFollowUpCardsNeedTheWholeCrmCode() {
        // Both entries contain "25" only inside larger numbers. The expected null shows that a
        // card needs a whole matching entry, not a substring.
        session.saveLogin(MinovexSessionManager.menuText, "125,250");
        Activity main = show(new MyActionableFragment());
        main.findViewById(R.id.ll_suspect_follow_ups).performClick();
        main.findViewById(R.id.ll_opportunity_follow_ups).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void hrmsTilesOpenTheirScreensAndAttendanceFollowsTheSessionsSource() {
        // Runs with the default "25" session and no attendance source set, so the attendance tile
        // is expected to open MarkAttendanceActivity.
        Activity main = show(new HrmsFragment());
        int[] tiles = {R.id.fl_mark_attendance, R.id.fl_view_attendance, R.id.fl_visiting_form, R.id.fl_apply_leave,
                R.id.fl_apply_leave_new, R.id.fl_view_leave_requests, R.id.fl_salary_slip, R.id.fl_uploaded_bills,
                R.id.fl_apply_advance, R.id.fl_view_advance_requests, R.id.fl_create_separation, R.id.fl_view_separation,
                R.id.fl_approve_separation, R.id.fl_manpower_requisition, R.id.fl_approve_requisition,
                R.id.fl_view_requisition, R.id.fl_item_request, R.id.fl_view_item_requests, R.id.fl_my_assets,
                R.id.fl_acknowledgement};
        // Aligned index by index with tiles, like the card arrays above.
        Class<?>[] screens = {MarkAttendanceActivity.class, ViewAttendanceActivity.class, VisitingForm.class,
                ApplyLeaveActivity.class, ApplyLeaveNewActivity.class, ViewLeaveRequestsActivity.class,
                SalarySlipActivity.class, ViewUploadBillActivity.class, ApplyAdvanceActivity.class,
                ViewAdvanceRequestsActivity.class, CreateSeparationRequestActivity.class, ViewSeparationRequestActivity.class,
                ViewApproveSeparationRequestActivity.class, ManpowerRequisitionActivity.class,
                ApproveRequisitionActivity.class, ViewRequisitionActivity.class, AddItemRequestActivity.class,
                ViewItemRequestActivity.class, ViewMyAssetsActivity.class, ViewAcknowledgementActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(screens[i].getName(), opens(main, tiles[i]));
        }
        // Changed after the fragment is on screen and without showing it again. The NonLC screen
        // that follows shows the tile reads the attendance source at click time.
        session.saveLogin(MinovexSessionManager.attendanceSource, "NonLC");
        assertEquals(MarkAttendanceNonLC.class.getName(), opens(main, R.id.fl_mark_attendance));
    }
}
