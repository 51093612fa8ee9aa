// Stands in for the io.realm.ValidationList that Realm's annotation processor generates beside the
// io.realm.*RealmProxy classes (Realm 0.80, not served): the model classes that have a proxy.
package io.realm;

import java.util.Arrays;
import java.util.List;

class ValidationList {
    static List<String> getProxyClasses() {
        return Arrays.asList(
                "com.minovex.crm_database.models.business_target_model.BusinessTargetModel",
                "com.minovex.crm_database.models.faq_model.FaqModel",
                "com.minovex.crm_database.models.populate_models.FollowUpTypeModel",
                "com.minovex.crm_database.models.populate_models.IndustrySegmentModel",
                "com.minovex.crm_database.models.populate_models.TerritoryModel",
                "com.minovex.crm_database.models.populate_models.VendorModel",
                "com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel",
                "com.minovex.crm_database.models.opportunity_models.OpportunityFollowUpModel",
                "com.minovex.crm_database.models.opportunity_models.OpportunityLocalModel",
                "com.minovex.crm_database.models.opportunity_models.OpportunityModel",
                "com.minovex.crm_database.models.prospect_models.ProspectLocalModel",
                "com.minovex.crm_database.models.prospect_models.ProspectModel",
                "com.minovex.crm_database.models.suspect_models.SuspectFollowUpLocalHistoryModel",
                "com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel",
                "com.minovex.crm_database.models.suspect_models.SuspectLocalModel",
                "com.minovex.crm_database.models.suspect_models.SuspectModel",
                "com.minovex.kam_database.KAMCustomerModel",
                "com.minovex.logistics_database.LanguageModel");
    }
}
