/*
 * Tests the DEPS case screens (the filtered report, a case's details and its follow-up update) and
 * the PRQ report and high-detention approval screens. filters answers the customer, location and
 * DEPS type lists that several screens load on start. Each test answers further calls before the
 * action that makes them. Results are checked through visible text, toasts, whether a screen is
 * finishing, and the fields of the posted forms.
 */
package com.minovex.kam;

import static com.minovex.kam.Kam.launch;
import static com.minovex.kam.Kam.shows;
import static com.minovex.kam.KamMenuTripsTest.row;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** DEPS cases (report, a case's details, its follow-up) and PRQ. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class KamDepsPrqTest {
    @Rule public final Backend backend = new Backend();

    /**
     * DEPS type position 1 carries the code SH, and position 0 is All.
     */
    void filters() {
        backend.answer("ManagerApp/Getuserwisecustomer", CustomerReportsTest.CUSTOMERS);
        backend.answer("ManagerApp/Location", "{\"Status\":\"1\",\"Response\":[{\"LocName\":\"All\"},{\"LocName\":\"Pune\"}]}");
        backend.answer("ManagerApp/GetDepsType", "{\"Status\":\"1\",\"Response\":[{\"CodeDesc\":\"All\",\"Expr1\":\"\"},{\"CodeDesc\":\"Shortage\",\"Expr1\":\"SH\"}]}");
    }

    @Test
    public void depsCasesByTypeThenACasesDetailsThenItsFollowUp() throws Exception {
        filters();
        // A single group from Pune to Delhi holding one case; the screen shows the group as Pune
        // To Delhi.
        String cases = "{\"Status\":\"1\",\"Data\":[{\"FromCity\":\"Pune\",\"ToCity\":\"Delhi\",\"Partycode\":\"Acme Ltd\",\"Response\":["
                + row("CaseId", "DC1", "Custnm", "Acme Ltd", "Dockno", "LR9", "Operationstatus", "Y", "AmendmentStatus", "Pending", "SpotInfo", "Wet cartons",
                "ClaimAmt", "1500", "RecoveryCloserStatus", "Open", "FromCity", "Pune", "ToCity", "Delhi", "VehicleNo", "MH12", "Docketdate", "28-Feb-2024", "ISSUETYPE", "Damage") + "]}]}";
        backend.answer("ManagerApp/GetDesp", cases);
        DepsCasesActivity screen = launch(DepsCasesActivity.class, "RoleId", "7");
        waitFor(() -> shows(screen, "LR9") && shows(screen, "Wet cartons") && shows(screen, "Pune To Delhi"));
        // Picking type and amendment at position 1 makes later searches send Depstype SH and
        // Amendmentstatus Y.
        Kam.pick(screen, R.id.detention_type, 1);
        Kam.pick(screen, R.id.amentment, 1);
        // The replaced text is the group's FromCity, ToCity and Partycode run, so the heading
        // becomes Agra To Kota.
        backend.answer("ManagerApp/GetDesp", cases.replace("Pune\",\"ToCity\":\"Delhi\",\"Partycode", "Agra\",\"ToCity\":\"Kota\",\"Partycode"));
        screen.findViewById(R.id.ivSearc).performClick();
        waitFor(() -> shows(screen, "Agra To Kota"));
        screen.findViewById(R.id.ivSearc).performClick();
        // Three calls are the first load and two searches; form then reads the last of them.
        waitFor(() -> backend.requests("GetDesp").size() == 3);
        Map<String, String> sent = backend.form("GetDesp");
        // The filters left unpicked are sent as All.
        assertEquals("All SH Y All All All", String.join(" ", sent.get("custcd"), sent.get("Depstype"), sent.get("Amendmentstatus"), sent.get("Operationalstatus"),
                sent.get("Fromlocation"), sent.get("Tolocation")));

        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        // A short click opens the case details from the started intent; the long click below opens
        // its follow-up update the same way.
        rows.getChildAt(0).performClick();
        GetFullDepsCasesActivity details = Robolectric.buildActivity(GetFullDepsCasesActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(true, shows(details, "DC1") && shows(details, "Damage") && shows(details, "1500"));

        backend.answer("CustomerAddressWebservice.asmx/usp_vil_get_webx_master_users_ddl", "{\"status\":\"success\",\"Data\":[{\"Empid\":\"S1\",\"Name\":\"Ravi\"},{\"Empid\":\"S2\",\"Name\":\"Meena\"}]}");
        backend.answer("CustomerAddressWebservice.asmx/update_case_folloup", "{\"status\":\"Success\",\"Message\":\"Case updated\"}");
        rows.getChildAt(0).performLongClick();
        UpdateDepsCaseActivity update = Robolectric.buildActivity(UpdateDepsCaseActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(true, shows(update, "LR9") && shows(update, "MH12"));
        // Origin staff position 0 and destination position 1 are sent as S1 and S2.
        Kam.pick(update, R.id.sp_contract_staff_at_origin, 0);
        Kam.pick(update, R.id.sp_contract_staff_at_destination, 1);
        update.findViewById(R.id.btn_submit).performClick();
        // Submitting without the next follow-up date is refused.
        assertEquals("Please Select Next Follow Up Date", ShadowToast.getTextOfLatestToast());
        update.findViewById(R.id.tv_next_follow_up_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 0 is January, so 5 January 2030 is sent as 5/1/2030, day first and without
        // leading zeros.
        picker.updateDate(2030, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Kam.idle();
        ((EditText) update.findViewById(R.id.edt_working_comments)).setText("Surveyor called");
        update.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Case updated".equals(ShadowToast.getTextOfLatestToast()));
        sent = backend.form("update_case_folloup");
        // The case, docket and date come from the long-clicked row, and emp_code is the E1 saved
        // by launch.
        assertEquals("E1 DC1 LR9 28-Feb-2024 Surveyor called 5/1/2030 S1 S2", String.join(" ", sent.get("emp_code"), sent.get("CaseId"), sent.get("Dockno"),
                sent.get("Docketdate"), sent.get("WorkingCommets"), sent.get("NextFolloupDate"), sent.get("OriginStaff"), sent.get("DestinationStaff")));
        // A Success answer closes the screen.
        assertEquals(true, update.isFinishing());
    }

    @Test
    public void aRefusedFollowUpStaysWithTheServersMessage() throws Exception {
        backend.answer("CustomerAddressWebservice.asmx/usp_vil_get_webx_master_users_ddl", "{\"status\":\"success\",\"Data\":[{\"Empid\":\"S1\",\"Name\":\"Ravi\"},{\"Empid\":\"S2\",\"Name\":\"Meena\"}]}");
        backend.answer("CustomerAddressWebservice.asmx/update_case_folloup", "{\"status\":\"Failed\",\"Message\":\"Case closed\"}");
        // Launched directly with the extras that the case list passes on a long click.
        UpdateDepsCaseActivity update = launch(UpdateDepsCaseActivity.class, "deps_case_id", "DC1", "docket_number", "LR9", "docket_date", "d", "vehicle_number", "MH12");
        Kam.pick(update, R.id.sp_contract_staff_at_origin, 0);
        Kam.pick(update, R.id.sp_contract_staff_at_destination, 1);
        update.findViewById(R.id.tv_next_follow_up_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Kam.idle();
        ((EditText) update.findViewById(R.id.edt_working_comments)).setText("x");
        update.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Case closed".equals(ShadowToast.getTextOfLatestToast()));
        // A Failed status shows the server's message and leaves the screen open.
        assertEquals(false, update.isFinishing());
    }

    @Test
    public void prqReportOfACustomerAndStatus() throws Exception {
        backend.answer("CRM_Webservice.asmx/GetCustomerList", KamMenuTripsTest.CUSTOMERS);
        backend.answer("Report/prq_generation_report", "{\"Status\":\"1\",\"StatusMsg\":\"ok\",\"Response\":[" + row("prqno", "PRQ4", "prqdate", "01-Mar-2024",
                "from_loc", "Pune", "to_loc", "Delhi", "ftl_types", "32 FT", "currentStatus", "Assigned", "assignedvehicle", "MH12", "assignDate", "02-Mar-2024", "Assignvehiclelocation", "Hadapsar") + "]}");
        PrqActivity screen = launch(PrqActivity.class);
        waitFor(() -> shows(screen, "PRQ4") && shows(screen, "Hadapsar"));
        // Status position 2 is sent as A, with C1 as the customer while the customer spinner is
        // still on its first entry.
        Kam.pick(screen, R.id.spi_status, 2);
        // r[3] is read as the request's JSON body, and any recorded request may satisfy the match.
        waitFor(() -> backend.requests("prq_generation_report").stream().anyMatch(r -> r[3].contains("\"Status\":\"A\"") && r[3].contains("\"Customer\":\"C1\"")));
        // A Status 0 answer carrying only a message.
        backend.answer("Report/prq_generation_report", "{\"Status\":\"0\",\"StatusMsg\":\"No PRQ today\"}");
        Kam.pick(screen, R.id.spi_custmor, 1);
        // That message is toasted and the PRQ list is hidden.
        waitFor(() -> "No PRQ today".equals(ShadowToast.getTextOfLatestToast()) && !screen.findViewById(R.id.lv_prqlist).isShown());
        // Customer position 1 is sent as C2.
        assertEquals("C2", new org.json.JSONObject(backend.body("prq_generation_report")).getString("Customer"));
    }

    @Test
    public void prqApprovalForHighDetentionLoadsTheRolesFiltersAndNeedsADate() throws Exception {
        filters();
        PRQApprovalHighDetention screen = launch(PRQApprovalHighDetention.class, "RoleId", "7");
        // Waits for one customer call, one location call and a selected from city, which together
        // show that the filters loaded.
        waitFor(() -> backend.requests("Getuserwisecustomer").size() == 1 && backend.requests("ManagerApp/Location").size() == 1
                && ((android.widget.Spinner) screen.findViewById(R.id.fromcity)).getSelectedItem() != null);
        // The customer list is requested with role 7 from the extras and user E1 from the login.
        assertEquals("7 E1", backend.form("Getuserwisecustomer").get("roleid") + " " + backend.form("Getuserwisecustomer").get("user"));
        ((EditText) screen.findViewById(R.id.from_date)).setText("");
        // With the from date cleared, the search refuses with its toast.
        screen.findViewById(R.id.ivSearc).performClick();
        assertEquals("please select From date", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void prqApprovalSearchesWhenTheCityListFailed() throws Exception {
        filters();
        // Replaces the location answer from filters with a failure.
        backend.answer("ManagerApp/Location", "{\"Status\":\"0\",\"StatusMsg\":\"No locations\"}");
        PRQApprovalHighDetention screen = launch(PRQApprovalHighDetention.class, "RoleId", "7");
        waitFor(() -> ShadowToast.showedToast("No locations"));
        // A search after the failed city list leaves the screen running.
        screen.findViewById(R.id.ivSearc).performClick();
        assertEquals(false, screen.isFinishing());
    }
}
