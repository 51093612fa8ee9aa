/*
 * Lets a user edit an existing CRM meeting and send the change to a web service as an XML
 * document. onCreate fills the form from intent extras and builds a type spinner. Each type choice
 * reloads a name spinner from the local Realm-backed database. onCreate also wires date and time
 * pickers, a file chooser and a submit button. Submit validates the fields, then either posts the
 * XML at once or first uploads a newly chosen file and posts the XML from the upload listener's
 * callback. Server results come back through the ApiFetcher callbacks, and the activity finishes
 * with a "from" extra that tells the caller whether the edit was saved or abandoned.
 */
package com.minovex.crm.meetings;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.crm_database.db_tables.PopulateDatabase;
import com.minovex.crm_database.models.populate_models.CustomerModel;
import com.minovex.crm_database.models.populate_models.ProspecttNewModel;
import com.minovex.crm_database.models.populate_models.SuspecttModel;
import com.minovex.crm_database.models.populate_models.VendorModel;
import com.minovex.crm_models.addsuspect.AddSuspect;
import com.minovex.interfaces.ApiCallsListener;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.SendFileToServer;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * State is shared through plain fields. The spinners write the type and ids, the pickers write the
 * date and time, and the file result writes imagePath and imageName. makeUpdateMeetingRequestXML
 * reads all of these at submit time.
 */
public class UpdateMeetingActivity extends AppCompatActivity implements ApiFetcher, Apis {

    EditText edt_meeting_name, edt_location, edt_meeting_agenda;
    TextView tv_meeting_date, tv_no_file_choosen;
    Spinner sp_type, sp_name;
    Button btn_submit, btn_choose_file;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    PopulateDatabase populateDatabase;
    ApiManager apiManager;
    /**
     * These start as empty strings so the equals("") checks in submit and in the XML builder work
     * before any input. imagePath stays empty unless a new file is picked, and that decides
     * whether submit uploads a file first.
     */
    String type = "", meeting_date = "", meeting_time = "", customer_name = "", vendor_name = "", prospect_name = "",
            suspect_name = "", meeting_name = "", meeting_agenda = "", location = "", customer_id = "", suspect_id = "",
            prospect_id = "", vendor_id = "", imagePath = "", imageName = "", unique_id = "", extension = "", meeting_id = "",
            common_id = "", meeting_with = "";
    /**
     * This is static and saved in onSaveInstanceState. getCaptureImageOutputUri rebuilds the
     * camera output path from it, so the path is the same when the result returns as when the
     * camera was launched, even if the activity was recreated meanwhile.
     */
    static long seconds;

    RealmResults<CustomerModel> viewCustomer;
    RealmResults<ProspecttNewModel> viewProspect;
    RealmResults<SuspecttModel> viewSuspect;
    RealmResults<VendorModel> viewVendor;

    /**
     * al_type holds the fixed type labels. Each id list is filled in the same loop as its name
     * list, so index i in both refers to the same record, and a name spinner position selects the
     * matching id.
     */
    ArrayList<String> al_type = new ArrayList<>();
    ArrayList<String> al_name = new ArrayList<>();
    ArrayList<String> al_customer_id = new ArrayList<>();
    ArrayList<String> al_prospect_id = new ArrayList<>();
    ArrayList<String> al_suspect_id = new ArrayList<>();
    ArrayList<String> al_vendor_id = new ArrayList<>();
    ArrayList<String> al_customer_name = new ArrayList<>();
    ArrayList<String> al_prospect_name = new ArrayList<>();
    ArrayList<String> al_suspect_name = new ArrayList<>();
    ArrayList<String> al_vendor_name = new ArrayList<>();

    /**
     * outputFileUri is where camera apps are asked to write the photo. picUri is the URI actually
     * resolved from the last result and is kept across recreation.
     */
    Uri outputFileUri;
    Uri picUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_meeting);
        Toolbar minovexToolBar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(minovexToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.update_meeting));
        minovexToolBar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Up navigation returns the same "back" result as onBackPressed.
                Intent intent = new Intent();
                intent.putExtra("from", "back");
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // getExtras() is dereferenced directly, so the caller must supply these extras.
        // meeting_with is later matched against the name spinner entries.
        meeting_id = super.getIntent().getExtras().getString("meeting_id");
        type = super.getIntent().getExtras().getString("meeting_type");
        common_id = super.getIntent().getExtras().getString("common_id");
        meeting_with = super.getIntent().getExtras().getString("meeting_with");

        Logger.e("aaaaaaaaaa            " + common_id + ",   " + meeting_with);

        meeting_name = super.getIntent().getExtras().getString("meeting_name");
        meeting_date = super.getIntent().getExtras().getString("meeting_date");
        meeting_agenda = super.getIntent().getExtras().getString("meeting_agenda");
        location = super.getIntent().getExtras().getString("location");
        // Keeping the existing file name here means an update without a new file resends the
        // current name.
        imageName = super.getIntent().getExtras().getString("meeting_file_name");


        edt_meeting_name = (EditText) findViewById(R.id.edt_meeting_name);
        edt_location = (EditText) findViewById(R.id.edt_location);
        edt_meeting_agenda = (EditText) findViewById(R.id.edt_meeting_agenda);

        tv_meeting_date = (TextView) findViewById(R.id.tv_meeting_date);
        tv_no_file_choosen = (TextView) findViewById(R.id.tv_no_file_choosen);

        sp_type = (Spinner) findViewById(R.id.sp_type);
        sp_name = (Spinner) findViewById(R.id.sp_name);

        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_choose_file = (Button) findViewById(R.id.btn_choose_file);

        edt_meeting_name.setText(meeting_name);
        tv_meeting_date.setText(meeting_date);
        edt_location.setText(location);
        edt_meeting_agenda.setText(meeting_agenda);

        // Places the cursor at the end of each prefilled field.
        edt_meeting_name.setSelection(edt_meeting_name.getText().length());
        edt_location.setSelection(edt_location.getText().length());
        edt_meeting_agenda.setSelection(edt_meeting_agenda.getText().length());

        minovexSessionManager = new MinovexSessionManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        populateDatabase = new PopulateDatabase(this);
        apiManager = new ApiManager(this);

        // On first launch seconds is the current time in milliseconds. After recreation the saved
        // value is reused so capture file names stay stable. unique_id is the device's ANDROID_ID,
        // which also goes into each file name.
        seconds = savedInstanceState != null ? savedInstanceState.getLong("seconds", System.currentTimeMillis()) : System.currentTimeMillis();
        unique_id = Settings.Secure.getString(UpdateMeetingActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);

        al_type.add("Select Type");
        al_type.add("Customer");
        al_type.add("Suspect");
        al_type.add("Vendor");
        al_type.add("Prospect");

        // The folders must exist before any capture so the camera has a directory to write into.
        createFolder();

        ArrayAdapter arrayAdapter_type = new ArrayAdapter(this, R.layout.spinner_row, R.id.tv_spinner, al_type);
        sp_type.setAdapter(arrayAdapter_type);
        // Selects the label that contains the incoming type, and the loop keeps the last match. An
        // empty type is contained in every label, so the last label, Prospect, would be selected.
        // Setting the selection fires the item listener below, which loads the names for that
        // type.
        for (int i = 0; i < al_type.size(); i++) {
            if (al_type.get(i).contains(type)) {
                sp_type.setSelection(i);
            }
        }
        sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch swaps the name spinner's adapter for the chosen type's list, then
                // preselects the entry containing meeting_with, so the original counterpart is
                // shown when the form opens.
                type = al_type.get(position);
                Logger.e("type           " + type);

                try {
                    // Only a placeholder is shown here. The name listener has no branch for this
                    // label, so previously chosen ids are left unchanged.
                    if (type.equals("Select Type")) {
                        al_name.clear();
                        al_name.add("Select Name");
                        ArrayAdapter arrayAdapter_name = new ArrayAdapter(UpdateMeetingActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_name);
                        sp_name.setAdapter(arrayAdapter_name);
                        for (int i = 0; i < al_name.size(); i++) {
                            if (al_name.get(i).contains(meeting_with)) {
                                sp_name.setSelection(i);
                            }
                        }
                    } else if (type.equals("Customer")) {
                        // Loads all customers from the local database and rebuilds both parallel
                        // lists, trimming ids and names. The clear calls stop repeated type
                        // selections from appending duplicates.
                        viewCustomer = populateDatabase.viewCustomer();
                        al_customer_name.clear();
                        al_customer_id.clear();
                        for (int i = 0; i < viewCustomer.size(); i++) {
                            al_customer_id.add(viewCustomer.get(i).getPk_customerId().trim());
                            al_customer_name.add(viewCustomer.get(i).getName().trim());
                        }
                        ArrayAdapter arrayAdapter_name = new ArrayAdapter(UpdateMeetingActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_customer_name);
                        sp_name.setAdapter(arrayAdapter_name);
                        for (int i = 0; i < al_customer_name.size(); i++) {
                            if (al_customer_name.get(i).contains(meeting_with.trim())) {
                                sp_name.setSelection(i);
                            }
                        }
                    } else if (type.equals("Suspect")) {
                        viewSuspect = populateDatabase.viewSuspect();
                        al_suspect_name.clear();
                        al_suspect_id.clear();
                        for (int i = 0; i < viewSuspect.size(); i++) {
                            al_suspect_id.add(viewSuspect.get(i).getPk_suspectId().trim());
                            // Suspects are listed by company name, as prospects are below, while
                            // customers and vendors use getName.
                            al_suspect_name.add(viewSuspect.get(i).getCompanyName().trim());
                        }
                        ArrayAdapter arrayAdapter_name = new ArrayAdapter(UpdateMeetingActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_suspect_name);
                        sp_name.setAdapter(arrayAdapter_name);
                        for (int i = 0; i < al_suspect_name.size(); i++) {
                            if (al_suspect_name.get(i).contains(meeting_with)) {
                                sp_name.setSelection(i);
                            }
                        }
                    } else if (type.equals("Vendor")) {
                        viewVendor = populateDatabase.viewVendor();
                        al_vendor_name.clear();
                        al_vendor_id.clear();
                        for (int i = 0; i < viewVendor.size(); i++) {
                            al_vendor_id.add(viewVendor.get(i).getPk_venId().trim());
                            al_vendor_name.add(viewVendor.get(i).getName().trim());
                        }
                        ArrayAdapter arrayAdapter_name = new ArrayAdapter(UpdateMeetingActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_vendor_name);
                        sp_name.setAdapter(arrayAdapter_name);
                        for (int i = 0; i < al_vendor_name.size(); i++) {
                            if (al_vendor_name.get(i).contains(meeting_with.trim())) {
                                sp_name.setSelection(i);
                            }
                        }
                    } else if (type.equals("Prospect")) {
                        viewProspect = populateDatabase.viewProspectNew();
                        al_prospect_name.clear();
                        al_prospect_id.clear();
                        for (int i = 0; i < viewProspect.size(); i++) {
                            al_prospect_id.add(viewProspect.get(i).getPk_prospectId().trim());
                            al_prospect_name.add(viewProspect.get(i).getCompanyName().trim());
                        }
                        ArrayAdapter arrayAdapter_name = new ArrayAdapter(UpdateMeetingActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_prospect_name);
                        sp_name.setAdapter(arrayAdapter_name);
                        for (int i = 0; i < al_prospect_name.size(); i++) {
                            if (al_prospect_name.get(i).contains(meeting_with.trim())) {
                                sp_name.setSelection(i);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure while loading a list, such as a null id or name from the
                    // database, is only logged and leaves the name spinner as it was.
                    Logger.e("Exception         " + e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sp_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the chosen type's name and id are set, both taken from the same position in
                // its parallel lists. The other three pairs are blanked, so the XML carries one
                // filled foreign key. Example: type Vendor at position 2 sets vendor_id from
                // al_vendor_id.get(2) and clears customer_id, suspect_id and prospect_id.
                if (type.equals("Customer")) {
                    customer_name = al_customer_name.get(position);
                    customer_id = al_customer_id.get(position);
                    suspect_name = "";
                    vendor_name = "";
                    prospect_name = "";
                    suspect_id = "";
                    vendor_id = "";
                    prospect_id = "";
                } else if (type.equals("Suspect")) {
                    suspect_name = al_suspect_name.get(position);
                    suspect_id = al_suspect_id.get(position);
                    customer_name = "";
                    vendor_name = "";
                    prospect_name = "";
                    customer_id = "";
                    vendor_id = "";
                    prospect_id = "";
                } else if (type.equals("Vendor")) {
                    vendor_name = al_vendor_name.get(position);
                    vendor_id = al_vendor_id.get(position);
                    suspect_name = "";
                    customer_name = "";
                    prospect_name = "";
                    suspect_id = "";
                    customer_id = "";
                    prospect_id = "";
                } else if (type.equals("Prospect")) {
                    prospect_name = al_prospect_name.get(position);
                    prospect_id = al_prospect_id.get(position);
                    suspect_name = "";
                    vendor_name = "";
                    customer_name = "";
                    suspect_id = "";
                    vendor_id = "";
                    customer_id = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        tv_meeting_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date picker opens on today, and setMinDate blocks earlier days. Once a date
                // is chosen a time picker opens, and meeting_date and meeting_time change only
                // when a time is set.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(UpdateMeetingActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar c = Calendar.getInstance();
                        // DatePicker months are zero-based, hence the +1. No zero padding is
                        // added, so month index 2 and day 7 give "<year>-3-7".
                        final String picked_date = year + "-" + (month + 1) + "-" + dayOfMonth;
                        int mHour = c.get(Calendar.HOUR_OF_DAY);
                        int mMinute = c.get(Calendar.MINUTE);
                        TimePickerDialog timePickerDialog = new TimePickerDialog(UpdateMeetingActivity.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                meeting_date = picked_date;
                                // This is also unpadded: hour 9 and minute 5 give "9:5". The false
                                // flag passed below shows the picker in 12-hour mode.
                                meeting_time = hourOfDay + ":" + minute;
                                tv_meeting_date.setText(meeting_date + " " + meeting_time);
                            }
                        }, mHour, mMinute, false);
                        timePickerDialog.show();
                    }
                }, year, month, day);
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
                datePickerDialog.setTitle(null);
                datePickerDialog.show();
            }
        });

        btn_choose_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageIntent();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are read fresh on each press. The checks run in the order name, date,
                // location, type, agenda and stop at the first failure with a toast. meeting_date
                // is already filled from the extras, so the picker need not be used.
                meeting_name = edt_meeting_name.getText().toString();
                meeting_agenda = edt_meeting_agenda.getText().toString();
                location = edt_location.getText().toString();

                if (meeting_name.equals("")) {
                    Toast.makeText(UpdateMeetingActivity.this, "Enter Meeting Name", Toast.LENGTH_SHORT).show();
                    edt_meeting_name.requestFocus();
                } else if (meeting_date.equals("")) {
                    Toast.makeText(UpdateMeetingActivity.this, "Select Meeting Date", Toast.LENGTH_SHORT).show();
                } else if (location.equals("")) {
                    Toast.makeText(UpdateMeetingActivity.this, "Enter Location", Toast.LENGTH_SHORT).show();
                    edt_location.requestFocus();
                } else if (type.equals("Select Type")) {
                    Toast.makeText(UpdateMeetingActivity.this, "Select Type", Toast.LENGTH_SHORT).show();
                } else if (meeting_agenda.equals("")) {
                    Toast.makeText(UpdateMeetingActivity.this, "Enter Meeting Agenda", Toast.LENGTH_SHORT).show();
                    edt_meeting_agenda.requestFocus();
                } else {
                    // With a network, an empty imagePath posts the XML straight away, with the
                    // meeting id as a second parameter. Otherwise SendFileToServer uploads the
                    // file under imageName, and apiCallsListener posts the XML once the upload
                    // reports done. The task name given here is the one onFetchComplete matches.
                    if (MinovexUtils.isNetwork(UpdateMeetingActivity.this)) {
                        if (imagePath.equals("")) {
                            String requestXML = makeUpdateMeetingRequestXML();
                            Logger.e("xml Add Meeting      " + requestXML);
                            String[] parameterList = {"xmldoc", "pk_meetingId"};
                            String[] valueList = {requestXML, meeting_id};
                            apiManager.set_interface_context_post(parameterList, valueList, "URL_UPDATE_MEETING_CRM", "https://hrms.crm-host.example/WebService/CRM_Webservice.asmx/m_Update_meeting_detail");
                        } else {
                            new SendFileToServer(UpdateMeetingActivity.this, apiCallsListener, imageName, imagePath, "AddMeetingActivity", "CRM/CRM_Meeting").execute();
                        }
                    } else {
                        Toast.makeText(UpdateMeetingActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * To open Image Intent
     */
    public void openImageIntent() {
        // Builds one explicit capture intent per camera activity found, each told to write to
        // outputFileUri. It adds a get-content intent for any file type and offers all of these as
        // extra choices in a chooser built around the gallery pick. The request code 1 is not
        // checked in onActivityResult.
        outputFileUri = getCaptureImageOutputUri();
        Logger.e("outputFileUri         " + outputFileUri);
        List<Intent> allIntents = new ArrayList<>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            allIntents.add(intent);
        }
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fileIntent.setType("*/*");
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE);

        allIntents.add(fileIntent);

        Intent target = Intent.createChooser(galleryIntent, "Select Source");
        target.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));
        startActivityForResult(target, 1);
    }

    private Uri getCaptureImageOutputUri() {
        // The path has the form Meeting_<empId>_<dd-MMM-yyyy>_<ANDROID_ID>_<seconds>.jpg in the
        // meetings folder. A later call returns the same path only while seconds is unchanged and
        // the day has not rolled over.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
        String date = formatter.format(new Date()).toString();
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Northwind/" + "CRM_Meetings" + "/Meeting_" + minovexSessionManager.getEmpId() + "_" + date + "_" + unique_id + "_" + seconds + ".jpg";
        File getImage = new File(path);
        return Uri.fromFile(getImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the picked or captured file is resolved to a filesystem path, and the
        // upload name Meeting_<empId>_<dd-MM-yyyy>_<ANDROID_ID>_<seconds>.<ext> is built and
        // shown. imagePath is the local file and imageName the server name, so their date parts
        // differ. Any exception, such as a null path, is only logged.
        try {
            if (resultCode == Activity.RESULT_OK) {
                if (getPickImageResultUri(data) != null) {
                    picUri = getPickImageResultUri(data);
                    imagePath = getRealPathFromURI(picUri);
                    Logger.e("imagePath     " + imagePath);
                    // pos > 0 skips names with no dot or only a leading dot. In that case
                    // extension keeps its previous value, which is "" on first use. Example:
                    // "/x/IMG_1.jpeg" gives "jpeg".
                    int pos = imagePath.lastIndexOf(".");
                    if (pos > 0) {
                        extension = imagePath.substring(pos + 1);
                    }
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                    String date = formatter.format(new Date()).toString();
                    imageName = "Meeting_" + minovexSessionManager.getEmpId() + "_" + date + "_" + unique_id + "_" + seconds + "." + extension;
                    Logger.e("imagePath           " + imagePath + "\nextension           " + extension + "\nimageName           " + imageName);
                    tv_no_file_choosen.setText(imageName);
                } else {
                    // Reached when the returned intent carries no URI. The rebuilt camera path is
                    // used instead, which relies on seconds being unchanged since launch.
                    picUri = getCaptureImageOutputUri();
                    imagePath = getRealPathFromURI(picUri);
                    int pos = imagePath.lastIndexOf(".");
                    if (pos > 0) {
                        extension = imagePath.substring(pos + 1);
                    }
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                    String date = formatter.format(new Date()).toString();
                    imageName = "Meeting_" + minovexSessionManager.getEmpId() + "_" + date + "_" + unique_id + "_" + seconds + "." + extension;
                    Logger.e("imagePath           " + imagePath + "\nextension           " + extension + "\nimageName           " + imageName);
                    tv_no_file_choosen.setText(imageName);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, "Request Cancelled", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
    }

    /**
     * Get the URI of the selected image. The user can pick the image from
     * the camera, the gallery or another chooser.
     *
     * @param data the returned data of the activity result
     */
    public Uri getPickImageResultUri(Intent data) {
        Logger.e("data      " + data);
        // The result counts as a camera capture when no intent came back or when its action is
        // ACTION_IMAGE_CAPTURE, and then the rebuilt capture URI is returned. Otherwise the
        // intent's data URI is returned, which can be null.
        boolean isCamera = true;
        if (data != null) {
            String action = data.getAction();
            Logger.e("action        " + action);
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
            Logger.e("isCamera      " + isCamera);
        }
        return isCamera ? getCaptureImageOutputUri() : data.getData();
    }

    private String getRealPathFromURI(Uri contentURI) {
        Logger.e("picUri        " + contentURI);
        Logger.e("type       " + contentURI.getScheme());
        // A content URI is resolved through the first row of the DATA column, and a file URI
        // through its path. Any other scheme, or a missing row, returns "". That leaves imagePath
        // empty, so submit posts without uploading.
        String result = "";
        if ("content".equalsIgnoreCase(contentURI.getScheme())) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(contentURI, filePathColumn, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && cursor.getString(columnIndex) != null) {
                result = cursor.getString(columnIndex);
            }
        } else if ("file".equalsIgnoreCase(contentURI.getScheme())) {
            result = contentURI.getPath();
            Logger.e("else if");
        }
        return result;
    }

    private Bitmap rotateImageIfRequired(Bitmap img, Uri selectedImage) throws IOException {
        // EXIF is read from the URI's path, so the URI must name a local file. Only 90, 180 and
        // 270 degree orientations are corrected, and any other value returns the bitmap unchanged.
        ExifInterface ei = new ExifInterface(selectedImage.getPath());
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        // Rotate the bitmap
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                img = rotateImage(img, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                img = rotateImage(img, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                img = rotateImage(img, 270);
                break;
        }
        return img;
    }

    private static Bitmap rotateImage(Bitmap source, int angle) {
        // Returns a new rotated bitmap and recycles source, so the caller must not use source
        // afterwards.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        source.recycle();
        return rotatedBitmap;
    }

    /**
     * Resize image to scale
     *
     * @param image the bitmap to resize
     * @param maxSize provide the max size to cap
     * @return returns the resized bitmap image
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        // Scales so the longer side equals maxSize while keeping the aspect ratio, and the int
        // casts truncate. Example: 4000x3000 with maxSize 1000 gives a ratio of 1.333, so
        // 1000x750. A 3000x4000 image gives 750x1000. A square image takes the else branch and
        // becomes maxSize on both sides.
        int width = image.getWidth();
        int height = image.getHeight();
        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        // seconds is read back in onCreate, not in onRestoreInstanceState, because it is needed
        // before the form is built.
        super.onSaveInstanceState(state);
        state.putParcelable("pic_uri", picUri);
        state.putLong("seconds", seconds);
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        picUri = state.getParcelable("pic_uri");
    }

    private void createFolder() {
        // mkdir creates a single level, so the parent folder must be made before the meetings
        // subfolder. Reversing these blocks would leave the subfolder uncreated on a fresh device.
        File minovex_folder = new File(Environment.getExternalStorageDirectory() + "/Northwind");
        if (!minovex_folder.exists()) {
            minovex_folder.mkdir();
            Logger.e("Northwind Folder    Created");
        } else if (minovex_folder.exists()) {
            Logger.e("Northwind Folder    Already Exists");
        }

        File CRM_Meetings = new File(Environment.getExternalStorageDirectory() + "/Northwind/" + "CRM_Meetings");
        if (!CRM_Meetings.exists()) {
            CRM_Meetings.mkdir();
            Logger.e("CRM_Meetings Folder    Created");
        } else if (CRM_Meetings.exists()) {
            Logger.e("CRM_Meetings Folder    Already Exists");
        }
    }

    @Override
    public void onAPIRunningState(int state, String taskname) {
        // The progress dialog shows while a call runs and is dismissed on either kind of stop.
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        }
        if (state == KEY_API_IS_STOPPED) {
            progressDialog.dismiss();
        }
        if (state == KEY_API_IS_STOPPED_WITH_ERROR) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int progress) {
    }

    @Override
    public void onFetchComplete(String result, String taskname) {
        // A fixed 76 leading and 9 trailing characters are dropped before the rest is parsed as
        // JSON. A shorter response throws and is only logged. A "Successed" status finishes the
        // activity; any other status shows the server message and keeps the form open.
        try {
            result = result.substring(76, result.length() - 9);
            Gson gson = new GsonBuilder().create();
            if (taskname.equals("URL_UPDATE_MEETING_CRM")) {
                AddSuspect addSuspect = gson.fromJson(result, AddSuspect.class);
                if (addSuspect.getStatus().toString().equals("Successed")) {
                    Intent intent = new Intent();
                    // "other", as opposed to "back", tells the caller the meeting was saved.
                    intent.putExtra("from", "other");
                    setResult(RESULT_OK, intent);
                    finish();
                    MinovexUtils.showToastMessage(UpdateMeetingActivity.this, addSuspect.getMessage());
                } else {
                    MinovexUtils.showToastMessage(UpdateMeetingActivity.this, addSuspect.getMessage());
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String taskname) {
        // Only these two error details produce a message. Any other failure ends with just the
        // progress dialog dismissed.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(UpdateMeetingActivity.this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(UpdateMeetingActivity.this, getString(R.string.server_error));
        }
    }

    ApiCallsListener apiCallsListener = new ApiCallsListener() {
        @Override
        public void onTaskDone(String task_name, String task_data) {
            String requestXML = makeUpdateMeetingRequestXML();
            Logger.e("xml Add Meeting      " + requestXML);
            String[] parameterList = {"xmldoc", "pk_meetingId"};
            String[] valueList = {requestXML, meeting_id};
            apiManager.set_interface_context_post(parameterList, valueList, "URL_UPDATE_MEETING_CRM", "https://hrms.crm-host.example/WebService/CRM_Webservice.asmx/m_Update_meeting_detail");
        }

        @Override
        public void onError(String task_name, String error_data) {
            MinovexUtils.showToastMessage(UpdateMeetingActivity.this, task_name);
        }
    };

    /**
     * To create xml for sending data to server
     */
    public String makeUpdateMeetingRequestXML() {
        // The dated element is the device's current date and time. meetingDate gets
        // "T<time>+05:30" only when a time was picked; otherwise the text from the extras passes
        // through as it is. Example: "<year>-3-7" with "9:5" gives "<year>-3-7T9:5+05:30".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String date = formatter.format(new Date()).toString();
        SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm:ss");
        String time = formatter1.format(new Date()).toString();
        // User-entered text is escaped so it cannot alter the XML structure
        String request_xml = "<NewDataSet><CRM_Meeting_Mst><pk_meetingId>" + meeting_id + "</pk_meetingId><fk_empid>" + minovexSessionManager.getEmpId() + "</fk_empid><fk_customerId>" + customer_id + "</fk_customerId><fk_prospectId>" + prospect_id + "</fk_prospectId><fk_venId>" + vendor_id + "</fk_venId><fk_suspectId>" + suspect_id + "</fk_suspectId><meetingType>" + type + "</meetingType><meetingName>" + TextUtils.htmlEncode(meeting_name) + "</meetingName><meetingDate>" + meeting_date + (meeting_time.equals("") ? "" : "T" + meeting_time + "+05:30") + "</meetingDate><meetingAgenda>" + TextUtils.htmlEncode(meeting_agenda) + "</meetingAgenda><meetingAddress>" + TextUtils.htmlEncode(location) + "</meetingAddress><dated>" + date + "T" + time + "+05:30</dated><meeting_File_Name>" + imageName + "</meeting_File_Name></CRM_Meeting_Mst></NewDataSet>";
        return request_xml;
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is returned here too, so the caller must check "from" rather than the result
        // code to know that nothing was saved.
        Intent intent = new Intent();
        intent.putExtra("from", "back");
        setResult(RESULT_OK, intent);
        finish();
    }
}
