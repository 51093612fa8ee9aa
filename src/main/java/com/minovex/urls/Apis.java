/*
 * Builds the full web-service endpoint URLs the app calls, each by joining a host prefix, a
 * service path and a method name. As an interface holding only fields, every member is implicitly
 * public static final, and no instance state or call order is involved. Most URLs start from
 * PRODUCTION_URL, the two password endpoints from BASE_URL, and two are written out as whole
 * literals. Because the host ends in a slash and each service path ends in one, plain
 * concatenation gives host, then WebService/Name.asmx/, then the method.
 */
package com.minovex.urls;

/**
 * Each field is a constant expression made of string literals and earlier constants, so javac
 * copies the values into every class that reads them. After editing a value, recompile every class
 * that uses it, or that class keeps the old text.
 */
public interface Apis {


    /**
     * Host prefix used only by the two password endpoints at the bottom. It holds the same text as
     * PRODUCTION_URL, so those URLs currently reach the same host, but editing one prefix does not
     * move the endpoints built on the other.
     */
    String BASE_URL = "http://hrms.example/";

    String BASE_URLl= "http://hrmsdistance.example/";//distance

    /**
     * Host prefix for nearly every endpoint below. Its trailing slash, together with service paths
     * that have no leading slash, gives exactly one separator; adding or removing a slash on
     * either side yields a doubled or missing one.
     */
    String PRODUCTION_URL = "http://hrms.example/";
    /**
     * Service paths are relative, begin with WebService/ and end with a slash, so a method name
     * can be appended directly. They must stay declared above the URLs that read them, since Java
     * rejects an interface field initializer that reads a later field by simple name.
     */
    String EMPLOYEE_SERVICE = "WebService/EmployeeService.asmx/";
    String CRM = "WebService/CRM_Webservice.asmx/";
    String REC_SERVICE = "WebService/REC_Webservice.asmx/";
    String SURVEY_SERVICE = "WebService/SurveyService.asmx/";
    String PROCUREMENT = "WebService/Procurement_Webservice.asmx/";
    /**
     * RECRUITMENT and FFS hold the same path, so endpoints built from either go to one service;
     * changing only one of the two constants splits them.
     */
    String RECRUITMENT = "WebService/FFS_WebService.asmx/";
    String MEETINGS = "WebService/MeetingManagement.asmx/";
    String FFS = "WebService/FFS_WebService.asmx/";
    String TRAINING_VIDEOS = "WebService/TrainingTutorial.asmx/";
    /**
     * ERROR_LOG_LIST is used by one endpoint only, URL_SEARCH_ERROR_LOG_LIST.
     */
    String ERROR_LOG_LIST = "WebService/KEDBWebService.asmx/";
    String MOBILE_COMMUNICATION = "WebService/MobileCommunication.asmx/";
    /**
     * Worked example: PRODUCTION_URL + RECRUITMENT + "GetPendingSeparationRequestList" yields the
     * host followed by WebService/FFS_WebService.asmx/GetPendingSeparationRequestList.
     */
    String URL_VIEW_APPROVE_SEPARATION_REQUEST = PRODUCTION_URL + RECRUITMENT + "GetPendingSeparationRequestList";
    String URL_APPROVE_SEPARATION_REQUEST = PRODUCTION_URL + RECRUITMENT + "ApproveSeparationRequest";
    /**
     * The submit, detail, validate and list separation URLs use FFS, while the approve pair above
     * uses RECRUITMENT; because the two paths are equal, all six share one service path.
     */
    String URL_SUBMIT_SEPARATION_REQUEST = PRODUCTION_URL + FFS + "InsertSeparationRequest";
    String URL_GET_SEPARATION_REQUEST_DETAIL = PRODUCTION_URL + FFS + "GetSeparationRequestDetail";
    String URL_VALIDATE_SEPARATION_REQUEST = PRODUCTION_URL + FFS + "SeparationRequestValidate";
    String URL_VIEW_SEPARATION_REQUEST = PRODUCTION_URL + FFS + "GetSeparationRequestList";
    // error log list
    String URL_SEARCH_ERROR_LOG_LIST = PRODUCTION_URL + ERROR_LOG_LIST + "SearchErrorLogLists";
    /**
     * Requisition endpoints are built on REC_SERVICE. The method segment after the last slash is
     * appended exactly as written, case and spelling included.
     */
    String URL_VIEW_APPROVE_REQUISITION = PRODUCTION_URL + REC_SERVICE + "ViewPenindMRF";
    String VIEW_APPROVE_REQUISITION = PRODUCTION_URL + REC_SERVICE + "EdiMRF";
    String URL_APPROVE_REQUISITION_SUBMIT = PRODUCTION_URL + REC_SERVICE + "ApproveMRFRequest";
    String URL_VIEW_MRF = PRODUCTION_URL + REC_SERVICE + "ViewMRF";


    /**
     * Payslip and year-list endpoints use EMPLOYEE_SERVICE, the same service path as the password
     * and company endpoints at the end.
     */
    String GET_SALARY_SLIP = PRODUCTION_URL + EMPLOYEE_SERVICE + "GetSalarySlip";
    String VIEW_YEARLIST = PRODUCTION_URL + EMPLOYEE_SERVICE + "GetYearList";

    // CRM Moudle URl
    String URL_POPULATE_GRADE = PRODUCTION_URL + REC_SERVICE + "PopulateGrade";
    /**
     * These populate endpoints sit under the CRM heading but are built on REC_SERVICE, not CRM.
     * Only the middle constant decides the service path, not the heading above it.
     */
    String URL_POPULATE_FUNCTIONAL_DESIGNATION = PRODUCTION_URL + REC_SERVICE + "PopulateFunctionName";
    String URL_POPULATE_SPECIALISATION = PRODUCTION_URL + REC_SERVICE + "PopulateSpecialization";
    String URL_POPULATE_DESIGNATION = PRODUCTION_URL + REC_SERVICE + "PopulateDesignation";
    String URL_POPULATE_DEPARTMENT = PRODUCTION_URL + REC_SERVICE + "PopulateDepartment";
    String URL_POPULATE_POSITION_REPORTS_TO = PRODUCTION_URL + REC_SERVICE + "PopulateEmployee";
    String URL_POPULATE_REASON_OF_REQUIREMENT = PRODUCTION_URL + REC_SERVICE + "PopulateReasonofRequirement";
    String URL_POPULATE_LOCATION_MRF = PRODUCTION_URL + REC_SERVICE + "PopulateLocation";
    String URL_POPULATE_REASON_OF_REPLACEMENT = PRODUCTION_URL + REC_SERVICE + "PopulateReasonofReplacement";
    String URL_POPULATE_QUALIFICATION = PRODUCTION_URL + REC_SERVICE + "PopulateQualification";
    String URL_CREATE_JOB_REQUISITION = PRODUCTION_URL + REC_SERVICE + "InsertMRFRequest";
    /**
     * From here down to the vendor entries, endpoints are built on CRM. Some method names are
     * PascalCase and others snake_case with an m_ prefix; each is appended as written.
     */
    String URL_GET_BUSINESS_TARGET = PRODUCTION_URL + CRM + "GetBusinessTargetList";
    String URL_GET_SUSPECT_LIST = PRODUCTION_URL + CRM + "GetSuspectListAsPerStatus";
    String URL_GET_SUSPECT_MEMBER_DETAIL = PRODUCTION_URL + CRM + "m_get_Suspect_member_detail";
    String URL_GET_SUSPECT_AND_SUSPECT_FOLLOWUP_LIST = PRODUCTION_URL + CRM + "GetSuspectStatusList";
    String URL_STATUS_LIST = PRODUCTION_URL + CRM + "GetOpportunityStatusList";
    /**
     * VIEW_MONTH_LIST and URL_POPULATE_MONTH further down are built from identical parts, so they
     * hold equal strings.
     */
    String VIEW_MONTH_LIST = PRODUCTION_URL + CRM + "PopulateMonth";
    String URL_GET_CUSTOMER_LIST = PRODUCTION_URL + CRM + "GetCustomerList";
    String URL_GET_SUSPECT_FOLLOW_UP_HISTORY_LIST = PRODUCTION_URL + CRM + "GetSuspectFollowupHistory";
    String URL_GET_SUSPECT_FOLLOW_UP_LIST = PRODUCTION_URL + CRM + "GetSuspectFollowupListAsPerStatus";
    /**
     * The trailing T tells this apart from URL_GET_SUSPECT_FOLLOW_UP_LIST: that one ends in
     * GetSuspectFollowupListAsPerStatus, this one in GetSuspectFollowupList.
     */
    String URL_GET_SUSPECT_FOLLOW_UP_LISTT = PRODUCTION_URL + CRM + "GetSuspectFollowupList";//other
    String URL_INSERT_SUSPECT_FOLLOW_UP_REQUEST = PRODUCTION_URL + CRM + "InsertSuspectFollowUpRequest";
    String URL_INSERT_SUSPECT_REQUEST = PRODUCTION_URL + CRM + "InsertSuspectRequest";
    String URL_POPULATE_SUSPECT_STATUS = PRODUCTION_URL + CRM + "PopulateSuspectStatus";
    String URL_EDIT_SUSPECT_REQUEST = PRODUCTION_URL + CRM + "EditSuspectRequest";
    String URL_INSERT_CONTACT_DETAIL_SUSPECT = PRODUCTION_URL + CRM + "InsertSuspectContactDetailRequest";
    String URL_POPULATE_AREA = PRODUCTION_URL + CRM + "PopulateArea";
    String URL_POPULATE_CITY = PRODUCTION_URL + CRM + "PopulateCity";
    String URL_POPULATE_STATE = PRODUCTION_URL + CRM + "PopulateState";
    String URL_POPULATE_COUNTRY = PRODUCTION_URL + CRM + "PopulateCountry";
    String URL_POPULATE_ASSIGN_TO = PRODUCTION_URL + CRM + "PopulateAssignTo";
    String URL_POPULATE_PRIORITY = PRODUCTION_URL + CRM + "PopulatePriority";
    String URL_POPULATE_FOLLOW_UP_TYPE = PRODUCTION_URL + CRM + "PopulateFollowupType";
    String URL_GET_CONTACT_DETAIL_LIST_SUSPECT = PRODUCTION_URL + CRM + "GetsuspectContactDetailList";
    String URL_GET_CUSTOMER_MEMBER_DETAIL = PRODUCTION_URL + CRM + "m_get_customer_member_detail";
    String URL_GET_CUSTOMER_MOMS = PRODUCTION_URL + CRM + "m_view_meeting_minutes_Detail_by_id";
    String URL_POPULATE_CUSTOMER_MEMBER_DETAIL_EXTERNAL = PRODUCTION_URL + CRM + "m_populate_customer_member_detail_external";
    String URL_GET_EMPLOYEE_MEMBER_DETAIL = PRODUCTION_URL + CRM + "m_get_employee_member_detail";

    String URL_GET_PROSPECT_LIST = PRODUCTION_URL + CRM + "GetProspectListAsPerStatus";
    String URL_POPULATE_OPPORTUNITY_STATUS = PRODUCTION_URL + CRM + "PopulateOpportunityStatus";
    String URL_POPULATE_OPPORTUNITY_STAGE = PRODUCTION_URL + CRM + "PopulateOpportunityStage";
    String URL_POPULATE_PROBABILITY = PRODUCTION_URL + CRM + "PopulateProbability";
    String URL_POPULATE_CUSTOMER = PRODUCTION_URL + CRM + "PopulateCustomer";
    String URL_POPULATE_PROSPECT = PRODUCTION_URL + CRM + "PopulateProspect";
    String URL_GET_CONTACT_DETAIL_LIST_PROSPECT = PRODUCTION_URL + CRM + "GetprospectContactDetailList";
    String URL_INSERT_CONTACT_DETAIL_PROSPECT = PRODUCTION_URL + CRM + "InsertProspectContactDetailRequest";


    String URL_GET_CUSTOMER_ADDRESS_LIST = PRODUCTION_URL + CRM + "GetCustomerAddressList";
    String URL_INSERT_CUSTOMER_ADDRESS = PRODUCTION_URL + CRM + "InsertCustomerAddressRequest";
    String URL_POPULATE_SALES_TYPE = PRODUCTION_URL + CRM + "PopulateSaleType";
    String URL_POPULATE_ZONE = PRODUCTION_URL + CRM + "PopulateZone";
    String URL_POPULATE_PROSPECT_TYPE = PRODUCTION_URL + CRM + "PopulateProspectType";
    String URL_POPULATE_INDUSTRY_SEGMENT = PRODUCTION_URL + CRM + "PopulateIndustrySegment";
    String URL_POPULATE_PROSPECT_SOURCE = PRODUCTION_URL + CRM + "PopulateProspectSource";
    String URL_POPULATE_ADDRESS_TYPE = PRODUCTION_URL + CRM + "PopulateAddressType";
    String URL_POPULATE_TERRITORY = PRODUCTION_URL + CRM + "PopulateTerritory";
    String URL_GET_CUSTOMER_DETAIL_LIST = PRODUCTION_URL + CRM + "GetCustomerContactDetailList";
    String URL_INSERT_CUSTOMER_DETAIL = PRODUCTION_URL + CRM + "InsertCustomerContactDetailRequest";
    String URL_INSERT_PROSPECT_REQUEST = PRODUCTION_URL + CRM + "InsertProspectRequest";
    String URL_GET_PROSPECT_MEMBER_DETAIL = PRODUCTION_URL + CRM + "m_get_prospect_member_detail";
    String URL_POPULATE_PROSPECT_NEW = PRODUCTION_URL + CRM + "m_populate_prospect_detail";
    String URL_POPULATE_PROSPECT_MEMBER_DETAIL_EXTERNAL = PRODUCTION_URL + CRM + "m_populate_prospect_member_detail_external";
    String URL_GET_OPPORTUNITY_LIST = PRODUCTION_URL + CRM + "GetOpportunityListAsPerStatus";
    String URL_INSERT_OPPORTUNITY_REQUEST = PRODUCTION_URL + CRM + "InsertOpportunityRequest";
    String URL_GET_OPPORTUNITY_LIST_BY_PROSPECT_ID = PRODUCTION_URL + CRM + "GetOpportunityListByProspect";

    /**
     * Appends GetActivityList. The per-opportunity RFP list uses GetOpportunityRFPList through
     * URL_GET_OPPORTUNITY_RFP_LIST_BY_OPPORTUNITY_ID.
     */
    String URL_GET_OPPORTUNITY_RFP_LIST = PRODUCTION_URL + CRM + "GetActivityList";
    String URL_POPULATE_RFP_EVENT = PRODUCTION_URL + CRM + "PopulateRFPEvent";
    String URL_POPULATE_RFP_STATUS = PRODUCTION_URL + CRM + "PopulateRFPStatus";
    String URL_POPULATE_MONTH = PRODUCTION_URL + CRM + "PopulateMonth";
    String URL_POPULATE_STAKEHOLDER_ANALYSIS = PRODUCTION_URL + CRM + "PopulateStakeholderAnalysis";
    String URL_GET_OPPORTUNITY_FOLLOW_UP_LIST = PRODUCTION_URL + CRM + "GetOpportunityFollowupListAsPerStatus";
    /**
     * Same pairing as for suspects: the T variant ends in GetOpportunityFollowupList, the other in
     * GetOpportunityFollowupListAsPerStatus.
     */
    String URL_GET_OPPORTUNITY_FOLLOW_UP_LISTT = PRODUCTION_URL + CRM + "GetOpportunityFollowupList";//other
    String URL_GET_OPPORTUNITY_FOLLOW_UP_HISTORY_LIST = PRODUCTION_URL + CRM + "GetOpportunityFollowupHistory";
    String URL_GET_OPPORTUNITY_CHECK_LIST_BY_OPPORTUNITY_ID = PRODUCTION_URL + CRM + "GetOpportunityCheckList";
    String URL_INSERT_CHECKLIST = PRODUCTION_URL + CRM + "InsertOpportunityCheckListRequest";
    String URL_GET_OPPORTUNITY_RFP_LIST_BY_OPPORTUNITY_ID = PRODUCTION_URL + CRM + "GetOpportunityRFPList";
    String URL_GET_MEETING_ACTION_TAKEN_LIST = PRODUCTION_URL + CRM + "m_view_meeting_minutes_detail";
    String URL_INSERT_MEETING_ACTION_TAKEN = PRODUCTION_URL + CRM + "m_Insert_meeting_Minutes_detail";
    String URL_UPDATE_MEETING_ACTION_TAKEN = PRODUCTION_URL + CRM + "m_Update_meeting_Minutes_detail";
    String URL_GET_MEETING_LIST = PRODUCTION_URL + CRM + "m_view_meeting_detail";
    String URL_INSERT_MEETING = PRODUCTION_URL + CRM + "m_Insert_meeting_detail";
    /**
     * Targets CRM's m_Update_meeting_detail. URL_UPDATE_MEETING below targets the MEETINGS service
     * instead, and the _CRM suffix keeps the two names apart.
     */
    String URL_UPDATE_MEETING_CRM = PRODUCTION_URL + CRM + "m_Update_meeting_detail";
    String URL_INSERT_OPPORTUNITY_FOLLOW_UP_REQUEST = PRODUCTION_URL + CRM + "InsertOpportunityFollowUpRequest";
    String URL_POPULATE_MEETING_STATUS = PRODUCTION_URL + CRM + "m_populate_Action_Status";
    String URL_GET_MEETING_MEMBERS_LIST = PRODUCTION_URL + CRM + "m_view_meeting_member_detail";
    String URL_GET_FAQ_GROUP_LIST = PRODUCTION_URL + CRM + "get_crm_faq_list";
    String URL_INSERT_RFP_MILESTONE = PRODUCTION_URL + CRM + "InsertOpportunityRFPRequest";
    String URL_UPDATE_RFP_MILESTONE = PRODUCTION_URL + CRM + "UpdateOpportunityRFPRequest";
    String URL_EDIT_RFP_MILESTONE = PRODUCTION_URL + CRM + "EditOpportunityRFPRequest";
    String URL_INSERT_MEETING_MEMBERS = PRODUCTION_URL + CRM + "m_Insert_meeting_member_detail";
    String URL_DELETE_MEETING_MEMBERS = PRODUCTION_URL + CRM + "m_delete_meeting_member";
    String URL_POPULATE_SUSPECT = PRODUCTION_URL + CRM + "m_populate_suspect_detail";
    String URL_POPULATE_SUSPECT_MEMBER_DETAIL_EXTERNAL = PRODUCTION_URL + CRM + "m_populate_suspect_member_detail_external";
    String URL_POPULATE_VENDOR = PRODUCTION_URL + CRM + "m_populate_vendor_detail";
    String URL_POPULATE_PRODUCT = PRODUCTION_URL + CRM + "PopulateProduct";
    String URL_GET_VENDOR_MEMBER_DETAIL = PRODUCTION_URL + CRM + "m_get_Vendor_member_detail";
    String URL_POPULATE_VENDOR_MEMBER_DETAIL_EXTERNAL = PRODUCTION_URL + CRM + "m_populate_vendor_member_detail_external";

    /**
     * Meeting-management endpoints use the MEETINGS path, which no CRM meeting entry above shares.
     */
    String URL_GET_MEETINGS = PRODUCTION_URL + MEETINGS + "ddl_for_meeting";
    String URL_GET_MEETINGS_STATUS = PRODUCTION_URL + MEETINGS + "ddl_for_meeting_action_status";
    String URL_GET_MEETINGS_DETAIL = PRODUCTION_URL + MEETINGS + "get_meeting_minutes_of_employee";
    String URL_UPDATE_MEETING = PRODUCTION_URL + MEETINGS + "Update_meeting_minutes_of_employee";
    /**
     * Built on SURVEY_SERVICE even though it sits among the meeting entries.
     */
    String URL_INSERT_QUESTIONS = PRODUCTION_URL + SURVEY_SERVICE + "insert_question_in_header_responce_table";

    //Procurement
    String URL_GET_PURCHASE_GROUP_LIST = PRODUCTION_URL + PROCUREMENT + "GetPurchaseGroupList";
    /**
     * Procurement endpoints, except URL_GET_ITEM_LIST, are composed from PRODUCTION_URL and
     * PROCUREMENT.
     */
    String URL_GET_MY_ASSETS = PRODUCTION_URL + PROCUREMENT + "GetMyAsset";
    /**
     * Written as one literal rather than composed. With the constants as they stand, it equals
     * PRODUCTION_URL + PROCUREMENT + "GetItemList", but it does not follow later edits to either
     * constant.
     */
    String URL_GET_ITEM_LIST="http://hrms.example/WebService/Procurement_Webservice.asmx/GetItemList";
    String URL_GET_ITEM_REQUEST_LIST = PRODUCTION_URL + PROCUREMENT + "GetItemRequestList";
    String URL_INSERT_ITEM_REQUEST = PRODUCTION_URL + PROCUREMENT + "InsertItemRequest";
    String URL_GET_APPROVED_ITEM_REQUEST_LIST = PRODUCTION_URL + PROCUREMENT + "GetApprovedItemRequestList";
    String URL_GET_PURCHASE_SUB_GROUP_LIST = PRODUCTION_URL + PROCUREMENT + "GetPurchaseSubGroupList";
    String URL_APPROVE_ITEM_REQUEST = PRODUCTION_URL + PROCUREMENT + "ApproveItemRequest";
    String URL_GET_PENDING_ITEM_REQUEST_LIST = PRODUCTION_URL + PROCUREMENT + "GetPendingItemRequestList";
    String URL_APPROVE_PO_REQUEST = PRODUCTION_URL + PROCUREMENT + "InsertPOApprovalRequest";
    String URL_EDIT_ITEM_REQUEST = PRODUCTION_URL + PROCUREMENT + "EdiItemRequest";
    String URL_GET_PENDING_PO = PRODUCTION_URL + PROCUREMENT + "GetPendingPO";
    String URL_GET_PENDING_PO_ITEMS = PRODUCTION_URL + PROCUREMENT + "GetEditPOItem";
    String URL_EDIT_PENDING_PO = PRODUCTION_URL + PROCUREMENT + "GetEditPO";


    // Survey
    String URL_GET_SURVEY_FORM_WITH_INSERT = PRODUCTION_URL + SURVEY_SERVICE + "get_survey_form_with_insert";
    /**
     * Every survey URL, including URL_INSERT_QUESTIONS above, shares the SURVEY_SERVICE path.
     */
    String URL_FEEDBACK_STATUS = PRODUCTION_URL + SURVEY_SERVICE + "update_survey_status_with_flage";
    String URL_GET_SURVEY_RESPONSE_DETAIL = PRODUCTION_URL + SURVEY_SERVICE + "get_survey_responce_detail";
    String URL_FEEdBACK_LIST = PRODUCTION_URL + SURVEY_SERVICE + "GetParticipentSurveybyID";
    String URL_FEEdBACK_QUESTION_LIST = PRODUCTION_URL + SURVEY_SERVICE + "GetSurveyForm";
    String URL_FEEdBACK_SAVE_DATA = PRODUCTION_URL + SURVEY_SERVICE + "InsertResponse";

    // Training videos
    String URL_GET_TRAINING_VIDEOS_BY_TYPE = PRODUCTION_URL + TRAINING_VIDEOS + "GetTrainingDoctypeVedioList";


    /**
     * MOBILE_COMMUNICATION is used by this one endpoint only.
     */
    String URL_GET_COMMUNICATION = PRODUCTION_URL + MOBILE_COMMUNICATION + "ViewCommunication";
    String URL_GET_PASSWORD_VERIFY_LIST = PRODUCTION_URL + EMPLOYEE_SERVICE + "GetPasswordVerifyList";
    /**
     * A full literal like URL_GET_ITEM_LIST. It currently equals PRODUCTION_URL + EMPLOYEE_SERVICE
     * + "GetCompanyList", but it stays fixed if either constant is edited.
     */
    String URL_GET_COMPANY_LIST = "http://hrms.example/WebService/EmployeeService.asmx/GetCompanyList";
    /**
     * The change-password and forgot-password URLs use BASE_URL rather than PRODUCTION_URL, so
     * repointing only PRODUCTION_URL leaves these two on BASE_URL's host.
     */
    String URL_CHANGE_PASSWORD = BASE_URL + EMPLOYEE_SERVICE + "ResetPassword";
    String URL_FORGOT_PASSWORD = BASE_URL + EMPLOYEE_SERVICE + "ForgotPassword";
}
