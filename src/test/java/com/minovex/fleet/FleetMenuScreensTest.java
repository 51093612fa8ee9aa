/*
 * Drives the fleet menu and the screens it opens under Robolectric. The Backend rule gives each
 * endpoint a canned answer or status and records the form or JSON body each screen sends. Before
 * each test a session with branch "12:North" and employee E1 is saved, and the assertions check
 * how those values reach the requests. Each test builds a screen, waits with waitFor for its
 * asynchronous answers, and acts on views directly or through helpers shared from JobOrderTest
 * (rec, pick, text, idle). It then checks toasts, started intents and the recorded requests. The
 * local helpers find fields inside list rows, click list entries and let late answers settle.
 */
package com.minovex.fleet;

import static com.minovex.fleet.JobOrderTest.idle;
import static com.minovex.fleet.JobOrderTest.pick;
import static com.minovex.fleet.JobOrderTest.rec;
import static com.minovex.fleet.JobOrderTest.text;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.minovex.fleet.RepairConsume.AddItemDetailsActivity;
import com.minovex.fleet.RepairConsume.RepairConsumeActivity;
import com.minovex.fleet.RepairConsume.ViewRepairConsumeActivity;
import com.minovex.fleet.assign_vehicle_to_prq.PrqFragment;
import com.minovex.fleet.battery_history.BatteryNumberActivity;
import com.minovex.fleet.job_order_operation.ViewJobsheetCreationActivity;
import com.minovex.fleet.job_order_operation.jobsheet_creation.JobOrderCreationActivity;
import com.minovex.fleet.assign_vehicle_to_prq.ViewPrqActivity;
import com.minovex.fleet.material_request_approval.MaterialRequestApprovalListActivity;
import com.minovex.fleet.orm.CreateORMEntryActivity;
import com.minovex.fleet.orm.ViewOrmActivity;
import com.minovex.fleet.store_management.StoreManagementActivity;
import com.minovex.fleet.tyre_history.TyreNumbersActivity;
import com.minovex.fleet.vehicle_repair_history.FleetMaintenanceActivity;
import com.minovex.fleet.vehicle_repair_history.TyreHistoryActivity;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.testsupport.Backend;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The fleet menu and the screens it opens that JobOrderTest does not cover. */
@RunWith(RobolectricTestRunner.class)
public class FleetMenuScreensTest {
    /**
     * A fresh backend for each test. Each endpoint is stubbed with answer or status before the
     * screen that calls it is built, and form or body reads back what that screen sent.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * One vehicle entry in the Value/Name shape, shared by the three tests whose screens fill a
     * vehicle auto-complete field.
     */
    static final String VEHICLES = "[{\"Value\":\"MH01\",\"Name\":\"MH01\"}]";
    /**
     * A space-separated key list for rec. Each key becomes a field valued "1" unless the call
     * overrides it, so a tyre history row has every field present while only two are checked.
     */
    static final String TYRE_HISTORY = "TyreNO VEHNO TyreLocation TyreStatus TyreIssueDate TyreRemoveDate TreadDepth RemovalReason"
            + " TYREPOSCODE TYREPRESSUREPSI Stepney Old RecieptAgainstIssue RecieptAgainstIssueDate Life";

    @Before
    public void session() {
        // Both tests in this file expect the branch code to arrive as "12", the part before the
        // colon, for most list requests. The store inventory is the exception and gets the whole
        // "12:North". E1 appears as the employee, user or entry-by value.
        MinovexSessionManager s = new MinovexSessionManager(RuntimeEnvironment.getApplication());
        s.saveLogin(MinovexSessionManager.cbrcd, "12:North");
        s.saveLogin(MinovexSessionManager.empCode, "E1");
    }

    /** The menu in FleetMenuActivity's body, the screen started with the role id as FleetRoleFragment starts it. */
    AppCompatActivity menu(String roleId) {
        // The role_id extra decides which menu endpoint is used: "nothing" gives the employee menu
        // and a real id the role-wise one. setup() runs create, start and resume, so the menu
        // request goes out at once.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FleetMenuActivity.class).putExtra("role_id", roleId);
        return Robolectric.buildActivity(FleetMenuActivity.class, intent).setup().get();
    }

    /** The rows give their fields the row's index as id, so they are found by type. */
    static <T extends View> T first(View root, Class<T> type) {
        // A depth-first, pre-order search. The root itself is checked first, then children left to
        // right, so in a row with several EditTexts the first in layout order is returned. It
        // returns null when nothing matches, and a leaf view of another type ends the loop at
        // once.
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            T found = first(((android.view.ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Lets the answers still on their way arrive (a spinner's new adapter selects its first entry again). */
    static void quiet() throws InterruptedException {
        // Runs twenty rounds of a 20 ms looper advance plus a 20 ms real sleep. That gives
        // background answers about 400 ms of wall time and the main looper 400 ms of clock, so an
        // automatic reselection and the request it fires both finish before the next step.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    static void open(ListView list, int position) {
        // A fresh row view from the adapter stands in for the clicked child, and the position
        // doubles as the row id. idle then runs whatever the click posted, such as an activity
        // start or a fragment transaction.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    @Test
    public void theMenuComesByEmployeeOrRoleAndEachEntryOpensItsScreen() {
        // Ten entries whose order matches the screens array below: row i must open screens[i].
        backend.answer("MobileApp/MobileMenu", "{\"Status\":\"1\",\"Response\":[{\"MenuName\":\"Fleet Maintenance\",\"srno\":19},"
                + "{\"MenuName\":\"Approve Material\",\"srno\":22},{\"MenuName\":\"Create ORM\",\"srno\":23},{\"MenuName\":\"View ORM\",\"srno\":24},"
                + "{\"MenuName\":\"Tyres\",\"srno\":31},{\"MenuName\":\"Repair Consume\",\"srno\":34},{\"MenuName\":\"Store\",\"srno\":35},"
                + "{\"MenuName\":\"Job Order\",\"srno\":25},{\"MenuName\":\"Job Sheets\",\"srno\":26},{\"MenuName\":\"Battery\",\"srno\":33}]}");
        // Role id "nothing" takes the employee-wise menu, so the request must carry empcode E1.
        AppCompatActivity host = menu("nothing");
        ListView list = host.findViewById(R.id.lv_menu);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("E1", backend.form("MobileApp/MobileMenu").get("empcode"));
        assertEquals("Fleet Maintenance", text(list.getAdapter().getView(0, null, list), R.id.tv_menu));
        Class<?>[] screens = {FleetMaintenanceActivity.class, MaterialRequestApprovalListActivity.class, CreateORMEntryActivity.class,
                ViewOrmActivity.class, TyreNumbersActivity.class, RepairConsumeActivity.class, StoreManagementActivity.class,
                JobOrderCreationActivity.class, ViewJobsheetCreationActivity.class, BatteryNumberActivity.class};
        // getNextStartedActivity removes the intent it returns. Each iteration therefore sees only
        // the screen started by its own click.
        for (int i = 0; i < screens.length; i++) {
            open(list, i);
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }

        // A real role id switches to the role-wise endpoint; this answer spells its key Srno
        // rather than srno.
        backend.answer("MobileApp/getMenuRoleWise", "{\"Status\":\"1\",\"Response\":[{\"MenuName\":\"Assign PRQ\",\"Srno\":18}]}");
        AppCompatActivity byRole = menu("R7");
        ListView roleList = byRole.findViewById(R.id.lv_menu);
        waitFor(() -> roleList.getAdapter() != null);
        assertEquals("R7", backend.form("MobileApp/getMenuRoleWise").get("RoleId"));
        // The branch list fails with 500. The opened PrqFragment must still be placed in
        // container_body and then show "Server Error".
        backend.status("MobileApp/listofbranchfleet", 500);
        open(roleList, 0);
        assertTrue(byRole.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof PrqFragment);
        waitFor(() -> "Server Error".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aServerErrorOnTheMenuShowsTheMessage() {
        // With the menu itself failing, the toast must be the app's server_error string resource
        // rather than a literal.
        backend.status("MobileApp/MobileMenu", 500);
        menu("nothing");
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.server_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void assignsAVehicleToAPrq() throws Exception {
        // A single Assign PRQ entry makes row 0 open PrqFragment inside the menu activity's body
        // instead of starting a new screen.
        backend.answer("MobileApp/MobileMenu", "{\"Status\":\"1\",\"Response\":[{\"MenuName\":\"Assign PRQ\",\"srno\":18}]}");
        backend.answer("MobileApp/listofbranchfleet", "{\"Status\":\"1\",\"StatusMsg\":\"ok\",\"Response\":[{\"LocCode\":\"PUN\",\"LocName\":\"Pune\"}]}");
        // Only the named fields differ from "1". VehicleNo is empty so the row starts unassigned,
        // and Party carries a name and a code separated by a colon.
        String prq = rec("Orderid Orderdt Locname FromLoc ToLoc Party Lanecategory FtlType Monthtarget VehicleNo FtlTypes",
                "Orderid", "P/PUN/1", "FromLoc", "Pune", "Party", "Acme:9", "VehicleNo", "", "FtlTypes", "32");
        backend.answer("MobileApp/getprqdetails", "{\"Status\":\"1\",\"StatusMsg\":\"ok\",\"Response\":[" + prq + "]}");
        AppCompatActivity host = menu("nothing");
        ListView list = host.findViewById(R.id.lv_menu);
        waitFor(() -> list.getAdapter() != null);
        open(list, 0);
        Fragment prqs = host.getSupportFragmentManager().findFragmentById(R.id.container_body);
        waitFor(() -> ((Spinner) prqs.getView().findViewById(R.id.sp_branch)).getAdapter() != null);
        // Lets the branch spinner's first selection settle, so the Next click sends branch PUN.
        idle();
        prqs.getView().findViewById(R.id.btn_next).performClick();
        // peek waits without removing the intent. getNextStartedActivity below then takes it, so
        // ViewPrqActivity starts with the same extras.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals("PUN", backend.form("MobileApp/getprqdetails").get("branch"));
        Intent next = shadowOf(host).getNextStartedActivity();

        backend.answer("MobileApp/FetchListOfVehicle", "{\"Status\":\"1\",\"Response\":[{\"VehicleNo\":\"MH01:PUNE\",\"Ftltype\":\"32\",\"Flag\":\"Y\"}]}");
        backend.answer("MobileApp/saveassigndata", "{\"Status\":\"1\",\"StatusMsg\":\"Assigned\"}");
        ViewPrqActivity a = Robolectric.buildActivity(ViewPrqActivity.class, next).setup().get();
        ListView rows = a.findViewById(R.id.lv_prq);
        waitFor(() -> rows.getAdapter() != null);
        a.findViewById(R.id.btn_submit).performClick();
        // Submitting before any vehicle is picked must be refused with this toast.
        assertEquals("You did not assign any vehicle yet!!", ShadowToast.getTextOfLatestToast());
        AutoCompleteTextView vehicle = first(rows.getAdapter().getView(0, null, rows), AutoCompleteTextView.class);
        // Focus in and then out imitates the user entering and leaving the row's vehicle field
        // before a suggestion is picked.
        vehicle.getOnFocusChangeListener().onFocusChange(vehicle, true);
        vehicle.getOnFocusChangeListener().onFocusChange(vehicle, false);
        pick(vehicle, 0);
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals("Assigned", ShadowToast.getTextOfLatestToast());
        JSONObject sent = new JSONObject(backend.body("MobileApp/saveassigndata"));
        JSONObject row = sent.getJSONArray("ObjBus").getJSONObject(0);
        // The expected values are the parts before each colon: MH01 from "MH01:PUNE" and Acme from
        // "Acme:9". EntryBy is the session employee.
        assertEquals("MH01|P/PUN/1|Acme|E1", row.get("vehicleno") + "|" + row.get("prqno") + "|" + row.get("customer") + "|" + row.get("EntryBy"));
        assertEquals("PUN", sent.getJSONObject("Objdtl").get("branchcode"));
    }

    @Test
    public void consumesRepairItemsForAJobSheet() throws Exception {
        backend.answer("MasterApi/GetJobOrderVehicleListByLocation", VEHICLES);
        // The supplier list fails while the other lists answer. The screen must show "Server
        // Error" and still fill its vehicle and state fields.
        backend.status("MasterApi/GetRepairConsumeSupplierList", 500);
        backend.answer("MasterApi/GetRepairConsumeStateofSupplyList", "[{\"Value\":\"27\",\"Name\":\"Maharashtra\"}]");
        backend.answer("MasterApi/GetRepairConsumeJobSheetList", "[{\"Value\":\"J1\",\"Name\":\"JS-1\"}]");
        backend.answer("MasterApi/GetORMDetails", "[{\"Value\":\"O1\",\"Name\":\"ORM-1\"}]");
        backend.answer("MasterApi/GetJobSheetDetail", "{\"lsRepairConsume_JobSheetdetail\":[{\"KMReading\":\"15000\"}]}");
        RepairConsumeActivity a = Robolectric.setupActivity(RepairConsumeActivity.class);
        AutoCompleteTextView vehicle = a.findViewById(R.id.tv_vehicle_number), sheet = a.findViewById(R.id.tv_jobsheet_number);
        waitFor(() -> vehicle.getAdapter() != null && ((AutoCompleteTextView) a.findViewById(R.id.tv_state_supply)).getAdapter() != null);
        waitFor(() -> "Server Error".equals(ShadowToast.getTextOfLatestToast()));
        // Location is expected as "12", the branch code before the colon of "12:North".
        assertEquals("12", backend.form("MasterApi/GetJobOrderVehicleListByLocation").get("Location"));
        pick(vehicle, 0);
        // Picking a vehicle is what fetches its job sheets and ORMs, which is why the ORM request
        // carries MH01.
        waitFor(() -> sheet.getAdapter() != null && ((AutoCompleteTextView) a.findViewById(R.id.tv_orm_number)).getAdapter() != null);
        assertEquals("MH01", backend.form("MasterApi/GetORMDetails").get("VehicleNo"));
        pick(sheet, 0);
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_km_reading).equals("15000"));
        // The job sheet is sent by its Name JS-1, not its Value J1.
        assertEquals("JS-1", backend.form("MasterApi/GetJobSheetDetail").get("JobSheetNo"));

        ((EditText) a.findViewById(R.id.edt_discount)).setText("10");
        // The discount typed above must travel as the discount extra of the item screen, which is
        // started for a result.
        a.findViewById(R.id.btn_add_item_details).performClick();
        Intent add = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("10", add.getStringExtra("discount"));
        backend.answer("MasterApi/GetRepairConsumeItemList", "[{\"Name\":\"7\",\"Value\":\"Oil\"}]");
        backend.answer("MasterApi/GetItemDetails", "{\"lsRepairConsume_Itemdetail\":[" + rec("FitmentCode FitmentPosition GSTRate SGSTRate TDSRate UOM WarranyDay WarranyKM", "UOM", "LTR", "GSTRate", "18", "SGSTRate", "9") + "]}");
        AddItemDetailsActivity items = Robolectric.buildActivity(AddItemDetailsActivity.class, add).setup().get();
        Spinner type = items.findViewById(R.id.spin_item_type), code = items.findViewById(R.id.spin_item_code);
        // Item type position 1 must request the item list with type "I". quiet then lets the new
        // code adapter's automatic first selection, and the request it fires, finish before code
        // position 1 is chosen.
        type.setSelection(1);
        waitFor(() -> code.getAdapter() != null && "I".equals(backend.form("MasterApi/GetRepairConsumeItemList").get("ItemType")));
        quiet();
        code.setSelection(1);
        waitFor(() -> "Oil".equals(backend.form("MasterApi/GetItemDetails").get("ItemCode")));
        quiet();
        // The item list answer pairs Name 7 with Value Oil. The detail request is expected to send
        // the Value as ItemCode and the Name as GST.
        assertEquals("Oil|7", backend.form("MasterApi/GetItemDetails").get("ItemCode") + "|" + backend.form("MasterApi/GetItemDetails").get("GST"));
        assertEquals("LTR", text(items.getWindow().getDecorView(), R.id.tv_uom));
        assertEquals("18|9", text(items.getWindow().getDecorView(), R.id.tv_gst_rate) + "|" + text(items.getWindow().getDecorView(), R.id.tv_sgst_rate));
        items.findViewById(R.id.btn_add).performClick();
        // Add with quantity, rate and remarks still empty must be refused with this toast.
        assertEquals("First fill details", ShadowToast.getTextOfLatestToast());
        ((EditText) items.findViewById(R.id.edt_quantity)).setText("2");
        ((EditText) items.findViewById(R.id.edt_rate)).setText("50");
        ((EditText) items.findViewById(R.id.edt_remarks)).setText("Leak");
        items.findViewById(R.id.btn_add).performClick();
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        // The list icon starts ViewRepairConsumeActivity. Built from that intent, it must show the
        // added row with item Oil and quantity 2.
        items.findViewById(R.id.iv_list).performClick();
        Activity view = Robolectric.buildActivity(ViewRepairConsumeActivity.class, shadowOf(items).getNextStartedActivity()).setup().get();
        ListView consumed = view.findViewById(R.id.lv_list_of_repair_consume);
        assertEquals("Oil|2", text(consumed.getAdapter().getView(0, null, consumed), R.id.tv_item_code) + "|"
                + text(consumed.getAdapter().getView(0, null, consumed), R.id.tv_quantity));
        // Back press sets the item screen's result intent, which receiveResult hands to the parent
        // under RESULT_CANCELED. The expected payable of 90 equals quantity 2 times rate 50, less
        // the discount of 10.
        items.onBackPressed();
        shadowOf(a).receiveResult(add, Activity.RESULT_CANCELED, shadowOf(items).getResultIntent());
        assertEquals("90", text(a.getWindow().getDecorView(), R.id.tv_payable));
    }

    @Test
    public void createsAnOrmEntryAndViewsOrms() throws Exception {
        backend.answer("MasterApi/GetJobOrderVehicleListByLocation", VEHICLES);
        // The save answer's ORMNo ORM-5 must be quoted in the success toast.
        backend.answer("MasterApi/SaveORMDetailEntry", "{\"Status\":\"1\",\"Message\":\"Saved\",\"ORMNo\":\"ORM-5\"}");
        CreateORMEntryActivity a = Robolectric.setupActivity(CreateORMEntryActivity.class);
        AutoCompleteTextView vehicle = a.findViewById(R.id.auto_vehicle);
        waitFor(() -> vehicle.getAdapter() != null);
        // Save is pressed three times to walk the validation order: vehicle, then ORM type, then
        // job group, each with its own toast.
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("Please select vehicle", ShadowToast.getTextOfLatestToast());
        vehicle.setText("MH01");
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter ORM type", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edt_orm_type)).setText("Breakdown");
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("Please add job group", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edt_job_group)).setText("Engine");
        ((EditText) a.findViewById(R.id.edt_driver_complaint)).setText("Noise");
        // One job group with its driver complaint, and then one material, are added to their lists
        // before the final save.
        a.findViewById(R.id.btn_add_job_group).performClick();
        ((EditText) a.findViewById(R.id.edt_item_code)).setText("I-5");
        ((EditText) a.findViewById(R.id.edt_quantity)).setText("2");
        a.findViewById(R.id.btn_add_material).performClick();
        ListView jobs = a.findViewById(R.id.lv_job_group), materials = a.findViewById(R.id.lv_material);
        assertEquals("Engine", text(jobs.getAdapter().getView(0, null, jobs), R.id.tv_adapter_job_group));
        assertEquals("I-5", text(materials.getAdapter().getView(0, null, materials), R.id.tv_adapter_item_code));
        a.findViewById(R.id.btn_save).performClick();
        waitFor(a::isFinishing);
        assertEquals("Saved ORM No. is ORM-5", ShadowToast.getTextOfLatestToast());
        JSONObject sent = new JSONObject(backend.body("MasterApi/SaveORMDetailEntry"));
        // The body must carry the typed vehicle and ORM type, with the session employee as
        // EntryBy.
        assertEquals("MH01|Breakdown|E1", sent.get("VehicleNo") + "|" + sent.get("OnRoadMaintenanceType") + "|" + sent.get("EntryBy"));
        assertEquals("Noise", sent.getJSONArray("JobGroups").getJSONObject(0).get("DriverComplaint"));
        assertEquals("2", sent.getJSONArray("Materials").getJSONObject(0).get("Quantity"));

        // The list answer sets only the ORM number and vehicle; every other field is "1".
        backend.answer("MasterApi/GetAllORMList", "[" + rec("ORMNO ORMDate OnRoadMaintenanceTypeDesc OnRoadMaintenanceNatureDesc"
                + " OnRoadMaintenanceDateTime OnRoadMaintenancePlaceDesc OnRoadMaintenanceStatusDesc ApproximateAmount Remarks"
                + " VerificationDate VerificationBy VerificationRemarks VehicleNo", "ORMNO", "ORM-5", "VehicleNo", "MH01") + "]");
        ViewOrmActivity orms = Robolectric.setupActivity(ViewOrmActivity.class);
        ListView list = orms.findViewById(R.id.lv_orm);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("E1", backend.form("MasterApi/GetAllORMList").get("UserId"));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("ORM-5", text(row, R.id.tv_orm_number));
        // The row menu is a PopupMenu. The test takes the latest one, invokes its listener with
        // the view_orm item and idles so the details dialog is shown.
        row.findViewById(R.id.btn_menu_adapter).performClick();
        android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.view_orm));
        idle();
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.TextView) details.findViewById(android.R.id.message)).getText().toString().startsWith("Vehicle: MH01"));
    }

    @Test
    public void approvesOrRejectsAMaterialRequest() throws Exception {
        String keys = "JobOrderNo JobOrderDate VehicleNo MaterialRequestNo MaterialRequestDate StoreName RequestedQty ApproveQty DisApprovedQty Remarks ItemName MStatus";
        // Two requests, one Pending and one Approved, so the status filter can be seen to drop
        // one.
        backend.answer("MasterApi/GetMaterialRequestApprovalList", "[" + rec(keys, "JobOrderNo", "JO-1", "MaterialRequestNo", "MR-1", "MStatus", "Pending")
                + "," + rec(keys, "JobOrderNo", "JO-2", "MStatus", "Approved") + "]");
        MaterialRequestApprovalListActivity a = Robolectric.setupActivity(MaterialRequestApprovalListActivity.class);
        ListView requests = a.findViewById(R.id.lv_material_request);
        waitFor(() -> requests.getAdapter() != null && requests.getAdapter().getCount() == 2);
        ((Spinner) a.findViewById(R.id.sp_status)).setSelection(1);
        // Status position 1 leaves one row. The later detail request carrying JO-1 and MR-1 shows
        // that the pending request is the one kept.
        idle();
        assertEquals(1, requests.getAdapter().getCount());

        backend.answer("MasterApi/GetMaterialIssueItemDetails", "[" + rec("JobOrderNo MaterialRequestNo Store ItemName Model AvailableQty"
                + " RequestedQty Entryby VehicleNo", "ItemName", "Oil filter", "RequestedQty", "4") + "]");
        requests.getAdapter().getView(0, null, requests).findViewById(R.id.btn_action).performClick();
        ListView items = a.findViewById(R.id.lv_approval);
        waitFor(() -> items.getAdapter() != null && items.getAdapter().getCount() == 1);
        assertEquals("JO-1|MR-1", backend.form("MasterApi/GetMaterialIssueItemDetails").get("JobOrderNo") + "|"
                + backend.form("MasterApi/GetMaterialIssueItemDetails").get("MaterialRequestNo"));
        // Waits for the ListView to lay out its one child, so the test acts on the row the screen
        // displays rather than on a detached view from getView.
        waitFor(() -> items.getChildCount() == 1);
        View row = items.getChildAt(0);
        // Submitting before an approval is chosen must name the item in the toast.
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select approval for Oil filter", ShadowToast.getTextOfLatestToast());
        Spinner approval = row.findViewById(R.id.spin_approval);
        // Calls the row spinner's listener with position 1 directly. The sent body must record
        // that choice as ApproveReject "Approved".
        approval.getOnItemSelectedListener().onItemSelected(approval, null, 1, 1);
        // The row's first EditText gets 3, which must be sent as the item's ApproveQty.
        JobOrderTest.enter(first(row, EditText.class), "3");
        backend.answer("MasterApi/SaveMaterialRequestApproval", "{\"Status\":\"1\",\"Message\":\"Approved\"}");
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Approved".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject sent = new JSONObject(backend.body("MasterApi/SaveMaterialRequestApproval"));
        JSONObject item = sent.getJSONArray("Items").getJSONObject(0);
        assertEquals("MR-1|Approved|3|E1", sent.get("MaterialRequestNo") + "|" + item.get("ApproveReject") + "|" + item.get("ApproveQty") + "|" + sent.get("ApproveRejectBy"));
        // After a successful save the submit button is expected to be hidden.
        assertEquals(View.GONE, a.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void showsTheStoreInventoryAndItsHistory() throws Exception {
        // One inventory row; the screen must show its item name and its balance as the in-stock
        // quantity.
        backend.answer("MasterApi/GetStoreInventory", "[" + rec("FleetLocation StoreName ItemName ItemStatus BalanceQuantity InTransitBalance", "ItemName", "Brake pad", "BalanceQuantity", "8") + "]");
        backend.answer("MasterApi/GetStoreTransactionHistory", "[]");
        StoreManagementActivity a = Robolectric.setupActivity(StoreManagementActivity.class);
        ListView list = a.findViewById(R.id.lv_store);
        waitFor(() -> list.getAdapter() != null);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Brake pad|8", text(row, R.id.tv_item_name) + "|" + text(row, R.id.tv_in_stock_quantity));
        assertEquals("12:North", backend.form("MasterApi/GetStoreInventory").get("Location"));
        // An empty history must show the no-records text. The second click, with a one-row answer,
        // must fill the same lv_store list with history rows that show the document.
        a.findViewById(R.id.btn_history).performClick();
        waitFor(() -> a.findViewById(R.id.tv_no_records_found).getVisibility() == View.VISIBLE);
        backend.answer("MasterApi/GetStoreTransactionHistory", "[" + rec("ItemCode StoreName LocationName Status TransactionType"
                + " TransactionDescription Document Quantity CreatedBy CreatedDate", "Document", "MRN-4", "Quantity", "2") + "]");
        a.findViewById(R.id.btn_history).performClick();
        waitFor(() -> list.getAdapter() != null);
        assertEquals("MRN-4", text(list.getAdapter().getView(0, null, list), R.id.tv_document));
    }

    @Test
    public void showsAVehiclesTyresTheirHistoryAndATyreByNumber() throws Exception {
        backend.answer("MasterApi/GetJobOrderVehicleListByLocation", VEHICLES);
        // TYRE_ID and TyreNo differ, so the test can tell that the row shows TY-3 while the
        // history screen is handed T-3.
        backend.answer("MasterApi/GetVehicleTyreDetails", "[{\"TYRE_ID\":\"T-3\",\"TyreNo\":\"TY-3\"}]");
        FleetMaintenanceActivity a = Robolectric.setupActivity(FleetMaintenanceActivity.class);
        AutoCompleteTextView vehicle = a.findViewById(R.id.auto_vehicle);
        waitFor(() -> vehicle.getAdapter() != null);
        pick(vehicle, 0);
        ListView tyres = a.findViewById(R.id.lv_tyre_details);
        waitFor(() -> tyres.getAdapter() != null);
        assertEquals("MH01", backend.form("MasterApi/GetVehicleTyreDetails").get("VehicleNo"));
        View row = tyres.getAdapter().getView(0, null, tyres);
        assertEquals("TY-3", text(row, R.id.tv_tyre_no));
        row.findViewById(R.id.ll_tyre_no).performClick();
        Intent history = shadowOf(a).getNextStartedActivity();
        assertEquals("T-3", history.getStringExtra("Tyre_id"));
        // The history request must send the id T-3 as TyreId, and the row must show its tyre and
        // vehicle numbers.
        backend.answer("MasterApi/GetTyreHistory", "[" + rec(TYRE_HISTORY, "TyreNO", "TY-3", "VEHNO", "MH01") + "]");
        Activity h = Robolectric.buildActivity(TyreHistoryActivity.class, history).setup().get();
        ListView rows = h.findViewById(R.id.lv_tyre_history);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals("TY-3|MH01", text(rows.getAdapter().getView(0, null, rows), R.id.tv_tyre_no) + "|"
                + text(rows.getAdapter().getView(0, null, rows), R.id.tv_vehicle_no));
        assertEquals("T-3", backend.form("MasterApi/GetTyreHistory").get("TyreId"));

        // New answers for the tyre-number screen: one serial and an empty history, so picking it
        // must show the no-records text.
        backend.answer("MasterApi/GetTyreSerialNo", "[{\"TYRE_ID\":\"T-8\",\"TyreNo\":\"TY-8\"}]");
        backend.answer("MasterApi/GetTyreHistory", "[]");
        TyreNumbersActivity numbers = Robolectric.setupActivity(TyreNumbersActivity.class);
        AutoCompleteTextView tyre = numbers.findViewById(R.id.auto_tyre);
        waitFor(() -> tyre.getAdapter() != null);
        pick(tyre, 0);
        waitFor(() -> numbers.findViewById(R.id.tv_no_records_found).getVisibility() == View.VISIBLE);
        assertEquals("T-8", backend.form("MasterApi/GetTyreHistory").get("TyreId"));
        // Picking the same tyre again after the history endpoint starts failing must show "Server
        // Error".
        backend.status("MasterApi/GetTyreHistory", 500);
        pick(tyre, 0);
        waitFor(() -> "Server Error".equals(ShadowToast.getTextOfLatestToast()));
    }
}
