/*
 * Builds and edits the material request rows of one job order. At view creation it asks the server
 * for store, spare group, fleet hub and material type lists for the session's branch; picking a
 * spare group loads its item codes, and picking an item code loads the item's name, model and
 * unit. Rows live in 22 parallel lists indexed by row. Server rows arrive after
 * getVehicleNumberMethod gets the job order number, the add button appends new rows, and
 * broadcasts edit or delete a row. After each change the list adapter is rebuilt over the same
 * lists.
 */
package com.minovex.fleet.job_order_operation.jobsheet_updation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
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
import com.minovex.fleet_adapters.jobsheet_updation_adapters.UpdateSparePartsAdapter;
import com.minovex.fleet_models.get_material_requirement_model.GetMaterialRequirementModel;
import com.minovex.fleet_models.common_model_class.CommonModelClass;
import com.minovex.fleet_models.get_fleet_hub_model.GetFleetHubModel;
import com.minovex.fleet_models.get_material_type_model.GeMaterialTypeModel;
import com.minovex.fleet_models.get_spare_item_detail.GetSpareItemDetail;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.interfaces.GetVehicleNumber;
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
 * Job order update tab: the job order's material requests (from the server) and new ones added
 * here, after UpdateSparePartsFragment; its entries open material receive and consume.
 */
public class UpdateSparePartsFragment extends Fragment implements ApiFetcher, FleetApis, SendJsonArray, GetVehicleNumber {

    /**
     * Carries the callback to MaterialReceiveActivity and MaterialConsumeActivity by reference.
     */
    public static class ObjectWrapperForBinder extends Binder {
        /**
         * Returned as given by getData; it is typed as Object, so a reader must cast it back to
         * the type that was put in.
         */
        private final Object data;

        public ObjectWrapperForBinder(Object data) {
            this.data = data;
        }

        public Object getData() {
            return data;
        }
    }

    /**
     * Both buttons share one listener, which tells them apart by comparing the clicked view with
     * btn_material_receive.
     */
    Button btn_material_receive, btn_material_consume;
    /**
     * Job order number. It stays empty until getVehicleNumberMethod runs and is sent as the
     * job_sheet_number extra by the receive and consume buttons.
     */
    String job_sheet_number = "";
    /**
     * Per-row values that only the server supplies, in the order extraLists returns them. Rows
     * added here get defaults from addRow, and the update button leaves these lists untouched.
     */
    ArrayList<String> al_approved_quantity = new ArrayList<>(), al_issued_quantity = new ArrayList<>(), al_received_quantity = new ArrayList<>(), al_flag = new ArrayList<>(), al_approval_status = new ArrayList<>(), al_is_approved = new ArrayList<>(), al_consume_quantity = new ArrayList<>();

    /**
     * Receives rows forwarded by onSendJson. The one-argument constructor sets it when given a
     * non-null value, and onAttach replaces it when the fragment attaches to an activity.
     */
    private SendJsonArray sendJsonArray;

    Spinner spin_fleet_hub, spin_select_store, spin_spare_group, spin_item_code, spin_material_type;
    TextView tv_item_name, tv_model, tv_unit_of_measurement;
    EditText edt_remarks, edt_quantity;
    Button btn_add, btn_update;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    /**
     * cbrcd is the raw session value; brcd is the part sent as the Location filter of the master
     * list calls.
     */
    String cbrcd = "", brcd = "";

    /**
     * The form's current row. Value fields hold the ids stored in the rows; all fields on this
     * line are cleared after both add and update.
     */
    String store_value = "", spare_group_value = "", item_code_value = "", item_name = "", model = "", unit_of_measurement = "", material_type_value = "", quantity = "", remarks = "";
    /**
     * Labels shown for the current choices. Add clears all of them, while update clears every one
     * except the two fleet hub fields.
     */
    String store_name = "", spare_group_name = "", item_code_name = "", material_type_name = "", fleet_hub_name = "", fleet_hub_value = "";
    /**
     * Store spinner choices. Names feed the adapter and values sit at the same index, so a spinner
     * position reads its value directly; once loaded, index 0 is the "Select" placeholder with
     * value "".
     */
    ArrayList<String> al_select_store_name = new ArrayList<>();
    ArrayList<String> al_select_store_value = new ArrayList<>();
    ArrayList<String> al_spare_group_name = new ArrayList<>();
    ArrayList<String> al_spare_group_value = new ArrayList<>();

    /**
     * The item code and material type pairs have no placeholder, so their index 0 is a real entry.
     */
    ArrayList<String> al_item_code_name = new ArrayList<>();
    ArrayList<String> al_item_code_value = new ArrayList<>();
    ArrayList<String> al_material_type_name = new ArrayList<>();
    ArrayList<String> al_material_type_value = new ArrayList<>();
    /**
     * Fleet hub choices, with the same "Select" placeholder at index 0 as the store list.
     */
    ArrayList<String> al_fleet_hub_name = new ArrayList<>();
    ArrayList<String> al_fleet_hub_value = new ArrayList<>();


    /**
     * Rows of the request list, one entry per row in each list. Every add, delete and server load
     * touches all of these together with the seven extraLists, so indexes stay aligned.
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
    /**
     * Item name, model, unit, requested quantity and remarks of each row, aligned by index with
     * the selected lists above.
     */
    ArrayList<String> al_name = new ArrayList<>(), al_model = new ArrayList<>(), al_unit_of_measurement = new ArrayList<>(), al_remarks = new ArrayList<>(), al_quantity = new ArrayList<>();
    NonScrollListView lv_spare_parts;
    UpdateSparePartsAdapter sparePartsJobAdapter;
    ScrollView scrollView;
    ProgressBar progressBar;
    /**
     * Static, so the last adapter built by addSparePartsMethod is shared by every instance of this
     * fragment.
     */
    static UpdateSparePartsAdapter sparePartsJobAdapter1;

    /**
     * Used when the framework re-creates the fragment by itself; sendJsonArray then comes only
     * from onAttach.
     */
    public UpdateSparePartsFragment() {
    }
    /**
     * A null argument is ignored, which leaves the field for onAttach to fill.
     */
    public UpdateSparePartsFragment(SendJsonArray sendJsonArray) {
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
        if (context instanceof Activity) {
            // An attaching activity replaces any callback given to the constructor, so the host
            // must implement SendJsonArray or this cast throws ClassCastException.
            sendJsonArray = (SendJsonArray) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_spare_parts, container, false);
        // One manager serves every call. Each answer comes back to onFetchComplete with the tag
        // given at the call, so tags used here must match the branches there.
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
        btn_material_receive = view.findViewById(R.id.btn_material_receive);
        btn_material_consume = view.findViewById(R.id.btn_material_consume);
        // Passes the callback wrapped in a Binder together with the job order number. Any view
        // other than the receive button opens the consume screen.
        View.OnClickListener materialListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBinder("object_value", new ObjectWrapperForBinder(sendJsonArray));
                startActivity(new Intent(getActivity(), v == btn_material_receive ? MaterialReceiveActivity.class : MaterialConsumeActivity.class)
                        .putExtra("job_sheet_number", job_sheet_number).putExtras(bundle));
            }
        };
        btn_material_receive.setOnClickListener(materialListener);
        btn_material_consume.setOnClickListener(materialListener);
        // Hands this fragment to the host as a GetVehicleNumber; saved rows load only when
        // getVehicleNumberMethod is called with the job order number. A host of any other class
        // makes the cast throw, and that is only logged.
        try {
            ((JobSheetUpdateActivity) getActivity()).sendVehicleNumber(this);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }

        cbrcd = minovexSessionManager.getCbrcd();
        // Keeps the text before the first colon only when that colon is past the first character:
        // for "B1:2", brcd is "B1". A value starting with a colon, or one with no colon, is kept
        // whole and trimmed.
        if (cbrcd.indexOf(":") > 0) {
            brcd = cbrcd.split(":")[0];
        } else {
            brcd = cbrcd.toString().trim();
        }

        // Each list call sends "%%" as SearchText with the branch as Location. The four calls are
        // not chained, so their answers may arrive in any order, and each fills only its own
        // spinner.
        String[] SearchText = new String[]{"SearchText", "Location"};
        String[] Location = new String[]{"%%", brcd};
        apiManager.set_interface_context_post_get(SearchText, Location, "URL_GET_SPARE_GROUP_LIST", "http://fleet-api.example/api/MasterApi/GetJobOrderAllSpareGroupList");

        SearchText = new String[]{"SearchText", "Location"};
        Location = new String[]{"%%", brcd};
        apiManager.set_interface_context_post_get(SearchText, Location, "GET_URL_GETSTORE_LIST", "http://fleet-api.example/api/MasterApi/GetJobOrderAllStoreList");

        SearchText = new String[]{"SearchText", "Location"};
        Location = new String[]{"%%", brcd};
        apiManager.set_interface_context_post_get(SearchText, Location, "URL_GET_FLEET_HUB", "http://fleet-api.example/api/MasterApi/GetJobOrderAllFleetHubList");

        // Material types come from a general code list filtered by the code type ItemNature, not
        // by branch.
        SearchText = new String[]{"codeType"};
        Location = new String[]{"ItemNature"};
        apiManager.set_interface_context_post_get(SearchText, Location, "URL_GET_MATERIAL_TYPE", "http://fleet-api.example/api/MasterApi/GetActiveGeneralMasterCodeEntries");
        spin_select_store.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position indexes the value list built in step with the names. Index 0, the
                // placeholder, gives an empty store_value, which the add check rejects.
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
                // The placeholder gives an empty value and sends no request, so the item code
                // spinner keeps its previous entries.
                spare_group_value = al_spare_group_value.get(position);
                spare_group_name = al_spare_group_name.get(position);
                if (!spare_group_value.equals("")) {
                    String[] SearchText = new String[]{"SearchText", "SpareGroupId"};
                    String[] Location = new String[]{"%%", spare_group_value};
                    // Its answer refills the item code spinner and reselects item_code_value when
                    // present, which is how editing a row restores its item code after the group
                    // is set.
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
                // Item code lists have no placeholder, so position 0 is already a real code and
                // starts a detail request.
                item_code_value = al_item_code_value.get(position);
                item_code_name = al_item_code_name.get(position);

                if (!item_code_value.equals("")) {
                    String[] SearchText = new String[]{"ItemCode"};
                    String[] Location = new String[]{item_code_value};
                    // The answer fills item_name, model and unit_of_measurement, which add and
                    // update copy into the row. Tapping before the answer arrives stores whatever
                    // those fields held at that moment.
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
                // No placeholder in this list, so any loaded type gives a non-empty value unless
                // the server sent an empty id.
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
                // Neither add nor update checks the fleet hub; choosing the placeholder stores an
                // empty value and the label "Select".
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
                // Quantity and remarks are read at tap time and are not validated, so an empty
                // quantity is stored as "".
                quantity=edt_quantity.getText().toString();
                remarks=edt_remarks.getText().toString();
                // The checks run in this order, and only the first missing choice is reported.
                if (store_value.equals("")) {
                    Toast.makeText(getContext(), "Select store!!", Toast.LENGTH_SHORT).show();
                } else if (spare_group_value.equals("")) {
                    Toast.makeText(getContext(), "Select spare group!!", Toast.LENGTH_SHORT).show();
                } else if (item_code_value.equals("")) {
                    Toast.makeText(getContext(), "Select item code", Toast.LENGTH_SHORT).show();
                } else if (material_type_value.equals("")) {
                    Toast.makeText(getContext(), "Select material type", Toast.LENGTH_SHORT).show();
                } else {

                    // Appends the row to every selected list; addRow then appends the seven
                    // server-only values, which keeps all 22 lists the same length.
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
                    // Defaults for a row made here: approved and issued "0", received empty, flag
                    // "2" (server rows get "1"), no status or approval, consumed "0".
                    addRow("0", "0", "", "2", "", "", "0");
                    // The adapter is rebuilt over the same list objects after each change rather
                    // than notified of the change.
                    sparePartsJobAdapter = new UpdateSparePartsAdapter(getActivity(), al_selected_store_value, al_selected_spare_group_value, al_selected_item_code_value, al_name, al_model, al_unit_of_measurement, al_selected_material_type_value, al_quantity, al_remarks, al_selected_store_name, al_selected_spare_group_name, al_selected_item_code_name, al_selected_material_type_name, al_approved_quantity, al_issued_quantity, al_received_quantity, al_flag, al_selected_fleet_hub_value, al_selected_fleet_hub_name, al_approval_status, al_is_approved, al_consume_quantity);
                    lv_spare_parts.setAdapter(sparePartsJobAdapter);
                    addSparePartsMethod();

                    // Clears the form for the next row. The item detail fields are cleared too, so
                    // the shown name, model and unit go blank below.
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
                    // Fresh adapters over the same name lists put each spinner back on its first
                    // entry, which is the "Select" placeholder for store, fleet hub and spare
                    // group.
                    spin_select_store.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_select_store_name));
                    spin_fleet_hub.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_fleet_hub_name));
                    spin_spare_group.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_spare_group_name));
                    spin_item_code.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_item_code_name));
                    spin_material_type.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_material_type_name));
                }

            }
        });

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

                    // Overwrites the row chosen by the last "Update" broadcast. The seven
                    // server-only lists keep their values, so a server row keeps flag "1" and its
                    // approval data.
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


                    sparePartsJobAdapter = new UpdateSparePartsAdapter(getActivity(), al_selected_store_value, al_selected_spare_group_value, al_selected_item_code_value, al_name, al_model, al_unit_of_measurement, al_selected_material_type_value, al_quantity, al_remarks, al_selected_store_name, al_selected_spare_group_name, al_selected_item_code_name, al_selected_material_type_name, al_approved_quantity, al_issued_quantity, al_received_quantity, al_flag, al_selected_fleet_hub_value, al_selected_fleet_hub_name, al_approval_status, al_is_approved, al_consume_quantity);
                    addSparePartsMethod();
                    lv_spare_parts.setAdapter(sparePartsJobAdapter);

                    // Unlike add, this does not reset the fleet hub fields or spinner, so the
                    // edited row's hub stays selected for the next add.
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

                    Toast.makeText(getActivity(), "Updated !!!", Toast.LENGTH_SHORT).show();
                    // Returns the form to add mode; the position field keeps its old value until
                    // the next "Update" broadcast.
                    btn_update.setVisibility(View.GONE);
                    btn_add.setVisibility(View.VISIBLE);
                }
            }
        });

        return view;
    }
    /**
     * Index of the row loaded by the last "Update" broadcast, which the update button writes back
     * to. It starts at 0 and shifts when an earlier row is deleted.
     */
    int position;
    /**
     * Handles the "UpdateSparePartsFragment" broadcast while the fragment is started: purpose
     * "Update" loads a row into the form, and "Delete" removes a row.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String purpose = intent.getStringExtra("purpose");
            int index = intent.getIntExtra("position", -1);
            // A missing position extra reads as -1. Any index outside the current rows is ignored,
            // so a broadcast that lags behind a delete cannot reach past the end.
            if (purpose == null || index < 0 || index >= al_selected_store_value.size()) {
                return;
            }
            if (purpose.equals("Update")) {
                position = index;
                // Copies all fifteen form values of the row, so update can write them back
                // unchanged when the user edits only quantity or remarks.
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


                // Each spinner is set to the entry whose value matches. With no match it keeps its
                // current choice, and with duplicates the last match wins.
                for (int i = 0; i < al_select_store_value.size(); i++) {
                    if (al_select_store_value.get(i).equals(store_value)) {
                        spin_select_store.setSelection(i);
                    }
                }
                // Changing the spare group reloads its item codes. That answer reselects
                // item_code_value, so the item code set just below may be set again once the
                // answer arrives.
                for (int i = 0; i < al_spare_group_value.size(); i++) {
                    if (al_spare_group_value.get(i).equals(spare_group_value)) {
                        spin_spare_group.setSelection(i);
                    }
                }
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

                // Switches the form to edit mode, in which the update button writes back to
                // position instead of appending a row.
                btn_add.setVisibility(View.GONE);
                btn_update.setVisibility(View.VISIBLE);

            } else if (purpose.equals("Delete")) {
                // Keeps position on the same row: when editing row 3, deleting row 1 moves it to
                // 2. Deleting the row being edited leaves edit mode.
                if (index < position) {
                    position--;
                } else if (index == position) {
                    btn_update.setVisibility(View.GONE);
                    btn_add.setVisibility(View.VISIBLE);
                }
                // From here the local name shadows the field, so the removals use the broadcast
                // index while the field keeps its adjusted value.
                int position = index;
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
                // Removes the same index from the seven server-only lists, in extraLists order, so
                // all 22 lists stay aligned.
                for (ArrayList<String> list : extraLists()) list.remove(position);

                sparePartsJobAdapter = new UpdateSparePartsAdapter(getActivity(), al_selected_store_value, al_selected_spare_group_value, al_selected_item_code_value, al_name, al_model, al_unit_of_measurement, al_selected_material_type_value, al_quantity, al_remarks, al_selected_store_name, al_selected_spare_group_name, al_selected_item_code_name, al_selected_material_type_name, al_approved_quantity, al_issued_quantity, al_received_quantity, al_flag, al_selected_fleet_hub_value, al_selected_fleet_hub_name, al_approval_status, al_is_approved, al_consume_quantity);
                lv_spare_parts.setAdapter(sparePartsJobAdapter);
                addSparePartsMethod();
                Toast.makeText(getActivity(),"Deleted !!!",Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Builds a new adapter around this fragment, stores it in the static field and calls its
     * method. This happens only when a SendJsonArray is set; otherwise the method only logs.
     * Exceptions are logged, not thrown.
     */
    public void addSparePartsMethod() {
        try {
            if (sendJsonArray != null) {
                sparePartsJobAdapter1 = new UpdateSparePartsAdapter(this);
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
        // One bar serves all calls, so the first call to stop hides it even while others are still
        // running. States other than these three leave the bar as it is.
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
        try {
            // Null handling is applied to the text before Gson parses it; if it throws, the
            // original response is parsed instead.
            response = MinovexUtils.blankJsonNulls(response);
        } catch (Exception e) {
            Logger.e("Exception    " + e.toString());
        }
        try {
            // Each tag sent by this fragment has its own branch below, and a tag with no branch is
            // ignored. Any parse or view error is logged and ends the handling of that answer.
            Gson gson = new GsonBuilder().create();
            if (API_TAG.equals("URL_GET_JOB_ORDER_MATERIAL_REQUIREMENT_DETAIL")) {
                GetMaterialRequirementModel[] models = gson.fromJson(response, GetMaterialRequirementModel[].class);
                // Server rows (flag "1") already held from an earlier load are kept with their edits, not added again.
                if (al_flag.contains("1")) models = new GetMaterialRequirementModel[0];
                // Server rows are appended after any rows already added here, each marked with
                // flag "1".
                for (GetMaterialRequirementModel m : models) {
                    al_selected_store_value.add(m.getStore());
                    al_selected_spare_group_value.add(m.getSpareGroup());
                    al_selected_item_code_value.add(m.getItemCode());
                    al_name.add(m.getItemName());
                    al_model.add(m.getModel());
                    al_unit_of_measurement.add(m.getUnitOfMeasurement());
                    al_selected_material_type_value.add(m.getMaterialType());
                    al_quantity.add(m.getRequestedQty());
                    al_remarks.add(m.getRemarks());
                    al_selected_fleet_hub_name.add(m.getFleetHubName());
                    al_selected_fleet_hub_value.add(m.getFleetHub());
                    al_selected_material_type_name.add(m.getMaterialTypeName());
                    al_selected_store_name.add(m.getStoreName());
                    al_selected_spare_group_name.add(m.getSpareGroupDesc());
                    al_selected_item_code_name.add(m.getItemCodeName());
                    // IsApproved "True" gives "Approved"; otherwise IsRejected "True" gives
                    // "Rejected"; anything else, such as both "False", gives "Pending". The
                    // IsApproved text itself is also kept.
                    addRow(m.getApprovedQty(), m.getIssueQty(), m.getRecievedQty(), "1",
                            m.getIsApproved().equals("True") ? "Approved" : m.getIsRejected().equals("True") ? "Rejected" : "Pending", m.getIsApproved(), m.getCosumeQyt());
                }
                // Unlike add, update and delete, this load does not call addSparePartsMethod.
                sparePartsJobAdapter = new UpdateSparePartsAdapter(getActivity(), al_selected_store_value, al_selected_spare_group_value, al_selected_item_code_value, al_name, al_model, al_unit_of_measurement, al_selected_material_type_value, al_quantity, al_remarks, al_selected_store_name, al_selected_spare_group_name, al_selected_item_code_name, al_selected_material_type_name, al_approved_quantity, al_issued_quantity, al_received_quantity, al_flag, al_selected_fleet_hub_value, al_selected_fleet_hub_name, al_approval_status, al_is_approved, al_consume_quantity);
                lv_spare_parts.setAdapter(sparePartsJobAdapter);
            } else if (API_TAG.equals("GET_URL_GETSTORE_LIST")) {
                CommonModelClass[] commonModelClass = gson.fromJson(response, CommonModelClass[].class);
                // An empty answer only shows a toast and keeps the previous choices.
                if (commonModelClass.length == 0) {
                    Toast.makeText(getContext(), "Not avialable!!", Toast.LENGTH_SHORT).show();
                } else {
                    // Clears before refilling and puts the "Select" placeholder with value "" at
                    // index 0, so spinner positions index the value list.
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

                    spin_spare_group.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_spare_group_name));

                }
            } else if (API_TAG.equals("GET_URL_GETITEM_CODE")) {
                CommonModelClass[] commonModelClass = gson.fromJson(response, CommonModelClass[].class);
                if (commonModelClass.length == 0) {
                    Toast.makeText(getContext(), "Not Record Found!!", Toast.LENGTH_SHORT).show();
                } else {
                    al_item_code_name.clear();
                    al_item_code_value.clear();
                    // No placeholder here, so the first item code becomes the selection and starts
                    // its detail request.
                    for (int i = 0; i < commonModelClass.length; i++) {
                        al_item_code_name.add(commonModelClass[i].getName());
                        al_item_code_value.add(commonModelClass[i].getValue());
                    }

                    spin_item_code.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_row_fleet, R.id.tv_spinner, al_item_code_name));
                    // Reselects item_code_value when the new list holds it, which restores an
                    // edited row's item code after its spare group is reselected.
                    for (int i = 0; i < al_item_code_value.size(); i++) {
                        if (al_item_code_value.get(i).equals(item_code_value)) {
                            spin_item_code.setSelection(i);
                        }
                    }

                }
            } else if (API_TAG.equals("GET_URL_GETSPARE_ITEM_DETAIL")) {
                // A single object, not an array. Its name, model and unit stay in the fields until
                // the next add or update copies them into a row.
                GetSpareItemDetail getSpareItemDetail = gson.fromJson(response, GetSpareItemDetail.class);
                item_name = getSpareItemDetail.getItemName();
                model = getSpareItemDetail.getSparePartItemModel();
                unit_of_measurement = getSpareItemDetail.getSparePartItemUnitOfMeasurement();
                tv_item_name.setText(item_name);
                tv_model.setText(model);
                tv_unit_of_measurement.setText(unit_of_measurement);

            } else if (API_TAG.equals("URL_GET_FLEET_HUB")) {

                GetFleetHubModel[] getFleetHubModel = gson.fromJson(response, GetFleetHubModel[].class);
                if (getFleetHubModel.length == 0) {
                    Toast.makeText(getContext(), "Not Record Found!!", Toast.LENGTH_SHORT).show();
                } else {

                    // Same layout as the store list: the "Select" placeholder with value "" at
                    // index 0, then the server entries.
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
                    al_material_type_name.clear();
                    al_material_type_value.clear();
                    // No placeholder, so material type positions map straight to codes.
                    for (int i = 0; i < geMaterialTypeModel.length; i++) {
                        al_material_type_name.add(geMaterialTypeModel[i].getCodeDesc());
                        al_material_type_value.add(geMaterialTypeModel[i].getCodeId());
                    }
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
        // Only these two error details show a toast; any other failure passes without a message.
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

    /**
     * Appends one value to each server-only list. The argument order must match extraLists; for
     * example, the fourth argument goes to al_flag.
     */
    void addRow(String approved, String issued, String received, String flag, String status, String isApproved, String consumed) {
        String[] values = {approved, issued, received, flag, status, isApproved, consumed};
        for (int i = 0; i < values.length; i++) extraLists()[i].add(values[i]);
    }

    /**
     * This order is shared by addRow and by delete. Each call returns a new array, but over the
     * same list objects.
     */
    ArrayList<String>[] extraLists() {
        return new ArrayList[]{al_approved_quantity, al_issued_quantity, al_received_quantity, al_flag, al_approval_status, al_is_approved, al_consume_quantity};
    }

    @Override
    public void getVehicleNumberMethod(String vehicle_number, String job_order_number) {
        // Stores the job order number for the receive and consume buttons, then requests its saved
        // material rows, which onFetchComplete appends.
        job_sheet_number = job_order_number;
        apiManager.set_interface_context_post_get(new String[]{"JobOrderNo"}, new String[]{job_order_number},
                "URL_GET_JOB_ORDER_MATERIAL_REQUIREMENT_DETAIL", URL_GET_JOB_ORDER_MATERIAL_REQUIREMENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so Update or Delete broadcasts sent while
        // the fragment is stopped are lost. RECEIVER_NOT_EXPORTED keeps other apps from delivering
        // to it.
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, new IntentFilter("UpdateSparePartsFragment"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the register in onStart; unregistering a receiver that is not registered
        // would throw IllegalArgumentException.
        getActivity().unregisterReceiver(broadcastReceiver);
    }
}
