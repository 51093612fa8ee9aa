/*
 * Covers the KAM role list and role menu on the main screen, and the trip screens the menu leads
 * to. These are en-route trips with their map and full details, vehicle placement with its map,
 * and completed trips with their POD image. Each test answers the needed endpoints on the Backend
 * rule and opens a screen with Kam.launch or host. It polls visible texts with shows, then builds
 * the next activity from the intent the screen started and checks what it displays. The row and
 * trip helpers compose flat JSON objects. CUSTOMERS here is a CRM-style list, distinct from
 * CustomerReportsTest.CUSTOMERS, which the en-route test reuses.
 */
package com.minovex.kam;

import static com.minovex.kam.Kam.launch;
import static com.minovex.kam.Kam.shows;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.minovex.logistics.MainActivity;
import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The role menu, en-route trips, placement and completed trips. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class KamMenuTripsTest {
    @Rule public final Backend backend = new Backend();

    @Test
    public void pickingARoleShowsItsMenuAndAMenuOpensItsScreenWithTheRole() throws Exception {
        // The roles answer lists Zonal (7) and Branch (3); the menu answer below belongs to role
        // 3.
        backend.answer("ManagerApp/SwitchRole", ROLES);
        backend.answer("ManagerApp/GetManagerMenu", "{\"Status\":\"1\",\"StatusMsg\":\"ok\",\"Response\":["
                + "{\"Roleid\":\"3\",\"Menuname\":\"Missed TAT\",\"Menuid\":\"981\"},{\"Roleid\":\"3\",\"Menuname\":\"Enroute\",\"Menuid\":\"1174\"}]}");
        // With no role given, host leaves the role list open, showing both names.
        AppCompatActivity main = host(null);
        waitFor(() -> shows(main, "Branch") && shows(main, "Zonal"));
        assertEquals("E1", backend.form("SwitchRole").get("userid"));
        ((android.view.View) Kam.shown(main.getWindow().getDecorView(), "Branch").getParent()).performClick();
        // Clicking the Branch label's parent view picks that role, and its menu then lists both
        // entries.
        waitFor(() -> shows(main, "Enroute") && shows(main, "Missed TAT"));
        // Both fields are joined into one string so a single assert checks user E1 and role id 3.
        assertEquals("E1 3", backend.form("GetManagerMenu").get("userid") + " " + backend.form("GetManagerMenu").get("roleId"));
        ListView menu = main.findViewById(R.id.lv_kam_list);
        // Position 0 opens EnrouteActivity, though Enroute comes second in the answer. The intent
        // passes the picked role id 3 as RoleId.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(EnrouteActivity.class.getName() + " 3", opened.getComponent().getClassName() + " " + opened.getStringExtra("RoleId"));
    }

    /**
     * Zonal with id 7 and Branch with id 3, in that order.
     */
    static final String ROLES = "{\"Status\":\"1\",\"Response\":[{\"Roleid\":\"7\",\"RoleDesc\":\"Zonal\"},{\"Roleid\":\"3\",\"RoleDesc\":\"Branch\"}]}";

    /** The main screen's KAM tile (RolesMenu), then the role of this name picked if one is given (KAMFragment). */
    static AppCompatActivity host(String role) {
        // Opens the main screen and taps its KAM tile, which brings up the role list.
        AppCompatActivity main = launch(MainActivity.class);
        main.findViewById(R.id.fl_kam).performClick();
        // Given a name, waits for it and clicks its label's parent to pick that role; null leaves
        // the role list open.
        if (role != null) {
            waitFor(() -> shows(main, role));
            ((android.view.View) Kam.shown(main.getWindow().getDecorView(), role).getParent()).performClick();
        }
        return main;
    }

    @Test
    public void aRoleWithoutMenusSaysSo() throws Exception {
        backend.answer("ManagerApp/SwitchRole", ROLES);
        backend.answer("ManagerApp/GetManagerMenu", "{\"Status\":\"0\",\"StatusMsg\":\"No menu\"}");
        // Picking Zonal requests the menu with role id 7; status 0 leaves the menu empty with its
        // note.
        AppCompatActivity main = host("Zonal");
        waitFor(() -> shows(main, "No record found"));
        assertEquals("7", backend.form("GetManagerMenu").get("roleId"));
    }

    @Test
    public void enrouteTripsByCustomerAndVehicleThenARowsMap() throws Exception {
        // This reuses the customer list whose first entry is All, so position 1 of the customer
        // spinner is C1.
        backend.answer("ManagerApp/Getuserwisecustomer", CustomerReportsTest.CUSTOMERS);
        // Locations All and Pune; position 1 picks Pune.
        backend.answer("ManagerApp/Location", "{\"Status\":\"1\",\"Response\":[{\"LocName\":\"All\"},{\"LocName\":\"Pune\"}]}");
        // Trips come grouped by location. LR1 under Pune carries a position and distance, while
        // LR2 under Delhi carries little more than its vehicle and flag; both show on the first
        // load.
        backend.answer("ManagerApp/gethomedashbord", "{\"Status\":\"1\",\"Data\":[{\"Location\":\"Pune\",\"Response\":[{\"lrno\":\"LR1\",\"CurrentStatus\":\"In transit\","
                + "\"Vehicleno\":\"MH12\",\"currentLocation\":\"Nashik\",\"Origin\":\"Pune\",\"to_loc\":\"Delhi\",\"RemaningDistance\":\"900\",\"ondateflag\":\"Delay\",\"Curlat\":\"19.9\",\"Curlong\":\"73.7\"}]},"
                + "{\"Location\":\"Delhi\",\"Response\":[{\"lrno\":\"LR2\",\"Vehicleno\":\"MH14\",\"ondateflag\":\"On time\"}]}]}");
        EnrouteActivity screen = launch(EnrouteActivity.class, "RoleId", "7");
        waitFor(() -> shows(screen, "LR1") && shows(screen, "Nashik") && shows(screen, "900") && shows(screen, "LR2"));
        Kam.pick(screen, R.id.customers_id, 1);
        Kam.pick(screen, R.id.location_sp, 1);
        ((EditText) screen.findViewById(R.id.vehicle_no)).setText("MH12");
        // Search refetches with the picked customer, the picked location and the typed vehicle
        // number.
        screen.findViewById(R.id.ivSearc).performClick();
        waitFor(() -> backend.requests("gethomedashbord").size() == 2);
        // The refetch sends datatype ED with filters C1, Pune and MH12, joined by spaces so one
        // assert checks all four.
        assertEquals("ED C1 Pune MH12", String.join(" ", backend.form("gethomedashbord").get("datatype"), backend.form("gethomedashbord").get("customer"),
                backend.form("gethomedashbord").get("loc"), backend.form("gethomedashbord").get("veh")));
        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        // Row 0 is LR1, so the map intent carries its current coordinates 19.9 and 73.7 and
        // vehicle MH12 as strings.
        rows.getChildAt(0).performClick();
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals("19.9 73.7 MH12", map.getStringExtra("al_latitude") + " " + map.getStringExtra("al_longitude") + " " + map.getStringExtra("al_vehicle_number"));
        // The map screen stays open when built from that intent.
        assertEquals(false, Robolectric.buildActivity(EnroutMapActivity.class, map).setup().get().isFinishing());
    }

    @Test
    public void anEnrouteRowsLrNumberOpensThatTripsFullDetails() throws Exception {
        // One delayed trip LR2 for party code C2, built with row.
        backend.answer("ManagerApp/gethomedashbord", "{\"Status\":\"1\",\"Data\":[{\"Location\":\"Pune\",\"Response\":["
                + row("lrno", "LR2", "Party_code", "C2", "ondateflag", "Delay") + "]}]}");
        // The full-detail answer holds two trips built by trip, numbered 1 and 2.
        backend.answer("Customer/customer_Tracking_Detail", "[" + trip("1") + "," + trip("2") + "]");
        EnrouteActivity screen = launch(EnrouteActivity.class, "RoleId", "7");
        waitFor(() -> shows(screen, "LR2"));
        // Tapping the LR number itself, not the row, opens the full details.
        Kam.shown(screen.getWindow().getDecorView(), "LR2").performClick();
        // The start is awaited until an intent is queued. Peeking leaves it in place for
        // getNextStartedActivity.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        GetFullEnroutActivity details = Robolectric.buildActivity(GetFullEnroutActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // Every value checked comes from trip 2: Acme 2, Zen 2, 20 packages, LR date 12-Mar-2024
        // and OBD2.
        assertEquals(true, shows(details, "Acme 2") && shows(details, "Zen 2") && shows(details, "20") && shows(details, "12-Mar-2024") && shows(details, "OBD2"));
        // The detail request is keyed by the row's Party_code, C2.
        assertEquals("C2", backend.form("customer_Tracking_Detail").get("CustCd"));
    }

    /**
     * Builds one trip record whose values vary with n. For n = 2 it gives IND2, indent date
     * 02-Mar-2024, vehicle MH12, LR2, LR date 12-Mar-2024, Acme 2, Zen 2, and 20 packages weighing
     * 200.
     */
    static String trip(String n) {
        return row("IndentNo", "IND" + n, "Indentdt", "0" + n + "-Mar-2024", "VEHICLENO", "MH1" + n, "LRNO", "LR" + n, "LRDT", "1" + n + "-Mar-2024", "Consignor", "Acme " + n,
                "Consignee", "Zen " + n, "PKG", n + "0", "PKG_WEIGHT", n + "00", "CurrentStatus", "In transit", "currentLocation", "Nashik", "Originaddress", "Hadapsar",
                "destinationAddress", "Okhla", "Distance", "900", "ETA", "2", "EDD", "20-Mar-2024", "OBD", "OBD" + n);
    }

    /**
     * CRM customer list under Data, C1 Acme Ltd then C2 Birla Co, used by the placement and
     * completed-trip screens.
     */
    static final String CUSTOMERS = "{\"status\":\"success\",\"Message\":\"\",\"Data\":[{\"code\":\"C1\",\"name\":\"Acme Ltd\"},{\"code\":\"C2\",\"name\":\"Birla Co\"}]}";

    /**
     * Joins alternating key and value arguments into one flat JSON object of strings;
     * row("a","1","b","2") gives {"a":"1","b":"2"}. Values go in unescaped, so they must hold no
     * quotes, and an odd argument count throws ArrayIndexOutOfBoundsException at the last key.
     */
    static String row(String... kv) {
        StringBuilder b = new StringBuilder();
        // The first pair opens the brace and each later pair is preceded by a comma.
        for (int i = 0; i < kv.length; i += 2) b.append(b.length() == 0 ? "{" : ",").append('"').append(kv[i]).append("\":\"").append(kv[i + 1]).append('"');
        return b + "}";
    }

    @Test
    public void placedVehiclesOfACustomerThenARowsDetailsAndMap() throws Exception {
        backend.answer("CRM_Webservice.asmx/GetCustomerList", CUSTOMERS);
        backend.answer("Customer/view_customer_PlacementDetail", "[" + row("IndentNo", "IND7", "IndentDt", "01-Mar-2024", "Origin", "Pune", "Originaddress", "Hadapsar",
                "Destination", "Delhi", "destinationAddress", "Okhla", "VehicleType", "32 FT", "placementdt", "02-Mar-2024", "vehicleno", "MH12", "CurrentStatus", "Placed",
                "currentLat", "18.5", "currentLocation", "Pune", "currentLong", "73.9", "originLat", "18.4", "originLong", "73.8", "Distance", "12") + "]");
        PlacementActivity screen = launch(PlacementActivity.class);
        // Position 1 is the second customer in answer order, C2, which the placement request sends
        // as CustCd.
        Kam.pick(screen, R.id.spi_custmor, 1);
        waitFor(() -> shows(screen, "MH12") && shows(screen, "32 FT"));
        assertEquals("C2", backend.form("view_customer_PlacementDetail").get("CustCd"));
        // Both the customer list and the placement requests go over HTTPS.
        assertTrue(backend.requests("GetCustomerList").get(0)[1].startsWith("https://"));
        assertTrue(backend.requests("view_customer_PlacementDetail").get(0)[1].startsWith("https://"));
        ListView rows = screen.findViewById(R.id.lv_view_indent);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // Clicking the row starts the full placement details, which show the indent number and
        // destination address.
        GetFullPlacementActivity details = Robolectric.buildActivity(GetFullPlacementActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(true, shows(details, "IND7") && shows(details, "Okhla"));
        // The row's map link starts the placement map. The asserted triple mixes origin latitude
        // 18.4 with current longitude 73.9 and vehicle MH12.
        rows.getChildAt(0).findViewById(R.id.ll_show_map).performClick();
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals("18.4 73.9 MH12", map.getStringExtra("al_origin_latitude") + " " + map.getStringExtra("al_current_longitude") + " " + map.getStringExtra("al_vehicle_number"));
        assertEquals(false, Robolectric.buildActivity(PlacementMapActivity.class, map).setup().get().isFinishing());
    }

    @Test
    public void completedTripsThenATripsDetailsAndItsPodImage() throws Exception {
        backend.answer("CRM_Webservice.asmx/GetCustomerList", CUSTOMERS);
        // One completed trip, LR5, whose POD path is pod/LR5.
        backend.answer("Customer/customer_Complete_Trip_Detail", "[" + row("IndentDt", "01-Mar-2024", "LRNO", "LR5", "LRDT", "02-Mar-2024", "PKG_WEIGHT", "900",
                "VEHICLENO", "MH14", "ArrivalDt", "04-Mar-2024", "EDD", "05-Mar-2024", "DeliveryDt", "06-Mar-2024", "Consignor", "Acme", "Consignee", "Zen Retail",
                "BILLNO", "B1", "BILLDT", "07-Mar-2024", "BillAmount", "5000", "Submitteddt", "08-Mar-2024", "DueDt", "09-Mar-2024", "PaymentDt", "10-Mar-2024", "PODPATH", "pod/LR5") + "]");
        // The image lookup answers a URL in the base64imgage field, which the viewer receives as
        // its path.
        backend.answer("MobileApp/Tracking", "[{\"base64imgage\":\"http://img.example/LR5.jpg\"}]");
        CompleteTripActivity screen = launch(CompleteTripActivity.class);
        waitFor(() -> shows(screen, "LR5") && shows(screen, "MH14"));
        // Without any pick, completed trips load for the first customer, C1.
        assertEquals("C1", backend.form("customer_Complete_Trip_Detail").get("CustCd"));
        ListView rows = screen.findViewById(R.id.lv_view_indent);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        GetFullCompleteTripActivity trip = Robolectric.buildActivity(GetFullCompleteTripActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(true, shows(trip, "Zen Retail") && shows(trip, "5000"));
        // Tapping the image asks for docket LR5's POD, then opens ImageViewerActivity with the
        // answered URL.
        trip.findViewById(R.id.image1).performClick();
        waitFor(() -> backend.requests("MobileApp/Tracking").size() == 1);
        waitFor(() -> shadowOf(trip).peekNextStartedActivity() != null);
        Intent pod = shadowOf(trip).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName() + " http://img.example/LR5.jpg", pod.getComponent().getClassName() + " " + pod.getStringExtra("path"));
        assertEquals("LR5", backend.form("MobileApp/Tracking").get("dockno"));
    }
}
