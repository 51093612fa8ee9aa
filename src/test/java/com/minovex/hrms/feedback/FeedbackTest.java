/*
 * Drives the survey feedback screens against a stubbed backend: the participant's survey list, the
 * question form of the picked survey and the submitted answers. Each test registers answers for
 * SurveyService paths on the Backend rule before opening an activity. It then waits for the bound
 * rows and checks the form fields each request carried. The first test chains the two screens by
 * opening the question activity with the extras of the intent the list started.
 */
package com.minovex.hrms.feedback;

import static com.minovex.hrms.HrmsSupport.*;
import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.minovex.logistics.R;
import com.minovex.testsupport.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Prefix of every survey endpoint path that is answered and inspected in this class.
     */
    private static final String S = "SurveyService.asmx/";
    /**
     * One survey record. The list answer reuses it with the name swapped to build a second row,
     * and its ResHdr_Id H5 must reappear in the form request and in every saved response.
     */
    private static final String SURVEY = "{\"Survey_Name\":\"Canteen\",\"SurLaunch_Date\":\"1-Jan\",\"SurEnd_Date\":\"9-Jan\",\"ResHdr_Id\":\"H5\",\"Participant_Id\":\"P3\"}";
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void answersAPickedSurvey() throws Exception {
        // Two surveys, Canteen then Transport, so the list stays open instead of jumping straight
        // to the form as in the single-survey test.
        backend.answer(S + "GetParticipentSurveybyID", ok("success", "[" + SURVEY + "," + SURVEY.replace("Canteen", "Transport") + "]"));
        FeedbackActivity list = open(FeedbackActivity.class);
        ListView surveys = list.findViewById(R.id.lv_feedback_list);
        // Waiting for the Transport row means the answer has been parsed and bound before the
        // request fields are checked.
        waitFor(() -> rows(surveys).contains("Name -> Transport|"));
        assertEquals("EC7", backend.form(S + "GetParticipentSurveybyID").get("UserCode"));
        assertEquals("Employee", backend.form(S + "GetParticipentSurveybyID").get("PType"));
        // Element 1 of a recorded request holds its address, which must use HTTPS.
        assertTrue(backend.requests(S + "GetParticipentSurveybyID").get(0)[1].startsWith("https://"));
        // Position 1 is Transport, so the started intent must carry that name as FeedName.
        surveys.performItemClick(null, 1, 1);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals("Transport", started.getStringExtra("FeedName"));

        // A free-text question (type 1) and a two-option question (type 2); the form labels type 2
        // as MCQ - Single Answer.
        backend.answer(S + "GetSurveyForm", ok("success", "[{\"ResDtl_Id\":\"R1\",\"SurSection_Name\":\"General\",\"SurQuestion\":\"Comments?\",\"SurQuestion_Type\":\"1\"},"
                + "{\"ResDtl_Id\":\"R2\",\"SurSection_Name\":\"General\",\"SurQuestion\":\"Food\",\"SurQuestion_Type\":\"2\",\"SurOption_A\":\"Good\",\"SurOption_B\":\"Bad\"}]"));
        FeedbackQuestionActivity questions = open(FeedbackQuestionActivity.class, started.getExtras());
        ListView form = questions.findViewById(R.id.lv_feedback_question);
        // Questions are numbered from 1 in display order.
        waitFor(() -> rows(form).contains("1. Comments?|"));
        assertTrue(rows(form).contains("2. Food|MCQ - Single Answer|"));
        // The form request uses the header id H5 that the list passed on.
        assertEquals("H5", backend.form(S + "GetSurveyForm").get("ResHdr_Id"));
        ((EditText) form.getAdapter().getView(0, null, form).findViewById(R.id.edt_answer)).setText("More fruit");
        ((RadioButton) form.getAdapter().getView(1, null, form).findViewById(R.id.Rdbtn2)).setChecked(true);
        // Registered before the click so the submit request finds its answer.
        backend.answer(S + "InsertResponse", "{\"status\":\"success\",\"Message\":\"Thank you\"}");
        questions.findViewById(R.id.btn_submit).performClick();
        untilToast("Thank you");
        // A success status shows the server's Message as a toast and closes the form.
        assertTrue(questions.isFinishing());
        // All answers travel as one XML string in the xmldoc field, each with its row id, the
        // header id and the response. The radio question sends the label of the checked option,
        // Bad for the second button, not its index.
        String xml = backend.form(S + "InsertResponse").get("xmldoc");
        assertTrue(xml, xml.contains("<ResDtl_Id>R1</ResDtl_Id><ResHdr_Id>H5</ResHdr_Id><SurResponse>More fruit</SurResponse>"));
        assertTrue(xml, xml.contains("<ResDtl_Id>R2</ResDtl_Id><ResHdr_Id>H5</ResHdr_Id><SurResponse>Bad</SurResponse>"));
    }

    @Test
    public void aSingleSurveyOpensStraightAway() throws Exception {
        // With exactly one survey, the list starts that survey's form and finishes itself.
        backend.answer(S + "GetParticipentSurveybyID", ok("success", "[" + SURVEY + "]"));
        FeedbackActivity list = open(FeedbackActivity.class);
        waitFor(list::isFinishing);
        assertEquals("H5", shadowOf(list).getNextStartedActivity().getStringExtra("ResHdrId"));
    }

    @Test
    public void noSurveyShowsTheEmptyNote() throws Exception {
        // A failed status with an empty array leaves the list empty and shows the no-record note.
        backend.answer(S + "GetParticipentSurveybyID", ok("failed", "[]"));
        FeedbackActivity list = open(FeedbackActivity.class);
        waitFor(() -> list.findViewById(R.id.tv_no_record).isShown());
    }
}
