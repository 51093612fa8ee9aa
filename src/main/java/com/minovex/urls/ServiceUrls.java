/*
 * Builds the web-service endpoint URLs and shared response keys as static strings, computed once
 * when the class is first loaded. Each endpoint joins the chosen host, an .asmx service path and a
 * method name, so callers read a ready URL without further assembly. Static fields initialize in
 * declaration order, so every host and path field must stay above the constants that concatenate
 * it, or those constants would start with "null".
 */
package com.minovex.urls;

public class ServiceUrls {
    private static String DEVELOPMENT_URL = "http://hrms_test.devapps.example/HRMS_test/WebService";
    private static String STAGING_URL = "http://uat.hrms.service.example/WebService";
    private static String PRODUCTION_URL1 = "http://hrms.service.example/WebService";
    /**
     * The host every endpoint below is built from; point it at another host string to retarget all
     * of them. Because the endpoints are concatenated at class load, reassigning this field at run
     * time leaves them unchanged.
     */
    private static String BASE_URL = PRODUCTION_URL1;
    /**
     * Path with slashes on both sides, meant for method names without a leading slash, e.g.
     * BASE_URL + EMPLOYEE_SERVICE + "GetYearList" gives
     * .../WebService/EmployeeService.asmx/GetYearList.
     */
    private static String EMPLOYEE_SERVICE = "/EmployeeService.asmx/";
    private static String CRM = "/CRM_Webservice.asmx/";
    private static String EmployeeAdvanceRequest = "/EMPAdvanceRequest.asmx";
    /**
     * Path without a trailing slash; the constants using it put the slash at the start of the
     * method name, so both path styles yield one slash between parts.
     */
    private static String EmployeeService = "/EmployeeService.asmx";
    private static String EmpPunches = "/EmpPunches.asmx";
    /**
     * Absolute image URL, not built from BASE_URL, so it does not follow a change of host.
     */
    private static String ProfilePicture = "http://hrms.service.example/EmpModule/Images/Employee.jpg";

    private static String SalaryHeadBillUpload = "/SalaryHeadBillUpload.asmx";


    /**
     * Unlike the neighbouring endpoints this field is not final, so any code can reassign it.
     */
    public static String ViewPunchDetail = BASE_URL + EmpPunches + "/ViewPunchDetail";
    /**
     * A trailing "?" lets the caller append name=value pairs directly; constants without it end at
     * the method name.
     */
    public static final String Ws_Insert_VIL_Punches = BASE_URL + EmpPunches + "/Ws_Insert_VIL_Punches?";
    /**
     * LoginUrl and URL_LOGIN_FOR_VALIDATION resolve to the same address.
     */
    public static final String LoginUrl = BASE_URL + EmployeeService + "/EmployeeLogin";
    public static final String URL_APP_VERSION = BASE_URL + EmployeeService + "/Get_MyMinovex_App_Version_detail";
    public static final String CompanyList = BASE_URL + EmployeeService + "/GetCompanyList?";
    public static final String URL_UPDATE_FCM_TOKEN = BASE_URL + EmployeeService + "/Update_MyMinovex_Device_Token";
    public static final String URL_LOGIN_FOR_VALIDATION = BASE_URL + EmployeeService + "/EmployeeLogin";

    /**
     * Plain key strings, not URLs; success holds "Success" while Success holds "success", so the
     * two names differ only in case and map to opposite-case values.
     */
    public final static String Days = "Days";
    public final static String Data = "Data";
    public final static String success = "Success";
    public final static String Status = "status";
    public final static String Message = "Message";
    public final static String Success = "success";
    public static final String GetYearList = BASE_URL + EmployeeService + "/GetYearList?";
    public static final String ViewAttendence = BASE_URL + EmployeeService + "/ViewAttendence?";
    public static final String LeaveRequestStatusDetail = BASE_URL + EmployeeService + "/LeaveRequestStatusDetail?";
    public static final String ViewLeaveBalanceDetail = BASE_URL + EmployeeService + "/ViewLeaveBalanceDetail?";
    public static final String LeaveType = BASE_URL + EmployeeService + "/LeaveType?";
    public static final String LeaveTypeNew = BASE_URL + EmployeeService + "/get_all_leave_type?";
    public static final String GetHalfDayStatus = BASE_URL + EmployeeService + "/GetHalfDayStatus?";
    public static final String GetHalfDayClub = BASE_URL + EmployeeService + "/GetHalfDayClub?";
    public static final String CalculateDays = BASE_URL + EmployeeService + "/CalculateDays?";
    public static final String InsertLeaveRequest = BASE_URL + EmployeeService + "/InsertLeaveRequest?";
    public static final String URL_POPULATE_CITY = BASE_URL + EmployeeService + "/populate_city";
    public static final String URL_POPULATE_LOCATION = BASE_URL + EmployeeService + "/populate_Location";
    public static final String getEmployeesForApproval = BASE_URL + EmployeeService + "/getEmployeesForApproval?";
    public static final String getEmployeeDetailsForApproval = BASE_URL + EmployeeService + "/getEmployeeDetailsForApproval?";
    public static final String GetApprovalStatus = BASE_URL + EmployeeService + "/GetApprovalStatus?";
    public static final String ApproveLeave = BASE_URL + EmployeeService + "/ApproveLeave?";

    public static final String getEmployeeLeaveApproveStatusDetail = BASE_URL + EmployeeService + "/getEmployeeLeaveApproveStatusDetail?";


    /**
     * Advance-request endpoints on the slash-less EmployeeAdvanceRequest path, so each method name
     * starts with "/".
     */
    public static final String GetEmployeeAlladvanceRequestWithStatus = BASE_URL + EmployeeAdvanceRequest + "/GetEmployeeAlladvanceRequestWithStatus";
    public static final String GetEmployeeForApproval = BASE_URL + EmployeeAdvanceRequest + "/GetEmployeeForApproval";
    public static final String UpdateAdvanceRequestStatus = BASE_URL + EmployeeAdvanceRequest + "/UpdateAdvanceRequestStatus?";
    public static final String URL_GET_ADVANCE_TYPE = BASE_URL + EmployeeAdvanceRequest + "/GetAdvancePurposeType";
    public static final String URL_GET_LEDGER_BALANCE = BASE_URL + EmployeeAdvanceRequest + "/get_Ledger_balance";
    public static final String ValidateEMPDabitcardLimit = BASE_URL + EmployeeAdvanceRequest + "/ValidateEMPDabitcardLimit?";
    public static final String validateEMPAdvanceSalaryLimit = BASE_URL + EmployeeAdvanceRequest + "/validateEMPAdvanceSalaryLimit?";
    public static final String InsertAdvanceRequest = BASE_URL + EmployeeAdvanceRequest + "/InsertAdvanceRequest";
    public static final String Ws_Insert_VIL_Sal_Emp_HourlyLocation1 = BASE_URL + EmployeeAdvanceRequest + "/Ws_Insert_VIL_Sal_Emp_HourlyLocation";
    //    SalaryHeadBillUpload.asmx
    public static final String Viewuploadbill = BASE_URL + SalaryHeadBillUpload + "/GetFlexiHeadBillList?";
    public static final String PopulateFlexiHeadList = BASE_URL + SalaryHeadBillUpload + "/PopulateFlexiHeadList?";
    public static final String ValidateFlexiHeadBill = BASE_URL + SalaryHeadBillUpload + "/ValidateFlexiHeadBill?";
    public static final String InsertFlexi = BASE_URL + SalaryHeadBillUpload + "/InsertFlexiHeadBill?";
    public static final String UpdateMobileDeviceId = BASE_URL + SalaryHeadBillUpload + "/UpdateMobileDeviceID";
    /**
     * These three use the slash-terminated paths, so their method names carry no leading slash and
     * no "?".
     */
    public static final String VIEW_YEARLIST = BASE_URL + EMPLOYEE_SERVICE + "GetYearList";
    public static final String VIEW_MONTH_LIST = BASE_URL + CRM + "PopulateMonth";
    public static final String GET_SALARY_SLIP = BASE_URL + EMPLOYEE_SERVICE + "GetSalarySlip";
}
