/*
 * Tests the suspect follow-up screens against a stubbed backend. The first test loads the due
 * list, where a past-dated follow-up is shown and a future-dated one only appears after the "all"
 * menu. It then opens a row's history, opens the add screen for that row and refreshes the list,
 * checking every list request goes over https. The other tests fill the add form through
 * fillFollowUp and check what is submitted, which fields are required and that an offline save
 * goes to the local history store.
 */
package com.minovex.crm.suspect;

import static com.minovex.crm.CrmSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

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

/** Suspect follow-ups: the list (today's first), its history, adding a follow-up. */
@RunWith(RobolectricTestRunner.class)
public class SuspectFollowUpTest {
    /**
     * Each test registers answers by service name on this rule, and reads back what the screens
     * sent through form, requests and body.
     */
    @Rule public final Backend backend = new Backend();

    /**
     * row() takes this key list followed by name/value pairs for just the columns a test sets.
     */
    static final String KEYS = "pk_suspectId,suspectCode,suspectName,companyName,address,mobileNo,dated,TerritoryName,emailID,"
            + "ProductName,empname,CurrentFollowUpRemarks,NextFollowUpDate,Status";

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void listsDueFollowUpsWithTheirHistory() throws Exception {
        // Asha is due 01 Jan 2020 and Bala 01 Jan 2099, so the default list holds only Asha (count
        // 1) and the all-follow-ups menu holds both (count 2).
        backend.answer("GetSuspectFollowupListAsPerStatus", list(
                row(KEYS, "pk_suspectId", "21", "suspectName", "Asha", "NextFollowUpDate", "01 Jan 2020"),
                row(KEYS, "pk_suspectId", "22", "suspectName", "Bala", "NextFollowUpDate", "01 Jan 2099")));
        // FollowupType "Call" and empname "Ravi" are combined by the history row into "Marked Call
        // by Ravi".
        backend.answer("GetSuspectFollowupHistory", list("{\"followupcomments\":\"Called twice\",\"empname\":\"Ravi\",\"FollowupType\":\"Call\"}"));
        Activity screen = Robolectric.buildActivity(ViewSuspectFollowUpActivity2.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_view_suspect_follow_up);
        // The adapter is only set once the stubbed response has been handled, so the assertions
        // wait for it.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("E7", backend.form("GetSuspectFollowupListAsPerStatus").get("fk_empid"));
        // Both rows are saved to the local store even though only one is listed, so the due filter
        // runs after storing.
        assertEquals(2, new SuspectDatabase(context()).getSuspectFollowUpCount());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Asha", rowText(list, 0, R.id.tv_suspect_name));
        shadowOf(screen).clickMenuItem(R.id.menu_all_follow_up);
        assertEquals(2, list.getAdapter().getCount());

        idle();
        // In the all list, row 0 is still Asha, so history is requested for pk_suspectId 21.
        pickRowMenu(list, 0, R.id.menu_follow_up_history);
        ListView history = screen.findViewById(R.id.lv_view_suspect_follow_up_history);
        waitFor(() -> history.getAdapter() != null);
        assertEquals("21", backend.form("GetSuspectFollowupHistory").get("pk_suspectId"));
        assertEquals("Marked Call by Ravi", rowText(history, 0, R.id.tv_marked_by));

        // The add screen gets the row's id as the "suspect_id" extra.
        pickRowMenu(list, 0, R.id.menu_add_follow_up);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddSuspectFollowUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("suspect_id"));

        shadowOf(screen).clickMenuItem(R.id.menu_refresh_list);
        waitFor(() -> backend.requests("GetSuspectFollowupListAsPerStatus").size() == 2);
        for (String[] r : backend.requests("GetSuspectFollowupListAsPerStatus")) assertTrue(r[1], r[1].startsWith("https://"));
    }

    @Test
    public void addsAFollowUp() throws Exception {
        seedMasters();
        // A "Successed" status counts as success: the screen toasts the message, sets from=other
        // on its result and finishes.
        backend.answer("InsertSuspectFollowUpRequest", "{\"status\":\"Successed\",\"message\":\"Follow up saved\"}");
        Activity screen = fillFollowUp();
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(screen::isFinishing);
        assertEquals("Follow up saved", toast());
        assertEquals("other", shadowOf(screen).getResultIntent().getStringExtra("from"));
        String xml = backend.form("InsertSuspectFollowUpRequest").get("xmldoc");
        // contains() needs these tags side by side in this order, so reordering the XML fields
        // breaks these checks.
        assertTrue(xml, xml.contains("<fk_suspectId>21</fk_suspectId><fk_empId>E7</fk_empId>"));
        assertTrue(xml, xml.contains("<followupcomments>Asked for rates</followupcomments>"));
        assertTrue(xml, xml.contains("<fk_nextfollowempId>E7</fk_nextfollowempId><fk_followuptypeId>F1</fk_followuptypeId>"));
    }

    @Test
    public void aFollowUpNeedsItsFieldsAndOfflineIsKeptLocally() throws Exception {
        seedMasters();
        Activity empty = Robolectric.buildActivity(AddSuspectFollowUpActivity.class,
                new Intent(context(), AddSuspectFollowUpActivity.class).putExtra("suspect_id", "21")).setup().get();
        // With nothing typed, the comment is the first field the form reports as missing.
        empty.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter Follow Up Comment", toast());
        // No insert answer is registered here. Offline, the save only adds one row to the local
        // history store.
        offline();
        Activity screen = fillFollowUp();
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Added Successfully!", toast());
        assertEquals(1, new SuspectDatabase(context()).getSuspectFollowUpHistoryLocalCount());
    }

    /**
     * Opens the add form for suspect 21, types the comment and opens the next-date picker. It
     * accepts the two dialogs that follow with their positive buttons, leaving their preset
     * values. It then picks the first next-by suggestion.
     */
    private Activity fillFollowUp() {
        Activity screen = Robolectric.buildActivity(AddSuspectFollowUpActivity.class,
                new Intent(context(), AddSuspectFollowUpActivity.class).putExtra("suspect_id", "21")).setup().get();
        idle();
        type(screen, R.id.edt_follow_up_comments, "Asked for rates");
        screen.findViewById(R.id.tv_next_follow_up_date).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        AutoCompleteTextView nextBy = screen.findViewById(R.id.autoCompleteTextView);
        // Calls the listener directly with position 0. The parent and view arguments are passed as
        // null.
        nextBy.getOnItemClickListener().onItemClick(null, null, 0, 0);
        return screen;
    }
}
