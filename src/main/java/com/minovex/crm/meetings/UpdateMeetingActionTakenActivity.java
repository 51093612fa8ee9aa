/*
 * Lets a user edit one action item from a meeting's minutes and send the change to a web service.
 * onCreate reads the current values from the launching Intent and fills the form. It loads the
 * assignee and status spinners from the local database and wires the date/time picker and the
 * submit button. Submit builds an XML request from the fields. If a file was picked with the
 * camera or chooser flow, the file is uploaded first, and the upload callback then sends the same
 * XML. The server's reply comes back through the ApiFetcher callbacks, which either close the
 * screen or show the message.
 */
package com.minovex.crm.meetings;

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
import com.minovex.crm_database.models.populate_models.AssignedToModel;
import com.minovex.crm_database.models.populate_models.MeetingStatusModel;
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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UpdateMeetingActionTakenActivity extends AppCompatActivity implements ApiFetcher, Apis {

    /**
     * Form widgets, bound by id in onCreate. The text fields are read again on each submit, so
     * edits always win over the values the screen opened with.
     */
    EditText edt_discussion_point, edt_action_item, edt_action_to_be_taken;
    TextView tv_meeting_date, tv_no_file_choosen;
    Spinner sp_action_by, sp_status;
    Button btn_submit, btn_choose_file;

    ApiManager apiManager;

    ProgressDialog progressDialog;
    PopulateDatabase populateDatabase;
    MinovexSessionManager minovexSessionManager;

    /**
     * Query results kept as fields so the spinner listeners can map a selected position back to
     * its record. This works because the adapter lists are built from the same results in the same
     * order.
     */
    RealmResults<AssignedToModel> viewAssignedTo;
    RealmResults<MeetingStatusModel> viewMeetingStatus;

    ArrayList<String> al_assigned_to = new ArrayList<>();
    ArrayList<String> al_assigned_to_id = new ArrayList<>();

    ArrayList<String> al_status_id = new ArrayList<>();
    ArrayList<String> al_status_description = new ArrayList<>();

    /**
     * Request state shared by onCreate, the picker and spinner callbacks, onActivityResult and
     * makeUpdateMeetingMinutesRequestXML. All start empty so string comparisons such as
     * imagePath.equals("") are safe before any pick.
     */
    String meeting_date = "", meeting_time = "", action_item = "", action_to_be_taken = "", discussion_point = "",
    action_by_id = "", action_by_name = "", meeting_id = "", target_date = "", imagePath = "", imageName = "",
    unique_id = "", extension = "", minutes_id = "", status_id = "", status_name = "";

    /**
     * Part of every generated file name. It is saved in onSaveInstanceState and read back in
     * onCreate, so the camera output path is the same after the activity is recreated while the
     * camera is open.
     */
    static long seconds;

    /**
     * File name attached by the assignee side. It is only read from the Intent and sent back
     * unchanged in fileName_Emp.
     */
    String image_name_emp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_meeting_action_taken);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.update_customer_moms));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        edt_discussion_point = (EditText) findViewById(R.id.edt_discussion_point);
        edt_action_item = (EditText) findViewById(R.id.edt_action_item);
        edt_action_to_be_taken = (EditText) findViewById(R.id.edt_action_to_be_taken);
        tv_meeting_date = (TextView) findViewById(R.id.tv_meeting_date);
        tv_no_file_choosen = (TextView) findViewById(R.id.tv_no_file_choosen);
        
        sp_action_by = (Spinner) findViewById(R.id.sp_action_by);
        sp_status = (Spinner) findViewById(R.id.sp_status);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_choose_file = (Button) findViewById(R.id.btn_choose_file);

        // Every value below comes from the launching Intent's extras, keyed by the names of the
        // source record's getters. getExtras() must therefore be non-null.
        discussion_point = super.getIntent().getExtras().getString("getActionDescription");
        action_item = super.getIntent().getExtras().getString("getActionItem");
        action_to_be_taken = super.getIntent().getExtras().getString("getActionAgenda");
        meeting_date = super.getIntent().getExtras().getString("getTargetDate");

        // Starts as the record's existing creator file name, so a submit without picking a new
        // file resends that name rather than an empty one.
        imageName = super.getIntent().getExtras().getString("getFileNameCreater");
        image_name_emp =  super.getIntent().getExtras().getString("getFileNameEmp");

        // Converts the passed target date for display and sending. For example, "31 May 2019"
        // parsed with the English-locale pattern is formatted as "2019-05-31".
        DateFormat inputFormat  = new SimpleDateFormat("dd MMM yyyy",Locale.ENGLISH);
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date date = null;
        try {
            date = inputFormat.parse(meeting_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        meeting_date = outputFormat.format(date);  //2019-05-31

        // No time is known until one is picked, so the date goes alone.
        target_date = meeting_date;

        action_by_id = super.getIntent().getExtras().getString("getFkEmpid");
        action_by_name = super.getIntent().getExtras().getString("getEmpname");

        Logger.e("aaaaaaaaaaaaaaaa          "+action_by_id+",   "+action_by_name);

        minutes_id = super.getIntent().getExtras().getString("getPkMinutesId");
        meeting_id = super.getIntent().getExtras().getString("getFkMeetingId");

        status_id = super.getIntent().getExtras().getString("getFkStatusid");
        status_name = super.getIntent().getExtras().getString("getActionStatus");

        edt_discussion_point.setText(discussion_point);
        edt_action_item.setText(action_item);
        edt_action_to_be_taken.setText(action_to_be_taken);
        tv_meeting_date.setText(meeting_date);

        edt_discussion_point.setSelection(edt_discussion_point.getText().length());
        edt_action_item.setSelection(edt_action_item.getText().length());
        edt_action_to_be_taken.setSelection(edt_action_to_be_taken.getText().length());

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        populateDatabase = new PopulateDatabase(this);
        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);

        // A fresh launch takes the current time. A recreated activity reuses the saved value, so
        // getCaptureImageOutputUri rebuilds the same path the camera was told to write to.
        seconds = savedInstanceState != null ? savedInstanceState.getLong("seconds", System.currentTimeMillis()) : System.currentTimeMillis();

        // The device's secure Android ID is added to file names so names from different devices do
        // not collide for the same employee and second.
        unique_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        
        // Clearing before filling keeps the two parallel lists index-aligned: name at position i
        // matches id at position i.
        viewAssignedTo = populateDatabase.viewAssignedTo();
        al_assigned_to.clear();
        al_assigned_to_id.clear();

        for(int y=0; y<viewAssignedTo.size(); y++) {
            al_assigned_to.add(viewAssignedTo.get(y).getEmpcode());
            al_assigned_to_id.add(viewAssignedTo.get(y).getPk_empid());
        }

        // The spinner shows employee codes, while the matching primary-key id is kept in
        // al_assigned_to_id at the same index.
        sp_action_by.setAdapter(new ArrayAdapter(UpdateMeetingActionTakenActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_assigned_to));

        // Preselects the current assignee. If several ids match, the last one wins. If none
        // matches, the spinner stays on position 0, and the selection listener then overwrites
        // action_by_id with that row's id.
        for(int b=0; b<al_assigned_to_id.size(); b++) {
            if(al_assigned_to_id.get(b).equals(action_by_id))
                sp_action_by.setSelection(b);
        }

        // Same pattern as the assignee list: descriptions are shown, codes are kept at the same
        // index, and the record's current status code is preselected.
        viewMeetingStatus = populateDatabase.viewMeetingStatus();
        al_status_id.clear();
        al_status_description.clear();

        for(int k=0; k<viewMeetingStatus.size(); k++) {
            al_status_id.add(viewMeetingStatus.get(k).getCode());
            al_status_description.add(viewMeetingStatus.get(k).getDescription());
        }

        sp_status.setAdapter(new ArrayAdapter(UpdateMeetingActionTakenActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_status_description));

        for(int m=0; m<al_status_id.size(); m++) {
            if(al_status_id.get(m).equals(status_id))
                sp_status.setSelection(m);
        }

        // Tapping the date opens a date picker and then a time picker, which together replace both
        // the displayed date and target_date.
        tv_meeting_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

                DatePickerDialog datePickerDialog = new DatePickerDialog(UpdateMeetingActionTakenActivity.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int month_int, int day) {
                        java.util.Calendar calendar = java.util.Calendar.getInstance();
                        // The date is built without zero padding. For example, picking 7 May 2019
                        // gives year 2019, month_int 4 and day 7, which becomes "2019-5-7",
                        // because DatePicker months are zero-based.
                        meeting_date = year + "-" + ((month_int + 1)) + "-" + day;

                        TimePickerDialog timePickerDialog = new TimePickerDialog(UpdateMeetingActionTakenActivity.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Also unpadded. Picking 9:05 gives "9:5". The picker opens at the
                                // current hour and minute in 12-hour mode.
                                meeting_time = hourOfDay+":"+minute;

                                tv_meeting_date.setText(meeting_date+" "+meeting_time);

                                // Continuing the example, target_date becomes "2019-5-7
                                // T9:5+05:30", with a space before the T and a fixed offset
                                // suffix. This is the same shape as registrationDate in the
                                // request.
                                target_date = meeting_date + " T"+meeting_time+"+05:30";

                            }
                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
                        timePickerDialog.show();
                    }
                }, mYear, mMonth, mDay);
                // only today or later can be picked
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
                datePickerDialog.setTitle(null);
                datePickerDialog.show();
            }
        });

        // Runs when the user picks an entry and also once when the spinner settles on its initial
        // or preselected position. The id and name are read from the Realm record at that
        // position.
        sp_action_by.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                action_by_id = viewAssignedTo.get(position).getPk_empid();
                action_by_name = viewAssignedTo.get(position).getEmpcode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        // Keeps status_id and status_name in step with the shown status. As with the assignee
        // spinner, the initial selection also fires this listener.
        sp_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                status_id = viewMeetingStatus.get(position).getCode();
                status_name = viewMeetingStatus.get(position).getDescription();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Order on submit: read the three text fields, require a discussion point, check the
        // network, then either post the XML directly or upload the file first.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discussion_point = edt_discussion_point.getText().toString();
                action_item = edt_action_item.getText().toString();
                action_to_be_taken = edt_action_to_be_taken.getText().toString();

                // Only the discussion point is required. Action item and action text may be empty
                // and are sent as empty elements.
                if(discussion_point.equals("")){
                    Toast.makeText(UpdateMeetingActionTakenActivity.this, "Enter Discussion Point", Toast.LENGTH_SHORT).show();
                    edt_discussion_point.requestFocus();
                } else {

                    if (MinovexUtils.isNetwork(UpdateMeetingActionTakenActivity.this)) {

                        // imagePath is set only by onActivityResult, so an empty value means no
                        // new file was picked in this session.
                        if (imagePath.equals("")) {
                            String request = makeUpdateMeetingMinutesRequestXML();
                            Logger.e("xml Update Meeting Action Taken      " + request);
                            String[] keys = {"xmldoc", "pk_minutesId"};
                            String[] values = {request, minutes_id};
                            apiManager.set_interface_context_post(keys, values, "URL_UPDATE_MEETING_ACTION_TAKEN", "http://hrms.crm-service.example/WebService/CRM_Webservice.asmx/m_Update_meeting_Minutes_detail");
                        } else {
                            // The upload runs first. When it finishes, apiCallsListener.onTaskDone
                            // sends the XML, so fileName_Creater points at a file the server
                            // already has. An upload error only shows a toast, and the XML is not
                            // sent.
                            new SendFileToServer(UpdateMeetingActionTakenActivity.this, apiCallsListener, imageName, imagePath, "AddMeetingActionTakenActivity", "CRM/CRM_Meeting").execute();
                        }

                    } else {
                        Toast.makeText(UpdateMeetingActionTakenActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        btn_choose_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageIntent();
            }
        });

    }

    /**
     * Receives the result of SendFileToServer. Success posts the same request and task tag as a
     * direct submit, so onFetchComplete handles both paths alike.
     */
    ApiCallsListener apiCallsListener = new ApiCallsListener() {
        @Override
        public void onTaskDone(String task_name, String param) {
            String request = makeUpdateMeetingMinutesRequestXML();
            Logger.e("xml Update Meeting Action Taken      "+request);

            String[] keys = {"xmldoc", "pk_minutesId"};
            String[] values = {request, minutes_id};
            apiManager.set_interface_context_post(keys, values, "URL_UPDATE_MEETING_ACTION_TAKEN", "http://hrms.crm-service.example/WebService/CRM_Webservice.asmx/m_Update_meeting_Minutes_detail");
        }

        @Override
        public void onError(String param, String task_name) {
            MinovexUtils.showToastMessage(UpdateMeetingActionTakenActivity.this, param);
        }
    };

    //For Camera and Gallery Implementation
    Uri outputFileUri;

    /**
     * Create chooser intent to select the source to get image from.<br/>
     * The source can be camera's (ACTION_IMAGE_CAPTURE), gallery's
     * (ACTION_PICK) or any openable content (ACTION_GET_CONTENT).<br/>
     * All possible sources are added to the intent chooser.<br/>
     * Uses requestCode 1 in order to return from it later.
     */
    public void openImageIntent() {
        // Determine Uri of camera image to  save.
        outputFileUri = getCaptureImageOutputUri();
        Logger.e("outputFileUri         " + outputFileUri);
        List<Intent> allIntents = new ArrayList<>();
        PackageManager packageManager = getPackageManager();

        // collect all camera intents
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each installed camera app gets its own copy of the capture intent, with an explicit
        // component and EXTRA_OUTPUT, so a photo taken through any of them lands at outputFileUri.
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            allIntents.add(intent);
        }

        // The gallery pick becomes the chooser's main entry. The camera intents and an openable
        // any-type document picker are added as extra initial entries in the same chooser.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.setType("*/*");
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        allIntents.add(contentSelectionIntent);

        Intent mainIntent = Intent.createChooser(galleryIntent, "Select Source");
        mainIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

        startActivityForResult(mainIntent, 1);
    }

    /**
     * Get URI to image received from capture by camera.
     *
     * @return URI of captured image
     */
    private Uri getCaptureImageOutputUri() {
        // The name joins employee id, date, device id and seconds. Calling this again with the
        // same inputs gives the same path, which is how onActivityResult finds a camera photo
        // without the camera returning a Uri.
        String date = new SimpleDateFormat("dd-MMM-yyyy").format(new Date()).toString();
        String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Minovex/CRM_Meetings/"+"MeetingAction_Creator_"+minovexSessionManager.getEmpId()+"_"+date+"_"+unique_id+"_"+ seconds + ".jpg";
        File imageFile = new File(imagePath);
        // mkdirs creates every missing directory on the path, so the camera can write the file
        // even on first use.
        imageFile.getParentFile().mkdirs();
        Uri uri = Uri.fromFile(imageFile);

        return uri;
    }

    Uri picUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any exception while resolving the picked file is only logged, and imagePath and
        // imageName keep their earlier values.
        try {
            if (resultCode == RESULT_OK) {
                // A non-null Uri means a gallery or document pick, or a camera result as resolved
                // by getPickImageResultUri. A null Uri, such as a result Intent without data,
                // falls back to the precomputed camera file path.
                if (getPickImageResultUri(data) != null) {
                    picUri = getPickImageResultUri(data);
                    imagePath = getRealPathFromURI(picUri);
                    Logger.e("imagePath     " + imagePath);

                    // The extension is the text after the last dot. For "/x/a.photo.jpg" it is
                    // "jpg". If no dot follows the first character, extension keeps its previous
                    // value, which is empty at first.
                    int i = imagePath.lastIndexOf(".");
                    if (i > 0) {
                        extension = imagePath.substring(i + 1);
                    }

                    String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date()).toString();
                    // The uploaded file is renamed to this pattern with a numeric month. The local
                    // path stays in imagePath and is what gets uploaded.
                    imageName = "MeetingAction_Creator_" + minovexSessionManager.getEmpId() + "_" + date + "_" + unique_id +"_"+ seconds + "."+extension;

                    Logger.e("imagePath           "+imagePath+"\nextension           "+extension+"\nimageName           "+imageName);

                    tv_no_file_choosen.setText(imageName);
                } else {
                    // The branch that handles a null pick Uri. It resolves the camera output path
                    // directly.
                    picUri = getCaptureImageOutputUri();
                    imagePath = getRealPathFromURI(picUri);

                    int i = imagePath.lastIndexOf(".");
                    if (i > 0) {
                        extension = imagePath.substring(i + 1);
                    }

                    String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date()).toString();
                    imageName = "MeetingAction_Creator_" + minovexSessionManager.getEmpId() + "_" + date + "_" + unique_id +"_"+ seconds + "."+extension;

                    Logger.e("imagePath           "+imagePath+"\nextension           "+extension+"\nimageName           "+imageName);

                    tv_no_file_choosen.setText(imageName);
                }
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "Request Cancelled", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
    }

    /**
     * Get the URI of the selected image from {@link #openImageIntent()}.<br/>
     * Will return the correct URI for camera and gallery image.
     *
     * @param data the returned data of the activity result
     */
    public Uri getPickImageResultUri(Intent data) {
        Logger.e("data      " + data);

        // Defaults to camera, so a null result Intent is treated as a camera capture. Otherwise
        // only a result action equal to ACTION_IMAGE_CAPTURE counts as camera, and the Uri is then
        // taken from data.getData(), which may itself be null.
        boolean isCamera = true;

        if (data != null) {
            String action = data.getAction();
            Logger.e("action        " + action);
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
            Logger.e("isCamera      " + isCamera);
        }

        return isCamera ? getCaptureImageOutputUri() : data.getData();
    }

    /**
     * Get a file path from a Uri: the _data column for content Uris,
     * or the path itself for file Uris.
     *
     * @param uri The Uri to query.
     */
    private String getRealPathFromURI(Uri uri) {
        Logger.e("picUri        " + uri);
        Logger.e("type       " + uri.getScheme());

        String realPath = "";

        // A content Uri is resolved by querying the media DATA column and reading the first row. A
        // file Uri uses its own path. Any other scheme, or a null DATA value, returns the empty
        // string.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && cursor.getString(column_index) != null) {
                realPath = cursor.getString(column_index);
            }
        }
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            realPath = uri.getPath();
            Logger.e("else if");
        }

        return realPath;
    }

    /**
     * Reads the EXIF orientation from the file at the Uri's path. It rotates for the 90, 180 and
     * 270 tags and returns the input bitmap unchanged for every other tag, including a missing
     * one, which reads as NORMAL.
     */
    private Bitmap rotateImageIfRequired(Bitmap img, Uri selectedImage) throws IOException {

        ExifInterface ei = new ExifInterface(selectedImage.getPath());
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * The source bitmap is recycled after the rotated copy is made, so callers must use only the
     * returned bitmap.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Scales the image while keeping its width-to-height ratio. For example, 2000x1000 with
     * maxSize 500 gives a ratio of 2.0, so the width becomes 500 and the height 500 / 2.0 = 250.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;

        if (bitmapRatio > 0) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }

        return Bitmap.createScaledBitmap(image, width, height, true);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are needed to find a camera photo after the activity is recreated. picUri
        // comes back in onRestoreInstanceState, and seconds is read in onCreate.
        outState.putParcelable("pic_uri", picUri);
        outState.putLong("seconds", seconds);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        picUri = savedInstanceState.getParcelable("pic_uri");

    }

    /**
     * Uses mkdir, which creates one level only, so the parent folder must be created before the
     * Meetings_Minutes subfolder. Swapping the two steps would leave the subfolder uncreated on
     * first run.
     */
    private void createFolder() {
        File minovex_folder = new File(Environment.getExternalStorageDirectory() + "/Minovex");

        if(!minovex_folder.exists()){
            minovex_folder.mkdir();
            Logger.e("Minovex Folder    Created");
        } else if(minovex_folder.exists()) {
            Logger.e("Minovex Folder    Already Exists");
        }

        File meetings_folder = new File(Environment.getExternalStorageDirectory() + "/Minovex/Meetings_Minutes");

        if(!meetings_folder.exists()){
            meetings_folder.mkdir();
            Logger.e("Meetings_Minutes Folder    Created");
        } else if(meetings_folder.exists()) {
            Logger.e("Meetings_Minutes Folder    Already Exists");
        }

    }

    /**
     * Ties the progress dialog to ApiManager's request state. Both a normal stop and a stop with
     * error dismiss it.
     */
    @Override
    public void onAPIRunningState(int state, String tag) {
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
    public void onFetchComplete(String response, String tag) {
        // Keeps only the middle of the response, dropping a fixed count of leading and trailing
        // characters, and parses that as JSON. A shorter or differently wrapped response throws,
        // and the exception is only logged.
        try {
            String json = response.substring(76, response.length()-9);

            Gson gson = new GsonBuilder().create();

            if (tag.equals("URL_UPDATE_MEETING_ACTION_TAKEN")) {
                AddSuspect suspect = gson.fromJson(json, AddSuspect.class);
                // Only the exact status text "Successed" closes the screen. Any other status
                // leaves the form open with the server's message. The toast uses the activity
                // context, so it still shows after finish().
                if (suspect.getStatus().toString().equals("Successed")) {
                    UpdateMeetingActionTakenActivity.this.finish();
                    MinovexUtils.showToastMessage(UpdateMeetingActionTakenActivity.this, suspect.getMessage());
                } else {
                    MinovexUtils.showToastMessage(UpdateMeetingActionTakenActivity.this, suspect.getMessage());
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     "+e);
        }
    }

    /**
     * Only these two error details produce a toast. Any other detail is ignored here, while the
     * progress dialog is handled by onAPIRunningState.
     */
    @Override
    public void onFetchFailed(ANError anError, String tag) {
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(UpdateMeetingActionTakenActivity.this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(UpdateMeetingActionTakenActivity.this, getString(R.string.server_error));
        }
    }

    // escapes user text so it cannot break or alter the request XML
    private static String escapeXml(String value) {
        // Null passes through as null. The ampersand is replaced first so the entities added by
        // the later replacements are not escaped a second time. For example, "a<b & c" becomes
        // "a&lt;b &amp; c".
        if (value == null) {
            return null;
        }
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    /**
     * Builds the single-row dataset the update call expects, with pk_minutesId identifying the row
     * to change. The three free-text fields go through escapeXml. The ids, dates and file names
     * are inserted as they are.
     */
    public String makeUpdateMeetingMinutesRequestXML(){
        String request;

        // The registration stamp is the time of sending, formatted like target_date. For example,
        // 2019-05-31 at 14:03:09 becomes "2019-05-31 T14:03:09+05:30".
        String registrationDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
        String registrationTime = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();

        request = "<NewDataSet>" +
                "<CRM_Meeting_Minutes>" +
                "<pk_minutesId>"+minutes_id+"</pk_minutesId>" +
                "<fk_meetingId>"+meeting_id+"</fk_meetingId>" +
                "<fk_empid>"+minovexSessionManager.getEmpId()+"</fk_empid>" +
                "<assigne_to>"+action_by_id+"</assigne_to>" +
                "<action_item>"+escapeXml(action_item)+"</action_item>" +
                "<action_agenda>"+escapeXml(action_to_be_taken)+"</action_agenda>" +
                "<action_Description>"+escapeXml(discussion_point)+"</action_Description>" +
                "<registrationDate>"+registrationDate+" T"+registrationTime+"+05:30"+"</registrationDate>" +
                "<target_Date>"+target_date+"</target_Date>" +
                "<fileName_Creater>"+imageName+"</fileName_Creater>" +
                "<fileName_Emp>"+image_name_emp+"</fileName_Emp>" +
                "<fk_statusid>"+status_id+"</fk_statusid>" +
                "</CRM_Meeting_Minutes>" +
                "</NewDataSet>";

        return request;
    }
}
