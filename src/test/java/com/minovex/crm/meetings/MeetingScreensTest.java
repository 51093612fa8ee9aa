/*
 * Drives the meeting screens end to end under Robolectric against a stubbed backend: the meeting
 * list and its document link, adding and updating a meeting, its members, actions taken and
 * customer MOMs. Each test first registers replies with the backend rule by call name, opens a
 * screen through open(), waits for the asynchronous load, then acts on views and reads back the
 * form each call sent, often its xmldoc. The setup runs before every test and seeds the shared
 * state the tests rely on. Expected ids they never set themselves, such as E7, GU-1 and C1, come
 * from that setup.
 */
package com.minovex.crm.meetings;

import static com.minovex.crm.CrmSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.minovex.learning_training.DocumentActivity;
import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Meetings (list, add with a document, update, open the document), members, actions taken and customer MOMs. */
@RunWith(RobolectricTestRunner.class)
public class MeetingScreensTest {
    /**
     * Stubs replies per call name and records each request, so tests can read a call's form fields
     * and its URL.
     */
    @Rule public final Backend backend = new Backend();
    /**
     * Success reply for every insert and update here; its message is the "Saved" text the tests
     * expect in the toast.
     */
    static final String SAVED = "{\"status\":\"Successed\",\"message\":\"Saved\"}";
    /**
     * One minutes row under the key "data", used as is by the customer MOMs list; the
     * actions-taken test renames the key to "Data". Its target date "31 May 2030" is expected back
     * as 2030-05-31 on the update screens and in their xml.
     */
    static final String ACTION = "{\"status\":\"success\",\"data\":[{\"pk_minutesId\":\"N1\",\"fk_meetingId\":\"M1\",\"assigne_to\":\"E7\","
            + "\"action_Description\":\"Rates\",\"action_item\":\"Send card\",\"target_Date\":\"31 May 2030\",\"fk_statusid\":\"1\","
            + "\"actionStatus\":\"Open\",\"empname\":\"Ravi\",\"meetingName\":\"Kickoff\",\"fileName_Emp\":\"\",\"fileName_Creater\":\"\"}]}";

    @Before
    public void setUp() {
        // The shared setup must run before anything is opened, because the screens read the
        // employee and master values it leaves behind.
        reset();
        seedMasters();
        // Stores status "1" as "Open" locally, matching the fk_statusid and actionStatus of the
        // ACTION row.
        new com.minovex.crm_database.db_tables.PopulateDatabase(context()).addMeetingStatus("1", "Open");
    }

    /**
     * Runs the activity through create, start and resume, then drains the main looper so that
     * posted work has run before the test reads views.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The spinner's selection listener fires through the main looper, so idling after setSelection
     * makes the dependent loads start before the test waits on them.
     */
    static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsMeetingsOpensTheDocumentAndUpdatesAMeeting() throws Exception {
        backend.answer("m_view_meeting_detail", "{\"status\":\"success\",\"Data\":[{\"pk_meetingId\":\"M1\",\"meetingWith\":\"Acme Ltd\","
                + "\"meetingName\":\"Kickoff\",\"meetingDate\":\"2030-1-5\",\"meetingAddress\":\"Pune\",\"meetingType\":\"Customer\","
                + "\"meetingAgenda\":\"Rates\",\"common_id\":\"C1\",\"meeting_File_Name\":\"minutes.docx\"}]}");
        ViewMeetingActivity screen = open(ViewMeetingActivity.class, new Intent());
        ListView list = screen.findViewById(R.id.lv_view_meeting);
        // The list loads asynchronously, and the adapter is only set once the reply arrives.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("E7", backend.form("m_view_meeting_detail").get("fk_empid"));
        assertEquals("Kickoff", rowText(list, 0, R.id.tv_meeting_name));
        assertEquals("Acme Ltd", rowText(list, 0, R.id.tv_meeting_with));

        // The view-file menu item should open DocumentActivity with a link built from the upload
        // folder and the row's meeting_File_Name.
        pickRowMenu(list, 0, R.id.menu_view_file);
        Intent document = shadowOf(screen).getNextStartedActivity();
        assertEquals(DocumentActivity.class.getName(), document.getComponent().getClassName());
        assertEquals("EmpDocuments/GU-1/CRM/CRM_Meeting/minutes.docx", document.getStringExtra("link"));

        // The edit item passes only the meeting id; the test then opens the update screen with
        // that same intent, so it receives what the list really sent.
        pickRowMenu(list, 0, R.id.menu_edit_meeting);
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals("M1", edit.getStringExtra("meeting_id"));
        // Registered before the screen opens so that the reply is ready when submit posts.
        backend.answer("m_Update_meeting_detail", SAVED);
        UpdateMeetingActivity update = open(UpdateMeetingActivity.class, edit);
        assertEquals("Kickoff", ((TextView) update.findViewById(R.id.edt_meeting_name)).getText().toString());
        type(update.getWindow().getDecorView(), R.id.edt_meeting_name, "Review");
        update.findViewById(R.id.btn_submit).performClick();
        waitFor(update::isFinishing);
        assertEquals("Saved", toast());
        assertEquals("M1", backend.form("m_Update_meeting_detail").get("pk_meetingId"));
        String xml = backend.form("m_Update_meeting_detail").get("xmldoc");
        // The xml carries the edited name and takes fk_customerId from the row's common_id, C1.
        assertTrue(xml, xml.contains("<meetingName>Review</meetingName>") && xml.contains("<fk_customerId>C1</fk_customerId>"));
        // The date is sent back exactly as received, "2030-1-5", without a time part.
        assertTrue(xml, xml.contains("<meetingDate>2030-1-5</meetingDate>"));
        assertTrue(backend.requests("m_Update_meeting_detail").get(0)[1].startsWith("https://"));

        // Hands the update's result back to the list as RESULT_OK; the list should reload, which
        // makes a second view request.
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, shadowOf(update).getResultIntent());
        waitFor(() -> backend.requests("m_view_meeting_detail").size() == 2);
        assertEquals(2, backend.requests("m_view_meeting_detail").size());
    }

    @Test
    public void addsAMeetingWithAnUploadedDocument() throws Exception {
        backend.answer("m_Insert_meeting_detail", SAVED);
        AddMeetingActivity screen = open(AddMeetingActivity.class, new Intent());
        // Validation runs in order, so an empty form reports the name first and a named one
        // reports the date next.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter Meeting Name", toast());
        type(screen.getWindow().getDecorView(), R.id.edt_meeting_name, "Kickoff");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Select Meeting Date", toast());

        type(screen.getWindow().getDecorView(), R.id.edt_location, "Pune");
        type(screen.getWindow().getDecorView(), R.id.edt_meeting_agenda, "Rates");
        // Confirms the date picker with its default date and then cancels the time picker that
        // follows it.
        screen.findViewById(R.id.tv_meeting_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().cancel(); // a date without its time
        // The toast count proves a new toast appeared, because the latest toast already reads
        // "Select Meeting Date" and could not show a repeat.
        int shown = ShadowToast.shownToastCount();
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("Select Meeting Date", toast());
        screen.findViewById(R.id.tv_meeting_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so (2030, 0, 5) is 5 January, and with 10:30 the xml
        // expects "2030-1-5T10:30+05:30".
        date.updateDate(2030, 0, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 of the type spinner is the entry the xml later reports as meetingType
        // Customer.
        select(screen.findViewById(R.id.sp_type), 1);

        // A real temporary file with known bytes, so the upload can be checked byte for byte after
        // it reaches the FTP stub.
        File pdf = File.createTempFile("minutes", ".pdf");
        Files.write(pdf.toPath(), "agenda".getBytes());
        screen.findViewById(R.id.btn_choose_file).performClick();
        // Answers the file chooser the button started with the file's URI, as a picker would.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        String name = ((TextView) screen.findViewById(R.id.tv_no_file_choosen)).getText().toString();
        // The screen renames the file to Meeting_E7_…, keeping the .pdf extension, and that name
        // is used both for the upload and in the xml.
        assertTrue(name, name.startsWith("Meeting_E7_") && name.endsWith(".pdf"));

        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(screen::isFinishing);
        assertEquals("Saved", toast());
        // The upload lands in the same folder that the document link in the list test points into.
        assertEquals("agenda", new String(Files.readAllBytes(backend.ftpFile("EmpDocuments/GU-1/CRM/CRM_Meeting/" + name).toPath())));
        String xml = backend.form("m_Insert_meeting_detail").get("xmldoc");
        assertTrue(xml, xml.contains("<meetingDate>2030-1-5T10:30+05:30</meetingDate>") && xml.contains("<fk_customerId>C1</fk_customerId>")
                && xml.contains("<meeting_File_Name>" + name + "</meeting_File_Name>") && xml.contains("<meetingType>Customer</meetingType>"));
    }

    @Test
    public void aMeetingsMembersAreListedDeletedAndAddedOfEachKind() throws Exception {
        backend.answer("m_view_meeting_member_detail", "{\"status\":\"success\",\"Data\":[{\"pk_memberId\":\"MB1\",\"memberCode\":\"EMP7\","
                + "\"memberName\":\"Ravi\",\"memberEmail\":\"ravi@example.com\",\"memberContact\":\"9810000000\"}]}");
        backend.answer("m_delete_meeting_member", "{\"status\":\"Success\",\"Message\":\"Deleted\"}");
        // "from" set to "member" makes the shared screen list members instead of actions;
        // common_id C1 is passed on to the add screen.
        Intent intent = new Intent().putExtra("meeting_id", "M1").putExtra("meeting_type", "Customer").putExtra("meeting_name", "Kickoff")
                .putExtra("meeting_with", "Acme Ltd").putExtra("from", "member").putExtra("common_id", "C1");
        ViewMemberActionActivity screen = open(ViewMemberActionActivity.class, intent);
        ListView list = screen.findViewById(R.id.lv_view_member_action);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("M1", backend.form("m_view_meeting_member_detail").get("fk_meetingId"));
        assertEquals("Ravi", rowText(list, 0, R.id.tv_member_name));
        // Deleting sends pk_memberid and reloads the list, which is why the test waits for a
        // second view request.
        pickRowMenu(list, 0, R.id.menu_delete_member);
        waitFor(() -> backend.requests("m_view_meeting_member_detail").size() == 2);
        assertEquals("MB1", backend.form("m_delete_meeting_member").get("pk_memberid"));
        assertEquals("Deleted", toast());

        // The add button's intent is reused for every kind below, with only meeting_type replaced.
        screen.findViewById(R.id.fab_add_member).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        // type, list call and its id field, detail call and its id field
        String[][] kinds = {{"Customer", "m_populate_customer_member_detail_external", "fk_customerId", "pk_customercontactId", "m_get_customer_member_detail", "pk_customercontactId"},
                {"Suspect", "m_populate_suspect_member_detail_external", "pk_suspectId", "pk_suspectId", "m_get_Suspect_member_detail", "pk_suspectId"},
                {"Vendor", "m_populate_vendor_member_detail_external", "fk_venId", "pk_addressvenid", "m_get_Vendor_member_detail", "pk_addressvenid"},
                {"Prospect", "m_populate_prospect_member_detail_external", "pk_prospectId", "pk_prospectId", "m_get_prospect_member_detail", "pk_prospectId"}};
        for (String[] kind : kinds) {
            // The same name appears under several keys so that one reply serves all four kinds,
            // while the id K9 sits under each kind's own key.
            backend.answer(kind[1], "{\"status\":\"success\",\"Data\":[{\"" + kind[3] + "\":\"K9\",\"name\":\"Meena\",\"Name\":\"Meena\","
                    + "\"suspectName\":\"Meena\",\"prospectName\":\"Meena\"}]}");
            backend.answer(kind[4], "{\"status\":\"success\",\"Data\":[{\"ContactPhone\":\"98200\",\"ContactEmailId\":\"m@example.com\"}]}");
            backend.answer("m_Insert_meeting_member_detail", SAVED);
            // A copy of the add intent, so that changing meeting_type does not alter the intent
            // reused later for the employee case.
            AddMeetingMembersActivity member = open(AddMeetingMembersActivity.class, new Intent(add).putExtra("meeting_type", kind[0]));
            // Position 2 starts the list call for the meeting's kind and then the detail call for
            // the picked entry; the detail's phone number filling the field shows that both calls
            // finished.
            select(member.findViewById(R.id.sp_type), 2);
            waitFor(() -> "98200".equals(((TextView) member.findViewById(R.id.edt_contact_number)).getText().toString()));
            // The list call sends the meeting's common_id C1 under the kind's own field name, even
            // pk_suspectId for suspects.
            assertEquals(kind[0], "C1", backend.form(kind[1]).get(kind[2]));
            assertEquals(kind[0], "K9", backend.form(kind[4]).get(kind[5]));
            member.findViewById(R.id.btn_submit).performClick();
            waitFor(member::isFinishing);
            String xml = backend.form("m_Insert_meeting_member_detail").get("xmldoc");
            // The picked id K9 must reach the xml, whichever tag the kind stores it under.
            assertTrue(xml, xml.contains("<memberName>Meena</memberName>") && xml.contains("<memberEmail>m@example.com</memberEmail>")
                    && xml.contains("<fk_meetingId>M1</fk_meetingId>") && xml.contains(">K9<"));
        }

        backend.answer("m_get_employee_member_detail", "{\"status\":\"success\",\"Data\":[{\"email\":\"ravi@example.com\",\"official_contactno\":\"98100\"}]}");
        // Opened with the unchanged add intent, and submitting before any member is chosen fails
        // on the phone number.
        AddMeetingMembersActivity employee = open(AddMeetingMembersActivity.class, add);
        employee.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter Phone Number", toast());
        // Position 1 picks the logged-in employee; the detail call sends fk_empId E7 and fills in
        // the phone number 98100.
        select(employee.findViewById(R.id.sp_type), 1);
        waitFor(() -> "98100".equals(((TextView) employee.findViewById(R.id.edt_contact_number)).getText().toString()));
        assertEquals("E7", backend.form("m_get_employee_member_detail").get("fk_empId"));
        employee.findViewById(R.id.btn_submit).performClick();
        waitFor(employee::isFinishing);
        assertTrue(backend.form("m_Insert_meeting_member_detail").get("xmldoc").contains("<fk_empid>E7</fk_empid>"));
    }

    @Test
    public void actionsTakenAreListedAndOneIsUpdated() throws Exception {
        // This list call is fed the same row with the array key "Data" instead of "data".
        backend.answer("m_view_meeting_minutes_detail", ACTION.replace("\"data\"", "\"Data\""));
        backend.answer("m_Update_meeting_Minutes_detail", SAVED);
        // With "from" set to "action" and no other extras, the shared screen lists the meeting's
        // minutes.
        ViewMemberActionActivity screen = open(ViewMemberActionActivity.class, new Intent().putExtra("meeting_id", "M1").putExtra("from", "action"));
        ListView list = screen.findViewById(R.id.lv_view_member_action);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("M1", backend.form("m_view_meeting_minutes_detail").get("fk_meetingId"));
        assertEquals("Send card", rowText(list, 0, R.id.tv_action_item));
        // getView builds a fresh row whose edit button starts the update screen for that row.
        list.getAdapter().getView(0, null, list).findViewById(R.id.fab_edit_meeting).performClick();
        UpdateMeetingActionTakenActivity update = open(UpdateMeetingActionTakenActivity.class, shadowOf(screen).getNextStartedActivity());
        // The row's "31 May 2030" is shown as 2030-05-31.
        assertEquals("2030-05-31", ((TextView) update.findViewById(R.id.tv_meeting_date)).getText().toString());
        // Clearing the field shows that the discussion point is required before anything is sent.
        type(update.getWindow().getDecorView(), R.id.edt_discussion_point, "");
        update.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter Discussion Point", toast());
        type(update.getWindow().getDecorView(), R.id.edt_discussion_point, "Rates agreed");
        update.findViewById(R.id.btn_submit).performClick();
        waitFor(update::isFinishing);
        assertEquals("N1", backend.form("m_Update_meeting_Minutes_detail").get("pk_minutesId"));
        assertTrue(backend.form("m_Update_meeting_Minutes_detail").get("xmldoc").contains("Rates agreed"));
        // The unchanged target date is sent in the shown yyyy-MM-dd form.
        assertTrue(backend.form("m_Update_meeting_Minutes_detail").get("xmldoc").contains("<target_Date>2030-05-31</target_Date>"));
    }

    @Test
    public void customerMomsAreListedAndOneIsUpdated() throws Exception {
        backend.answer("m_view_meeting_minutes_Detail_by_id", ACTION);
        backend.answer("m_Update_meeting_Minutes_detail", SAVED);
        ViewCustomerMomsActivity screen = open(ViewCustomerMomsActivity.class, new Intent());
        ListView list = screen.findViewById(R.id.lv_view_customer_moms);
        waitFor(() -> list.getAdapter() != null);
        // Customer MOMs are fetched per employee, not per meeting, so the call carries fk_empid.
        assertEquals("E7", backend.form("m_view_meeting_minutes_Detail_by_id").get("fk_empid"));
        assertEquals("Kickoff", rowText(list, 0, R.id.tv_meeting_name));
        list.getAdapter().getView(0, null, list).findViewById(R.id.fab_edit_meeting).performClick();
        UpdateCustomerMomsActivity update = open(UpdateCustomerMomsActivity.class, shadowOf(screen).getNextStartedActivity());
        type(update.getWindow().getDecorView(), R.id.edt_action_item, "Send revised card");
        update.findViewById(R.id.btn_submit).performClick();
        waitFor(update::isFinishing);
        assertEquals("Saved", toast());
        assertEquals("N1", backend.form("m_Update_meeting_Minutes_detail").get("pk_minutesId"));
        assertTrue(backend.form("m_Update_meeting_Minutes_detail").get("xmldoc").contains("Send revised card"));
        assertTrue(backend.form("m_Update_meeting_Minutes_detail").get("xmldoc").contains("<target_Date>2030-05-31</target_Date>"));
    }
}
