/*
 * Shows a grid of tiles that each open a CRM screen, plus one tile that refreshes every local
 * master table at once. A refresh sends one POST per MASTERS entry, each carrying the session's
 * company id and tagged with the table name. Each answer comes back through onFetchComplete, which
 * finds the entry by tag, empties that table through clear and refills it through add.
 * onAPIRunningState shares the answered counter with the refresh click: it counts finished calls
 * and dismisses the wait dialog once as many have finished as MASTERS has entries.
 */
package com.minovex.crm;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.minovex.crm.meetings.ViewMeetingActivity;
import com.minovex.crm.opportunity.AddOpportunityActivity;
import com.minovex.crm.reminders.RemindersActivity;
import com.minovex.crm.prospect.ViewProspectActivity;
import com.minovex.crm.suspect.ViewSuspect2Activity;
import com.minovex.crm.suspect.ViewSuspectActivity;
import com.minovex.crm.visitor_feedback.VisitorFeedbackActivity;
import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HomeFragment's CRM tile: a tile for each CRM screen nothing else starts, and the master-data
 * refresh (the drop-down lists of the CRM forms, asked from the populate calls and kept in
 * PopulateDatabase).
 */
public class CRMFragment extends Fragment implements View.OnClickListener, ApiFetcher, Apis {

    /** {table (the populate call's tag), populate URL, JSON keys in the order of its add method's values} */
    static final String[][] MASTERS = {
            {"Customer", URL_POPULATE_CUSTOMER, "pk_customerId", "name"},
            {"Country", URL_POPULATE_COUNTRY, "pk_countryId", "countryName"},
            {"State", URL_POPULATE_STATE, "pk_stateid", "description"},
            {"City", URL_POPULATE_CITY, "pk_cityid", "cityname"},
            {"Territory", URL_POPULATE_TERRITORY, "pk_locId", "LocName", "fk_cityId"},
            {"AssignedTo", URL_POPULATE_ASSIGN_TO, "pk_empid", "empcode"},
            {"SuspectStatus", URL_POPULATE_SUSPECT_STATUS, "code", "description"},
            {"Product", URL_POPULATE_PRODUCT, "pk_productId", "ProductName"},
            {"Zone", URL_POPULATE_ZONE, "pk_zoneId", "zoneDescription"},
            {"Area", URL_POPULATE_AREA, "pk_areaId", "AreaName", "fk_zoneId"},
            {"IndustrySegment", URL_POPULATE_INDUSTRY_SEGMENT, "pk_industrysegmentId", "IndSegmentName"},
            {"ProspectType", URL_POPULATE_PROSPECT_TYPE, "pk_prospecttypeId", "prospecttype"},
            {"ProspectSource", URL_POPULATE_PROSPECT_SOURCE, "pk_prospectId", "Prospect_Source_Name"},
            {"Prospect", URL_POPULATE_PROSPECT, "pk_prospectId", "prospectName"},
            {"OpportunityStatus", URL_POPULATE_OPPORTUNITY_STATUS, "code", "description"},
            {"OpportunityStage", URL_POPULATE_OPPORTUNITY_STAGE, "pk_opportunityStageId", "description"},
            {"RFPStatus", URL_POPULATE_RFP_STATUS, "code", "description"},
            {"RFPEvent", URL_POPULATE_RFP_EVENT, "pk_rpfeventId", "RPFEventName"},
            {"FollowType", URL_POPULATE_FOLLOW_UP_TYPE, "pk_followuptypeId", "description"},
            {"Month", URL_POPULATE_MONTH, "pk_monthid", "monthname"},
            {"SaleType", URL_POPULATE_SALES_TYPE, "pk_OpportunitySaleTypeId", "description"},
            {"StakeholderAnalysis", URL_POPULATE_STAKEHOLDER_ANALYSIS, "pk_stakeholderAnalysisId", "description"},
            {"AddressType", URL_POPULATE_ADDRESS_TYPE, "fk_CategoryId", "description"},
            {"Priority", URL_POPULATE_PRIORITY, "pk_priorityId", "description"},
            {"Probability", URL_POPULATE_PROBABILITY, "pk_probabilityId", "description"},
            {"Vendor", URL_POPULATE_VENDOR, "pk_venId", "name"},
            {"Suspect", URL_POPULATE_SUSPECT, "pk_suspectId", "companyName"},
            {"ProspectNew", URL_POPULATE_PROSPECT_NEW, "pk_prospectId", "companyName"},
            {"MeetingStatus", URL_POPULATE_MEETING_STATUS, "code", "description"}};

    /**
     * Shown while populate calls run and dismissed after the last one finishes; it is created in
     * onCreateView, so running-state callbacks must not arrive before the view exists.
     */
    ProgressDialog progressDialog;
    /**
     * Local store of the master tables; clear and add forward each tag to its matching pair of
     * methods on this object.
     */
    PopulateDatabase populateDatabase;
    /**
     * Counts finished populate calls of the current refresh. It is reset to zero on each refresh
     * tap and compared with MASTERS.length, which is 29, to know when all calls are done.
     */
    int answered = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crm, container, false);
        // Every tile, including the refresh tile, shares this fragment as its listener, and
        // onClick tells them apart by view id. A tile added to the layout must therefore be added
        // both to this array and to the switch.
        for (int id : new int[]{R.id.fl_suspects, R.id.fl_suspects_by_status, R.id.fl_prospects, R.id.fl_customers, R.id.fl_add_opportunity, R.id.fl_meetings, R.id.fl_reminders, R.id.fl_visitor_feedback,
                R.id.fl_business_targets, R.id.fl_faq, R.id.fl_refresh_master_data}) {
            view.findViewById(id).setOnClickListener(this);
        }
        // Built once per view and reused for every refresh, so repeated show calls while calls are
        // running act on the same dialog.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.string_please_wait));
        // Opened once per view; every refresh writes through this one instance.
        populateDatabase = new PopulateDatabase(getContext());
        return view;
    }

    @Override
    public void onClick(View v) {
        // Each navigation case starts its screen with no extras; only the refresh case does any
        // work inside this fragment.
        switch (v.getId()) {
            case R.id.fl_suspects:
                startActivity(new Intent(getActivity(), ViewSuspectActivity.class));
                break;
            case R.id.fl_suspects_by_status:
                startActivity(new Intent(getActivity(), ViewSuspect2Activity.class));
                break;
            case R.id.fl_prospects:
                startActivity(new Intent(getActivity(), ViewProspectActivity.class));
                break;
            case R.id.fl_customers:
                startActivity(new Intent(getActivity(), ViewCustomerActivity.class));
                break;
            case R.id.fl_add_opportunity:
                startActivity(new Intent(getActivity(), AddOpportunityActivity.class));
                break;
            case R.id.fl_meetings:
                startActivity(new Intent(getActivity(), ViewMeetingActivity.class));
                break;
            case R.id.fl_reminders:
                startActivity(new Intent(getActivity(), RemindersActivity.class));
                break;
            case R.id.fl_visitor_feedback:
                startActivity(new Intent(getActivity(), VisitorFeedbackActivity.class));
                break;
            case R.id.fl_business_targets:
                startActivity(new Intent(getActivity(), ViewBusinessTargetActivity.class));
                break;
            case R.id.fl_faq:
                startActivity(new Intent(getActivity(), FaqActivity.class));
                break;
            case R.id.fl_refresh_master_data:
                // The network check runs once, before any call is sent. When offline, nothing is
                // sent, the counter is untouched and only a toast is shown.
                if (MinovexUtils.isNetwork(getContext())) {
                    // Reset before sending, so counts left over from an earlier refresh do not cut
                    // this one short.
                    answered = 0;
                    ApiManager apiManager = new ApiManager(this);
                    // Every populate call carries the same single parameter, the company id read
                    // from the session.
                    String[] keys = {"fk_companyId"};
                    String[] values = {new MinovexSessionManager(getContext()).getCompId()};
                    for (String[] master : MASTERS) {
                        // Uses the table name as the call's tag and the URL from the same entry.
                        // The tag is what routes the answer back to the right table in
                        // onFetchComplete, clear and add.
                        apiManager.set_interface_context_post(keys, values, master[0], master[1]);
                    }
                } else {
                    MinovexUtils.showToastMessage(getContext(), getString(R.string.no_internet_connection));
                }
                break;
        }
    }

    @Override
    public void onAPIRunningState(int state, String tag) {
        // Every running notice shows the dialog again. Any other state counts as one finished
        // call, whether or not it ended with an error.
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        } else if (++answered == MASTERS.length) {
            progressDialog.dismiss();
            // Told only while the user is still on the menu.
            if (isAdded()) MinovexUtils.showToastMessage(getContext(), getString(R.string.master_data_refreshed));
        }
    }

    @Override
    public void onFetchProgress(int progress) {
    }

    /** Replaces the table named by the tag with the answer's rows. */
    @Override
    public void onFetchComplete(String response, String tag) {
        // Any exception below, from JSON parsing or from the database, is logged and leaves the
        // remaining rows of this answer unwritten.
        try {
            // Drops the first 76 and the last 9 characters of the response and parses the rest as
            // one JSON object. A response of 85 characters or fewer ends in an exception, which
            // the catch logs.
            JSONObject answer = new JSONObject(response.substring(76, response.length() - 9));
            // Only an answer whose status is exactly "success" touches the table; any other status
            // keeps the old rows, and a missing status throws into the catch.
            if (answer.getString("status").equals("success")) {
                JSONArray data = answer.getJSONArray("Data");
                for (String[] master : MASTERS) {
                    // The 29 names in MASTERS are all different, so at most one entry runs per
                    // answer; an unknown tag writes nothing.
                    if (master[0].equals(tag)) {
                        // The table is emptied before the first row is written, so a success
                        // answer with an empty Data array leaves the table empty.
                        clear(tag);
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject row = data.getJSONObject(i);
                            // optString gives an empty string for a missing key rather than
                            // failing. The third value is read only for the two entries that have
                            // a fifth element, Territory and Area; for the rest it is null, and
                            // add ignores it.
                            add(tag, row.optString(master[2]), row.optString(master[3]), master.length > 4 ? row.optString(master[4]) : null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    /** Empties the table named by the tag. */
    private void clear(String tag) {
        // A tag not listed here falls through and clears nothing, so a MASTERS name must match one
        // of these cases exactly.
        switch (tag) {
            case "Customer":
                populateDatabase.clearCustomer();
                break;
            case "Country":
                populateDatabase.clearCountries();
                break;
            case "State":
                populateDatabase.clearState();
                break;
            case "City":
                populateDatabase.clearCity();
                break;
            case "Territory":
                populateDatabase.clearTerritory();
                break;
            case "AssignedTo":
                populateDatabase.clearAssignedTo();
                break;
            case "SuspectStatus":
                populateDatabase.clearSuspectStatus();
                break;
            case "Product":
                populateDatabase.clearProduct();
                break;
            case "Zone":
                populateDatabase.clearZone();
                break;
            case "Area":
                populateDatabase.clearArea();
                break;
            case "IndustrySegment":
                populateDatabase.clearIndustrySegment();
                break;
            case "ProspectType":
                populateDatabase.clearProspectType();
                break;
            case "ProspectSource":
                populateDatabase.clearProspectSource();
                break;
            case "Prospect":
                populateDatabase.clearProspect();
                break;
            case "OpportunityStatus":
                populateDatabase.clearOpportunityStatus();
                break;
            case "OpportunityStage":
                populateDatabase.clearOpportunityStage();
                break;
            case "RFPStatus":
                populateDatabase.clearRFPStatus();
                break;
            case "RFPEvent":
                populateDatabase.clearRFPEvent();
                break;
            case "FollowType":
                populateDatabase.clearFollowType();
                break;
            case "Month":
                populateDatabase.clearMonth();
                break;
            case "SaleType":
                populateDatabase.clearSaleType();
                break;
            case "StakeholderAnalysis":
                populateDatabase.clearStakeholderAnalysis();
                break;
            case "AddressType":
                populateDatabase.clearAddressType();
                break;
            case "Priority":
                populateDatabase.clearPriority();
                break;
            case "Probability":
                populateDatabase.clearProbability();
                break;
            case "Vendor":
                populateDatabase.clearVendor();
                break;
            case "Suspect":
                populateDatabase.clearSuspect();
                break;
            case "ProspectNew":
                populateDatabase.clearProspectNew();
                break;
            case "MeetingStatus":
                populateDatabase.clearMeetingStatus();
                break;
        }
    }

    /** Adds a row to the table named by the tag; parent is the third value of the tables that have one. */
    private void add(String tag, String id, String name, String parent) {
        // Only Territory and Area pass parent on; every other case stores id and name alone.
        switch (tag) {
            case "Customer":
                populateDatabase.addCustomer(id, name);
                break;
            case "Country":
                populateDatabase.addCountry(id, name);
                break;
            case "State":
                populateDatabase.addState(id, name);
                break;
            case "City":
                populateDatabase.addCity(id, name);
                break;
            case "Territory":
                populateDatabase.addTerritory(id, name, parent);
                break;
            case "AssignedTo":
                populateDatabase.addAssignedTo(id, name);
                break;
            case "SuspectStatus":
                populateDatabase.addSuspectStatus(id, name);
                break;
            case "Product":
                populateDatabase.addProduct(id, name);
                break;
            case "Zone":
                populateDatabase.addZone(id, name);
                break;
            case "Area":
                populateDatabase.addArea(id, name, parent);
                break;
            case "IndustrySegment":
                populateDatabase.addIndustrySegment(id, name);
                break;
            case "ProspectType":
                populateDatabase.addProspectType(id, name);
                break;
            case "ProspectSource":
                populateDatabase.addProspectSource(id, name);
                break;
            case "Prospect":
                populateDatabase.addProspect(id, name);
                break;
            case "OpportunityStatus":
                populateDatabase.addOpportunityStatus(id, name);
                break;
            case "OpportunityStage":
                populateDatabase.addOpportunityStage(id, name);
                break;
            case "RFPStatus":
                populateDatabase.addRFPStatus(id, name);
                break;
            case "RFPEvent":
                populateDatabase.addRFPEvent(id, name);
                break;
            case "FollowType":
                populateDatabase.addFollowType(id, name);
                break;
            case "Month":
                populateDatabase.addMonth(id, name);
                break;
            case "SaleType":
                populateDatabase.addSaleType(id, name);
                break;
            case "StakeholderAnalysis":
                populateDatabase.addStakeholderAnalysis(id, name);
                break;
            case "AddressType":
                populateDatabase.addAddressType(id, name);
                break;
            case "Priority":
                populateDatabase.addPriority(id, name);
                break;
            case "Probability":
                populateDatabase.addProbability(id, name);
                break;
            case "Vendor":
                populateDatabase.addVendor(id, name);
                break;
            case "Suspect":
                populateDatabase.addSuspect(id, name);
                break;
            case "ProspectNew":
                populateDatabase.addProspectNew(id, name);
                break;
            case "MeetingStatus":
                populateDatabase.addMeetingStatus(id, name);
                break;
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag) {
        // Only these two error details produce a toast; any other failure passes without a
        // message.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.server_error));
        }
    }
}
