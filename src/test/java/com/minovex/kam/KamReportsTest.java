/*
 * Drives the KAM report screens in Robolectric against a scripted backend. Each test sets the JSON
 * answer for an endpoint, launches a screen, waits until its rows are shown, then works the
 * filters and checks the form fields the screen posted. Answers are set before launch because most
 * of these screens send a first report request as they open. Searches are therefore confirmed by
 * waiting for a second request to the same endpoint before the sent fields are read. Suggestion
 * fields are filled through choose, and the other filters through Kam.pick by index.
 */
package com.minovex.kam;

import static com.minovex.kam.Kam.launch;
import static com.minovex.kam.Kam.shows;
import static com.minovex.kam.KamMenuTripsTest.row;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** KAM reports: on-hold vehicles, missed TAT, missed indents, stand for loading/unloading, LR tracking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class KamReportsTest {
    /**
     * JUnit builds a new test instance, and with it a new Backend, for each test method.
     */
    @Rule public final Backend backend = new Backend();

    /**
     * Location answer shared by the city and location filters. "All" sits at index 0, so a filter
     * left at its default sends All, as standForUnloadingOfACustomer checks, and index 1 is Pune.
     */
    static final String LOCATIONS = "{\"Status\":\"1\",\"Response\":[{\"LocName\":\"All\"},{\"LocName\":\"Pune\"},{\"LocName\":\"Delhi\"}]}";

    /** Types into a suggestion field and taps the suggestion at this position (its popup list holds the field's adapter). */
    static void choose(AutoCompleteTextView field, String typed, int position) throws Exception {
        // The field has no adapter until the screen has filled its suggestion list, so typing
        // before that would filter nothing.
        waitFor(() -> field.getAdapter() != null);
        field.setText(typed);
        // Typing filters the adapter. Waiting until it holds more than position entries keeps the
        // click in range; for example, position 0 after "Pu" needs at least one match.
        waitFor(() -> field.getAdapter().getCount() > position);
        // The popup is never opened. Instead the item click listener gets a parent ListView that
        // holds the field's own adapter, so a lookup through the parent sees the same filtered
        // entries the popup would.
        android.widget.ListView suggestions = new android.widget.ListView(field.getContext());
        suggestions.setAdapter(field.getAdapter());
        // The clicked view is null and the row id equals the position, so the listener can only go
        // by the position or the parent's adapter.
        field.getOnItemClickListener().onItemClick(suggestions, null, position, position);
        // Runs the work the click queued, so the choice is in place before the caller submits.
        Kam.idle();
    }

    @Test
    public void onHoldVehiclesOfTheUser() throws Exception {
        // The screen requests its list on opening and has no filter to set.
        backend.answer("ManagerApp/GetZonalVehicleonHold", "{\"Status\":\"1\",\"Response\":[{\"Vehicleno\":\"MH12\",\"Reasons\":\"Driver on leave\"}]}");
        OnHoldVehicle screen = launch(OnHoldVehicle.class);
        waitFor(() -> shows(screen, "MH12") && shows(screen, "Driver on leave"));
        // The request has to carry the user id E1.
        assertEquals("E1", backend.form("GetZonalVehicleonHold").get("userid"));
    }

    @Test
    public void missedTatBetweenTwoCitiesAndTheServersNoData() throws Exception {
        backend.answer("ManagerApp/Location", LOCATIONS);
        backend.answer("ManagerApp/GetZonalMissedTat", "{\"Status\":\"1\",\"Response\":[" + row("Prqno", "PRQ8", "Fromcity", "Pune", "Tocity", "Delhi", "Vehicleno", "MH14", "Custcode", "C1") + "]}");
        MissedTat screen = launch(MissedTat.class);
        // "Pu" at position 0 picks Pune and "De" picks Delhi, giving the "E1 Pune Delhi" checked
        // below.
        choose(screen.findViewById(R.id.fromcity), "Pu", 0);
        choose(screen.findViewById(R.id.tocity), "De", 0);
        screen.findViewById(R.id.submit_data).performClick();
        waitFor(() -> shows(screen, "PRQ8") && shows(screen, "MH14"));
        Map<String, String> sent = backend.form("GetZonalMissedTat");
        assertEquals("E1 Pune Delhi", sent.get("userid") + " " + sent.get("fromcity") + " " + sent.get("tocity"));
        // Replacing the answer with Status 0 makes the second submit get no rows; its StatusMsg
        // has to appear as a toast instead.
        backend.answer("ManagerApp/GetZonalMissedTat", "{\"Status\":\"0\",\"StatusMsg\":\"No missed TAT\"}");
        screen.findViewById(R.id.submit_data).performClick();
        waitFor(() -> "No missed TAT".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void zonalMissedIndentsNeedACustomer() throws Exception {
        // This screen loads customers from Getuserwisecustomernew, not from the
        // Getuserwisecustomer endpoint the other screens use.
        backend.answer("ManagerApp/Getuserwisecustomernew", CustomerReportsTest.CUSTOMERS);
        backend.answer("ManagerApp/GetZonalMissedIndent", "{\"Status\":\"1\",\"Response\":[" + row("orderid", "IND3", "from_loc", "Pune", "to_loc", "Agra",
                "pickupstate", "MH", "pickupcity", "Pune", "ftltype", "32 FT", "placementdate", "03-Mar-2024", "pickupaddress", "Hadapsar") + "]}");
        GetMissedIndent screen = launch(GetMissedIndent.class, "RoleId", "7");
        screen.findViewById(R.id.submit_data).performClick();
        // Checked without waiting, so the missing-customer check happens on the click itself.
        assertEquals("Please select customer", ShadowToast.getTextOfLatestToast());
        // "Ac" at position 0 picks the customer whose code is C1.
        choose(screen.findViewById(R.id.customers_id), "Ac", 0);
        screen.findViewById(R.id.submit_data).performClick();
        waitFor(() -> shows(screen, "IND3") && shows(screen, "Hadapsar"));
        assertEquals("E1 C1", backend.form("GetZonalMissedIndent").get("userid") + " " + backend.form("GetZonalMissedIndent").get("customer"));
    }

    @Test
    public void missedIndentsByPeriodCustomerAndCity() throws Exception {
        backend.answer("ManagerApp/Getuserwisecustomer", CustomerReportsTest.CUSTOMERS);
        backend.answer("ManagerApp/Location", LOCATIONS);
        // Here rows are nested under Data, one group per Location, each with its own Response
        // list.
        backend.answer("ManagerApp/GetMissedIndent", "{\"Status\":\"1\",\"Data\":[{\"Location\":\"Pune\",\"Response\":[" + row("PRQNo", "PRQ2", "FromCity", "Pune",
                "ToCity", "Delhi", "Reason", "No vehicle", "RequestDate", "01-Mar-2024", "FtlTypesDesc", "32 FT", "PlacementDate", "02-Mar-2024") + "]}]}");
        MissIndentActivity screen = launch(MissIndentActivity.class, "RoleId", "7");
        // The report loads on opening with no filters set.
        waitFor(() -> shows(screen, "PRQ2") && shows(screen, "No vehicle"));
        // Customer index 2 gives code C2 and city index 1 gives Pune.
        Kam.pick(screen, R.id.customers_id, 2);
        Kam.pick(screen, R.id.fromcity, 1);
        ((EditText) screen.findViewById(R.id.from_date)).setText("01-Mar-2024");
        ((EditText) screen.findViewById(R.id.to_date)).setText("05-Mar-2024");
        screen.findViewById(R.id.ivSearc).performClick();
        // One request was sent on opening, so two requests means the search went out.
        waitFor(() -> backend.requests("GetMissedIndent").size() == 2);
        Map<String, String> sent = backend.form("GetMissedIndent");
        assertEquals("01-Mar-2024 05-Mar-2024 C2 Pune", String.join(" ", sent.get("fromdate"), sent.get("todate"), sent.get("customer"), sent.get("fromcity")));
    }

    @Test
    public void missedIndentsSearchWhenTheCustomerListFailed() throws Exception {
        // The customer list fails, so no customer can be picked before searching.
        backend.answer("ManagerApp/Getuserwisecustomer", "{\"Status\":\"0\",\"StatusMsg\":\"No customers\"}");
        backend.answer("ManagerApp/Location", LOCATIONS);
        backend.answer("ManagerApp/GetMissedIndent", "{\"Status\":\"0\",\"StatusMsg\":\"No missed indent\"}");
        MissIndentActivity screen = launch(MissIndentActivity.class, "RoleId", "7");
        // Waits for the request sent on opening, so that the next one counted is the search.
        waitFor(() -> backend.requests("GetMissedIndent").size() == 1);
        screen.findViewById(R.id.ivSearc).performClick();
        waitFor(() -> backend.requests("GetMissedIndent").size() == 2);
        // The search is still sent, with an empty customer field.
        assertEquals("", backend.form("GetMissedIndent").get("customer"));
    }

    /**
     * Builds one standing row with a fixed route, customer and event. Only the vehicle and its
     * hours vary, which lets the detention filter be tested on hours alone.
     */
    static String standing(String vehicle, String hours) {
        return row("Vehicle", vehicle, "Hours", hours, "FromLocation", "Pune", "ToLocation", "Delhi", "Customer", "Acme Ltd", "Date", "01-Mar-2024", "Lastevent", "Reached");
    }

    @Test
    public void standForLoadingSplitsVehiclesByDetention() throws Exception {
        backend.answer("ManagerApp/Getuserwisecustomer", CustomerReportsTest.CUSTOMERS);
        backend.answer("ManagerApp/Location", LOCATIONS);
        // MH12 stands 30 hours in Pune and MH14 stands 5 hours in Delhi.
        backend.answer("ManagerApp/GetStandLoadingUnloading", "{\"Status\":\"1\",\"Data\":[{\"Location\":\"Pune\",\"Response\":["
                + standing("MH12", "30") + "]},{\"Location\":\"Delhi\",\"Response\":[" + standing("MH14", "5") + "]}]}");
        StandForLoading screen = launch(StandForLoading.class, "RoleId", "7");
        waitFor(() -> shows(screen, "MH12") && shows(screen, "MH14"));
        // Loading is requested with type SD.
        assertEquals("SD", backend.form("GetStandLoadingUnloading").get("type"));
        // The over-24-hours filter keeps MH12 (30 hours) and drops MH14 (5 hours), as asserted
        // below.
        screen.findViewById(R.id.detentionmore_than_24).performClick();
        Kam.idle();
        assertEquals(true, shows(screen, "MH12") && !shows(screen, "MH14"));
    }

    @Test
    public void standForUnloadingOfACustomer() throws Exception {
        backend.answer("ManagerApp/Getuserwisecustomer", CustomerReportsTest.CUSTOMERS);
        backend.answer("ManagerApp/Location", LOCATIONS);
        backend.answer("ManagerApp/GetStandLoadingUnloading", "{\"Status\":\"1\",\"Data\":[{\"Location\":\"Delhi\",\"Response\":[" + standing("MH16", "12")
                + "]},{\"Location\":\"Agra\",\"Response\":[" + standing("MH18", "40") + "]}]}");
        StandForUnloading screen = launch(StandForUnloading.class, "RoleId", "7");
        waitFor(() -> shows(screen, "MH16") && shows(screen, "MH18"));
        // Customer index 1 gives C1, and the location stays at its default All.
        Kam.pick(screen, R.id.customer, 1);
        screen.findViewById(R.id.ivSearc).performClick();
        waitFor(() -> backend.requests("GetStandLoadingUnloading").size() == 2);
        Map<String, String> sent = backend.form("GetStandLoadingUnloading");
        // Unloading is requested with type SU.
        assertEquals("SU C1 All", sent.get("type") + " " + sent.get("custcode") + " " + sent.get("fromlocation"));
    }

    @Test
    public void lrTrackingOfAnLrNumber() throws Exception {
        backend.answer("ManagerApp/GetRltracking", "{\"Status\":\"1\",\"Response\":[" + row("PRQNo", "PRQ1", "Customer", "Acme Ltd", "Origin", "Pune",
                "Destination", "Delhi", "CurrentEvent", "In transit", "LRno", "LR77", "LRDate", "01-Mar-2024") + "]}");
        LrTracking screen = launch(LrTracking.class, "RoleId", "7");
        ((EditText) screen.findViewById(R.id.lrno)).setText("LR77");
        screen.findViewById(R.id.ivSearc).performClick();
        // The LR number is sent under the name dockno. Each recorded request is checked through
        // its second element, and the screen must then show the LR and its current event.
        waitFor(() -> backend.requests("GetRltracking").stream()
                .anyMatch(r -> r[1].contains("dockno=LR77")) && shows(screen, "LR77") && shows(screen, "In transit"));
    }
}
