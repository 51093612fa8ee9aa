/*
 * Drives the separation screens against a scripted backend: an employee files a request, an
 * employee withdraws a request whose retention was accepted, and an approver accepts a request
 * with a relieving date. Each test scripts a service answer before the click that triggers the
 * call. It then checks the screen's toasts and the order of its validation, and reads back the
 * form the screen posted. The separation calls share one path prefix, kept in SERVICE.
 */
package com.minovex.hrms.separation_request;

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

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SeparationTest {
    /**
     * Each backend.answer key is this prefix plus a method name, while backend.form is looked up
     * by the method name alone.
     */
    private static final String SERVICE = "FFS_WebService.asmx/";
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void createsASeparationRequest() throws Exception {
        // This detail answer fills the read-only notice period and the prefilled personal email
        // and phone, which later appear in the posted XML.
        backend.answer(SERVICE + "GetSeparationRequestDetail",
                ok("success", "[{\"PersonalEmail\":\"a@b.example\",\"PersonalContactno\":\"98765\",\"noticePeriod\":\"30\"}]"));
        CreateSeparationRequestActivity screen = open(CreateSeparationRequestActivity.class);
        TextView notice = screen.findViewById(R.id.tv_notice_period);
        // The detail arrives asynchronously, so the test waits for the notice period text before
        // it reads other fields.
        waitFor(() -> notice.getText().toString().equals("30"));
        assertEquals("a@b.example", ((EditText) screen.findViewById(R.id.edt_personal_email_id)).getText().toString());
        screen.findViewById(R.id.btn_submit).performClick();
        // Validation checks the reason first and the expected date second, and each click stops at
        // the toast for the first empty field.
        assertEquals("Please Enter reason!!", toast());
        ((EditText) screen.findViewById(R.id.edt_reason_of_separation)).setText("Moving <city>");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please Select Expected Date!!", toast());
        screen.findViewById(R.id.tv_expected_date).performClick();
        // Month index 2 is March, so the field shows 15-Mar-2030 and the XML carries
        // 2030/03/15T00:00:00+05:30.
        pickDate(2030, 2, 15);
        assertEquals("15-Mar-2030", ((TextView) screen.findViewById(R.id.tv_expected_date)).getText().toString());
        // The insert answer is set only now, just before the click that posts the request.
        backend.answer(SERVICE + "InsertSeparationRequest", "{\"status\":\"Successed\",\"Message\":\"Request submitted\"}");
        screen.findViewById(R.id.btn_submit).performClick();
        untilToast("Request submitted");
        assertTrue(screen.isFinishing());
        String xml = backend.form("InsertSeparationRequest").get("xmldoc");
        // E7 is never typed on this screen, so the employee id reaches the XML from outside the
        // form.
        assertTrue(xml, xml.contains("<fk_empid>E7</fk_empid>"));
        // The typed reason Moving <city> is XML-escaped to Moving &lt;city&gt;, and the relieving
        // date follows it directly.
        assertTrue(xml, xml.contains("<reqReason>Moving &lt;city&gt;</reqReason><eDateofrelieving>2030/03/15T00:00:00+05:30"));
        assertTrue(xml, xml.contains("<noticePeriod>30</noticePeriod><personalEmailId>a@b.example</personalEmailId><PersonalPhoneNo>98765</PersonalPhoneNo>"));
    }

    @Test
    public void employeeWithdrawsAnAcceptedRetention() throws Exception {
        // The listed request carries status code 4 with the text Retention accepted.
        backend.answer(SERVICE + "GetSeparationRequestList", ok("success",
                "[{\"pk_seprequestId\":\"41\",\"reqReason\":\"Moving\",\"statusDes\":\"Retention accepted\",\"status\":\"4\"}]"));
        ViewSeparationRequestActivity screen = open(ViewSeparationRequestActivity.class);
        ListView list = screen.findViewById(R.id.lv_view_separation_request);
        waitFor(() -> rows(list).contains("Moving|"));
        assertTrue(rows(list).contains("Retention accepted"));
        // Builds the first row's view from the adapter and clicks its view button, which opens the
        // status dialog.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_view).performClick();
        // A progress dialog may show first, so the wait ignores it and waits for the next dialog
        // that is showing.
        waitFor(() -> dialog() != null && dialog().isShowing() && !(dialog() instanceof android.app.ProgressDialog));
        dialog().findViewById(R.id.btn_submit).performClick();
        // Submitting before a status is chosen is refused.
        assertEquals("Please Select Status", toast());
        ((Spinner) dialog().findViewById(R.id.sp_sr_status)).setSelection(1);
        ((EditText) dialog().findViewById(R.id.edt_remarks)).setText("staying");
        backend.answer(SERVICE + "ApproveSeparationRequest", "{\"status\":\"Successed\",\"Message\":\"Withdrawn\"}");
        dialog().findViewById(R.id.btn_submit).performClick();
        untilToast("Withdrawn");
        Map<String, String> sent = backend.form("ApproveSeparationRequest");
        assertEquals("41", sent.get("pk_seprequestId"));
        // In this dialog, spinner position 1 is sent as status 6, together with the request key 41
        // and the typed remarks.
        assertEquals("6", sent.get("Status"));
        assertEquals("staying", sent.get("Remarks"));
    }

    @Test
    public void approverAcceptsWithADateOfRelieving() throws Exception {
        backend.answer(SERVICE + "GetPendingSeparationRequestList", ok("success",
                "[{\"pk_seprequestId\":\"41\",\"empname\":\"Asha\",\"reqReason\":\"Moving\",\"status\":\"1\"}]"));
        ViewApproveSeparationRequestActivity screen = open(ViewApproveSeparationRequestActivity.class);
        ListView list = screen.findViewById(R.id.lv_approve_separation_request);
        waitFor(() -> rows(list).contains("Asha|"));
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_view).performClick();
        waitFor(() -> dialog() != null && dialog().isShowing() && !(dialog() instanceof android.app.ProgressDialog));
        ((Spinner) dialog().findViewById(R.id.sp_sr_status)).setSelection(1);
        waitFor(() -> true);
        ((EditText) dialog().findViewById(R.id.edt_remarks)).setText("ok");
        dialog().findViewById(R.id.btn_submit).performClick();
        // After Accept is chosen, a date of relieving is also required.
        assertEquals("Please select date of relieving", toast());
        // The dialog is held in a local because the date picker shown next would become the latest
        // dialog.
        android.app.Dialog approve = dialog();
        approve.findViewById(R.id.tv_date_of_relieving).performClick();
        // Month index 3 is April, so 30 April 2030 is posted as 30/04/2030T00:00:00+05:30, with
        // the day first, unlike the year-first date on the request screen.
        pickDate(2030, 3, 30);
        backend.answer(SERVICE + "ApproveSeparationRequest", "{\"status\":\"Successed\",\"Message\":\"Accepted\"}");
        approve.findViewById(R.id.btn_submit).performClick();
        untilToast("Accepted");
        // In the approver's dialog, position 1 is sent as status 2, not the 6 that the employee's
        // dialog sends.
        assertEquals("2", backend.form("ApproveSeparationRequest").get("Status"));
        assertEquals("30/04/2030T00:00:00+05:30", backend.form("ApproveSeparationRequest").get("Date"));
    }
}
