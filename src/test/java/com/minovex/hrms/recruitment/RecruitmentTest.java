/*
 * Covers the recruitment screens: creating a job requisition, listing requisitions, and an
 * approver opening and approving one. List services under the REC_Webservice prefix are answered
 * through answerList, whose single entry fills a spinner and makes the posted ids recognisable.
 * Multi-select fields go through pickInDialog, which opens a checkbox dialog and submits it empty,
 * then with the first box ticked. Each flow ends by reading the XML posted to the insert or
 * approve call.
 */
package com.minovex.hrms.recruitment;

import static com.minovex.hrms.HrmsSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecruitmentTest {
    private static final String REC = "REC_Webservice.asmx/";
    @Rule
    public final Backend backend = new Backend();

    /**
     * Answers a list call with one entry whose id field holds value and whose name field holds the
     * method and value joined by a space. For example, answerList("PopulateQualification",
     * "pk_qualiId", "description", "Q1") gives
     * [{"pk_qualiId":"Q1","description":"PopulateQualification Q1"}], the text later expected in
     * the qualification field.
     */
    private void answerList(String method, String id, String name, String value) {
        backend.answer(REC + method, ok("success", "[{\"" + id + "\":\"" + value + "\",\"" + name + "\":\"" + method + " " + value + "\"}]"));
    }

    private Dialog pickInDialog(Activity screen, int opener, int list, int check, int submit) throws Exception {
        // The dialog shown before the click is remembered, so the wait only ends once a different
        // dialog holding the list is showing.
        Dialog before = dialog();
        screen.findViewById(opener).performClick();
        waitFor(() -> dialog() != before && dialog().isShowing() && dialog().findViewById(list) != null);
        Dialog picker = dialog();
        // Submits once with nothing ticked before ticking the first row and submitting again.
        picker.findViewById(submit).performClick();
        ListView rows = picker.findViewById(list);
        ((CheckBox) rows.getAdapter().getView(0, null, rows).findViewById(check)).setChecked(true);
        picker.findViewById(submit).performClick();
        return picker;
    }

    @Test
    public void createsAJobRequisition() throws Exception {
        answerList("PopulateLocation", "pk_locid", "locname", "L1");
        answerList("PopulateDepartment", "pk_deptid", "description", "D1");
        answerList("PopulateDesignation", "pk_desgid", "designation", "G1");
        answerList("PopulateGrade", "pk_classid", "classname", "C1");
        answerList("PopulateFunctionName", "pk_cost_centre_id", "description", "F1");
        answerList("PopulateReasonofRequirement", "pk_ID", "description", "2");
        answerList("PopulateEmployee", "pk_empid", "empcode", "E9");
        answerList("PopulateQualification", "pk_qualiId", "description", "Q1");
        answerList("PopulateSpecialization", "pk_specializationId", "description", "S1");
        CreateJobRequisitionActivity screen = open(CreateJobRequisitionActivity.class);
        // Each of these three spinners must hold its one answered entry. Among the requests behind
        // them, the employee list is asked for with department D1 and grades with company GU-1.
        waitFor(() -> ((Spinner) screen.findViewById(R.id.sp_position_reports_to)).getCount() == 1
                && ((Spinner) screen.findViewById(R.id.sp_reason_recruitment)).getCount() == 1
                && ((Spinner) screen.findViewById(R.id.sp_functional_designation)).getCount() == 1);
        assertEquals("D1", backend.form(REC + "PopulateEmployee").get("fk_deptid"));
        assertEquals("GU-1", backend.form(REC + "PopulateGrade").get("fk_companyId"));

        Dialog qualification = pickInDialog(screen, R.id.tv_educational, R.id.lv_educational_qualification, R.id.cb_education, R.id.btn_submit);
        assertEquals("PopulateQualification Q1", ((TextView) screen.findViewById(R.id.tv_educational)).getText().toString());
        // After a successful pick the dialog closes and the chosen text appears in the field that
        // opened it.
        assertFalse(qualification.isShowing());
        pickInDialog(screen, R.id.tv_specialisation, R.id.lv_specialisation_1, R.id.cb_specialisation, R.id.btn_submit1);
        assertEquals("PopulateSpecialization S1", ((TextView) screen.findViewById(R.id.tv_specialisation)).getText().toString());

        screen.findViewById(R.id.btn_submit).performClick();
        // Submitting with the text fields empty is refused with the job profile message.
        assertEquals("Please enter job profile!!", toast());
        int[] fields = {R.id.edt_job_opening_for, R.id.edt_no_of_positions, R.id.edt_justification_of_position, R.id.edt_exp_from,
                R.id.edt_exp_to, R.id.edt_from_ctc, R.id.edt_to_ctc, R.id.edt_roles_responsibilities, R.id.edt_technical_skills,
                R.id.edt_behavioral_skills, R.id.edt_additional_qualities};
        // Each field gets a non-empty value built from its id. Job opening is then overwritten so
        // the XML check has a known value.
        for (int field : fields) ((EditText) screen.findViewById(field)).setText("v" + field % 1000);
        ((EditText) screen.findViewById(R.id.edt_job_opening_for)).setText("Driver");
        backend.answer(REC + "InsertMRFRequest", "{\"status\":\"Successed\",\"Message\":\"MRF created\"}");
        screen.findViewById(R.id.btn_submit).performClick();
        untilToast("MRF created");
        String xml = backend.form(REC + "InsertMRFRequest").get("xmldoc");
        // The ids must appear in exactly this order after employee E7, each taken from the single
        // answered entry.
        assertTrue(xml, xml.contains("<fk_empId>E7</fk_empId><fk_locid>L1</fk_locid><fk_deptid>D1</fk_deptid><fk_desgid>G1</fk_desgid><fk_classid>C1</fk_classid><fk_cost_centre_id>F1</fk_cost_centre_id>"));
        assertTrue(xml, xml.contains("<Jobopeningfor>Driver</Jobopeningfor>"));
        // Reason 2 comes with an empty replacement reason, followed by E9 as the reporting
        // employee.
        assertTrue(xml, xml.contains("<ReasonofRequirement>2</ReasonofRequirement><ReasonofReplacement></ReasonofReplacement><fk_reportingempId>E9</fk_reportingempId>"));
        assertTrue(xml, xml.contains("<fk_qualiId>Q1</fk_qualiId>") && xml.contains("<fk_specializationId>S1</fk_specializationId>"));
    }

    @Test
    public void listsManpowerRequisitionsAndOpensTheForm() throws Exception {
        backend.answer(REC + "ViewMRF", ok("success", "[{\"entryCode\":\"MRF-7\",\"Jobopeningfor\":\"Driver\",\"No_of_post\":\"3\"}]"));
        ManpowerRequisitionActivity screen = open(ManpowerRequisitionActivity.class);
        ListView list = screen.findViewById(R.id.lv_manpower_requisition);
        waitFor(() -> rows(list).contains("MRF-7|Driver|"));
        assertEquals("E7", backend.form(REC + "ViewMRF").get("fk_empid"));
        screen.findViewById(R.id.btn_create).performClick();
        assertEquals(CreateJobRequisitionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void approverOpensARequisitionAndApprovesIt() throws Exception {
        backend.answer(REC + "ViewPenindMRF", ok("success", "[{\"pk_reqid\":\"77\",\"entryCode\":\"MRF-7\",\"empname\":\"Asha\"}]"));
        ApproveRequisitionActivity list = open(ApproveRequisitionActivity.class);
        ListView rows = list.findViewById(R.id.lv_approve_requisition);
        waitFor(() -> rows(rows).contains("MRF-7|"));
        // The View button in a row starts the approval screen with request id 77 as the getPkReqid
        // extra.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.btn_view).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals("77", started.getStringExtra("getPkReqid"));

        backend.answer(REC + "EdiMRF", "{\"status\":\"success\",\"MRF\":[{\"locname\":\"Pune\",\"Jobopeningfor\":\"Driver\"}],"
                + "\"Qualification\":[{\"Qualification\":\"BA\"},{\"Qualification\":\"MA\"}],\"Specialization\":[]}");
        ViewApprovalActivity screen = open(ViewApprovalActivity.class, started.getExtras());
        TextView qualification = screen.findViewById(R.id.tv_qualification);
        // The answer's qualifications are joined with ", "; its specialization list is empty.
        waitFor(() -> qualification.getText().toString().equals("BA, MA"));
        assertEquals("Pune", ((TextView) screen.findViewById(R.id.tv_location)).getText().toString());
        assertEquals("77", backend.form(REC + "EdiMRF").get("pk_reqid"));
        assertEquals("E7", backend.form(REC + "EdiMRF").get("fk_empid"));
        screen.findViewById(R.id.btn_submit).performClick();
        // Submitting without a status is refused.
        assertEquals("Please Select Status", toast());
        ((Spinner) screen.findViewById(R.id.spin_status)).setSelection(1);
        waitFor(() -> true);
        ((EditText) screen.findViewById(R.id.edt_remarks)).setText("fine");
        backend.answer(REC + "ApproveMRFRequest", "{\"status\":\"Successed\",\"Message\":\"Approved\"}");
        screen.findViewById(R.id.btn_submit).performClick();
        untilToast("Approved");
        String xml = backend.form(REC + "ApproveMRFRequest").get("xmldoc");
        // The expected XML has each value followed by a single space, including approval order 1
        // and the typed remarks.
        assertTrue(xml, xml.contains("<fk_reqid>77 </fk_reqid><fk_empId>E7 </fk_empId>") && xml.contains("<approvelOrder>1 </approvelOrder><remarks>fine </remarks>"));
    }
}
