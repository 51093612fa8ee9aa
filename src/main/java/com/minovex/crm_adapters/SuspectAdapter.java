/*
 * Builds one SuspectModels object per index of the parallel lists and keeps them in all, while
 * shown is the very list handed to SuspectAdapter2, so emptying and refilling it and then
 * notifying changes what the base adapter draws.
 */
package com.minovex.crm_adapters;

import android.content.Context;

import com.minovex.crm.models.SuspectAdapter2;
import com.minovex.crm.models.SuspectModels;

import java.util.ArrayList;

/**
 * The suspect list fed with parallel lists (index i of each list is one suspect); rows, menu and
 * calls are SuspectAdapter2's. The search filters on company name, like ProspectAdapter's.
 */
public class SuspectAdapter extends SuspectAdapter2 {

    /**
     * shown is shared with the base adapter; all is the unfiltered copy and is not changed after
     * construction.
     */
    private final ArrayList<SuspectModels> shown, all;

    public SuspectAdapter(Context context, ArrayList<String> al_suspect_name, ArrayList<String> al_suspect_code,
                          ArrayList<String> al_prospect_code, ArrayList<String> al_product_name, ArrayList<String> al_mobile_number,
                          ArrayList<String> al_email_id, ArrayList<String> al_company_name, ArrayList<String> al_customer_name,
                          ArrayList<String> al_last_follow_up_remarks, ArrayList<String> al_next_follow_up_date,
                          ArrayList<String> al_status, ArrayList<String> al_assigned_to, ArrayList<String> al_suspect_id,
                          ArrayList<String> al_is_convert_to_prospect) {
        // The private constructor lets a fresh list go to super() and also be kept in shown, which
        // a field cannot do before super() returns.
        this(context, new ArrayList<SuspectModels>());
        // The count comes from al_suspect_id; every other list must be at least that long or get()
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < al_suspect_id.size(); i++) {
            SuspectModels m = new SuspectModels();
            m.setSuspectName(al_suspect_name.get(i));
            m.setSuspectCode(al_suspect_code.get(i));
            m.setProspectCode(al_prospect_code.get(i));
            m.setProductName(al_product_name.get(i));
            m.setMobileNo(al_mobile_number.get(i));
            m.setEmailID(al_email_id.get(i));
            m.setCompanyName(al_company_name.get(i));
            m.setCustomerName(al_customer_name.get(i));
            m.setCurrentFollowUpRemarks(al_last_follow_up_remarks.get(i));
            m.setNextFollowUpDate(al_next_follow_up_date.get(i));
            m.setStatusDes(al_status.get(i));
            m.setEmployeeName(al_assigned_to.get(i));
            m.setPkSuspectId(al_suspect_id.get(i));
            m.setIsConverttoProspect(al_is_convert_to_prospect.get(i));
            all.add(m);
        }
        // Before any search, every suspect is shown.
        shown.addAll(all);
    }

    private SuspectAdapter(Context context, ArrayList<SuspectModels> shown) {
        super(context, shown);
        this.shown = shown;
        this.all = new ArrayList<>();
    }

    public void filterByCompanyName(String text, String type) {
        shown.clear();
        for (SuspectModels m : all) {
            // Empty text keeps every row; otherwise a case-insensitive substring test on the
            // company name, e.g. "acme" matches "ACME Traders". A null company name becomes "null"
            // through + "", so text such as "nul" matches it.
            if (text.isEmpty() || (m.getCompanyName() + "").toLowerCase().contains(text.toLowerCase())) {
                shown.add(m);
            }
        }
        // Needed after changing shown in place so the list view redraws.
        notifyDataSetChanged();
    }
}
