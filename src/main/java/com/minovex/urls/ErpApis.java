package com.minovex.urls;

/** URLs of the ERP (Transport) API that the ERP menu and the BTH finalisation call. */
public interface ErpApis {
    /**
     * Absolute URLs that all name one host, so moving the ERP API means changing each of them.
     */
    String URL_MOBILE_MENU = "http://uat.erpapi.example/MobileApp/MobileMenu";
    String URL_ROLE_MENU = "http://uat.erpapi.example/MobileApp/getMenuRoleWise";
    String URL_GET_BTH_FINALIZE_DETAIL = "http://uat.erpapi.example/MVTHC/GetBTHFinalizeDetail";
    String URL_SAVE_BTH_FINALIZE = "http://uat.erpapi.example/MVTHC/SaveBTHFinalize";
}
