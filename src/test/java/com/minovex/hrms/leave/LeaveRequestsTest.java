/*
 * Checks the screens an employee uses to follow their own leave requests and those an approver
 * uses, under Robolectric with answers stubbed on the Backend rule. Every test logs in first, and
 * employee id 101 is expected as the EmpID of the list requests. Each test answers the calls a
 * screen needs, sets it up, and waits for its list or fields to fill. It then reads back both the
 * shown text and the form the screen posted.
 */
package com.minovex.hrms.leave;

import static com.minovex.hrms.HrmsSupport.row;
import static com.minovex.hrms.HrmsSupport.toast;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.minovex.hrms.HrmsSupport;
import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The employee's own leave requests, and approving the requests of others. */
@RunWith(RobolectricTestRunner.class)
public class LeaveRequestsTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() {
        HrmsSupport.login();
    }

    @Test
    public void listsTheEmployeesRequestsWithTheirStatus() throws Exception {
        backend.answer("EmployeeService.asmx/LeaveRequestStatusDetail", "{\"status\":\"success\",\"Data\":[{\"CID\":\"1\",\"leavetype\":\"Casual\","
                + "\"dated\":\"01/12/2026\",\"fromdate\":\"03/12/2026\",\"todate\":\"04/12/2026\",\"totdays\":\"2\",\"statusname\":\"Pending\"}]}");
        // The answer is registered before setupActivity because the screen requests its rows as it
        // starts.
        ListView rows = Robolectric.setupActivity(ViewLeaveRequestsActivity.class).findViewById(R.id.lv_view_leave_request);
        waitFor(() -> rows.getCount() == 1);
        assertEquals("Casual", row(rows, 0, R.id.txtLeaveType));
        assertEquals("2", row(rows, 0, R.id.txtTotalDays));
        assertEquals("Pending", row(rows, 0, R.id.txtStatus));
        assertEquals("101", backend.form("LeaveRequestStatusDetail").get("EmpID"));
    }

    @Test
    public void noRequestsOrAFailedAnswerSaySo() throws Exception {
        // An empty Data array leads to the "No Record Found!!" toast.
        backend.answer("EmployeeService.asmx/LeaveRequestStatusDetail", "{\"status\":\"success\",\"Data\":[]}");
        Robolectric.setupActivity(ViewLeaveRequestsActivity.class);
        waitFor(() -> "No Record Found!!".equals(toast()));
        // A fail status shows the server's Message as the toast.
        backend.answer("EmployeeService.asmx/getEmployeeLeaveApproveStatusDetail", "{\"status\":\"fail\",\"Message\":\"Not an approver\"}");
        Robolectric.setupActivity(ViewApprovedLeavesStatusActivity.class);
        waitFor(() -> "Not an approver".equals(toast()));
    }

    @Test
    public void approvesOrRejectsAWaitingRequest() throws Exception {
        // The employee id 7 and application id 70 from this row are carried by the details
        // request, and 70 again by the final ApproveLeave call.
        backend.answer("EmployeeService.asmx/getEmployeesForApproval", "{\"status\":\"success\",\"Data\":[{\"empcode\":\"E7\",\"pk_empid\":\"7\",\"pk_leaveappid\":\"70\"}]}");
        backend.answer("EmployeeService.asmx/getEmployeeDetailsForApproval", "{\"status\":\"success\",\"Data\":[{\"empcode\":\"E7\",\"empname\":\"Asha\","
                + "\"locname\":\"Pune\",\"leavetype\":\"Casual\",\"fromdate\":\"03/12/2026\",\"totdays\":\"2\",\"LeaveReason\":\"Wedding\"}]}");
        // Entry 0 is a placeholder with id 0; submitting while it is selected gives "Please Select
        // Status".
        backend.answer("EmployeeService.asmx/GetApprovalStatus", "{\"status\":\"success\",\"Data\":[{\"Des\":\"--Select Status--\",\"Des_id\":\"0\"},"
                + "{\"Des\":\"Approved\",\"Des_id\":\"1\"},{\"Des\":\"Disapproved\",\"Des_id\":\"2\"}]}");
        backend.answer("EmployeeService.asmx/ApproveLeave", "{\"status\":\"Success\",\"Message\":\"Leave updated\"}");
        ApproveLeaveActivity screen = Robolectric.setupActivity(ApproveLeaveActivity.class);
        Spinner status = screen.findViewById(R.id.spinStatus);
        EditText name = screen.findViewById(R.id.edtEmpName);
        // The name field joins employee code and name with " - ".
        waitFor(() -> "E7 - Asha".equals(name.getText().toString()) && status.getCount() == 3);
        assertEquals("Wedding", ((EditText) screen.findViewById(R.id.edtLeaveTravelPurpose)).getText().toString());
        Map<String, String> asked = backend.form("getEmployeeDetailsForApproval");
        assertEquals("7", asked.get("LeaveEmpId"));
        assertEquals("70", asked.get("leaveappId"));

        Button submit = screen.findViewById(R.id.btnApproveLeave);
        submit.performClick();
        assertEquals("Please Select Status", toast());

        // Index 2 is Disapproved, which reveals the reason field. The update then sends status 2
        // together with the typed reason.
        status.setSelection(2);
        EditText reason = screen.findViewById(R.id.edtReasonForDisapproval);
        waitFor(() -> reason.getVisibility() == View.VISIBLE);
        reason.setText("Peak season");
        submit.performClick();
        waitFor(() -> "Leave updated".equals(toast()));
        asked = backend.form("ApproveLeave");
        assertEquals("2", asked.get("ApprovalStatusId"));
        assertEquals("Peak season", asked.get("Reason_for_Disapproval"));
        assertEquals("70", asked.get("leaveappId"));
        // A successful update closes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void approvedLeavesOpenFromTheMenuAndListTheirStatus() throws Exception {
        ApproveLeaveActivity approve = Robolectric.setupActivity(ApproveLeaveActivity.class);
        // Robolectric only records the intent started from the menu. The class name is checked,
        // and the approved-leaves screen is then set up separately with its own answer.
        shadowOf(approve).clickMenuItem(R.id.menu_approved_leaves);
        assertEquals(ViewApprovedLeavesStatusActivity.class.getName(), shadowOf(approve).getNextStartedActivity().getComponent().getClassName());

        backend.answer("EmployeeService.asmx/getEmployeeLeaveApproveStatusDetail", "{\"status\":\"success\",\"Data\":[{\"empcode\":\"E7\",\"empname\":\"Asha\","
                + "\"leavetype\":\"Casual\",\"totdays\":\"2\",\"statusname\":\"Approved\"}]}");
        ListView rows = Robolectric.setupActivity(ViewApprovedLeavesStatusActivity.class).findViewById(R.id.lv_view_approved_leave_request);
        waitFor(() -> rows.getCount() == 1);
        // Rows join employee code and name the same way as the approval screen.
        assertEquals("E7 - Asha", row(rows, 0, R.id.txtEmployee));
        assertEquals("Approved", row(rows, 0, R.id.txtStatus));
        assertEquals("101", backend.form("getEmployeeLeaveApproveStatusDetail").get("EmpID"));
    }
}
