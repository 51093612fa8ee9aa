/*
 * Tests for the attendance screens against Backend answers. ViewAttendanceActivity loads years
 * from GetYearList, then asks ViewAttendence for employee 101's current month and year and lists
 * one row per day. Changing the year and month spinners triggers a new request and a new list, and
 * an HTTP 500 shows an "Error" toast. The visiting form is only checked for its title.
 */
package com.minovex.hrms.attendance;

import static com.minovex.hrms.HrmsSupport.row;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.Spinner;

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

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    @Rule
    public final Backend backend = new Backend();
    /**
     * The year comes from the clock, so the expected request follows the date the test runs on.
     */
    private final String year = "" + Calendar.getInstance().get(Calendar.YEAR);

    @Before
    public void setUp() {
        HrmsSupport.login();
        // Two years: 2024 at spinner position 0 and the current year at position 1, which the
        // screen is expected to send first.
        backend.answer("EmployeeService.asmx/GetYearList", "{\"status\":\"success\",\"Data\":[{\"pk_yearID\":\"2024\"},{\"pk_yearID\":\"" + year + "\"}]}");
    }

    /**
     * The answer has one day; the tests read only dated, workhour and latecount.
     */
    private static String day(String date) {
        return "{\"status\":\"success\",\"Data\":[{\"dated\":\"" + date + "\",\"intime\":\"09:05\",\"outtime\":\"18:00\",\"workhour\":\"8:55\","
                + "\"daystatus\":\"P\",\"LateComing\":\"0:05\",\"Short\":\"0\",\"latecount\":\"1\"}]}";
    }

    @Test
    public void showsTheChosenMonthsAttendance() throws Exception {
        backend.answer("EmployeeService.asmx/ViewAttendence", day("01/12/" + year));
        ViewAttendanceActivity screen = Robolectric.setupActivity(ViewAttendanceActivity.class);
        ListView rows = screen.findViewById(R.id.lv_view_attendance);
        // Waits for both the row and a request that carried this year, so the row checked is the
        // one for the current year.
        waitFor(() -> rows.getCount() == 1 && year.equals(backend.form("ViewAttendence").get("Year")));
        assertEquals("01/12/" + year, row(rows, 0, R.id.txtAttendanceDate));
        assertEquals("8:55", row(rows, 0, R.id.txtWorkingHrs));
        // txtDayDescription shows latecount ("1"), not daystatus ("P").
        assertEquals("1", row(rows, 0, R.id.txtDayDescription));
        Map<String, String> asked = backend.form("ViewAttendence");
        assertEquals("101", asked.get("EmpID"));
        // Calendar.MONTH counts from 0 while MonthId counts from 1, so December (11) is sent as
        // "12".
        assertEquals("" + (Calendar.getInstance().get(Calendar.MONTH) + 1), asked.get("MonthId"));

        // The answer is replaced before the spinners change, so the next request gets the March
        // 2024 day.
        backend.answer("EmployeeService.asmx/ViewAttendence", day("02/03/2024"));
        ((Spinner) screen.findViewById(R.id.spinYear)).setSelection(0);
        ((Spinner) screen.findViewById(R.id.spinMonth)).setSelection(2);
        // The wait ends only once the last request carries both new values and the list shows
        // their day.
        waitFor(() -> "3".equals(backend.form("ViewAttendence").get("MonthId")) && "2024".equals(backend.form("ViewAttendence").get("Year"))
                && rows.getCount() == 1 && "02/03/2024".equals(row(rows, 0, R.id.txtAttendanceDate)));
    }

    @Test
    public void aFailedAttendanceCallSaysError() throws Exception {
        // Every ViewAttendence call gets HTTP 500.
        backend.status("EmployeeService.asmx/ViewAttendence", 500);
        Robolectric.setupActivity(ViewAttendanceActivity.class);
        waitFor(() -> "Error".equals(HrmsSupport.toast()));
    }

    @Test
    public void visitingFormOpensWithItsTitle() {
        VisitingForm screen = Robolectric.setupActivity(VisitingForm.class);
        assertEquals("Visiting Form", screen.getSupportActionBar().getTitle());
    }
}
