package com.minovex.crm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.manager.MinovexSessionManager;

import io.realm.Realm;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** What the CRM tests share: a signed-in employee, the master data, the wait for answers. */
public final class CrmSupport {
    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Empty stores and employee E7 (code EMP7) signed in. */
    public static void reset() {
        // Realm will not delete a file that has open instances, so this runs in setUp before any
        // screen opens.
        Realm.deleteRealmFile(context());
        MinovexSessionManager session = new MinovexSessionManager(context());
        session.saveLogin(MinovexSessionManager.empId, "E7");
        session.saveLogin(MinovexSessionManager.empCode, "EMP7");
    }

    /** One row in every CRM master table, as a master-data refresh leaves them. */
    public static void seedMasters() {
        // Related ids line up: territory T1 lies in city CT1, area A1 in zone Z1, and assigned-to
        // E7 is the signed-in employee.
        PopulateDatabase db = new PopulateDatabase(context());
        db.addCustomer("C1", "Acme Ltd");
        db.addAssignedTo("E7", "EMP7");
        db.addSuspectStatus("1", "Open");
        db.addCity("CT1", "Pune");
        db.addTerritory("T1", "Pune West", "CT1");
        db.addProduct("P1", "Warehousing");
        db.addZone("Z1", "West");
        db.addArea("A1", "Deccan", "Z1");
        db.addCountry("IN", "India");
        db.addState("S1", "Maharashtra");
        db.addIndustrySegment("I1", "Retail");
        db.addProspectType("PT1", "New");
        db.addProspectSource("PS1", "Referral");
        db.addOpportunityStage("OS1", "Lead");
        db.addSaleType("ST1", "Contract");
        db.addMonth("4", "April");
        db.addPriority("PR1", "High");
        db.addProbability("PB1", "50%");
        db.addFollowType("F1", "Call");
        db.addStakeholderAnalysis("SA1", "Decision maker");
    }

    public static void offline() {
        // A null active network reads as no connection at all.
        network(null);
    }

    public static void online() {
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
    }

    private static void network(NetworkInfo info) {
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    /** Runs what the main looper has due in the next 100 ms (layout, spinner selections). */
    public static void idle() {
        // Only tasks due within 100 ms run; anything delayed longer stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** An answer's list: {"status":"success","data":[rows]}. */
    public static String list(String... rows) {
        // Uses the lower-case "data" key. Calls whose answers use "Data" have their JSON written
        // out in full instead.
        return "{\"status\":\"success\",\"data\":[" + String.join(",", rows) + "]}";
    }

    /**
     * A row holding every one of the keys (comma separated), "" unless given as key, value pairs:
     * the server sends them all, and the Realm stores take no nulls.
     */
    public static String row(String keys, String... given) {
        // The LinkedHashMap keeps the keys in order. A given pair overwrites its "" or adds a key
        // not in the list. For example, row("a,b", "b", "1") gives {"a":"","b":"1"}. given must
        // hold an even number of strings.
        Map<String, String> row = new LinkedHashMap<>();
        for (String key : keys.split(",")) {
            row.put(key, "");
        }
        for (int i = 0; i < given.length; i += 2) {
            row.put(given[i], given[i + 1]);
        }
        return new Gson().toJson(row);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of a view in a list's row. */
    public static String rowText(ListView list, int row, int id) {
        // With no convertView, the adapter builds a fresh row, so this also works for rows that
        // are not on screen.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /** Opens the row's menu (its iv_menu_adapter) and picks an item. */
    public static void pickRowMenu(ListView list, int row, int menuId) {
        // Unlike rowText, this clicks the laid-out row, because the menu hangs off that on-screen
        // view.
        list.getChildAt(row).findViewById(com.minovex.logistics.R.id.iv_menu_adapter).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(menuId));
        // Runs the work the picked item posts to the main looper.
        idle();
    }

    public static void type(Activity screen, int id, String text) {
        type(screen.getWindow().getDecorView(), id, text);
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }
}
