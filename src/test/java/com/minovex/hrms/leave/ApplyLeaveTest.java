/*
 * Drives the two leave-application screens under Robolectric against a stubbed backend, checking
 * both what they show and the fields they post. Each test answers the service calls it needs on
 * the Backend rule, then opens a screen with open, which waits until the leave types and both
 * half-day lists have been requested. fill completes the form, the calculate button asks for the
 * day count, and applying leave is judged by the XML the InsertLeaveRequest call received. setUp
 * logs in and answers the half-day and insert calls that every test shares.
 */
package com.minovex.hrms.leave;

import static com.minovex.hrms.HrmsSupport.pickDate;
import static com.minovex.hrms.HrmsSupport.toast;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.minovex.hrms.HrmsSupport;
import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import java.util.Calendar;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Applying for leave, on the first form and on the new one. */
@RunWith(RobolectricTestRunner.class)
public class ApplyLeaveTest {
    @Rule
    public final Backend backend = new Backend();
    /**
     * One past the current year, so the January dates picked by fill always lie after the day the
     * tests run; every expected date string is built from it.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR) + 1;
    /**
     * Index 0 is Casual with id 1 and index 1 is On Duty with id 27. open waits for exactly these
     * two entries, the tests select by index, and later they expect these ids in the posted data.
     */
    private static final String TYPES = "{\"status\":\"success\",\"Data\":[{\"leavetype\":\"Casual\",\"pk_leaveid\":\"1\"},{\"leavetype\":\"On Duty\",\"pk_leaveid\":\"27\"}]}";

    @Before
    public void setUp() {
        HrmsSupport.login();
        // The ids 11 and 21 of these single half-day entries reappear in the posted XML once a day
        // is marked as half.
        backend.answer("EmployeeService.asmx/GetHalfDayStatus", "{\"status\":\"success\",\"Data\":[{\"halfdaystatus\":\"First Half\",\"pk_halfdayid\":\"11\"}]}");
        backend.answer("EmployeeService.asmx/GetHalfDayClub", "{\"status\":\"success\",\"Data\":[{\"halfdayclub\":\"None\",\"pk_halfdayid\":\"21\"}]}");
        backend.answer("EmployeeService.asmx/InsertLeaveRequest", "{\"status\":\"Success\",\"Message\":\"Leave applied\"}");
    }

    /**
     * Builds a CalculateDays answer with one full-day row per date and total as the reported
     * count. For example, days("2", "01/05", "01/06") yields rows with CID 1 and 2 and dates
     * "01/05/" and "01/06/" followed by YEAR. The comma goes only before the second and later
     * rows.
     */
    private static String days(String total, String... dates) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < dates.length; i++) {
            rows.append(i > 0 ? "," : "").append("{\"CID\":\"").append(i + 1).append("\",\"dates\":\"").append(dates[i])
                    .append("/").append(YEAR).append("\",\"weekoff\":\"0\",\"ishalfday\":\"0\",\"leaveid\":\"1\",\"lwp\":\"0\"}");
        }
        return "{\"status\":\"success\",\"Message\":\"\",\"Days\":\"" + total + "\",\"Data\":[" + rows + "]}";
    }

    /** Waits for the screen's four lists to load, as a user waits before filling the form. */
    private static <T extends Activity> T open(Class<T> screen, Backend backend) throws Exception {
        T activity = Robolectric.setupActivity(screen);
        // Waiting for the spinner to hold both types and for both half-day requests means the
        // form's lists are loaded before the test selects from them.
        waitFor(() -> ((Spinner) activity.findViewById(R.id.spinLeaveType)).getCount() == 2 && backend.requests("GetHalfDayStatus").size() > 0
                && backend.requests("GetHalfDayClub").size() > 0);
        Thread.sleep(300);
        waitFor(() -> true);
        return activity;
    }

    /**
     * Fills every field that the calculate button checks. The ampersand in the travel purpose lets
     * the apply test check that it is escaped as &amp; in the XML.
     */
    private static void fill(Activity screen, String contact) {
        // Month 0 stands for January, as the expected "05-Jan-" and "/01/05" strings show. The
        // range is two consecutive days.
        pickDate(screen.findViewById(R.id.tv_FromDate), YEAR, 0, 5);
        pickDate(screen.findViewById(R.id.tv_ToDate), YEAR, 0, 6);
        ((EditText) screen.findViewById(R.id.edtContact)).setText(contact);
        ((EditText) screen.findViewById(R.id.edtContactDuringLeave)).setText("Home");
        ((EditText) screen.findViewById(R.id.edtLeaveTravelPurpose)).setText("Family & friends");
    }

    /**
     * Reads the total shown as the title of the toolbar's total-days menu item, such as "2 Day's"
     * or "1 Day".
     */
    private static String dayCount(Activity screen) {
        return ((Toolbar) screen.findViewById(R.id.tb_common)).getMenu().findItem(R.id.menu_total_days).getTitle().toString();
    }

    @Test
    public void countsTheDaysAndSendsTheRequest() throws Exception {
        backend.answer("EmployeeService.asmx/LeaveType", TYPES);
        backend.answer("EmployeeService.asmx/CalculateDays", days("2", "01/05", "01/06"));
        ApplyLeaveActivity screen = open(ApplyLeaveActivity.class, backend);
        fill(screen, "9876543210");
        screen.findViewById(R.id.btnCalculateDays).performClick();
        RecyclerView rows = screen.findViewById(R.id.attendance_recycler_view);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("2 Day's", dayCount(screen));
        // The dates are sent as day, month abbreviation and year, along with id 1 of the default
        // first leave type. The key "fromadte" is read as the screen sends it.
        Map<String, String> asked = backend.form("CalculateDays");
        assertEquals("1", asked.get("leaveId"));
        assertEquals("05-Jan-" + YEAR, asked.get("fromadte"));
        assertEquals("06-Jan-" + YEAR, asked.get("todate"));

        // Ticking half day on the first row takes half a day off it, so the total drops from 2 to
        // 1.5.
        rows.getChildAt(0).findViewById(R.id.chkIsHalfDay).performClick();
        assertEquals("1.5 Day's", dayCount(screen));
        screen.findViewById(R.id.btnApplyLeave).performClick();
        waitFor(() -> "Leave applied".equals(toast()));
        String xml = backend.form("InsertLeaveRequest").get("xml");
        // The XML carries employee 101 from the login and the from-date in year/month/day form
        // with midnight and a +05:30 offset. It also holds the 1.5 total and the escaped
        // ampersand.
        assertTrue(xml, xml.contains("<fk_empid>101</fk_empid>") && xml.contains("<fk_leaveid>1</fk_leaveid>")
                && xml.contains("<fromdate>" + YEAR + "/01/05T00:00:00+05:30</fromdate>") && xml.contains("<totdays>1.5</totdays>")
                && xml.contains("<contactno>9876543210</contactno>") && xml.contains("<remarks>Family &amp; friends</remarks>"));
        // The half-day flag must be followed on the next line, indented four spaces, by status id
        // 11.
        assertTrue(xml, xml.contains("<ishalfday>true</ishalfday>\n    <halfdaystatus>11</halfdaystatus>") && xml.contains("<halfdayclub>21</halfdayclub>"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theFormsChecksAndTheServersRefusalShowTheirMessages() throws Exception {
        // The screen is opened before LeaveType is answered, so the leave-type list stays empty
        // and calculate stops at the first check.
        ApplyLeaveActivity noTypes = Robolectric.setupActivity(ApplyLeaveActivity.class);
        noTypes.findViewById(R.id.btnCalculateDays).performClick();
        assertEquals("Please Select Leave Type", toast());

        backend.answer("EmployeeService.asmx/LeaveType", TYPES);
        backend.answer("EmployeeService.asmx/CalculateDays", "{\"status\":\"fail\",\"Message\":\"No leave balance\"}");
        ApplyLeaveActivity screen = open(ApplyLeaveActivity.class, backend);
        View calculate = screen.findViewById(R.id.btnCalculateDays);
        // Each click reports only the first failing check. The sequence therefore fixes their
        // order: leave type, from date, to date, contact, contact during leave, travel purpose,
        // then the ten-digit length.
        calculate.performClick();
        assertEquals("Please Select From Date", toast());
        pickDate(screen.findViewById(R.id.tv_FromDate), YEAR, 0, 5);
        calculate.performClick();
        assertEquals("Please Select To Date", toast());
        pickDate(screen.findViewById(R.id.tv_ToDate), YEAR, 0, 6);
        calculate.performClick();
        assertEquals("Please Enter Contact Number", toast());
        EditText contact = screen.findViewById(R.id.edtContact);
        contact.setText("98765");
        calculate.performClick();
        assertEquals("Please Enter Contact During Leave", toast());
        ((EditText) screen.findViewById(R.id.edtContactDuringLeave)).setText("Home");
        calculate.performClick();
        assertEquals("Please Enter Leave Travel Purpose", toast());
        ((EditText) screen.findViewById(R.id.edtLeaveTravelPurpose)).setText("Rest");
        calculate.performClick();
        assertEquals("Contact Number should be of 10 digits", toast());
        contact.setText("9876543210");
        ((Spinner) screen.findViewById(R.id.spinLeaveType)).setSelection(1);
        // Choosing On Duty shows the on-duty section, which adds an OD For check. Switching back
        // to Casual hides it again.
        waitFor(() -> screen.findViewById(R.id.ll_on_duty_show_hide).getVisibility() == View.VISIBLE);
        calculate.performClick();
        assertEquals("Please Select OD For", toast());
        ((Spinner) screen.findViewById(R.id.spinLeaveType)).setSelection(0);
        waitFor(() -> screen.findViewById(R.id.ll_on_duty_show_hide).getVisibility() == View.GONE);
        calculate.performClick();
        // Once every check passes, the fail answer's Message becomes the toast and the day rows
        // stay hidden.
        waitFor(() -> "No leave balance".equals(toast()));
        assertEquals(View.GONE, screen.findViewById(R.id.attendance_recycler_view).getVisibility());
    }

    @Test
    public void newFormLoadsThePlacesOfAnOnDutyLeaveAndSendsThem() throws Exception {
        backend.answer("EmployeeService.asmx/LeaveType", TYPES);
        backend.answer("EmployeeService.asmx/get_all_leave_type", TYPES);
        backend.answer("CRM_Webservice.asmx/PopulateCustomer", "{\"status\":\"success\",\"Data\":[{\"pk_customerId\":\"c9\",\"name\":\"Acme & Co\"}]}");
        backend.answer("CRM_Webservice.asmx/m_populate_customer_member_detail_external", "{\"status\":\"success\",\"Data\":[{\"pk_customercontactId\":\"p3\",\"name\":\"Ravi\"}]}");
        backend.answer("EmployeeService.asmx/populate_city", "{\"status\":\"success\",\"Data\":[{\"pk_cityid\":\"44\",\"cityname\":\"Pune\"}]}");
        backend.answer("EmployeeService.asmx/CalculateDays", days("1", "01/05"));
        ApplyLeaveNewActivity screen = open(ApplyLeaveNewActivity.class, backend);
        ((Spinner) screen.findViewById(R.id.spinLeaveType)).setSelection(1);
        Spinner odFor = screen.findViewById(R.id.sp_od_for);
        waitFor(() -> odFor.getCount() == 8);
        // Index 4 of the eight OD For entries makes the screen load the company, contact and city
        // lists, and each one-entry answer ends up selected. The same 4 is expected as odFor in
        // the XML.
        odFor.setSelection(4);
        Spinner contacts = screen.findViewById(R.id.sp_contact_name);
        Spinner cities = screen.findViewById(R.id.sp_city);
        waitFor(() -> "Ravi".equals(contacts.getSelectedItem()) && "Pune".equals(cities.getSelectedItem()));
        assertEquals("Acme & Co", ((Spinner) screen.findViewById(R.id.sp_company_name)).getSelectedItem());
        // The company list is asked for with company id 5, and the contact list with the selected
        // company's id.
        assertEquals("5", backend.form("PopulateCustomer").get("fk_companyId"));
        assertEquals("c9", backend.form("m_populate_customer_member_detail_external").get("fk_customerId"));

        fill(screen, "9876543210");
        screen.findViewById(R.id.btnCalculateDays).performClick();
        RecyclerView rows = screen.findViewById(R.id.attendance_recycler_view);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("01/05/" + YEAR, ((TextView) rows.getChildAt(0).findViewById(R.id.txtLeaveDate)).getText().toString());
        // A single day reads "1 Day", without the "'s" used for other totals.
        assertEquals("1 Day", dayCount(screen));
        assertEquals("27", backend.form("CalculateDays").get("leaveId"));
        screen.findViewById(R.id.btnApplyLeave).performClick();
        waitFor(() -> "Leave applied".equals(toast()));
        String xml = backend.form("InsertLeaveRequest").get("xml");
        // Beyond leave type 27 and the total, the XML holds the chosen customer, contact and city
        // ids, the contact and company names, and the company name's escaped ampersand.
        assertTrue(xml, xml.contains("<fk_leaveid>27</fk_leaveid>") && xml.contains("<fk_customerId>c9</fk_customerId>")
                && xml.contains("<fk_customercontactId>p3</fk_customercontactId>") && xml.contains("<Contactname>Ravi</Contactname>") && xml.contains("<Companyname>Acme &amp; Co</Companyname>")
                && xml.contains("<odFor>4</odFor>") && xml.contains("<fk_city_od>44</fk_city_od>") && xml.contains("<totdays>1</totdays>"));
    }
}
