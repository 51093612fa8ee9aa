/*
 * Builds a list of spare-part rows for a job sheet. When the view is created it requests the
 * store, spare group, fleet hub and material type option lists, and onFetchComplete turns each
 * reply into paired name and value lists and a spinner adapter. Choosing a spare group fetches
 * that group's item codes, and choosing an item code fetches the item's name, model and unit,
 * which the form then shows. The add button copies the current selection into fifteen parallel row
 * lists, rebuilds the list adapter and calls addSparePartsMethod. A broadcast receiver loads a row
 * back for editing or removes it, and it shares a row index with the update button.
 */
package com.minovex.fleet.job_order_operation.jobsheet_creation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.fleet_adapters.jobsheet_creation_adapters.SparePartsJobAdapter;
import com.minovex.fleet_models.common_model_class.CommonModelClass;
import com.minovex.fleet_models.get_fleet_hub_model.GetFleetHubModel;
import com.minovex.fleet_models.get_material_type_model.GeMaterialTypeModel;
import com.minovex.fleet_models.get_spare_item_detail.GetSpareItemDetail;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.SendJsonArray;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.others.NonScrollListView;
import com.minovex.urls.FleetApis;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Every request made through apiManager carries a tag string, and onFetchComplete compares against
 * those same strings to pick the branch that handles the reply.
 */
public class AddSparePartsFragment extends Fragment implements ApiFetcher, FleetApis, SendJsonArray {

    /**
     * Listener that onSendJson relays rows to. The one-argument constructor sets it, and onAttach
     * replaces it with the host activity. While it is null, addSparePartsMethod only logs.
     */
    private SendJsonArray sendJsonArray;

    Spinner spin_fleet_hub, spin_select_store, spin_spare_group, spin_item_code, spin_material_type;
    TextView tv_item_name, tv_model, tv_unit_of_measurement;
    EditText edt_remarks, edt_quantity;
    Button btn_add, btn_update;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    /**
     * Branch code read from the session, and the part of it before the first colon. brcd is sent
     * as the Location value with three of the four master-list requests.
     */
    String cbrcd = "", brcd = "";

    /**
     * Current form state. Each value holds an id and is "" when nothing is chosen, and the add and
     * update checks test exactly that. item_name, model and unit_of_measurement are set only by
     * the item detail reply or by the receiver.
     */
    String store_value = "", spare_group_value = "", item_code_value = "", item_name = "", model = "", unit_of_measurement = "", material_type_value = "", quantity = "", remarks = "";
    /**
     * Display names paired with the values above. The fleet hub pair is never checked before a row
     * is stored, so it may still be empty or hold the placeholder.
     */
    String store_name = "", spare_group_name = "", item_code_name = "", material_type_name = "", fleet_hub_name = "", fleet_hub_value = "";


    /**
     * Spinner options kept as name and value lists at the same index, so one spinner position
     * picks both. The store, spare group and fleet hub lists start with a "Select" entry whose
     * value is "". The item code and material type lists have no such entry.
     */
    ArrayList<String> al_select_store_name = new ArrayList<>();
    ArrayList<String> al_select_store_value = new ArrayList<>();
    ArrayList<String> al_spare_group_name = new ArrayList<>();
    ArrayList<String> al_spare_group_value = new ArrayList<>();

    ArrayList<String> al_item_code_name = new ArrayList<>();
    ArrayList<String> al_item_code_value = new ArrayList<>();
    ArrayList<String> al_material_type_name = new ArrayList<>();
    ArrayList<String> al_material_type_value = new ArrayList<>();
    ArrayList<String> al_fleet_hub_name = new ArrayList<>();
    ArrayList<String> al_fleet_hub_value = new ArrayList<>();


    /**
     * Added rows are stored column by column: row i is entry i of each of these fifteen lists.
     * Every add, set and remove must therefore touch all fifteen so they stay the same length.
     */
    ArrayList<String> al_selected_store_name = new ArrayList<>();
    ArrayList<String> al_selected_store_value = new ArrayList<>();
    ArrayList<String> al_selected_spare_group_name = new ArrayList<>();
    ArrayList<String> al_selected_spare_group_value = new ArrayList<>();

    ArrayList<String> al_selected_item_code_name = new ArrayList<>();
    ArrayList<String> al_selected_item_code_value = new ArrayList<>();
    ArrayList<String> al_selected_material_type_name = new ArrayList<>();
    ArrayList<String> al_selected_material_type_value = new ArrayList<>();
    ArrayList<String> al_selected_fleet_hub_value = new ArrayList<>();
    ArrayList<String> al_selected_fleet_hub_name = new ArrayList<>();
    ArrayList<String> al_name = new ArrayList<>(), al_model = new ArrayList<>(), al_unit_of_measurement = new ArrayList<>(), al_remarks = new ArrayList<>(), al_quantity = new ArrayList<>();
    NonScrollListView lv_spare_parts;
    SparePartsJobAdapter sparePartsJobAdapter;
    ScrollView scrollView;
    ProgressBar progressBar;
    /**
     * Static, so a single instance is shared by every instance of this fragment. It holds the
     * adapter created in addSparePartsMethod.
     */
    static SparePartsJobAdapter sparePartsJobAdapter1;

    /**
     * The fragment framework uses this constructor when it recreates the fragment. In that case
     * sendJsonArray can come only from onAttach.
     */
    public AddSparePartsFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the listener only when it is not null. A null argument leaves the field null until
     * onAttach runs.
     */
    public AddSparePartsFragment(SendJsonArray sendJsonArray) {
        try {
            if (sendJsonArray != null) {
                this.sendJsonArray = sendJsonArray;
            }
        } catch (Exception e) {
            Logger.e("Exception e" + e.toString());

        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after either constructor, so an Activity host always replaces any listener passed
        // in. The cast throws ClassCastException if that activity does not implement
        // SendJsonArray.
        if (context instanceof Activity) {
            sendJsonArray = (SendJsonArray) context;
        }
    }

    /**
     * The option lists stay empty until their replies arrive, so no spinner has entries, and no
     * selection listener fires, before then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_spare_parts, container, false);
        // apiManager is built with this fragment as its callback target, so it has to exist before
        // any of the requests below are made.
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(getContext());
        spin_fleet_hub = (Spinner) view.findViewById(R.id.spin_fleet_hub);
        tv_item_name = (TextView) view.findViewById(R.id.tv_item_name);
        tv_model = (TextView) view.findViewById(R.id.tv_model);
        tv_unit_of_measurement = (TextView) view.findViewById(R.id.tv_unit_of_measurement);
        edt_remarks = (EditText) view.findViewById(R.id.edt_remarks);
        edt_quantity = (EditText) view.findViewById(R.id.edt_quantity);
        spin_item_code = (Spinner) view.findViewById(R.id.spin_item_code);
        spin_material_type = (Spinner) view.findViewById(R.id.spin_material_type);
        spin_select_store = (Spinner) view.findViewById(R.id.spin_select_store);
        spin_spare_group = (Spinner) view.findViewById(R.id.spin_spare_group);
        btn_add = (Button) view.findViewById(R.id.btn_add);
        lv_spare_parts = (NonScrollListView) view.findViewById(R.id.lv_spare_parts);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        btn_update=(Button)view.findViewById(R.id.btn_update);
        progressBar = view.findViewById(R.id.progressBar);

        // The text before the first colon is used only when that colon is past index 0. For
        // example, "AB12:X" gives "AB12", while ":X" or a value with no colon is used whole after
        // trimming.
        cbrcd = minovexSessionManager.getCbrcd();
        if (cbrcd.indexOf(":") > 0) {
            brcd = cbrcd.split(":")[0];
        } else {
            brcd = cbrcd.toString().trim();
        }

        // The four master-list requests go out one after another without waiting for replies. In
        // each pair of arrays, the first array holds the request keys and the second holds their
        // values, matched by index.
        String[] SearchText = new String[]{"SearchText", "Location"};
        String[] Location = new String[]{"%%", brcd};
        apiManager.set_interface_context_post_get(SearchText, Location, "URL_GET_SPARE_GROUP_LIST", "http://fleet-api.example/api/MasterApi/GetJobOrderAllSpareGroupList");

        SearchText = new String[]{"SearchText", "Location"};
        Location = new String[]{"%%", brcd};
        apiManager.set_interface_context_post_get(SearchText, Location, "GET_URL_GETSTORE_LIST", "http://fleet-api.example/api/MasterApi/GetJobOrderAllStoreList");

        SearchText = new String[]{"SearchText", "Location"};
        Location = new String[]{"%%", brcd};
        apiManager.set_interface_context_post_get(SearchText, Location, "URL_GET_FLEET_HUB", "http://fleet-api.example/api/MasterApi/GetJobOrderAllFleetHubList");

        // The material type request differs from the other three: it sends a single codeType key
        // and no location.
        SearchText = new String[]{"codeType"};
        Location = new String[]{"ItemNature"};
        apiManager.set_interface_context_post_get(SearchText, Location, "URL_GET_MATERIAL_TYPE", "http://fleet-api.example/api/MasterApi/GetActiveGeneralMasterCodeEntries");
        spin_select_store.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position indexes the value list directly. This holds because every adapter set
                // on this spinner is built from al_select_store_name right after both lists are
                // filled together. Picking "Select" sets store_value to "", which then blocks add
                // and update.
                store_value = al_select_store_value.get(position);

                store_name = parent.getItemAtPosition(position).toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spin_spare_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the placeholder leaves spare_group_value empty and skips the request, so
                // the item code list keeps what the last group loaded.
                spare_group_value = al_spare_group_value.get(position);
                spare_group_name = al_spare_group_name.get(position);
                if (!spare_group_value.equals("")) {
                    String[] SearchText = new String[]{"SearchText", "SpareGroupId"};
                    String[] Location = new String[]{"%%", spare_group_value};
                    // Every non-empty group selection sends a new request, including one made by
                    // setSelection in the receiver, and its reply replaces the item code list.
                    apiManager.set_interface_context_post_get(SearchText, Location, "GET_URL_GETITEM_CODE", "http://fleet-api.example/api/MasterApi/GetJobOrderAllItemCodeListBySpareGroupId");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spin_item_code.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item code list has no placeholder, so this value is "" only when the server
                // sent an empty or null value.
                item_code_value = al_item_code_value.get(position);
                item_code_name = al_item_code_name.get(position);

                if (!item_code_value.equals("")) {
                    String[] SearchText = new String[]{"ItemCode"};
                    String[] Location = new String[]{item_code_value};
                    // The reply fills item_name, model and unit_of_measurement. Until it arrives,
                    // those fields keep whatever they held before, and an add made in that gap
                    // stores those older values.
                    apiManager.set_interface_context_post_get(SearchText, Location, "GET_URL_GETSPARE_ITEM_DETAIL", "http://fleet-api.example/api/MasterApi/GetSparePartItemDetail");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spin_material_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Because there is no placeholder, the first entry is selected once the list
                // loads. The material type check then fails only if that entry's code id is "".
                material_type_value = al_material_type_value.get(position);

                material_type_name = al_material_type_name.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spin_fleet_hub.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Like the store spinner, the name is taken from the adapter. Fleet hub is not
                // validated, so a row can be stored with the placeholder name and an empty value.
                fleet_hub_value = al_fleet_hub_value.get(position);
                fleet_hub_name = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity and remarks are stored exactly as typed, with no checks; an empty field
                // is stored as "".
                quantity=edt_quantity.getText().toString();
                remarks=edt_remarks.getText().toString();
                // The checks stop at the first empty value, in the order store, spare group, item
                // code, material type. That case shows one toast and adds nothing.
                if (store_value.equals("")) {
                    Toast.makeText(getContext(), "Select store!!", Toast.LENGTH_SHORT).show();
                } else if (spare_group_value.equals("")) {
                    Toast.makeText(getContext(), "Select spare group!!", Toast.LENGTH_SHORT).show();
                } else if (item_code_value.equals("")) {
                    Toast.makeText(getContext(), "Select item code", Toast.LENGTH_SHORT).show();
                } else if (material_type_value.equals("")) {
                    Toast.makeText(getContext(), "Select material type", Toast.LENGTH_SHORT).show();
                } else {

                    // Appends one entry to each of the fifteen row lists so that indexes stay
                    // aligned. For example, with two rows already stored, the new row becomes
                    // index 2 in every list.
                    al_selected_store_value.add(store_value);
                    al_selected_spare_group_value.add(spare_group_value);
                    al_selected_item_code_value.add(item_code_value);
                    al_name.add(item_name);
                    al_model.add(model);
                    al_unit_of_measurement.add(unit_of_measurement);
                    al_selected_material_type_value.add(material_type_value);
                    al_quantity.add(quantity);
                    al_remarks.add(remarks);
                    al_selected_fleet_hub_name.add(fleet_hub_name);
                    al_selected_fleet_hub_value.add(fleet_hub_value);
                    al_selected_material_type_name.add(material_type_name);
                    al_selected_store_name.add(store_name);
                    al_selected_spare_group_name.add(spare_group_name);
                    al_selected_item_code_name.add(item_code_name);
                    // A fresh adapter is built over the same row lists and set on the list view so
                    // the new row is shown.
                    sparePartsJobAdapter = new SparePartsJobAdapter(getActivity(), al_selected_store_value, al_selected_spare_group_value, al_selected_item_code_value, al_name, al_model, al_unit_of_measurement, al_selected_material_type_value, al_quantity, al_remarks, al_selected_store_name, al_selected_spare_group_name, al_selected_item_code_name, al_selected_material_type_name, al_selected_fleet_hub_value, al_selected_fleet_hub_name);
                    lv_spare_parts.setAdapter(sparePartsJobAdapter);
                    // Called after each add, update and delete, once the row lists already hold
                    // their new contents.
                    addSparePartsMethod();

                    // Clears the form state so the next row starts empty. Any value left here
                    // would pass the checks for a row the user never chose.
                    fleet_hub_name = "";
                    fleet_hub_value = "";
                    store_value = "";
                    spare_group_value = "";
                    item_code_value = "";
                    item_name = "";
                    model = "";
                    unit_of_measurement = "";
                    material_type_value = "";
                    quantity = "";
                    remarks = "";
                    store_name = "";
                    spare_group_name = "";
                    item_code_name = "";
                    material_type_name = "";

                    tv_item_name.setText(item_name);
                    tv_model.setText(model);
                    tv_unit_of_measurement.setText(unit_of_measurement);
                    edt_remarks.setText(remarks);
                    edt_quantity.setText(quantity);
                    // Setting new adapters over the unchanged option lists puts each spinner back
                    // on its first entry. That is the "Select" placeholder for store, fleet hub
                    // and spare group, and the first real entry for item code and material type.
                    spin_select_store.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_select_store_name));
                    spin_fleet_hub.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_fleet_hub_name));
                    spin_spare_group.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_spare_group_name));
                    spin_item_code.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_item_code_name));
                    spin_material_type.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_material_type_name));
                }

            }
        });

        // Runs the same checks as add, but writes the form over the row at position instead of
        // appending, then leaves edit mode.
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quantity=edt_quantity.getText().toString();
                remarks=edt_remarks.getText().toString();
                if (store_value.equals("")) {
                    Toast.makeText(getContext(), "Select store!!", Toast.LENGTH_SHORT).show();
                } else if (spare_group_value.equals("")) {
                    Toast.makeText(getContext(), "Select spare group!!", Toast.LENGTH_SHORT).show();
                } else if (item_code_value.equals("")) {
                    Toast.makeText(getContext(), "Select item code", Toast.LENGTH_SHORT).show();
                } else if (material_type_value.equals("")) {
                    Toast.makeText(getContext(), "Select material type", Toast.LENGTH_SHORT).show();
                } else {

                    // The position comes from the receiver, which has already checked it against
                    // the list size, and deletes keep it pointing at the same row.
                    al_selected_store_value.set(position,store_value);
                    al_selected_spare_group_value.set(position,spare_group_value);
                    al_selected_item_code_value.set(position,item_code_value);
                    al_name.set(position,item_name);
                    al_model.set(position,model);
                    al_unit_of_measurement.set(position,unit_of_measurement);
                    al_selected_material_type_value.set(position,material_type_value);
                    al_quantity.set(position,quantity);
                    al_remarks.set(position,remarks);
                    al_selected_fleet_hub_name.set(position,fleet_hub_name);
                    al_selected_fleet_hub_value.set(position,fleet_hub_value);
                    al_selected_material_type_name.set(position,material_type_name);
                    al_selected_store_name.set(position,store_name);
                    al_selected_spare_group_name.set(position,spare_group_name);
                    al_selected_item_code_name.set(position,item_code_name);


                    sparePartsJobAdapter = new SparePartsJobAdapter(getActivity(), al_selected_store_value, al_selected_spare_group_value, al_selected_item_code_value, al_name, al_model, al_unit_of_measurement, al_selected_material_type_value, al_quantity, al_remarks, al_selected_store_name, al_selected_spare_group_name, al_selected_item_code_name, al_selected_material_type_name, al_selected_fleet_hub_value, al_selected_fleet_hub_name);
                    addSparePartsMethod();
                    lv_spare_parts.setAdapter(sparePartsJobAdapter);

                    // Unlike the add path, this does not clear fleet_hub_name and fleet_hub_value
                    // or reset the fleet hub spinner, so the hub from the edited row stays
                    // selected.
                    store_value = "";
                    spare_group_value = "";
                    item_code_value = "";
                    item_name = "";
                    model = "";
                    unit_of_measurement = "";
                    material_type_value = "";
                    quantity = "";
                    remarks = "";
                    store_name = "";
                    spare_group_name = "";
                    item_code_name = "";
                    material_type_name = "";

                    tv_item_name.setText(item_name);
                    tv_model.setText(model);
                    tv_unit_of_measurement.setText(unit_of_measurement);
                    edt_remarks.setText(remarks);
                    edt_quantity.setText(quantity);
                    spin_select_store.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_select_store_name));
                    spin_spare_group.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_spare_group_name));
                    spin_item_code.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_item_code_name));
                    spin_material_type.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_material_type_name));

                    // Restores add mode. While btn_add is hidden, the form cannot append a row
                    // during an edit.
                    btn_update.setVisibility(View.GONE);
                    btn_add.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "Updated !!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    /**
     * Row index chosen by the last valid "Update" broadcast and kept on that row across deletes.
     * It is read by the update button.
     */
    int position;
    /**
     * Handles row actions sent as broadcasts carrying a "purpose" extra of "Update" or "Delete"
     * and a "position" extra. A broadcast with no purpose, no position (read as -1) or an index
     * outside the current row count is dropped before any state changes.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String purpose = intent.getStringExtra("purpose");
            int index = intent.getIntExtra("position", -1);
            if (purpose == null || index < 0 || index >= al_selected_store_value.size()) {
                return;
            }
            // editing keeps the row index from before this broadcast. position moves to the new
            // index before the purpose is checked, so a valid broadcast with any other purpose
            // still moves it.
            int editing = position;
            position = index;
            if (purpose.equals("Update")) {
                // Copies every column of the chosen row into the form state, so an update with no
                // user changes writes the row back unchanged.
                store_value = al_selected_store_value.get(position);
                spare_group_value = al_selected_spare_group_value.get(position);
                item_code_value = al_selected_item_code_value.get(position);
                material_type_value = al_selected_material_type_value.get(position);
                item_name = al_name.get(position);
                model = al_model.get(position);
                unit_of_measurement = al_unit_of_measurement.get(position);
                quantity = al_quantity.get(position);
                remarks = al_remarks.get(position);
                material_type_name = al_selected_material_type_name.get(position);
                store_name = al_selected_store_name.get(position);
                spare_group_name = al_selected_spare_group_name.get(position);
                item_code_name = al_selected_item_code_name.get(position);
                fleet_hub_name = al_selected_fleet_hub_name.get(position);
                fleet_hub_value = al_selected_fleet_hub_value.get(position);


                tv_item_name.setText(item_name);
                tv_model.setText(model);
                tv_unit_of_measurement.setText(unit_of_measurement);
                edt_remarks.setText(remarks);
                edt_quantity.setText(quantity);


                // Each loop maps a stored value to its index in the option list. None of the loops
                // break, so with duplicate values the last match is selected, and a value missing
                // from the list leaves that spinner unchanged.
                for (int i = 0; i < al_select_store_value.size(); i++) {
                    if (al_select_store_value.get(i).equals(store_value)) {
                        spin_select_store.setSelection(i);
                    }
                }
                // Selecting the spare group fires its listener, which fetches item codes again.
                // When that reply arrives, it replaces the item code list and spinner and selects
                // the restored item code again.
                for (int i = 0; i < al_spare_group_value.size(); i++) {
                    if (al_spare_group_value.get(i).equals(spare_group_value)) {
                        spin_spare_group.setSelection(i);
                    }
                }
                // Runs against the item code list as it stands now, before the reply for the newly
                // selected group has arrived.
                for (int i = 0; i < al_item_code_value.size(); i++) {
                    if (al_item_code_value.get(i).equals(item_code_value)) {
                        spin_item_code.setSelection(i);
                    }
                }
                for (int i = 0; i < al_material_type_value.size(); i++) {
                    if (al_material_type_value.get(i).equals(material_type_value)) {
                        spin_material_type.setSelection(i);
                    }
                }

                for (int i = 0; i < al_fleet_hub_value.size(); i++) {
                    if (al_fleet_hub_value.get(i).equals(fleet_hub_value)) {
                        spin_fleet_hub.setSelection(i);
                    }
                }

                // Puts the form in edit mode. Only a successful update, or deleting the row being
                // edited, shows btn_add again.
                btn_add.setVisibility(View.GONE);
                btn_update.setVisibility(View.VISIBLE);

            } else if (purpose.equals("Delete")) {
                // Removes index from all fifteen lists. remove(int) shifts every later row down by
                // one.
                al_selected_store_value.remove(position);
                al_selected_spare_group_value.remove(position);
                al_selected_item_code_value.remove(position);
                al_name.remove(position);
                al_model.remove(position);
                al_unit_of_measurement.remove(position);
                al_selected_material_type_value.remove(position);
                al_quantity.remove(position);
                al_remarks.remove(position);
                al_selected_material_type_name.remove(position);
                al_selected_store_name.remove(position);
                al_selected_spare_group_name.remove(position);
                al_selected_item_code_name.remove(position);
                al_selected_fleet_hub_name.remove(position);
                al_selected_fleet_hub_value.remove(position);

                sparePartsJobAdapter = new SparePartsJobAdapter(getActivity(), al_selected_store_value, al_selected_spare_group_value, al_selected_item_code_value, al_name, al_model, al_unit_of_measurement, al_selected_material_type_value, al_quantity, al_remarks, al_selected_store_name, al_selected_spare_group_name, al_selected_item_code_name, al_selected_material_type_name, al_selected_fleet_hub_value, al_selected_fleet_hub_name);
                lv_spare_parts.setAdapter(sparePartsJobAdapter);
                addSparePartsMethod();
                // If the deleted row was the one being edited, the form leaves edit mode, but the
                // form fields are not cleared.
                if (index == editing) {
                    btn_update.setVisibility(View.GONE);
                    btn_add.setVisibility(View.VISIBLE);
                }
                // Keeps position on the same row after the shift. With editing at 3, deleting row
                // 1 gives 2 and deleting row 5 leaves 3. Deleting row 3 itself also leaves 3,
                // which now names the next row or equals the row count.
                position = index < editing ? editing - 1 : editing;
                Toast.makeText(getActivity(),"Deleted !!!",Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Acts only when a listener is set. It creates a SparePartsJobAdapter given this fragment,
     * keeps it in the static field and calls sparePartsJobAdapterMethod. Any exception from those
     * steps is logged and dropped.
     */
    public void addSparePartsMethod() {
        try {
            if (sendJsonArray != null) {
                sparePartsJobAdapter1 = new SparePartsJobAdapter(this);
                sparePartsJobAdapter1.sparePartsJobAdapterMethod();
            } else {
                Logger.e("Send json array is null");
            }

        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
    }

    @Override
    public void onAPIRunningState(int state, String API_TAG) {
        // All requests share one progress bar, so it reflects whichever state report came last.
        // Running shows the bar, and either stop state hides it; any other state value leaves it
        // as it is.
        if (state == KEY_API_IS_RUNNING) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (state == KEY_API_IS_STOPPED) {
            progressBar.setVisibility(View.GONE);
        } else if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchComplete(String response, String API_TAG) {
        // If blanking throws, the error is logged and the raw reply is parsed unchanged.
        try {
            // Only JSON null values become empty JSON strings; text values are kept. This makes
            // model getters return "" instead of null, which the .equals("") checks and setText
            // depend on.
            response = MinovexUtils.blankJsonNulls(response);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
        try {
            // Each tag selects one branch. A reply that fails to parse is logged, and the list it
            // belongs to is left as it was.
            Gson gson = new GsonBuilder().create();
            if (API_TAG.equals("GET_URL_GETSTORE_LIST")) {
                CommonModelClass[] commonModelClass = gson.fromJson(response, CommonModelClass[].class);
                // An empty array only shows a toast. The previous entries and the spinner adapter
                // stay in place.
                if (commonModelClass.length == 0) {
                    Toast.makeText(getContext(), "Not avialable!!", Toast.LENGTH_SHORT).show();
                } else {
                    // Clearing both lists and then adding the placeholder first keeps them aligned
                    // with the spinner. Entry 0 is "Select" with value "", and server entry i
                    // lands at index i + 1.
                    al_select_store_name.clear();
                    al_select_store_value.clear();
                    al_select_store_name.add("Select");
                    al_select_store_value.add("");
                    for (int i = 0; i < commonModelClass.length; i++) {
                        al_select_store_name.add(commonModelClass[i].getName());
                        al_select_store_value.add(commonModelClass[i].getValue());
                    }

                    spin_select_store.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_select_store_name));

                }
            } else if (API_TAG.equals("URL_GET_SPARE_GROUP_LIST")) {
                CommonModelClass[] commonModelClass = gson.fromJson(response, CommonModelClass[].class);
                if (commonModelClass.length == 0) {
                    Toast.makeText(getContext(), "No Spare Group avialable!!", Toast.LENGTH_SHORT).show();
                } else {
                    al_spare_group_name.clear();
                    al_spare_group_value.clear();
                    al_spare_group_name.add("Select");
                    al_spare_group_value.add("");
                    for (int i = 0; i < commonModelClass.length; i++) {
                        al_spare_group_name.add(commonModelClass[i].getName());
                        al_spare_group_value.add(commonModelClass[i].getValue());
                    }

                    // The new adapter puts this spinner on the placeholder, whose empty value
                    // skips the item code request.
                    spin_spare_group.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_spare_group_name));

                }
            } else if (API_TAG.equals("GET_URL_GETITEM_CODE")) {
                CommonModelClass[] commonModelClass = gson.fromJson(response, CommonModelClass[].class);
                if (commonModelClass.length == 0) {
                    Toast.makeText(getContext(), "Not Record Found!!", Toast.LENGTH_SHORT).show();
                } else {
                    // No placeholder is added, so the current item code, or else the first one,
                    // becomes selected and its details are requested.
                    al_item_code_name.clear();
                    al_item_code_value.clear();
                    for (int i = 0; i < commonModelClass.length; i++) {
                        al_item_code_name.add(commonModelClass[i].getName());
                        al_item_code_value.add(commonModelClass[i].getValue());
                    }

                    spin_item_code.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_item_code_name));
                    // If no entry matches item_code_value, the spinner stays on its first entry,
                    // so that entry's details are what get fetched.
                    for (int i = 0; i < al_item_code_value.size(); i++) {
                        if (al_item_code_value.get(i).equals(item_code_value)) {
                            spin_item_code.setSelection(i);
                        }
                    }

                }
            } else if (API_TAG.equals("GET_URL_GETSPARE_ITEM_DETAIL")) {
                // This reply is a single object, not an array. Its three fields fill the form and
                // become part of the next row that is added or updated.
                GetSpareItemDetail getSpareItemDetail = gson.fromJson(response, GetSpareItemDetail.class);
                item_name = getSpareItemDetail.getItemName();
                model = getSpareItemDetail.getSparePartItemModel();
                unit_of_measurement = getSpareItemDetail.getSparePartItemUnitOfMeasurement();
                tv_item_name.setText(item_name);
                tv_model.setText(model);
                tv_unit_of_measurement.setText(unit_of_measurement);

            } else if (API_TAG.equals("URL_GET_FLEET_HUB")) {

                // Follows the same placeholder pattern as the store list, so fleet hub position i
                // + 1 holds server entry i.
                GetFleetHubModel[] getFleetHubModel = gson.fromJson(response, GetFleetHubModel[].class);
                if (getFleetHubModel.length == 0) {
                    Toast.makeText(getContext(), "Not Record Found!!", Toast.LENGTH_SHORT).show();
                } else {

                    al_fleet_hub_name.clear();
                    al_fleet_hub_value.clear();
                    al_fleet_hub_name.add("Select");
                    al_fleet_hub_value.add("");


                    for (int i = 0; i < getFleetHubModel.length; i++) {
                        al_fleet_hub_name.add(getFleetHubModel[i].getName());
                        al_fleet_hub_value.add(getFleetHubModel[i].getValue());
                    }
                    spin_fleet_hub.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_fleet_hub_name));
                }


            } else if (API_TAG.equals("URL_GET_MATERIAL_TYPE")) {
                GeMaterialTypeModel[] geMaterialTypeModel = gson.fromJson(response, GeMaterialTypeModel[].class);
                if (geMaterialTypeModel.length == 0) {
                    Toast.makeText(getContext(), "Not Record Found!!", Toast.LENGTH_SHORT).show();
                } else {
                    // No placeholder is added here, so setting the adapter selects the first
                    // material type.
                    al_material_type_name.clear();
                    al_material_type_value.clear();
                    for (int i = 0; i < geMaterialTypeModel.length; i++) {
                        al_material_type_name.add(geMaterialTypeModel[i].getCodeDesc());
                        al_material_type_value.add(geMaterialTypeModel[i].getCodeId());
                    }
                    // Both material type lists are logged at error level after every non-empty
                    // reply.
                    Logger.e("al_material_type_name and al_material_type_value " + al_material_type_name + " " + al_material_type_value);
                    spin_material_type.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_material_type_name));

                }
            }
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String API_TAG) {
        // Only these two error details produce a toast; any other failure shows nothing.
        if(anError.getErrorDetail().equals("connectionError")){
            Toast.makeText(getContext(),"Internet Problem",Toast.LENGTH_SHORT).show();
        }else if(anError.getErrorDetail().equals("responseFromServerError")){
            Toast.makeText(getContext(),"Server Error",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSendJson(JSONArray rows, String tag) {
        try {
            sendJsonArray.onSendJson(rows, tag);
        } catch (Exception e) {
            Logger.e("Exception e" + e.toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered in onStart and removed in onStop, so broadcasts with the
        // action "AddSparePartsFragment" reach the fragment only while it is started.
        // RECEIVER_NOT_EXPORTED stops other apps from delivering to it.
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, new IntentFilter("AddSparePartsFragment"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This call must pair with the registration in onStart, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(broadcastReceiver);
    }
}
