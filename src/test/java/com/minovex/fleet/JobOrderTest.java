/*
 * Tests job order creation, job sheet listing and update, the material receive and consume limits,
 * battery and tyre history, two adapters and the sync service, all under Robolectric. The Backend
 * rule answers each endpoint and records the requests. Before each test a session with branch
 * "12:North" and employee E1 is saved. Each test stubs the endpoints a screen calls, builds the
 * screen, drives its fragments and list rows through the static helpers at the end, and then
 * checks toasts, finishing and the JSON sent. Those helpers are package-private and static, so
 * FleetMenuScreensTest reuses rec, pick, text, enter and idle.
 */
package com.minovex.fleet;

import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.minovex.fleet.battery_history.BatteryNumberActivity;
import com.minovex.fleet.database_package.datebase_adapters.SyncService;
import com.minovex.fleet.database_package.modelForVehicleNumber.VehicleJobOrderModel;
import com.minovex.fleet.job_order_operation.BatteryHistoryDetailActivity;
import com.minovex.fleet.job_order_operation.TyreHistoryDetailActivity;
import com.minovex.fleet.job_order_operation.ViewJobsheetCreationActivity;
import com.minovex.fleet.job_order_operation.jobsheet_creation.AddChecklistFragment;
import com.minovex.fleet.job_order_operation.jobsheet_creation.AddDriverComplaintsFragment;
import com.minovex.fleet.job_order_operation.jobsheet_creation.AddOrmPendingSettlementFragment;
import com.minovex.fleet.job_order_operation.jobsheet_creation.AddScheduleMaintenanceFragment;
import com.minovex.fleet.job_order_operation.jobsheet_creation.AddSparePartsFragment;
import com.minovex.fleet.job_order_operation.jobsheet_creation.AddTyreFitmentFragment;
import com.minovex.fleet.job_order_operation.jobsheet_creation.AddJobSheetDetailsFragment;
import com.minovex.fleet.job_order_operation.jobsheet_creation.JobOrderCreationActivity;
import com.minovex.fleet.job_order_operation.jobsheet_updation.JobSheetUpdateActivity;
import com.minovex.fleet.job_order_operation.jobsheet_updation.MaterialConsumeActivity;
import com.minovex.fleet.job_order_operation.jobsheet_updation.MaterialReceiveActivity;
import com.minovex.fleet.job_order_operation.jobsheet_updation.UpdateChecklistFragment;
import com.minovex.fleet.job_order_operation.jobsheet_updation.UpdateDriverComplaintFragment;
import com.minovex.fleet.job_order_operation.jobsheet_updation.UpdateJobSheetDetailsFragment;
import com.minovex.fleet.job_order_operation.jobsheet_updation.UpdateOrmPendingSettlementFragment;
import com.minovex.fleet.job_order_operation.jobsheet_updation.UpdateScheduleMaintenanceFragment;
import com.minovex.fleet.job_order_operation.jobsheet_updation.UpdateSparePartsFragment;
import com.minovex.fleet.job_order_operation.jobsheet_updation.UpdateTyreFitmentFragment;
import com.minovex.fleet_adapters.JobOrderNumberAdapter;
import com.minovex.fleet_adapters.jobsheet_updation_adapters.UpdateSparePartsAdapter;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.testsupport.Backend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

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

/** Job order creation, job sheets and their update, material receive/consume, battery and tyre history. */
@RunWith(RobolectricTestRunner.class)
public class JobOrderTest {
    /**
     * A fresh backend for each test; stubs set with answer or status apply until they are replaced
     * within the test.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Field names of a vehicle detail record for rec. Each is "1" unless a test overrides it, so
     * every field the screen reads is present.
     */
    static final String VEHICLE = "VehicleTypeId VehicleTypeDescription NumberOfTyres CurrentTripsheetNo DriverCode DriverName"
            + " DriverLicenseExpiryDate DriverMobileNo DriverCode2 DriverName2 DriverLicenseExpiryDate2 DriverMobileNo2"
            + " LastTripsheetKMReading VehicleInDate OutDate KilometerReading CompletionRemark LastJobOrderNo"
            + " LastJobOrderKMReading DueKM BatteryNo BatteryExprDate IsJobOpen";
    /**
     * Field names of a job order record. These serve both the job sheet list and the current
     * tripsheet answer of the update screen.
     */
    static final String JOB = "JobOrderNo JobOrderDateTime JobOrderType VehicleNo VehicleModel TotalNoOfTyres DriverCode DriverName"
            + " DriverMobileNo DriverCode2 DriverName2 DriverMobileNo2 VehicleInDate KilometerReading AddKilometerRun KilometerRun"
            + " ExpectedCompletionDate Supervisor SupervisorId OutDate DriverExpiryDate DriverExpiryDate2 TyreSupervisor"
            + " TyreSupervisorId ActualCompletionDate BodySupervisorName UpdatedDate CurrentStatus LastJobOrderKMReading BatteryNo"
            + " BatteryExprDate LastJobOrderNo LastInDate LastOutDate LastKmReading LastCompletionRemark KilometerReadingGPS Remark"
            + " PreviousReading TripSheetNo";
    /**
     * Field names of a material requirement row. These are used by the update, receive and consume
     * tests, which override only the request number and quantities.
     */
    static final String MATERIAL = "CosumeQyt IsApproved IsRejected MaterialRequestNo FleetHub Store SpareGroup ItemCode Model"
            + " UnitOfMeasurement RequestedQty Remarks FleetHubName StoreName SpareGroupDesc MaterialType MaterialTypeName ItemName"
            + " ApprovedQty IssueQty RecievedQty ItemCodeName";

    @Before
    public void session() {
        MinovexSessionManager s = new MinovexSessionManager(RuntimeEnvironment.getApplication());
        // The job-order tests expect "12", the part before the colon, as Location or BranchCode,
        // and E1 as EntryBy.
        s.saveLogin(MinovexSessionManager.cbrcd, "12:North");
        s.saveLogin(MinovexSessionManager.empCode, "E1");
    }

    @Test
    public void createsAJobOrderFromItsTabsAndChecksTheRequiredEntries() throws Exception {
        // Every list the creation tabs load is stubbed before the activity is built, because the
        // pages request them as soon as their fragments are created.
        backend.answer("MasterApi/GetActiveGeneralMasterCodeEntries", "[{\"CodeId\":\"JT1\",\"CodeDesc\":\"Breakdown\"}]");
        backend.answer("MasterApi/GetJobOrderVehicleListByLocation", "[{\"Value\":\"MH01\",\"Name\":\"MH01\"}]");
        backend.answer("MasterApi/GetUserListByLocation", "[{\"Value\":\"S1\",\"Name\":\"Sam\"}]");
        backend.answer("MasterApi/GetAllWorksGroup", "[{\"Value\":\"W1\",\"Name\":\"Engine\"}]");
        backend.answer("MasterApi/GetJobOrderVehicleDetail", "{\"lsJobOrder_Vehicledetail\":[" + rec(VEHICLE, "IsJobOpen", "N",
                "DriverName", "Ravi", "KilometerReading", "12000", "LastJobOrderKMReading", "11000", "LastTripsheetKMReading", "11500") + "]}");
        // The first save answer has Status 0 with a message. The first submit must show that
        // message and keep the screen open; the answer is replaced with Status 1 further down.
        backend.answer("MasterApi/SaveJobOrderDetailEntry", "{\"Status\":\"0\",\"Message\":\"Vehicle busy\"}");
        backend.answer("MasterApi/GetJobOrderOnRoadMaintanceDetails", "[{\"ORMNO\":\"ORM-1\",\"ApproximateAmount\":\"500\"}]");
        backend.answer("MasterApi/GetCheckListVehicleDetail", "{\"lsCheckList_Vehicledetail\":[" + rec("Srno CheckListItem ActiveFlag Remarks", "CheckListItem", "Horn") + "]}");
        backend.answer("MasterApi/GetJobOrderVehicleMaintainaceScheuleDetailsUpdate", "[" + rec("WorkGroupDescription IsDone WorkGroupCode PMName PMId"
                + " FirstSchedule NextSchedule Remark OverDueStatusKM", "IsDone", "false", "PMId", "PM1") + "]");
        backend.answer("MasterApi/GetPositionList", "[{\"Value\":\"4\",\"Name\":\"Front left\"}]");
        backend.answer("MasterApi/GetJobOrderTyreDetail", "[" + rec("TyreId TyreNumber TyreModelId TyreModelNo MANUAL_MOUNT_KM_RUN Stepney Old Life"
                + " LastWP LastPSI LastWPDate LastNSD CurrentDate", "TyreId", "T-3") + "]");
        for (String list : new String[]{"Store", "SpareGroup", "FleetHub"})
            backend.answer("MasterApi/GetJobOrderAll" + list + "List", "[{\"Value\":\"" + list + "1\",\"Name\":\"" + list + "\"}]");
        backend.answer("MasterApi/GetJobOrderAllItemCodeListBySpareGroupId", "[{\"Value\":\"I-5\",\"Name\":\"Oil filter\"}]");
        backend.answer("MasterApi/GetSparePartItemDetail", rec("Manufacturer SparePartItemModel SparePartItemUnitOfMeasurement ItemName", "ItemName", "Filter"));
        JobOrderCreationActivity a = Robolectric.setupActivity(JobOrderCreationActivity.class);
        // fragment waits until each page fragment exists and has its view, since the pager creates
        // them after setup returns.
        Fragment details = fragment(a, AddJobSheetDetailsFragment.class), complaints = fragment(a, AddDriverComplaintsFragment.class);
        AutoCompleteTextView vehicle = details.getView().findViewById(R.id.actv_vehicle_no);
        waitFor(() -> vehicle.getAdapter() != null && ((AutoCompleteTextView) details.getView().findViewById(R.id.actv_supervisor)).getAdapter() != null);
        // Picking the vehicle must request its detail for MH01 and fill the driver name from the
        // answer.
        pick(vehicle, 0);
        waitFor(() -> text(details.getView(), R.id.tv_driver1_name).equals("Ravi"));
        assertEquals("MH01", backend.form("MasterApi/GetJobOrderVehicleDetail").get("VehicleNo"));

        // Adding a complaint before a date is chosen must be refused. pickDate then accepts the
        // date the dialog opened with.
        complaints.getView().findViewById(R.id.btn_add).performClick();
        assertEquals("Select complaint date!!", ShadowToast.getTextOfLatestToast());
        complaints.getView().findViewById(R.id.tv_driver_complaint_date).performClick();
        pickDate();
        ((EditText) complaints.getView().findViewById(R.id.edt_driver_complaint)).setText("Brakes weak");
        complaints.getView().findViewById(R.id.btn_add).performClick();
        assertEquals(1, ((ListView) complaints.getView().findViewById(R.id.lv_driver_complaint_entry)).getAdapter().getCount());

        androidx.viewpager.widget.ViewPager tabs = a.findViewById(R.id.viewpager);
        // Visiting tabs 2 to 6 one at a time lets the ViewPager create those pages' fragments and
        // fire their requests. idle after each step runs the page transaction.
        for (int i = 2; i < 7; i++) {
            tabs.setCurrentItem(i);
            idle();
        }
        ((EditText) details.getView().findViewById(R.id.edt_current_km_reading)).setText("12500");
        // Waits until the ORM, checklist, schedule and tyre tabs each hold at least one row from
        // their answers.
        waitFor(() -> hasRows(a, AddOrmPendingSettlementFragment.class, R.id.list_view_orm_details) && hasRows(a, AddChecklistFragment.class, R.id.lst_checklist)
                && hasRows(a, AddScheduleMaintenanceFragment.class, R.id.lv_schedule_maintenance) && hasRows(a, AddTyreFitmentFragment.class, R.id.lv_tyre_details));
        View parts = fragment(a, AddSparePartsFragment.class).getView();
        // Both spinners must have adapters before Add is pressed; otherwise the store check could
        // not be reached with a loaded list.
        waitFor(() -> ((android.widget.Spinner) parts.findViewById(R.id.spin_spare_group)).getAdapter() != null
                && ((android.widget.Spinner) parts.findViewById(R.id.spin_select_store)).getAdapter() != null);
        // Add with no store chosen must be refused with this toast.
        parts.findViewById(R.id.btn_add).performClick();
        assertEquals("Select store!!", ShadowToast.getTextOfLatestToast());
        for (String quantity : new String[]{"9", "2"}) { // the first row is deleted again: the job order holds the second alone
            ((android.widget.Spinner) parts.findViewById(R.id.spin_select_store)).setSelection(1);
            ((android.widget.Spinner) parts.findViewById(R.id.spin_spare_group)).setSelection(1);
            // Choosing the group leads to the spare part detail. Waiting for its ItemName "Filter"
            // makes sure each row is added with a loaded item.
            waitFor(() -> text(parts, R.id.tv_item_name).equals("Filter"));
            ((EditText) parts.findViewById(R.id.edt_quantity)).setText(quantity);
            parts.findViewById(R.id.btn_add).performClick();
        }
        ListView partRows = parts.findViewById(R.id.lv_spare_parts);
        // Deleting row 0 through its popup menu removes the quantity-9 row. The sent material list
        // must then hold one entry with quantity 2.
        partRows.getAdapter().getView(0, null, partRows).findViewById(R.id.ll_menu_spare_parts_item).performClick();
        android.widget.PopupMenu partMenu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(partMenu).getOnMenuItemClickListener().onMenuItemClick(partMenu.getMenu().findItem(R.id.menu_delete));
        idle();

        // Submit is checked in order: the vehicle-in date first, then the supervisor, each with
        // its own toast.
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("Select Vehicle In Date", ShadowToast.getTextOfLatestToast());
        details.getView().findViewById(R.id.tv_vehicleIn_date).performClick();
        pickDate();
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter Supervisor", ShadowToast.getTextOfLatestToast());
        // All three supervisor fields take the only user, S1 named Sam. The body is expected to
        // carry the code S1 for supervisor and tyre supervisor, and the name Sam for the body
        // supervisor.
        for (int id : new int[]{R.id.actv_supervisor, R.id.actv_tyre_supervisor, R.id.actv_body_supervisor_name})
            pick(details.getView().findViewById(id), 0);
        a.findViewById(R.id.btn_submit).performClick();
        // Submit asks for confirmation first; confirm presses the dialog's positive button so the
        // save request goes out.
        confirm();
        waitFor(() -> "Vehicle busy".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        backend.answer("MasterApi/SaveJobOrderDetailEntry", "{\"Status\":\"1\",\"Message\":\"Saved\",\"JobOrderNo\":\"JO-9\"}");
        a.findViewById(R.id.btn_submit).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("Saved Job Order No. is JO-9", ShadowToast.getTextOfLatestToast());
        JSONObject sent = new JSONObject(backend.body("MasterApi/SaveJobOrderDetailEntry"));
        JSONObject sheet = sent.getJSONArray("objCurrentTripsheet").getJSONObject(0);
        assertEquals("MH01|JT1|S1|S1|Sam|Ravi", sheet.get("VehicleNo") + "|" + sheet.get("JobOrderType") + "|" + sheet.get("Supervisor")
                + "|" + sheet.get("TyreSupervisor") + "|" + sheet.get("BodySupervisorName") + "|" + sheet.get("DriverName"));
        assertEquals("Brakes weak", sent.getJSONArray("objDriverComplaint").getJSONObject(0).get("Complaint"));
        // BranchCode is expected as the part of "12:North" before the colon.
        assertEquals("E1|12", sent.get("EntryBy") + "|" + sent.get("BranchCode"));
        // Joins seven checks in one string: one value from each tab's array, plus the material
        // array length of 1 left after the deletion.
        assertEquals("ORM-1|Horn|PM1|I-5|2|1|T-3", sent.getJSONArray("objOnRoadMaintenance").getJSONObject(0).get("ORMNO")
                + "|" + sent.getJSONArray("objVehicleCheckList").getJSONObject(0).get("CheckListItem")
                + "|" + sent.getJSONArray("objVehicleMaintainanceSchedule").getJSONObject(0).get("PMId")
                + "|" + sent.getJSONArray("objMaterialRequirement").getJSONObject(0).get("ItemCode")
                + "|" + sent.getJSONArray("objMaterialRequirement").getJSONObject(0).get("RequestedQty") + "|" + sent.getJSONArray("objMaterialRequirement").length()
                + "|" + sent.getJSONArray("objTyreFitment").getJSONObject(0).getJSONArray("objTyreFitmentDetail").getJSONObject(0).get("TyreId"));
    }

    @Test
    public void listsJobSheetsAndUpdatesOneWithItsMaterialReceivedAndTyreHistory() throws Exception {
        // Two jobs on different vehicles, so the search below can be seen to narrow the list.
        backend.answer("MasterApi/GetJobOrderList", "[" + rec(JOB, "JobOrderNo", "JO-1", "VehicleNo", "MH01") + ","
                + rec(JOB, "JobOrderNo", "JO-2", "VehicleNo", "MH02", "CurrentStatus", "Open") + "]");
        ViewJobsheetCreationActivity list = Robolectric.setupActivity(ViewJobsheetCreationActivity.class);
        ListView sheets = list.findViewById(R.id.lv_job_sheet);
        waitFor(() -> sheets.getAdapter() != null && sheets.getAdapter().getCount() == 2);
        assertEquals("12", backend.form("MasterApi/GetJobOrderList").get("Location"));
        ((EditText) list.findViewById(R.id.edt_search)).setText("MH02");
        // The search text filters as soon as it is set; only JO-2, on MH02, remains.
        assertEquals(1, sheets.getAdapter().getCount());
        View row = sheets.getAdapter().getView(0, null, sheets);
        assertEquals("JO-2|Open", text(row, R.id.tv_joborder_number) + "|" + text(row, R.id.tv_current_status));
        row.findViewById(R.id.ll_menu).performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Invokes the popup's update item, which must start the update screen for a result.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_update));
        idle();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        // The update screen receives the job number and vehicle through these two extras.
        assertEquals("JO-2|MH02", open.getStringExtra("job_sheet_number") + "|" + open.getStringExtra("getVehicleNo"));

        // The answers the update screen loads: the tripsheet, complaints, materials, tyre fitment,
        // ORMs, checklist and schedule, plus the save answer for JobOrderUpdate.
        backend.answer("MasterApi/GetJobOrderCurrentTripsheetDetails", rec(JOB, "JobOrderNo", "JO-2", "JobOrderType", "JT1",
                "KilometerReading", "15000", "VehicleInDate", "01-Dec-2026", "SupervisorId", "S1", "TyreSupervisorId", "S2", "BodySupervisorName", "Sam"));
        backend.answer("MasterApi/GetJobOrderDriverComplaint", "[{\"DriverComplaintDateTime\":\"01-Dec-2026\",\"WorkGroupDesc\":\"Engine\","
                + "\"WorkGroupCode\":\"W1\",\"Complaint\":\"Noise\",\"DCRemarks\":\"\",\"CompletionRemark\":\"\",\"DoneBy\":\"\"}]");
        backend.answer("MasterApi/GetJobOrderMaterialRequiirementDetails", "[" + rec(MATERIAL, "IsApproved", "True", "ItemCode", "I-5", "ItemCodeName", "Oil filter",
                "MaterialRequestNo", "MR-5", "RequestedQty", "5", "ApprovedQty", "5", "IssueQty", "5", "RecievedQty", "0") + "]");
        backend.answer("MasterApi/GetPositionList", "[{\"Value\":\"4\",\"Name\":\"Front left\"}]");
        backend.answer("MasterApi/GetJobOrderTyreFitmentDetail", "[" + rec("JobOrderNo TyreId TyreModelId Stepney Old Life LastWP LastPSI"
                + " LastWPDate LastNSD CurrentWP CurrentPSI CurrentWPDate CurrentNSD PreviousKMRun TotalKMRun TyreDesc TyreModelDesc",
                "TyreId", "T-3", "TyreDesc", "TY-3") + "]");
        backend.answer("MasterApi/GetJobOrderOnRoadMaintanceDetails", "[{\"ORMNO\":\"ORM-2\",\"ApproximateAmount\":\"900\"}]");
        backend.answer("MasterApi/GetCheckListVehicleDetail", "{\"lsCheckList_Vehicledetail\":[" + rec("Srno CheckListItem ActiveFlag Remarks", "CheckListItem", "Wipers") + "]}");
        backend.answer("MasterApi/GetJobOrderVehicleMaintainaceScheuleDetailsUpdate", "[" + rec("WorkGroupDescription IsDone WorkGroupCode PMName PMId"
                + " FirstSchedule NextSchedule Remark OverDueStatusKM", "IsDone", "true", "PMId", "PM2") + "]");
        backend.answer("MasterApi/JobOrderUpdate", "{\"Status\":\"1\",\"Message\":\"Updated\",\"JobOrderNo\":\"JO-2\"}");
        JobSheetUpdateActivity a = Robolectric.buildActivity(JobSheetUpdateActivity.class, open).setup().get();
        Fragment details = fragment(a, UpdateJobSheetDetailsFragment.class);
        Fragment complaints = fragment(a, UpdateDriverComplaintFragment.class);
        Fragment parts = fragment(a, UpdateSparePartsFragment.class), tyres = fragment(a, UpdateTyreFitmentFragment.class);
        ListView partList = parts.getView().findViewById(R.id.lv_spare_parts), tyreList = tyres.getView().findViewById(R.id.lv_tyre_details);
        // The details tab must show JO-2, and the parts, tyre and complaint lists must all have
        // adapters before the tabs are driven.
        waitFor(() -> text(details.getView(), R.id.tv_job_sheet_number).equals("JO-2") && partList.getAdapter() != null
                && tyreList.getAdapter() != null && ((ListView) complaints.getView().findViewById(R.id.lv_driver_complaint_entry)).getAdapter() != null);
        waitFor(() -> hasRows(a, UpdateOrmPendingSettlementFragment.class, R.id.list_view_orm_details) && hasRows(a, UpdateChecklistFragment.class, R.id.lst_checklist)
                && hasRows(a, UpdateScheduleMaintenanceFragment.class, R.id.lv_schedule_maintenance));
        // The tyre fitment request must be made for the job order being updated.
        assertEquals("JO-2", backend.form("MasterApi/GetJobOrderTyreFitmentDetail").get("JobOrderNo"));
        assertEquals("Oil filter", text(partList.getAdapter().getView(0, null, partList), R.id.tv_item_code));

        // The tyre row's history button must pass the tyre id under the extra tyre_id.
        tyreList.getAdapter().getView(0, null, tyreList).findViewById(R.id.btn_history).performClick();
        Intent history = shadowOf(a).getNextStartedActivity();
        assertEquals("T-3", history.getStringExtra("tyre_id"));
        backend.answer("MasterApi/GetTyreHistory", "[" + rec("TyreNO TyreVehicleNo TyreLocation TyreStatus TyreIssueDate TyreRemoveDate"
                + " TreadDepth RemovalReason TYREPOSCODE TyrePressurePSI Stepney Old Life RecieptAgainstIssue RecieptAgainstIssueDate",
                "TyreNO", "TY-3", "TyreVehicleNo", "MH02") + "]");
        Activity tyreHistory = Robolectric.buildActivity(TyreHistoryDetailActivity.class, history).setup().get();
        ListView tyreRows = tyreHistory.findViewById(R.id.lv_tyre_history);
        waitFor(() -> tyreRows.getAdapter() != null);
        assertEquals("MH02", text(tyreRows.getAdapter().getView(0, null, tyreRows), R.id.tv_vehicle_number));
        assertEquals("T-3", backend.form("MasterApi/GetTyreHistory").get("TyreId"));

        // The material receive button must start MaterialReceiveActivity; the test builds it from
        // that intent.
        parts.getView().findViewById(R.id.btn_material_receive).performClick();
        Intent receiveIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(MaterialReceiveActivity.class.getName(), receiveIntent.getComponent().getClassName());
        Activity receive = Robolectric.buildActivity(MaterialReceiveActivity.class, receiveIntent).setup().get();
        ListView received = receive.findViewById(R.id.lv_material_receive);
        waitFor(() -> received.getAdapter() != null);
        // A received quantity of 9 exceeds the approved 5 and must be refused. 3 passes and the
        // screen finishes, and the update body later carries MR-5 with received quantity 3.
        enter(received.getAdapter().getView(0, null, received).findViewById(R.id.edt_received_quantity), "9");
        receive.findViewById(R.id.btn_update).performClick();
        assertEquals("Received Quantity cannot be greater than approved quantity", ShadowToast.getTextOfLatestToast());
        enter(received.getAdapter().getView(0, null, received).findViewById(R.id.edt_received_quantity), "3");
        receive.findViewById(R.id.btn_update).performClick();
        assertTrue(receive.isFinishing());

        // After confirmation the update must finish with RESULT_OK and quote JO-2 in its toast.
        a.findViewById(R.id.btn_submit).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("Updated Job Order No. is JO-2", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JSONObject sent = new JSONObject(backend.body("MasterApi/JobOrderUpdate"));
        assertEquals("JT1|15000", sent.getJSONArray("objCurrentTripsheet").getJSONObject(0).get("JobOrderType") + "|"
                + sent.getJSONArray("objCurrentTripsheet").getJSONObject(0).get("KilometerReading"));
        assertEquals("Noise", sent.getJSONArray("objDriverComplaint").getJSONObject(0).get("Complaint"));
        assertEquals("ORM-2|Wipers|PM2", sent.getJSONArray("objOnRoadMaintenance").getJSONObject(0).get("ORMNO") + "|"
                + sent.getJSONArray("objVehicleCheckList").getJSONObject(0).get("CheckListItem") + "|"
                + sent.getJSONArray("objVehicleMaintainanceSchedule").getJSONObject(0).get("PMId"));
        assertEquals("I-5", sent.getJSONArray("objMaterialRequirement").getJSONObject(0).get("ItemCode"));
        assertEquals("MR-5|3", sent.getJSONArray("objMaterialReceived").getJSONObject(0).get("MaterialRequestNo") + "|"
                + sent.getJSONArray("objMaterialReceived").getJSONObject(0).get("RecievedQty"));
        assertEquals("T-3", sent.getJSONArray("objTyreFitment").getJSONObject(0).getJSONArray("objTyreFitmentDetail").getJSONObject(0).get("TyreId"));
    }

    @Test
    public void jobSheetListShowsNoRecordAndServerErrors() {
        // Two runs of the list screen: an empty answer must show the no-record text, and a 500
        // must show "Server Error".
        backend.answer("MasterApi/GetJobOrderList", "[]");
        Activity a = Robolectric.setupActivity(ViewJobsheetCreationActivity.class);
        waitFor(() -> a.findViewById(R.id.tv_no_record).getVisibility() == View.VISIBLE);
        backend.status("MasterApi/GetJobOrderList", 500);
        Robolectric.setupActivity(ViewJobsheetCreationActivity.class);
        waitFor(() -> "Server Error".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void consumesMaterialNoMoreThanReceived() throws Exception {
        backend.answer("MasterApi/GetJobOrderMaterialRequiirementDetails", "[" + rec(MATERIAL, "IsApproved", "True", "MaterialRequestNo",
                "MR-5", "RequestedQty", "5", "ApprovedQty", "5", "IssueQty", "5", "RecievedQty", "3", "CosumeQyt", "0") + "]");
        // A one-slot array lets the lambda store what it receives. The callback keeps the array
        // only when its type is "9" and stores null otherwise.
        org.json.JSONArray[] consumed = new org.json.JSONArray[1];
        android.os.Bundle extras = new android.os.Bundle();
        // The callback reaches the screen as a binder wrapper under object_value, next to the job
        // sheet number extra.
        extras.putBinder("object_value", new UpdateSparePartsFragment.ObjectWrapperForBinder(
                (com.minovex.interfaces.SendJsonArray) (json, type) -> consumed[0] = "9".equals(type) ? json : null));
        Activity a = Robolectric.buildActivity(MaterialConsumeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MaterialConsumeActivity.class).putExtra("job_sheet_number", "JO-2").putExtras(extras)).setup().get();
        ListView rows = a.findViewById(R.id.lv_material_consume);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals("JO-2", backend.form("MasterApi/GetJobOrderMaterialRequiirementDetails").get("JobOrderNo"));
        // A consume quantity of 4 exceeds the received 3 and must be refused. 2 is accepted, the
        // screen finishes and hands the callback one row with ConsumedQty 2.
        enter(rows.getAdapter().getView(0, null, rows).findViewById(R.id.edt_consume_quantity), "4");
        a.findViewById(R.id.btn_update).performClick();
        assertEquals("Consume Quantity cannot be greater than received quantity", ShadowToast.getTextOfLatestToast());
        enter(rows.getAdapter().getView(0, null, rows).findViewById(R.id.edt_consume_quantity), "2");
        a.findViewById(R.id.btn_update).performClick();
        assertTrue(a.isFinishing());
        assertEquals("MR-5|2", consumed[0].getJSONObject(0).get("MaterialRequestNo") + "|" + consumed[0].getJSONObject(0).get("ConsumedQty"));
    }

    @Test
    public void showsABatterysHistoryByItsNumber() throws Exception {
        // The id 7 and the serial BAT-7 differ, so the history request can be seen to send the id
        // as batteryId.
        backend.answer("MasterApi/GetBatterySerialNo", "[{\"BatteryId\":\"7\",\"BatterySerialNo\":\"BAT-7\"}]");
        backend.answer("MasterApi/GetBatteryHistory", "[" + rec("BatteryVehicleNo BatteryLocation BatteryIssueDate BatteryRemoveDate Status"
                + " CostPerKM Actions ActionDate IssueRefrenceNo RemovalRefrenceNo Reason", "BatteryVehicleNo", "MH01") + "]");
        Activity a = Robolectric.setupActivity(BatteryNumberActivity.class);
        AutoCompleteTextView number = a.findViewById(R.id.auto_battery);
        waitFor(() -> number.getAdapter() != null);
        pick(number, 0);
        ListView rows = a.findViewById(R.id.list_battery);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals("MH01", text(rows.getAdapter().getView(0, null, rows), R.id.tv_vehicle_number));
        assertEquals("7", backend.form("MasterApi/GetBatteryHistory").get("batteryId"));
    }

    @Test
    public void batteryHistoryShowsNoRecordsAndServerErrors() {
        backend.answer("MasterApi/GetBatteryHistory", "[]");
        // The same intent serves both runs: an empty history must show no records, and a 500 must
        // show "Server Error".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatteryHistoryDetailActivity.class).putExtra("battery_id", "7");
        Activity a = Robolectric.buildActivity(BatteryHistoryDetailActivity.class, intent).setup().get();
        waitFor(() -> a.findViewById(R.id.tv_no_records_found).getVisibility() == View.VISIBLE);
        backend.status("MasterApi/GetBatteryHistory", 500);
        Robolectric.buildActivity(BatteryHistoryDetailActivity.class, intent).setup();
        waitFor(() -> "Server Error".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scheduleMaintenanceTabOutlivesANullAnswer() throws Exception {
        backend.answer("MasterApi/GetJobOrderCurrentTripsheetDetails", rec(JOB, "JobOrderNo", "JO-2", "KilometerReading", "15000"));
        // A literal null body. The schedule tab is expected to hide its progress bar and leave its
        // list without an adapter.
        backend.answer("MasterApi/GetJobOrderVehicleMaintainaceScheuleDetailsUpdate", "null");
        JobSheetUpdateActivity a = Robolectric.buildActivity(JobSheetUpdateActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                JobSheetUpdateActivity.class).putExtra("job_sheet_number", "JO-2").putExtra("getVehicleNo", "MH02")).setup().get();
        Fragment schedule = fragment(a, UpdateScheduleMaintenanceFragment.class);
        // Waiting for the request first keeps the progress-bar check from passing before the call
        // was made.
        waitFor(() -> !backend.requests("MasterApi/GetJobOrderVehicleMaintainaceScheuleDetailsUpdate").isEmpty());
        waitFor(() -> schedule.getView().findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertNull(((ListView) schedule.getView().findViewById(R.id.lv_schedule_maintenance)).getAdapter());
    }

    @Test
    public void consumeQuantityOfARowAfterAnotherKindOfRowIsSentForThatRow() {
        // One list fills most adapter parameters, so the two rows differ only in the flags list,
        // which holds 4 and 5.
        ArrayList<String> same = new ArrayList<>(Arrays.asList("1", "1")), flags = new ArrayList<>(Arrays.asList("4", "5"));
        UpdateSparePartsAdapter rows = new UpdateSparePartsAdapter(RuntimeEnvironment.getApplication(), same, same, same, same, same, same, same, same,
                same, same, same, same, same, same, same, new ArrayList<>(same), flags, same, same, same, same, new ArrayList<>(Arrays.asList("0", "0")));
        // A consume quantity of 2 is entered in row 1 only.
        enter(rows.getView(1, null, new ListView(RuntimeEnvironment.getApplication())).findViewById(R.id.edt_consume_quantity), "2");
        ArrayList<String>[] consumed = new ArrayList[1];
        // A second adapter, built with a callback and an empty list, must report the consume
        // values [0, 2]. The values entered through the first adapter therefore outlive that
        // instance, and each row keeps its own entry.
        new UpdateSparePartsAdapter(null, (received, requested, approved, issued, consume) -> consumed[0] = consume,
                RuntimeEnvironment.getApplication(), new ArrayList<>()).materialConsumeAdapterMethod();
        assertEquals("[0, 2]", consumed[0].toString());
    }

    @Test
    public void jobOrderListShowsEachStoredJobOrder() { // no screen creates this adapter yet
        // The model's arguments map to the row as follows: JO-7 as the number, 1 Jan as the entry
        // date, Breakdown as the type, 2 Jan as the update date and Open as the status.
        View row = new JobOrderNumberAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                new VehicleJobOrderModel(1, "Breakdown", "MH01", "2 Jan", "1 Jan", "Open", "JO-7"))).getView(0, null, new ListView(RuntimeEnvironment.getApplication()));
        assertEquals("JO-7|1 Jan|Breakdown|2 Jan|Open", text(row, R.id.job_order_number) + "|" + text(row, R.id.job_order_entry_date)
                + "|" + text(row, R.id.job_order_type) + "|" + text(row, R.id.job_order_update_date) + "|" + text(row, R.id.current_status));
    }

    @Test
    public void syncServiceHandsThePlatformItsAdapter() {
        // Creating the service and binding it with an empty intent must return a binder.
        assertNotNull(Robolectric.buildService(SyncService.class).create().get().onBind(new Intent()));
    }

    // ---- helpers ----

    static String rec(String keys, String... kv) throws Exception {
        // Each listed key gets "1" first; the pairs then override those keys or add new ones. For
        // example, rec("A B", "B", "x") gives A=1 and B=x. kv must hold whole pairs, because an
        // odd count makes kv[i + 1] throw.
        JSONObject o = new JSONObject();
        for (String k : keys.split(" ")) o.put(k, "1");
        for (int i = 0; i < kv.length; i += 2) o.put(kv[i], kv[i + 1]);
        return o.toString();
    }

    static Fragment fragment(FragmentActivity a, Class<?> type) {
        // waitFor retries until a fragment of that type is attached and has created its view; the
        // last find returns it.
        waitFor(() -> find(a, type) != null && find(a, type).getView() != null);
        return find(a, type);
    }

    static boolean hasRows(FragmentActivity a, Class<?> type, int list) {
        // Expects the fragment and its view to exist already; if find returns null this throws.
        // The fragment counts as having rows only when its list has an adapter with at least one
        // entry.
        ListView l = find(a, type).getView().findViewById(list);
        return l.getAdapter() != null && l.getAdapter().getCount() > 0;
    }

    private static Fragment find(FragmentActivity a, Class<?> type) {
        // Returns the first fragment of the type among the activity's own fragments; child
        // fragments are not searched.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    static String text(View root, int id) {
        // The view must be a TextView or a subclass such as EditText. A missing id throws rather
        // than returning an empty string.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Picks a suggestion of an auto-complete field as its drop-down would. */
    static void pick(AutoCompleteTextView field, int position) {
        // A throwaway ListView carries the field's adapter, so the item-click listener gets a
        // parent that holds the suggestions.
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        // The field shows the chosen entry's text before the listener runs, as it would after a
        // pick from the drop-down. The field must already have an adapter and an item-click
        // listener.
        field.setText(field.getAdapter().getItem(position).toString());
        field.getOnItemClickListener().onItemClick(list, null, position, position);
        idle();
    }

    /**
     * The latest dialog must be an androidx AlertDialog, or the cast throws. idle then runs the
     * work the positive button posted.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Types into a list row's field and leaves it, as the rows record their fields on focus loss. */
    static void enter(EditText field, String text) {
        // The field must already have a focus-change listener, or this throws a
        // NullPointerException.
        field.setText(text);
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    /**
     * Presses OK on the newest DatePickerDialog, accepting the date it opened with.
     */
    static void pickDate() {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void idle() {
        // Advances the main looper's clock by 20 ms and runs the tasks due by then. Callers repeat
        // it, or wrap it in waitFor or quiet, when an answer needs longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
