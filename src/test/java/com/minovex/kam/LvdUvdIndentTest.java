/*
 * Tests the LVD/UVD and indent-vs-placed screens in Robolectric with scripted backend answers. The
 * month screen loads on opening; the test then filters it by customer, location and month and
 * checks the sent period against the current year. The date view is reached through the intent the
 * month screen starts, so it receives the month screen's filters. Indent vs placed is checked for
 * its counts, its sent filters, and its refusal to search without both dates.
 */
package com.minovex.kam;

import static com.minovex.kam.Kam.launch;
import static com.minovex.kam.Kam.shows;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import java.util.Calendar;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** LVD/UVD by month and by date, by location; indent vs placed for a customer, period and location. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LvdUvdIndentTest {
    /**
     * JUnit builds a new Backend for each test method.
     */
    @Rule public final Backend backend = new Backend();

    /**
     * Shared setup for the filter lists. The locations here have no "All" entry, so location index
     * 1 is Delhi.
     */
    void customersAndLocations() {
        backend.answer("ManagerApp/Getuserwisecustomer", CustomerReportsTest.CUSTOMERS);
        backend.answer("ManagerApp/Location", "{\"Status\":\"1\",\"Response\":[{\"LocName\":\"Pune\"},{\"LocName\":\"Delhi\"}]}");
    }

    @Test
    public void lvdUvdOfAMonthThenByDate() throws Exception {
        customersAndLocations();
        backend.answer("ManagerApp/GetLVDUVDLocationwise", "{\"Status\":\"1\",\"Data\":[{\"Location\":\"Pune\",\"DataAvg\":\"6\",\"Response\":["
                + "{\"CUSTNM\":\"Acme Ltd\",\"Location\":\"Pune\",\"to_loc\":\"Delhi\",\"CodeDesc\":\"32 FT\",\"detentionhour\":\"12\",\"TYPE\":\"LVD\"}]}]}");
        LvdUvdByMonthActivity screen = launch(LvdUvdByMonthActivity.class, "RoleId", "7");
        // "12  Hours" with two spaces is the detention of the one row, and "Pune: 6 Hours" comes
        // from the group's DataAvg.
        waitFor(() -> shows(screen, "12  Hours") && shows(screen, "Pune: 6 Hours") && shows(screen, "Delhi"));
        // Customer index 2 gives C2, location index 1 gives Delhi, and month index 2 gives March.
        Kam.pick(screen, R.id.customers_id, 2);
        Kam.pick(screen, R.id.location_sp, 1);
        Kam.pick(screen, R.id.month_sp, 2);
        screen.findViewById(R.id.ivSearc).performClick();
        waitFor(() -> backend.requests("GetLVDUVDLocationwise").size() == 2);
        Map<String, String> sent = backend.form("GetLVDUVDLocationwise");
        // The month is sent within the current year, so the expected dates are built from the
        // clock, not fixed.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals("C2 Delhi 7 E1", sent.get("custcode") + " " + sent.get("loc") + " " + sent.get("Roleid") + " " + sent.get("userid"));
        // March of the chosen year is sent as its first and last day, 01-Mar to 31-Mar.
        assertEquals("01-Mar-" + year + " 31-Mar-" + year, sent.get("fromdt") + " " + sent.get("todate"));

        screen.findViewById(R.id.by_date).performClick();
        // Takes the intent the month screen started, so the date screen is built with the same
        // customer and month.
        Intent byDate = shadowOf(screen).getNextStartedActivity();
        // Set before the date screen is built, since that screen requests its data on setup.
        backend.answer("MobileApp/ClvdCuvd", "{\"Status\":\"1\",\"Response\":[{\"Dated\":\"05 Mar\",\"In_tot_avg\":\"4.5 \",\"Out_tot_avg\":\"7\"}]}");
        LvdUvdByDateActivity days = Robolectric.buildActivity(LvdUvdByDateActivity.class, byDate).setup().get();
        // The Dated value "05 Mar" is shown on two lines, with a line break in place of the space.
        waitFor(() -> shows(days, "05\nMar") && shows(days, "4.5") && shows(days, "7"));
        // The date view sends customer C2, the current year, month 3 and basedon "d".
        assertEquals("C2 " + year + " 3 d", String.join(" ", backend.form("ClvdCuvd").get("customer"), backend.form("ClvdCuvd").get("year"),
                backend.form("ClvdCuvd").get("month"), backend.form("ClvdCuvd").get("basedon")));
    }

    @Test
    public void lvdUvdByDateWithoutDataShowsTheServersMessage() throws Exception {
        backend.answer("MobileApp/ClvdCuvd", "{\"Status\":\"0\",\"StatusMsg\":\"No LVD/UVD this month\"}");
        // Opened directly with its extras, without going through the month screen.
        LvdUvdByDateActivity days = launch(LvdUvdByDateActivity.class, "customer_code", "C1", "year", "2024", "month", "3");
        waitFor(() -> shows(days, "No LVD/UVD this month"));
    }

    @Test
    public void indentVsPlacedForACustomerPeriodAndLocation() throws Exception {
        customersAndLocations();
        // One placed indent (IND1) and one pending (IND2), which gives the counts "Indents: 2
        // Placed: 1".
        backend.answer("ManagerApp/gethomedashbord", "{\"Status\":\"1\",\"Data\":[{\"Location\":\"Pune\",\"Response\":["
                + "{\"orderid\":\"IND1\",\"dockno\":\"LR9\",\"placementdt\":\"02-Mar-2024\",\"from_loc\":\"Pune\",\"to_loc\":\"Delhi\",\"Vehicleno\":\"MH12\",\"status\":\"Placed\"},"
                + "{\"orderid\":\"IND2\",\"placementdt\":\"\",\"from_loc\":\"Pune\",\"to_loc\":\"Agra\",\"status\":\"Pending\"}]}]}");
        IndentVSPlaced screen = launch(IndentVSPlaced.class, "RoleId", "7");
        waitFor(() -> shows(screen, "Indents: 2   Placed: 1") && shows(screen, "IND2") && shows(screen, "Delhi"));
        // Customer index 1 gives C1 and location index 1 gives Delhi.
        Kam.pick(screen, R.id.customers_id, 1);
        Kam.pick(screen, R.id.location_sp, 1);
        ((EditText) screen.findViewById(R.id.from_date)).setText("01-Mar-2024");
        ((EditText) screen.findViewById(R.id.to_date)).setText("31-Mar-2024");
        screen.findViewById(R.id.ivSearc).performClick();
        waitFor(() -> backend.requests("gethomedashbord").size() == 2);
        Map<String, String> sent = backend.form("gethomedashbord");
        assertEquals("IP C1 01-Mar-2024 31-Mar-2024 Delhi", String.join(" ", sent.get("datatype"), sent.get("customer"), sent.get("from"), sent.get("to"), sent.get("loc")));

        ((EditText) screen.findViewById(R.id.from_date)).setText("");
        screen.findViewById(R.id.ivSearc).performClick();
        // With the from date empty, the toast is shown on the click and the request count stays at
        // 2, so no request is sent.
        assertEquals("Please select From and To date", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.requests("gethomedashbord").size());
    }

    @Test
    public void indentVsPlacedWithoutRowsShowsTheServersMessage() throws Exception {
        customersAndLocations();
        backend.answer("ManagerApp/gethomedashbord", "{\"Status\":\"0\",\"StatusMsg\":\"No indent found\"}");
        IndentVSPlaced screen = launch(IndentVSPlaced.class, "RoleId", "7");
        // With Status 0 the StatusMsg is shown on the screen and both counts read 0.
        waitFor(() -> shows(screen, "No indent found") && shows(screen, "Indents: 0   Placed: 0"));
    }
}
