/*
 * Covers BTH advice generation. A vendor-and-date search lists pending THCs, and a tapped row
 * opens the calculation screen. There, reason spinners lead to approval-mail uploads, and the
 * advice is saved with its amounts and the uploaded file names. Each reason's mails go to their
 * own FTP folder, whether taken by camera or picked as a document, and the save body must list
 * each name under its reason. The calculation helper opens that screen straight from extras, so
 * tests of its arithmetic, validation and uploads need no search. Toast counts are compared
 * wherever the same text can appear twice.
 */
package com.minovex.erp.bth_package;

import static com.minovex.erp.ErpSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BthAdviceGenerationTest {
    @Rule public final Backend backend = new Backend();

    /**
     * One THC's detail reply. The flow test checks that its dockno LR1 reaches the calculation
     * screen.
     */
    static final String DETAIL = "{\"Status\":\"1\",\"Response\":[{\"thcno\":\"THC1\",\"dockno\":\"LR1\",\"fromcity\":\"Delhi\",\"tocity\":\"Pune\","
            + "\"codedesc\":\"32 FT\",\"AgreedTAT\":\"3\",\"contractamount\":10000,\"advamt\":5000,\"Diesel\":0.0,\"netbalamt\":5000,\"unloading\":0.0,"
            + "\"Detentionunloading\":0.0,\"LessLate_POD_submission_Penalty\":0.0,\"Less_Late_Delivery_Penalty\":0.0,\"Less_DEPS_Deduction\":0.0,"
            + "\"Less_Cash_discount\":0.0,\"Other_Deduction\":0.0,\"Net_Payable_BTH\":5000,\"holdReason\":null,\"CloseYN\":\"N\","
            + "\"AmendmentStatus\":\"N\",\"support_amt\":\"0\",\"ClaimSettle_Amend\":\"0\"}]}";

    /**
     * Signs in and sets the vendor reply before building the screen, because the screen asks for
     * vendors as it opens.
     */
    private BthAdviceGenerationActivity search(String vendors) throws Exception {
        signIn("DEL:Delhi");
        backend.answer("MVTHC/GetAttachedVendor", vendors);
        return Robolectric.buildActivity(BthAdviceGenerationActivity.class).setup().get();
    }

    @Test
    public void preparesTheBTHPaymentWithItsApprovalMailsAndSavesTheAdvice() throws Exception {
        BthAdviceGenerationActivity search = search("{\"Status\":\"1\",\"Response\":[{\"vendorname\":\"Raj Transport ~ V1\"}]}");
        AutoCompleteTextView vendor = search.findViewById(R.id.tv_vendor_code);
        waitFor(() -> vendor.getAdapter() != null);
        // From the signIn value "DEL:Delhi", only DEL, the part before the colon, is sent as brcd.
        assertEquals("DEL", backend.form("GetAttachedVendor").get("brcd"));
        pickVendor(vendor);
        pickDate(search.findViewById(R.id.tv_from_date), 2026, 11, 1);
        pickDate(search.findViewById(R.id.tv_to_date), 2026, 11, 10);
        backend.answer("MVTHC/GetBTHAdvice", "{\"Status\":\"1\",\"Response\":[{\"Docno\":\"THC1\",\"manualthcno\":\"M1\",\"thcdt\":\"01 Dec 2026\","
                + "\"Vendor_Code\":\"V1\",\"Vendor_Name\":\"Raj Transport\",\"netbalamt\":5000,\"Bal_Location\":\"DEL\",\"DocumentName\":\"pod.pdf\",\"dely_date\":\"05 Dec 2026\"}]}");
        search.findViewById(R.id.btn_show).performClick();

        BthPreparingPaymentActivity payments = next(search, BthPreparingPaymentActivity.class);
        assertEquals("V1", backend.form("GetBTHAdvice").get("Vendorcode"));
        // Dates go out as text such as "01 Dec 2026". Month 11 given to pickDate is December,
        // because months count from zero.
        assertEquals("01 Dec 2026", backend.form("GetBTHAdvice").get("Fromdate"));
        ListView rows = payments.findViewById(R.id.lst_bth_preparing_payment);
        assertEquals("5000", rowText(rows, 0, R.id.net_balance_amount));
        backend.answer("MVTHC/GetBTHAdviceDetail", DETAIL);
        rows.performItemClick(null, 0, 0);

        BthCalculationActivity calculation = next(payments, BthCalculationActivity.class);
        assertEquals("THC1", backend.form("GetBTHAdviceDetail").get("thcno"));
        assertEquals("LR1", ((TextView) calculation.findViewById(R.id.lr_no_bth)).getText().toString());
        allowCamera();
        // The three arrays pair by index: spinner i's mails land in folder i, and uploaded[i]
        // keeps the name filed there.
        int[] spinners = {R.id.spin_deps_approval_reason, R.id.spin_late_delivery_reason, R.id.spin_late_pod_submission_reason};
        String[] folders = {"DepsApprovalReason", "LateDeliveryReason", "LatePODsubmissionReason"};
        String[] uploaded = new String[3];
        for (int i = 0; i < 3; i++) {
            ((Spinner) calculation.findViewById(spinners[i])).setSelection(1);
            mailPhoto(calculation);
            assertEquals("Uploaded Successfully", toast());
            // The folder's first entry is the name the upload got, which the save must later send
            // for that reason.
            uploaded[i] = backend.ftpFile("AppFiles/UploadedImages/" + folders[i]).list()[0];
            if (i == 0) {
                // The DEPS screenshot view lists the mails uploaded so far by name; it is checked
                // once, right after the first upload.
                calculation.findViewById(R.id.iv_deps_screenshot).performClick();
                ViewDepsApprovalActivity mails = next(calculation, ViewDepsApprovalActivity.class);
                GridView grid = mails.findViewById(R.id.grid_deps);
                assertEquals(uploaded[0], ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_deps)).getText().toString());
            }
        }

        ((EditText) calculation.findViewById(R.id.edt_unloading_charges)).setText("300");
        backend.answer("MVTHC/SaveBTHAdviceGeneration", "{\"Response\":[{\"Status\":\"1\",\"StatusMsg\":\"BTH advice saved\"}]}");
        calculation.findViewById(R.id.btn_submit_bth).performClick();
        waitFor(calculation::isFinishing);
        assertEquals("BTH advice saved", toast());
        JSONObject sent = new JSONObject(backend.body("SaveBTHAdviceGeneration"));
        // Amounts and reason ids go under Obj, where the id 1 matches the spinner position picked.
        // The three document names go under the first ObjFile entry, each matched to its own
        // folder.
        assertEquals("300", sent.getJSONObject("Obj").getString("Unloading"));
        assertEquals("1", sent.getJSONObject("Obj").getString("Depsapprovalreasonid"));
        JSONObject files = sent.getJSONArray("ObjFile").getJSONObject(0);
        assertEquals(uploaded[0], files.getString("DepsApprovalReasonDcoumentName"));
        assertEquals(uploaded[1], files.getString("LateDeliveryReasonDcoumentName"));
        assertEquals(uploaded[2], files.getString("LatePODsubmissionReasonDcoumentName"));
    }

    @Test
    public void theSearchNeedsDatesAndReportsAnEmptyAnswer() throws Exception {
        BthAdviceGenerationActivity search = search("{\"Status\":\"0\",\"StatusMsg\":\"none\",\"Response\":[]}");
        // A vendor reply with Status 0 shows the screen's own "No vendor found" rather than the
        // reply's StatusMsg. The empty advice search below, by contrast, shows the server's
        // StatusMsg.
        waitFor(() -> "No vendor found".equals(toast()));
        assertEquals("No vendor found", toast());
        search.findViewById(R.id.btn_show).performClick();
        assertEquals("Please select from date and to date!!", toast());
        assertTrue(backend.requests("GetBTHAdvice").isEmpty());
        backend.answer("MVTHC/GetBTHAdvice", "{\"Status\":\"0\",\"StatusMsg\":\"No BTH pending\",\"Response\":[]}");
        pickDate(search.findViewById(R.id.tv_from_date), 2026, 11, 1);
        int shown = ShadowToast.shownToastCount();
        search.findViewById(R.id.btn_show).performClick();
        assertEquals(shown + 1, ShadowToast.shownToastCount()); // one date is not enough
        pickDate(search.findViewById(R.id.tv_to_date), 2026, 11, 10);
        search.findViewById(R.id.btn_show).performClick();
        waitFor(() -> "No BTH pending".equals(toast()));
        assertEquals("No BTH pending", toast());
    }

    /**
     * Registers a handler for ACTION_IMAGE_CAPTURE in Robolectric's package manager, so the
     * screen's camera request resolves and takePhoto can answer it.
     */
    private static void allowCamera() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** Confirms the approval dialog, takes the mail's photo and waits for the upload's toast. */
    private static void mailPhoto(BthCalculationActivity screen) throws Exception {
        dialogWith(R.id.button_ok).findViewById(R.id.button_ok).performClick();
        // The count is taken before the photo, so the wait ends on the upload's new toast even
        // when an earlier toast has the same text.
        int shown = ShadowToast.shownToastCount();
        takePhoto(screen);
        waitFor(() -> ShadowToast.shownToastCount() > shown);
    }

    /** The payment screen as BthPreparingPaymentActivity opens it for THC1 (balance 5000, no deductions). */
    private static BthCalculationActivity calculation(String unloading) {
        // Unloading is the only amount a test varies; an empty string is used to check the
        // missing-value message.
        Intent detail = new Intent().putExtra("thc_number", "THC1").putExtra("netbalamt", "5000").putExtra("unloading", unloading)
                .putExtra("detentionunloading", "0").putExtra("lessLatePODSubmissionPenalty", "0").putExtra("lessDEPSDeduction", "0")
                .putExtra("less_deilvery_penalty", "0").putExtra("less_cash_discount", "0").putExtra("other_deductions", "0");
        return Robolectric.buildActivity(BthCalculationActivity.class, detail).setup().get();
    }

    @Test
    public void eachReasonViewsAndFilesItsOwnMails() throws Exception {
        BthCalculationActivity screen = calculation("0");
        allowCamera();
        ((Spinner) screen.findViewById(R.id.spin_deps_approval_reason)).setSelection(1);
        mailPhoto(screen);
        ((Spinner) screen.findViewById(R.id.spin_late_pod_submission_reason)).setSelection(1);
        // Cancelling the late-POD dialog leaves DEPS as the reason that add-more files under, as
        // the empty LatePODsubmissionReason folder at the end confirms.
        dialogWith(R.id.button_cancel).findViewById(R.id.button_cancel).performClick();
        screen.findViewById(R.id.iv_deps_screenshot).performClick();
        GridView mails = next(screen, ViewDepsApprovalActivity.class).findViewById(R.id.grid_deps);
        // One mail so far, because the DEPS grid counts only DEPS uploads.
        assertEquals(1, mails.getAdapter().getCount());
        // Add-more opens the approval dialog again, so mailPhoto can confirm it and upload a
        // second DEPS mail.
        screen.findViewById(R.id.btn_add_more_deps).performClick();
        mailPhoto(screen);
        assertEquals(0, backend.ftpFile("AppFiles/UploadedImages/LatePODsubmissionReason").list().length);
    }

    @Test
    public void aMailTheServerRefusesIsReportedAndOneFromDownloadsGoes() throws Exception {
        BthCalculationActivity screen = calculation("0");
        ((Spinner) screen.findViewById(R.id.spin_deps_approval_reason)).setSelection(1);
        dialogWith(R.id.button_cancel).findViewById(R.id.button_cancel).performClick();
        ((Spinner) screen.findViewById(R.id.spin_late_pod_submission_reason)).setSelection(1); // a later reason: the DEPS mail still goes to DEPS
        dialogWith(R.id.button_cancel).findViewById(R.id.button_cancel).performClick();
        // A small file with the PDF header bytes in external storage, picked later through two
        // different document providers.
        File pdf = new File(Environment.getExternalStorageDirectory(), "mail.pdf");
        Files.write(pdf.toPath(), new byte[] {'%', 'P', 'D', 'F'});
        backend.ftpFile("AppFiles/UploadedImages/DepsApprovalReason/Deps_THC1.pdf").mkdirs(); // a folder holds the name: STOR fails
        screen.findViewById(R.id.btn_upload_file_deps).performClick();
        // The upload button starts a document picker for a result, which the test answers with a
        // documents URI on the primary external-storage volume.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:mail.pdf")));
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        // The occupied name makes the store fail, and the failure is reported as an unsuccessful
        // upload.
        assertEquals("File Uploading Not Successful", toast());

        backend.ftpFile("AppFiles/UploadedImages/DepsApprovalReason/Deps_THC1.pdf").delete(); // taken now, picked from Downloads by its path
        screen.findViewById(R.id.btn_upload_file_deps).performClick();
        picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri("com.android.providers.downloads.documents", "raw:" + pdf.getPath())));
        waitFor(() -> "Uploaded Successfully".equals(toast()));
        assertTrue(backend.ftpFile("AppFiles/UploadedImages/DepsApprovalReason/Deps_THC1.pdf").isFile());
    }

    @Test
    public void theNetPayableFollowsEachEdit() {
        BthCalculationActivity screen = calculation("0");
        ((EditText) screen.findViewById(R.id.edt_unloading_charges)).setText("300");
        // A net balance of 5000 plus 300 unloading, with every deduction 0, gives 5300.0. The
        // total updates as the text changes, without pressing any button.
        assertEquals("5300.0", ((TextView) screen.findViewById(R.id.tv_net_payable_bth)).getText().toString());
    }

    @Test
    public void theCalculationNeedsItsAmountsAndReportsAFailedSave() throws Exception {
        // With an empty unloading extra, submit stops at a toast and sends no save request.
        BthCalculationActivity screen = calculation("");
        screen.findViewById(R.id.btn_submit_bth).performClick();
        assertEquals("Please Enter Unloading Charges", toast());
        assertTrue(backend.requests("SaveBTHAdviceGeneration").isEmpty());
        ((EditText) screen.findViewById(R.id.edt_unloading_charges)).setText("0");
        // A save reply with Status 0 is reported by its StatusMsg, and the screen is not expected
        // to finish.
        backend.answer("MVTHC/SaveBTHAdviceGeneration", "{\"Response\":[{\"Status\":\"0\",\"StatusMsg\":\"Already generated\"}]}");
        screen.findViewById(R.id.btn_submit_bth).performClick();
        waitFor(() -> "Already generated".equals(toast()));
        assertEquals("Already generated", toast());
    }
}
