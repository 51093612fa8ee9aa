/*
 * Exercises the employee meeting-action screen against stubbed MeetingManagement endpoints. The
 * meeting and status dropdowns fill first; picking a meeting loads its actions, and one action is
 * edited through the card and submitted. The update's form fields are then checked one by one. The
 * second test submits with nothing picked and expects the server's refusal message as a toast.
 */
package com.minovex.hrms.meeting;

import static com.minovex.hrms.HrmsSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.testsupport.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MeetingActionTest {
    private static final String M = "MeetingManagement.asmx/";
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void updatesAnActionOfAMeeting() throws Exception {
        // Stores user id U7 in the session; the update must send it as user_id.
        new MinovexSessionManager(RuntimeEnvironment.getApplication()).saveLogin(MinovexSessionManager.empId1, "U7");
        backend.answer(M + "ddl_for_meeting", ok("success", "[{\"MeetingID\":\"M1\",\"MeetingName\":\"Ops review\"}]"));
        // Two statuses, Open then Closed. The edit card's status spinner fetches from this same
        // endpoint with type Employee.
        backend.answer(M + "ddl_for_meeting_action_status", ok("success", "[{\"Id\":\"1\",\"MeetingStatus\":\"Open\"},{\"Id\":\"2\",\"MeetingStatus\":\"Closed\"}]"));
        backend.answer(M + "get_meeting_minutes_of_employee", ok("success",
                "[{\"Action_Id\":\"A1\",\"MeetingName\":\"Ops review\",\"Action_Item\":\"Fix trucks\",\"Action_Status\":\"Open\",\"Resolution\":\"pending\"}]"));
        MeetingActionActivity screen = open(MeetingActionActivity.class);
        Spinner meetings = screen.findViewById(R.id.sp_meeting_name);
        // Both dropdowns must be filled before a meeting is picked.
        waitFor(() -> meetings.getCount() == 2 && ((Spinner) screen.findViewById(R.id.sp_meeting_status)).getCount() == 2);
        assertEquals("EC7", backend.form(M + "ddl_for_meeting").get("empcode"));
        // The meeting spinner counts 2 for a one-meeting answer, so it holds one entry ahead of
        // the data; index 1 is M1.
        meetings.setSelection(1);
        ListView actions = screen.findViewById(R.id.lv_view_meeting_action);
        // Picking the meeting refetches the actions with meeting_id M1, and the row then shows its
        // action item.
        waitFor(() -> "M1".equals(backend.form(M + "get_meeting_minutes_of_employee").get("meeting_id")) && rows(actions).contains("Fix trucks|"));

        // The first row's edit button fills and shows the edit card from that row.
        actions.getAdapter().getView(0, null, actions).findViewById(R.id.fab_edit_meeting).performClick();
        waitFor(() -> screen.findViewById(R.id.card_view).isShown());
        assertEquals("Employee", backend.form(M + "ddl_for_meeting_action_status").get("type"));
        // The resolution field is prefilled with the row's current value, pending.
        assertEquals("pending", ((EditText) screen.findViewById(R.id.edt_resolution)).getText().toString());
        ((Spinner) screen.findViewById(R.id.sp_meeting_status_employee)).setSelection(1);
        // The status picked just above is index 1 of the Open, Closed answer, so the update must
        // send Closed.
        waitFor(() -> true);
        ((EditText) screen.findViewById(R.id.edt_resolution)).setText("done");
        // A status of Success, with a capital S, still leads to the message toast.
        backend.answer(M + "Update_meeting_minutes_of_employee", "{\"status\":\"Success\",\"Message\":\"Action updated\"}");
        // Kept so the wait below can tell when the list is replaced.
        ListAdapter updated = actions.getAdapter();
        screen.findViewById(R.id.button_submit).performClick();
        untilToast("Action updated");
        waitFor(() -> actions.getAdapter() != updated); // the refetched list lands here, not in the next test
        // The update carries the edited action's id, the status name rather than its Id, the typed
        // resolution and the session user.
        Map<String, String> sent = backend.form(M + "Update_meeting_minutes_of_employee");
        assertEquals("A1", sent.get("action_id"));
        assertEquals("Closed", sent.get("action_status"));
        assertEquals("done", sent.get("resolution"));
        assertEquals("U7", sent.get("user_id"));
    }

    @Test
    public void aRefusedUpdateShowsTheServerMessage() throws Exception {
        // No meeting is picked and no action edited, yet the submit still sends the update and
        // toasts its Failed message.
        backend.answer(M + "Update_meeting_minutes_of_employee", "{\"status\":\"Failed\",\"Message\":\"Not allowed\"}");
        MeetingActionActivity screen = open(MeetingActionActivity.class);
        screen.findViewById(R.id.button_submit).performClick();
        untilToast("Not allowed");
    }
}
