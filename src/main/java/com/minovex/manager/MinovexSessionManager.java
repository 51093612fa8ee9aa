/*
 * Keeps the login session in a private SharedPreferences file. createLogin sets a boolean
 * logged-in flag, and saveLogin or putString writes a string under any key. The getters read
 * values back through get, which returns the key's own text when nothing is stored. createLogout
 * clears every entry, the flag included, so isLoggedIn then reports false. Writes use apply, so
 * the in-memory values change at once while the disk write happens later.
 */
package com.minovex.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login session, kept in SharedPreferences. Each key's constant is also its placeholder: a
 * getter with nothing stored returns the key's own text, which the splash tests for.
 */
public class MinovexSessionManager {

    /**
     * The file name under which the whole session lives; a different name would start from an
     * empty store.
     */
    private static final String PREF_NAME = "MinovexSession";
    /**
     * Stored as a boolean rather than a string, so it is read with getBoolean and never through
     * get.
     */
    private static final String IS_LOGGED_IN = "IsLoggedIn";

    /**
     * Each constant's text, not its field name, is the stored key and the fallback value; for
     * example menuText is stored as "MenuText".
     */
    public static final String empId = "empId";
    public static final String empId1 = "empId1";
    public static final String empCode = "empCode";
    public static final String empName = "empName";
    public static final String compName = "compName";
    public static final String address = "address";
    public static final String locName = "locName";
    public static final String grade = "grade";
    public static final String department = "department";
    public static final String designation = "designation";
    public static final String compId = "compId";
    public static final String isLocReq = "isLocReq";
    public static final String pInTime = "pInTime";
    public static final String pOutTime = "pOutTime";
    public static final String cLat = "cLat";
    public static final String cLong = "cLong";
    public static final String mobileDevice = "mobileDevice";
    public static final String attendanceSource = "attendanceSource";
    public static final String menuText = "MenuText";
    public static final String subMenuText = "SubMenuText";
    public static final String password = "password";
    public static final String companyCode = "companyCode";
    public static final String mainbrcd = "mainbrcd";
    public static final String cbrcd = "cbrcd";
    public static final String allowSpecialPunch = "allowSpecialPunch";
    public static final String needToLogoutOrLogin = "needToLogoutOrLogin";
    public static final String primaryKey = "primaryKey";
    public static final String finId = "finId";
    public static final String RoleWise = "RoleWise";

    private final SharedPreferences pref;

    public MinovexSessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void createLogin() {
        pref.edit().putBoolean(IS_LOGGED_IN, true).apply();
    }

    /**
     * Accepts any key, not only the constants here; a stored value equal to its key's text cannot
     * be told apart from an absent one.
     */
    public void saveLogin(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public void putString(String key, String value) {
        saveLogin(key, value);
    }

    /** Forgets the whole session. */
    public void createLogout() {
        // Clearing removes IS_LOGGED_IN as well as every string.
        pref.edit().clear().apply();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGGED_IN, false);
    }

    private String get(String key) {
        // The key doubles as the default, so getEmpId with nothing stored returns "empId".
        return pref.getString(key, key);
    }

    public String getEmpId() {
        return get(empId);
    }

    public String getEmpId1() {
        return get(empId1);
    }

    public String getEmpCode() {
        return get(empCode);
    }

    public String getEmpName() {
        return get(empName);
    }

    public String getCompId() {
        return get(compId);
    }

    public String getCbrcd() {
        return get(cbrcd);
    }

    public String getMainbrcd() {
        return get(mainbrcd);
    }

    public String getCompanyCode() {
        return get(companyCode);
    }

    public String getFinId() {
        return get(finId);
    }

    public String getMenuText() {
        return get(menuText);
    }

    /** True when the menu text holds the code as a whole number, so "125" or "250" do not hold 25. */
    public boolean hasMenuCode(String code) {
        // The code is spliced into the pattern as regex text. For menu "12,25" and code "25", the
        // first group takes "12," and the tail is empty, so this is true. For "125", the character
        // before 25 is a digit, and 25 is not at the start, so it is false. With nothing stored,
        // the text is "MenuText", which holds no digits.
        return getMenuText().matches("(.*\\D)?" + code + "(\\D.*)?");
    }

    public String getSubMenuText() {
        return get(subMenuText);
    }

    public String getPassword() {
        return get(password);
    }

    public String getNeedToLogoutOrLogin() {
        return get(needToLogoutOrLogin);
    }

    public String getAttendanceSource() {
        return get(attendanceSource);
    }
}
