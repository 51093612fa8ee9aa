/*
 * Collects endpoint addresses as interface constants, which are implicitly public, static and
 * final. Each address is built by joining a base prefix, a path segment and a method name. As
 * compile-time constants they are inlined into callers, so callers must be recompiled after a
 * change here.
 */
package com.minovex.urls;

public interface KamApis {

    String BASE_URL_ERP = "http://erpapi.companyapps.example/vilMobile/";
    String BASE_URL_HRMS = "http://hrms.company.example/";
    String BASE_URL_ERP_2 = "http://erp.company.example/";
    String CUSTOMER = "Customer/";
    /**
     * CRM and SERVICES have no trailing slash, so the addresses built from them add "/" before the
     * method name themselves.
     */
    String CRM = "WebService/CRM_Webservice.asmx";
    String SERVICES = "services/CustomerAddressWebservice.asmx";
    String MOBILE_APP = "MobileApp/";
    String REPORT = "Report/";
    String URL_ENROUT = BASE_URL_ERP + CUSTOMER + "customer_Tracking_Detail";
    String URL_TRACKING = BASE_URL_ERP + MOBILE_APP + "Tracking";
    /**
     * This address stops at the Report/ segment, so callers append the report name.
     */
    String URL_CUSTOMER_OUT_STANDINGS = BASE_URL_ERP + REPORT;
    String URL_LvdUvd = BASE_URL_ERP + MOBILE_APP + "ClvdCuvd";
    /**
     * This line writes "Report/" literally instead of using REPORT, so editing REPORT leaves this
     * address unchanged.
     */
    String URL_MissIndent = BASE_URL_ERP + "Report/missed_indent_report";
    String URL_COMTRIP = BASE_URL_ERP + CUSTOMER + "customer_Complete_Trip_Detail";
    String URL_PLACEMENT = BASE_URL_ERP + CUSTOMER + "view_customer_PlacementDetail";
    String URL_PrqList = BASE_URL_ERP + REPORT + "prq_generation_report";
    String URL_DEPS_CASES = BASE_URL_ERP + REPORT + "deps_report";
    String URL_GET_MASTER_USER_DETAIL=BASE_URL_ERP_2+SERVICES+"/usp_vil_get_webx_master_users_ddl";
    String URL_UPDATE_DEPS_CASE = BASE_URL_ERP_2 + SERVICES + "/update_case_folloup";
    String URL_GET_CUSTOMER_LIST=BASE_URL_HRMS+CRM+"/GetCustomerList";
    String URL_GET_SALES_DATA_LIST=BASE_URL_HRMS+CRM+"/view_crm_sales_data_By_Code";

}
