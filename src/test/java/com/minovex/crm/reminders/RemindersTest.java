package com.minovex.crm.reminders;

import static com.minovex.crm.opportunity.OpportunityScreensTest.pickRowMenu;
import static com.minovex.crm.opportunity.OpportunityScreensTest.row;
import static com.minovex.crm.opportunity.OpportunityScreensTest.rowText;
import static com.minovex.crm.opportunity.OpportunityScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.testsupport.Backend;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Reminders: the opportunity follow-ups tab lists the follow-ups due today or overdue, and a row's history. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    @Rule
    public final Backend backend = new Backend();

    private static String followUp(String id, String next) {
        return row("pk_opportunityId:" + id, "pk_prospectId:P1", "prospectName:Asha", "companyName:Acme " + id, "address:Pune", "mobileNo:98",
                "dated:1 Jan 2020", "TerritoryName:West", "ProductName:Trucking", "empname:Ravi", "CurrentFollowUpDate:1 Jan 2020",
                "NextFollowUpDate:" + next, "CurrentFollowUpRemarks:rates", "opportunitycode:OPP-" + id, "Status:Open");
    }

    @Test
    public void opportunityFollowUpsTabShowsTheDueOnesAndARowsHistory() throws Exception {
        Realm.deleteRealmFile(RuntimeEnvironment.getApplication());
        new MinovexSessionManager(RuntimeEnvironment.getApplication()).saveLogin(MinovexSessionManager.empId, "E7");
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date());
        backend.answer("CRM_Webservice.asmx/GetOpportunityFollowupList", "{\"status\":\"success\",\"data\":["
                + followUp("O1", today) + "," + followUp("O2", "01 Jan 2099") + "," + followUp("O3", "01 Jan 2021") + "]}");
        backend.answer("CRM_Webservice.asmx/GetOpportunityFollowupHistory", "{\"status\":\"success\",\"data\":["
                + row("dated:1 Jan 2020", "empname:Ravi", "followupcomments:Asked for rates", "afternextfollowup:3", "FollowupType:Call") + "]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OpportunityFollowUpFragment tab = new OpportunityFollowUpFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ListView list = host.findViewById(R.id.lv_opportunity_follow_up);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("E7", backend.form("GetOpportunityFollowupList").get("fk_empid"));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("OPP-O1", rowText(list, 0, R.id.tv_opportunity_code));
        assertEquals("OPP-O3", rowText(list, 1, R.id.tv_opportunity_code));

        pickRowMenu(list, R.id.menu_follow_up_history);
        ListView history = host.findViewById(R.id.lv_view_opportunity_follow_up_history);
        waitFor(() -> history.getAdapter() != null);
        assertEquals("O1", backend.form("GetOpportunityFollowupHistory").get("pk_opportunityId"));
        assertEquals("Asked for rates", rowText(history, 0, R.id.tv_comment));
        assertEquals(View.VISIBLE, host.findViewById(R.id.fl_dialog).getVisibility());
        assertTrue(tab.close());
        assertFalse(tab.close());
    }
}
