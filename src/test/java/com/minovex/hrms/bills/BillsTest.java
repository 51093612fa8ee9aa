/*
 * Robolectric tests for the salary slip screen, the list of uploaded bills and the screen that
 * shows one bill, all working against a Backend rule that answers each endpoint. HrmsSupport.login
 * sets up the session, and setUp answers the year and month lists before any screen is built.
 * slipScreen waits until both spinners are filled, and the slip tests then pick a year and tap the
 * view button. The checks cover the form fields sent, the toasts shown, the dialog opened for an
 * image bill and the intents started for PDFs.
 */
package com.minovex.hrms.bills;

import static com.minovex.hrms.HrmsSupport.row;
import static com.minovex.hrms.HrmsSupport.toast;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import com.minovex.hrms.HrmsSupport;
import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The salary slip and the uploaded bills. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @Rule
    public final Backend backend = new Backend();
    /**
     * Bill file URLs in the list answer start with this base, so downloads reach the Bills/ paths
     * answered below.
     */
    private static final String BILLS = "http://hrms.service.example/Bills/";

    @Before
    public void setUp() {
        // The employee 101 and company 5 that the request forms must carry are expected to come
        // from this login.
        HrmsSupport.login();
        // This answer holds a single year, yet slipScreen expects two spinner entries with 2026 at
        // position 1, so position 0 holds no year.
        backend.answer("EmployeeService.asmx/GetYearList", "{\"status\":\"success\",\"Data\":[{\"pk_yearID\":\"7\",\"description\":\"2026\"}]}");
        backend.answer("CRM_Webservice.asmx/PopulateMonth", "{\"status\":\"success\",\"Data\":[{\"pk_monthid\":\"3\",\"monthname\":\"March\"}]}");
    }

    private SalarySlipActivity slipScreen() throws Exception {
        SalarySlipActivity screen = Robolectric.setupActivity(SalarySlipActivity.class);
        Spinner years = screen.findViewById(R.id.sp_for_Year);
        waitFor(() -> years.getCount() == 2 && ((Spinner) screen.findViewById(R.id.sp_for_month)).getCount() == 1);
        // Position 0 is the entry that gives the Select Year!! toast when the button is tapped
        // without choosing.
        assertEquals("2026", years.getItemAtPosition(1));
        return screen;
    }

    @Test
    public void opensTheSlipOfTheChosenMonth() throws Exception {
        // With a Success status the Message field carries the slip's URL, which is opened directly
        // in a viewer.
        backend.answer("EmployeeService.asmx/GetSalarySlip", "{\"status\":\"Success\",\"Message\":\"http://hrms.service.example/Slips/101-3.pdf\"}");
        SalarySlipActivity screen = slipScreen();
        ((Spinner) screen.findViewById(R.id.sp_for_Year)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_view_in_pdf).performClick();
        // The slip request completes asynchronously, so this polls until an activity has been
        // started.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("http://hrms.service.example/Slips/101-3.pdf", viewer.getDataString());
        Map<String, String> asked = backend.form("GetSalarySlip");
        assertEquals("101", asked.get("fk_empId"));
        assertEquals("5", asked.get("fk_companyId"));
        // The ids 3 and 7 come from pk_monthid and pk_yearID in the setUp answers, not from the
        // month name or the year text.
        assertEquals("3", asked.get("fk_monthId"));
        assertEquals("7", asked.get("fk_yearId"));
    }

    @Test
    public void slipNeedsAYearAndShowsTheServersRefusalOrFailure() throws Exception {
        backend.answer("EmployeeService.asmx/GetSalarySlip", "{\"status\":\"Fail\",\"Message\":\"Slip not generated\"}");
        SalarySlipActivity screen = slipScreen();
        Button view = screen.findViewById(R.id.btn_view_in_pdf);
        view.performClick();
        // No wait is needed here, because the missing year is caught before any request is made.
        assertEquals("Select Year!!", toast());
        ((Spinner) screen.findViewById(R.id.sp_for_Year)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // With a Fail status the server's own Message is shown as the toast.
        waitFor(() -> "Slip not generated".equals(toast()));
        // The same endpoint switched to HTTP 500 must give the app's server_error string instead.
        backend.status("EmployeeService.asmx/GetSalarySlip", 500);
        view.performClick();
        waitFor(() -> screen.getString(R.string.server_error).equals(toast()));
    }

    @Test
    public void listsTheBillsAndOpensTheirImageOrPdf() throws Exception {
        // The first description carries the entity &amp;, and the list must show it decoded as
        // Fuel & toll.
        backend.answer("SalaryHeadBillUpload.asmx/GetFlexiHeadBillList", "{\"status\":\"success\",\"Data\":["
                + "{\"billDate\":\"01/12/2026\",\"description\":\"Fuel &amp; toll\",\"amount\":\"500\",\"status\":\"Approved\",\"FilePath\":\"" + BILLS + "b1.jpg\"},"
                + "{\"billDate\":\"02/12/2026\",\"description\":\"Hotel\",\"amount\":\"2500\",\"status\":\"Pending\",\"FilePath\":\"" + BILLS + "b2.pdf\"}]}");
        // Only the image bill gets a body, because tapping the PDF row's path starts a viewer
        // without downloading.
        backend.answer("Bills/b1.jpg", "jpeg bytes");
        ViewUploadBillActivity screen = Robolectric.setupActivity(ViewUploadBillActivity.class);
        ListView rows = screen.findViewById(R.id.lv_view_uploaded_bills);
        waitFor(() -> rows.getCount() == 2);
        assertEquals("Fuel & toll", row(rows, 0, R.id.txtdescc));
        assertEquals("2500", row(rows, 1, R.id.txtamt));
        assertEquals("Pending", row(rows, 1, R.id.txtStatus));
        Map<String, String> asked = backend.form("GetFlexiHeadBillList");
        assertEquals("101", asked.get("fk_empid"));
        assertEquals("5", asked.get("fk_companyId"));

        rows.getAdapter().getView(0, null, rows).findViewById(R.id.txtfilepath).performClick();
        // Tapping the file path of a .jpg bill opens a dialog holding the image view and fetches
        // the file exactly once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_show_bills) != null);
        assertEquals(1, backend.requests("Bills/b1.jpg").size());

        rows.getAdapter().getView(1, null, rows).findViewById(R.id.txtfilepath).performClick();
        // For a .pdf bill the same tap hands the remote URL straight to another activity.
        assertEquals(BILLS + "b2.pdf", shadowOf(screen).getNextStartedActivity().getDataString());
        // Tapping the row itself instead opens ShowImageOfUploadBillsActivity and passes the file
        // URL in the url extra.
        shadowOf(rows).performItemClick(1);
        Intent bill = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowImageOfUploadBillsActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(BILLS + "b2.pdf", bill.getStringExtra("url"));
    }

    @Test
    public void aPdfBillIsDownloadedAndHandedToAViewer() throws Exception {
        backend.answer("Bills/b2.pdf", "%PDF-1.4 hotel bill");
        ShowImageOfUploadBillsActivity screen = Robolectric.buildActivity(ShowImageOfUploadBillsActivity.class,
                new Intent().putExtra("url", BILLS + "b2.pdf")).setup().get();
        // The download runs asynchronously, and the viewer intent is started only after it ends.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals("application/pdf", viewer.getType());
        // The file is saved under testthreepdf in external storage, keeping the name from the URL.
        File pdf = new File(Environment.getExternalStorageDirectory(), "testthreepdf/b2.pdf");
        assertEquals("%PDF-1.4 hotel bill", new String(Files.readAllBytes(pdf.toPath()), "UTF-8"));
        // The viewer gets read permission on a content URI rather than a raw file path, so another
        // app can open the saved file.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals("content://com.minovex.logistics.provider/external_files/testthreepdf/b2.pdf", viewer.getDataString());
    }
}
