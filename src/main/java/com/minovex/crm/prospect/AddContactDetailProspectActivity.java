package com.minovex.crm.prospect;

import com.minovex.crm.suspect.AddContactDetailSuspectActivity;

/**
 * Adds a contact person to the prospect named by the extra "prospect_id" (ViewProspectActivity's
 * contact list dialog starts it); the form is the suspect one.
 */
public class AddContactDetailProspectActivity extends AddContactDetailSuspectActivity {
    {
        // This initializer runs before onCreate, so it overrides the suspect defaults that the
        // parent's onCreate and request XML read.
        id_extra = "prospect_id";
        table = "CRM_Prospect_Contact_Dtl";
        id_key = "fk_prospectId";
        url_tag = "URL_INSERT_CONTACT_DETAIL_PROSPECT";
        url = URL_INSERT_CONTACT_DETAIL_PROSPECT;
    }
}
