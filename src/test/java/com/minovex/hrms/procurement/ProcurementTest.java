/*
 * Exercises the procurement screens: building and saving an item request, listing own requests and
 * assets, approving item requests and purchase orders, and leaving the acknowledgement screen.
 * Each test registers answers under the Procurement_Webservice prefix before opening a screen. A
 * screen that starts another is followed by reading the recorded intent and opening the next
 * screen with its extras. Results are checked through toasts, row text and posted forms or XML,
 * where E7 is expected as the employee id.
 */
package com.minovex.hrms.procurement;

import static com.minovex.hrms.HrmsSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class ProcurementTest {
    /**
     * Prefix shared by every service path answered and read in this class.
     */
    private static final String P = "Procurement_Webservice.asmx/";
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void addsItemsAndSavesTheRequest() throws Exception {
        backend.answer(P + "GetPurchaseGroupList", ok("success", "[{\"pk_categoryId\":\"G1\",\"description\":\"Stationery\"}]"));
        backend.answer(P + "GetPurchaseSubGroupList", ok("success", "[{\"pk_itemtypeId\":\"S1\",\"description\":\"Paper\"}]"));
        backend.answer(P + "GetItemList", ok("success", "[{\"pk_itemId\":\"I1\",\"description\":\"A4 ream\"}]"));
        AddItemRequestActivity add = open(AddItemRequestActivity.class);
        // The item list is requested with the selected subgroup. Waiting for that request as well
        // as the one-entry item spinner therefore covers the whole group, subgroup and item chain.
        waitFor(() -> ((Spinner) add.findViewById(R.id.sp_item)).getCount() == 1 && backend.form(P + "GetItemList") != null);
        assertEquals("S1", backend.form(P + "GetItemList").get("fk_purchaseSubGroupId"));
        // Viewing before adding anything is refused, and adding is refused until a quantity is
        // entered.
        add.findViewById(R.id.btn_view_item).performClick();
        assertEquals("Please Add Items First", toast());
        add.findViewById(R.id.btn_add_item).performClick();
        assertEquals("Please Enter Quantity", toast());
        ((EditText) add.findViewById(R.id.edt_quantity)).setText("4");
        ((EditText) add.findViewById(R.id.edt_remarks)).setText("for office");
        add.findViewById(R.id.btn_add_item).performClick();
        assertEquals("Item Added Successfully!!", toast());
        add.findViewById(R.id.btn_view_item).performClick();
        Intent started = shadowOf(add).getNextStartedActivity();

        // The save screen is opened with the extras of the intent that the view button started.
        SaveItemRequestActivity save = open(SaveItemRequestActivity.class, started.getExtras());
        assertEquals("Stationery", ((TextView) save.findViewById(R.id.tv_group_name)).getText().toString());
        assertTrue(rows(save.findViewById(R.id.lv_add_item_request)).contains("A4 ream|"));
        // The success status here is the literal "Successed".
        backend.answer(P + "InsertItemRequest", "{\"status\":\"Successed\",\"Message\":\"Request saved\"}");
        save.findViewById(R.id.btn_submit).performClick();
        untilToast("Request saved");
        // A successful save finishes both the save screen and the add screen it came from.
        assertTrue(save.isFinishing() && add.isFinishing());
        String xml = backend.form(P + "InsertItemRequest").get("xmldoc");
        // The XML must hold the group and subgroup ids side by side, the quantity 4, and the item
        // id directly followed by its description.
        assertTrue(xml, xml.contains("<fk_empid>E7</fk_empid>") && xml.contains("<fk_categoryId>G1</fk_categoryId><fk_itemtypeId>S1</fk_itemtypeId>"));
        assertTrue(xml, xml.contains("<totalQty>4</totalQty>") && xml.contains("<fk_itemId>I1</fk_itemId><description>A4 ream</description>"));
    }

    @Test
    public void listsOwnItemRequests() throws Exception {
        backend.answer(P + "GetItemRequestList", ok("success", "[{\"description\":\"A4 ream\",\"totalQty\":\"4\",\"status\":\"Pending\"}]"));
        ViewItemRequestActivity screen = open(ViewItemRequestActivity.class);
        waitFor(() -> rows(screen.findViewById(R.id.lv_view_item_request)).contains("A4 ream|"));
        assertEquals("E7", backend.form(P + "GetItemRequestList").get("fk_empid"));
    }

    @Test
    public void listsMyAssets() throws Exception {
        backend.answer(P + "GetMyAsset", ok("success", "[{\"itemName\":\"Laptop\",\"assetCode\":\"AS-9\",\"qty\":\"1\"}]"));
        ViewMyAssetsActivity screen = open(ViewMyAssetsActivity.class);
        waitFor(() -> rows(screen.findViewById(R.id.lv_view_my_assets)).contains("Laptop|"));
        assertTrue(rows(screen.findViewById(R.id.lv_view_my_assets)).contains("AS-9"));
    }

    @Test
    public void approvesAnItemRequestAndShowsTheApprovedOnes() throws Exception {
        backend.answer(P + "GetPendingItemRequestList", ok("success", "[{\"pk_itemreqId\":\"31\",\"empname\":\"Asha\",\"description\":\"A4 ream\"}]"));
        backend.answer(P + "EdiItemRequest", "{\"Data\":[{\"status\":\"2\"}]}");
        backend.answer(P + "ApproveItemRequest", "{\"status\":\"Successed\",\"Message\":\"Approved\"}");
        ViewApproveItemRequestActivity screen = open(ViewApproveItemRequestActivity.class);
        ListView list = screen.findViewById(R.id.lv_view_approve_item_request);
        waitFor(() -> rows(list).contains("Asha|"));
        // Tapping the first row opens an update dialog with a remarks field.
        list.performItemClick(null, 0, 0);
        dialogWith(R.id.edtRemarks);
        ((EditText) dialog().findViewById(R.id.edtRemarks)).setText("ok");
        dialog().findViewById(R.id.btnUpdate).performClick();
        untilToast("Approved");
        assertEquals("31", backend.form(P + "ApproveItemRequest").get("pk_itemreqId"));
        // The approval is sent for request 31 with status 3.
        assertEquals("3", backend.form(P + "ApproveItemRequest").get("status"));

        // The menu only records an intent, so the approved list is opened directly afterwards with
        // its own answer.
        shadowOf(screen).clickMenuItem(R.id.menu_approved_request);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewApprovedItemRequestActivity.class.getName(), started.getComponent().getClassName());
        backend.answer(P + "GetApprovedItemRequestList", ok("success", "[{\"description\":\"Toner\",\"status\":\"Approved\"}]"));
        ViewApprovedItemRequestActivity approved = open(ViewApprovedItemRequestActivity.class);
        waitFor(() -> rows(approved.findViewById(R.id.lv_view_approved_item_request)).contains("Toner|"));
    }

    @Test
    public void approvesAPurchaseOrderAndShowsItsItems() throws Exception {
        backend.answer(P + "GetPendingPO", "{\"status\":\"success\",\"Data\":[{\"pk_purchaseorderId\":\"PO5\",\"vendorName\":\"Acme\",\"VenCode\":\"V1\"}]}");
        backend.answer(P + "GetEditPO", ok("success", "[{\"status\":\"2\"}]"));
        backend.answer(P + "InsertPOApprovalRequest", "{\"status\":\"Successed\",\"Message\":\"PO approved\"}");
        ViewApprovePoActivity screen = open(ViewApprovePoActivity.class);
        ListView list = screen.findViewById(R.id.lv_view_approve_po);
        waitFor(() -> rows(list).contains("Acme | V1|"));
        // The popup opens from the menu icon of a row view built by the adapter. Its item listener
        // is then called directly with the chosen item.
        list.getAdapter().getView(0, null, list).findViewById(R.id.iv_menu_adapter).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_approve_po));
        dialogWith(R.id.spinStatus);
        ((Spinner) dialog().findViewById(R.id.spinStatus)).setSelection(1);
        dialog().findViewById(R.id.btnUpdate).performClick();
        // A chosen status without remarks is refused. After remarks are added, the XML is expected
        // to carry the order id next to employee E7 and approval status 2.
        assertEquals("Please Enter Remarks", toast());
        ((EditText) dialog().findViewById(R.id.edtRemarks)).setText("go");
        dialog().findViewById(R.id.btnUpdate).performClick();
        untilToast("PO approved");
        String xml = backend.form(P + "InsertPOApprovalRequest").get("xmldoc");
        assertTrue(xml, xml.contains("<fk_purchaseorderId>PO5</fk_purchaseorderId><fk_empid>E7</fk_empid>") && xml.contains("<approvalStatus>2</approvalStatus><remarks>go</remarks>"));

        // The same popup's View Items entry starts the items screen with the order id as an extra,
        // which the items request then sends.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_view_items));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("PO5", started.getStringExtra("purchase_order_id"));
        backend.answer(P + "GetEditPOItem", "{\"status\":\"success\",\"Data\":[{\"itemName\":\"Toner\",\"qty\":\"2\",\"rate\":\"900\"}]}");
        ViewApprovePoItemsActivity items = open(ViewApprovePoItemsActivity.class, started.getExtras());
        waitFor(() -> rows(items.findViewById(R.id.lv_view_approve_po_items)).contains("Toner|"));
        assertEquals("PO5", backend.form(P + "GetEditPOItem").get("pk_purchaseorderId"));
    }

    @Test
    public void acknowledgementGoesBack() {
        ViewAcknowledgementActivity screen = open(ViewAcknowledgementActivity.class);
        // Clicking the back layout finishes the screen.
        screen.findViewById(R.id.ll_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
