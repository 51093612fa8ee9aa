/*
 * Covers the staff advance screens: applying, refusing empty fields, a failing service call,
 * listing one's own requests, and an approver rejecting a request. openApply answers the purpose
 * types and the ledger balance first, because the apply screen fetches both when it opens. It
 * waits for both before a test types anything. Each test reads back the posted form to check which
 * values are sent and how they are escaped.
 */
package com.minovex.hrms.staff_imprest;

import static com.minovex.hrms.HrmsSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvanceTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * Returns the apply screen with purpose position 1 selected and the ledger balance shown;
     * callers rely on both.
     */
    private ApplyAdvanceActivity openApply() throws Exception {
        backend.answer("EMPAdvanceRequest.asmx/GetAdvancePurposeType",
                ok("success", "[{\"pk_id\":\"1\",\"description\":\"Salary\"},{\"pk_id\":\"3\",\"description\":\"Travel\"}]"));
        backend.answer("EMPAdvanceRequest.asmx/get_Ledger_balance", ok("success", "[{\"Ledger_balance\":\"5000\"}]"));
        ApplyAdvanceActivity screen = open(ApplyAdvanceActivity.class);
        Spinner purpose = screen.findViewById(R.id.spinPurpose);
        // The purpose list loads asynchronously, and a count of two means both answered types have
        // arrived.
        waitFor(() -> purpose.getCount() == 2);
        // Position 1 is the Travel type with pk_id 3, which later appears in the posted document.
        purpose.setSelection(1);
        TextView ledger = screen.findViewById(R.id.tv_ledger_balance_detail);
        waitFor(() -> ledger.getText().toString().equals("5000"));
        return screen;
    }

    @Test
    public void appliesForAnAdvance() throws Exception {
        ApplyAdvanceActivity screen = openApply();
        // The ledger balance is fetched for the logged-in employee id E7.
        assertEquals("E7", backend.form("get_Ledger_balance").get("fk_empid"));
        ((EditText) screen.findViewById(R.id.edtDebitCard)).setText("1234");
        screen.findViewById(R.id.tv_need_date).performClick();
        // The wait is for a showing dialog that is not a progress dialog, which here is the
        // need-date picker.
        waitFor(() -> dialog() != null && dialog().isShowing() && !(dialog() instanceof android.app.ProgressDialog));
        pickDate(2030, 0, 5);
        // Month index 0 is January, shown day first as 05/01/2030 and posted with a T time suffix.
        assertEquals("05/01/2030", ((TextView) screen.findViewById(R.id.tv_need_date)).getText().toString());
        ((EditText) screen.findViewById(R.id.edtAmount)).setText("2500");
        ((EditText) screen.findViewById(R.id.edtRemarks)).setText("trip & stay");
        backend.answer("EMPAdvanceRequest.asmx/InsertAdvanceRequest", "{\"status\":\"Success\",\"Message\":\"Advance requested\"}");
        screen.findViewById(R.id.btn_apply).performClick();
        untilToast("Advance requested");
        assertTrue(screen.isFinishing());
        String doc = backend.form("InsertAdvanceRequest").get("Doc");
        // Both the employee id E7 and the code EC7 are sent, though neither is typed here.
        assertTrue(doc, doc.contains("<Emp_Id>E7</Emp_Id><Emp_Code>EC7</Emp_Code>"));
        assertTrue(doc, doc.contains("<Advance_Purpose>Travel</Advance_Purpose><fk_AdvancePurposeId>3</fk_AdvancePurposeId><AdvanceAmount>2500</AdvanceAmount><Advance_Need_Date>05/01/2030T"));
        // The ledger balance 5000 is sent as the advance limit, and the & in the remarks is
        // escaped to &amp;.
        assertTrue(doc, doc.contains("<Emp_Advance_Limit>5000</Emp_Advance_Limit><Emp_Remarks>trip &amp; stay</Emp_Remarks><CradNo>1234</CradNo>"));
    }

    @Test
    public void emptyFieldsAreRefusedInTheirOrder() throws Exception {
        ApplyAdvanceActivity screen = openApply();
        screen.findViewById(R.id.btn_apply).performClick();
        assertEquals("Debit card cannot be empty", toast());
        ((EditText) screen.findViewById(R.id.edtDebitCard)).setText("1234");
        screen.findViewById(R.id.btn_apply).performClick();
        assertEquals("Need Date cannot be empty", toast());
        // No insert call is made while validation fails.
        assertTrue(backend.requests("InsertAdvanceRequest").isEmpty());
    }

    @Test
    public void aServerFailureShowsTheServerError() throws Exception {
        // A 500 on the purpose-type call shows the app's server_error string.
        backend.status("EMPAdvanceRequest.asmx/GetAdvancePurposeType", 500);
        ApplyAdvanceActivity screen = open(ApplyAdvanceActivity.class);
        untilToast(screen.getString(R.string.server_error));
    }

    @Test
    public void listsOwnRequests() throws Exception {
        backend.answer("EMPAdvanceRequest.asmx/GetEmployeeAlladvanceRequestWithStatus", ok("success",
                "[{\"Request_Id\":\"9\",\"Advance_Purpose\":\"Travel\",\"AdvanceAmount\":\"2500\",\"NeedStatus\":\"Pending\"}]"));
        ViewAdvanceRequestsActivity screen = open(ViewAdvanceRequestsActivity.class);
        ListView list = screen.findViewById(R.id.lv_view_advance_request);
        // The row text is matched as purpose, then amount.
        waitFor(() -> rows(list).contains("Travel|2500|"));
        assertTrue(rows(list).contains("Pending"));
        // The list is requested for the employee id E7.
        assertEquals("E7", backend.form("GetEmployeeAlladvanceRequestWithStatus").get("Emp_Id"));
    }

    @Test
    public void approverRejectsARequestWithRemarks() throws Exception {
        backend.answer("EMPAdvanceRequest.asmx/GetEmployeeForApproval", ok("success",
                "[{\"Request_Id\":\"9\",\"empname\":\"Asha\",\"Advance_Purpose\":\"Travel\",\"AdvanceAmount\":\"2500\",\"Ledger_balance\":\"5000\"}]"));
        // The update answer is set before the screen opens, so it is in place when the approver
        // submits.
        backend.answer("EMPAdvanceRequest.asmx/UpdateAdvanceRequestStatus", "{\"status\":\"Success\",\"Message\":\"Status updated\"}");
        ViewApproveAdvanceActivity screen = open(ViewApproveAdvanceActivity.class);
        ListView list = screen.findViewById(R.id.lv_approve_advance_request);
        waitFor(() -> rows(list).contains("Asha|Travel|2500|5000|"));
        // The approver is identified by employee code EC7 under RM_Id, not by the id E7.
        assertEquals("EC7", backend.form("GetEmployeeForApproval").get("RM_Id"));
        // A click on row 0 opens the status dialog for request 9.
        list.performItemClick(null, 0, 0);
        ((Spinner) dialog().findViewById(R.id.spinStatus)).setSelection(1);
        ((EditText) dialog().findViewById(R.id.edtRemarks)).setText("no budget");
        dialog().findViewById(R.id.btnUpdate).performClick();
        untilToast("Status updated");
        // Status position 1 is sent as the word Reject, together with the remarks and the row's
        // Request_Id 9.
        assertEquals("Reject", backend.form("UpdateAdvanceRequestStatus").get("Status"));
        assertEquals("no budget", backend.form("UpdateAdvanceRequestStatus").get("RM_Remarks"));
        assertEquals("9", backend.form("UpdateAdvanceRequestStatus").get("Request_Id"));
    }
}
