package com.minovex.others;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers shared by the screens, and the flags by which the job-sheet tabs tell each other
 * whether their lists were filled (0) or must be refreshed (1).
 */
public class MinovexUtils {

    /** A JSON string literal (kept as it is) or a bare null token (blanked), for blankJsonNulls. */
    private static final Pattern JSON_STRING_OR_NULL = Pattern.compile("\"[^\"\\\\]*+(?:\\\\.[^\"\\\\]*+)*+\"|\\bnull\\b");

    private static final String[] MONTH_NAMES =
            {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * These fields are static, so every screen in the process shares them, and they start at 0.
     */
    public static int scheduleMaintenance;
    public static int scheduleMaintenanceRefreshOrNot;
    public static int checklist;
    public static int checklistRefreshOrNot;
    public static int tyreFitment;
    public static int tyreFitmentRefreshOrNot;
    public static int addOrmPendingSettlements;
    public static int addOrmPendingSettlementsRefreshOrNot;

    /** True when the device has a connected network. */
    public static boolean isNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void printLogger(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** The short name of a month numbered 1 to 12, as in "05-Mar-2024". */
    public static String getMonthName(int month) {
        // Month 1 gives "Jan". A 0 or 13 throws ArrayIndexOutOfBoundsException, so pass
        // getCurrentMonth() + 1.
        return MONTH_NAMES[month - 1];
    }

    /** This month, numbered from 0 for January. */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /** Keeps the row's value in each list equal to its field's text as it is typed (a field in a list row). */
    @SafeVarargs
    public static TextWatcher storeTyped(final int row, final ArrayList<String>... lists) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (ArrayList<String> list : lists) {
                    // row must be within every list's size, or set throws
                    // IndexOutOfBoundsException.
                    list.set(row, s.toString());
                }
            }
        };
    }

    /** Turns the JSON null values of a server answer into empty strings, leaving string values as they are. */
    public static String blankJsonNulls(String json) {
        // Strings are matched whole first, so a null inside one stays: {"a":null,"b":"null x"}
        // becomes {"a":"","b":"null x"}.
        Matcher m = JSON_STRING_OR_NULL.matcher(json);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String token = m.group();
            // quoteReplacement keeps a '$' or '\' in a string token from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(token.equals("null") ? "\"\"" : token));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
