/*
 * Holds app-wide key strings, static flags and selection fields that any class can read or
 * overwrite, and two enums that attach a fixed string to each constant, read back through an
 * accessor.
 */
package com.minovex.util;

public class Constants {
    public static final String DEVICE_ID = "device_id";
    /**
     * Not final, so any code may replace this base address at run time; readers see whatever was
     * last assigned.
     */
    public static String BASE_URL_LIVE = "http://uat.erpapi.service.example/";

    public static final String PUSH_STATUS = "isPushEnabled";
    public static final String AUTH_TOKEN = "auth_token";

    /** True while MainActivity shows; a push message then goes to it as a broadcast. */
    public static boolean MAIN_ACTIVITY;
    /** Whether the last push message posted a notification. */
    public static boolean NOTIFICATION_CHECK;

    /**
     * Process-wide fields with no initializer: ChildId starts at 0 and the two strings at null
     * until some caller sets them, so readers must handle those defaults.
     */
    public static int ChildId;

    public static String ChildName;
    public static String ChildImage;

    /**
     * Each constant keeps its key string, returned by Value(), e.g. PREF_LOGGED_IN.Value() is
     * "is_logged_in".
     */
    public enum PREFERENCE_KEY {
        PREF_DEVICE_ID("pref_device_id"),
        PREF_LOGGED_IN("is_logged_in"),
        PREF_MEMBER("is_member_first"),
        PREF_PREVIOUS_DEVICE_ID("pref_pre_device_token");
        private String key;

        PREFERENCE_KEY(String s) {
            key = s;
        }

        public String Value() {
            return key;
        }
    }

    /**
     * Pairs each API constant with a short token read through url(); the tokens are names, not
     * full addresses, e.g. URL_MISSED_TAT.url() returns "missed_tat".
     */
    public enum API_TYPE {
        URL_GET_SUSPECT_LIST("suspect_list"),
        URL_SUSPECT_LIST_WITH_STATUS("insert_suspect_list"),
        URL_SUSPECT_LIST("suspect_followup_list"),
        URL_GET_CUSTOMER_DETAILS("customer_details"),
        URL_GET_NEW_CUSTOMER_DETAILS("new_customer_details"),
        URL_GET_INDENT_VS_PLACE_DETAILS("intent_vs_place"),
        URL_GET_LVDUVD_DETAILD_LIST("lvd_uvd_details"),
        URL_GET_MISSINDENT("miss_indent"),
        URL_GET_CUSTOMER_OUT_STANDING("customer_out_standing"),
        URL_GET_LR_TRACKING("lr_tracking"),
        URL_GET_DEPS_TYPE("lr_deps type"),
        URL_GET_DEPS_CASE_DETAILS("deps_case_details"),
        URL_STAND_FOR_LOADINUNLOADING("stand_for_loading_unloading"),
        URL_STAND_FOR_CUSTOMER_MONTH_WISE("customer_month_wise"),
        URL_ON_HOLD_VEHICLE("on_hold_vehicle"),
        URL_GET_MISSINDENT_ZONAL("get_missindent_zonal"),
        URL_LOCATION_CITY_WISE("location_city_wise"),
        URL_MISSED_TAT("missed_tat"),
        URL_MANAGER_ROLE_MENU("manager_role"),
        URL_BIND_PENDING("url_bind_pending"),
        URL_BIND_SINGLE("url_bind_single"),
        URL_Approve("url_approve_reject"),
        URl_EXCEL_EXPORT("excele_export");


        private String url;

        API_TYPE(String s) {
            url = s;
        }

        public String url() {
            return url;
        }
    }
}
