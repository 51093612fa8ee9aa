/*
 * Edits one existing meeting-minutes action item. The screen is filled from intent extras and lets
 * the user change the texts, assignee, status and target date, and optionally attach a camera
 * photo or a picked file. On submit, the result is posted to a web service as an XML document.
 * When no file was chosen the XML is posted at once; otherwise SendFileToServer uploads the file
 * first and its completion callback posts the same XML. The listeners, the pickers and the file
 * result all write into the string fields, makeUpdateMeetingMinutesRequestXML reads them at send
 * time, and ApiManager reports progress and the server reply back through the ApiFetcher
 * callbacks.
 */
package com.minovex.crm.meetings;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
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

public class UpdateCustomerMomsActivity extends AppCompatActivity implements ApiFetcher, Apis {
    EditText edt_discussion_point, edt_action_item, edt_action_to_be_taken;
    TextView tv_no_file_choosen, tv_meeting_date;
    Spinner sp_action_by, sp_status;
    Button btn_submit, btn_choose_file;
    /**
     * Timestamp built into both the local capture path and the uploaded file name. It is saved in
     * the instance state and read back in onCreate, so a recreated activity rebuilds the same
     * capture path; being static, it is shared by every instance of this activity.
     */
    static long seconds;
    Uri picUri, outputFileUri;
    MinovexSessionManager minovexSessionManager;
    ApiManager apiManager;
    RealmResults<AssignedToModel> viewAssignedTo;
    RealmResults<MeetingStatusModel> viewMeetingStatus;
    ArrayList<String> al_assigned_to = new ArrayList<>();
    ArrayList<String> al_assigned_to_id = new ArrayList<>();
    ArrayList<String> al_status_id = new ArrayList<>();
    ArrayList<String> al_status_description = new ArrayList<>();
    PopulateDatabase populateDatabase;
    ProgressDialog progressDialog;
    /**
     * Form state read by the XML builder. meeting_date holds yyyy-MM-dd after onCreate but the
     * picker's unpadded form after a pick. imagePath stays empty until a file is chosen, and that
     * decides whether submit uploads first. imageName starts as the file name passed in, so an
     * unchanged attachment is sent back as it was.
     */
    String meeting_date = "", meeting_time = "", action_item = "", action_to_be_taken = "", discussion_point = "",
            action_by_id = "", action_by_name = "", meeting_id = "", target_date = "", imagePath = "",
            imageName = "", unique_id = "", extension = "", minutes_id = "", status_id = "", status_name = "",
            image_name_creator = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_customer_moms);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.update_customer_moms));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // The activity needs extras to start; every value below comes from the caller's extras,
        // and a missing key leaves its field null.
        discussion_point = getIntent().getExtras().getString("getActionDescription");
        action_item = getIntent().getExtras().getString("getActionItem");
        action_to_be_taken = getIntent().getExtras().getString("getActionAgenda");
        meeting_date = getIntent().getExtras().getString("getTargetDate");
        image_name_creator = getIntent().getExtras().getString("getFileNameCreater");
        imageName = getIntent().getExtras().getString("getFileNameEmp");
        // The incoming target date uses an English short month name, so Locale.ENGLISH keeps
        // parsing independent of the device language; dff rewrites it as yyyy-MM-dd, so a month
        // written Mar becomes 03.
        DateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        DateFormat dff = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = df.parse(meeting_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        meeting_date = dff.format(date);
        // No time is known until one is picked, so the date goes alone.
        target_date = meeting_date;

        action_by_id = getIntent().getExtras().getString("getFkEmpid");
        action_by_name = getIntent().getExtras().getString("getEmpname");
        Logger.e("aaaaaaaaaaaaaaaa          " + action_by_id + ",   " + action_by_name);

        minutes_id = getIntent().getExtras().getString("getPkMinutesId");
        meeting_id = getIntent().getExtras().getString("getFkMeetingId");
        status_id = getIntent().getExtras().getString("getFkStatusid");
        status_name = getIntent().getExtras().getString("getActionStatus");

        edt_discussion_point.setText(discussion_point);
        edt_action_item.setText(action_item);
        edt_action_to_be_taken.setText(action_to_be_taken);
        tv_meeting_date.setText(meeting_date);
        // Places the cursor after the prefilled text in each field.
        edt_discussion_point.setSelection(edt_discussion_point.getText().length());
        edt_action_item.setSelection(edt_action_item.getText().length());
        edt_action_to_be_taken.setSelection(edt_action_to_be_taken.getText().length());

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));

        populateDatabase = new PopulateDatabase(this);
        minovexSessionManager = new MinovexSessionManager(this);
        apiManager = new ApiManager(this);
        // The first creation takes the current time in milliseconds; a recreation reuses the saved
        // value, falling back to now only if the key is absent.
        seconds = savedInstanceState != null ? savedInstanceState.getLong("seconds", System.currentTimeMillis()) : System.currentTimeMillis();
        // Device id, used in both the capture path and the upload name.
        unique_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        viewAssignedTo = populateDatabase.viewAssignedTo();
        al_assigned_to.clear();
        al_assigned_to_id.clear();
        // The two lists are filled in step with the viewAssignedTo rows, so a spinner position
        // maps straight back to the same record.
        for (int i = 0; i < viewAssignedTo.size(); i++) {
            al_assigned_to.add(viewAssignedTo.get(i).getEmpcode());
            al_assigned_to_id.add(viewAssignedTo.get(i).getPk_empid());
        }
        sp_action_by.setAdapter(new ArrayAdapter(this, R.layout.spinner_row, R.id.tv_spinner, al_assigned_to));
        // Preselects the assignee whose id matches the passed-in one; with duplicates the last
        // match wins, and with no match the spinner stays at position 0.
        for (int i = 0; i < al_assigned_to_id.size(); i++) {
            if (al_assigned_to_id.get(i).equals(action_by_id)) {
                sp_action_by.setSelection(i);
            }
        }
        viewMeetingStatus = populateDatabase.viewMeetingStatus();
        al_status_id.clear();
        al_status_description.clear();
        for (int i = 0; i < viewMeetingStatus.size(); i++) {
            al_status_id.add(viewMeetingStatus.get(i).getCode());
            al_status_description.add(viewMeetingStatus.get(i).getDescription());
        }
        sp_status.setAdapter(new ArrayAdapter(this, R.layout.spinner_row, R.id.tv_spinner, al_status_description));
        // Same preselection for status, matched on code while the spinner shows descriptions.
        for (int i = 0; i < al_status_id.size(); i++) {
            if (al_status_id.get(i).equals(status_id)) {
                sp_status.setSelection(i);
            }
        }

        tv_meeting_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int date = calendar.get(Calendar.DATE);
                DatePickerDialog datePickerDialog = new DatePickerDialog(UpdateCustomerMomsActivity.this, datepickerlistener, year, month, date);
                // Past days are disabled; the dialog opens on today rather than on the current
                // target date.
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
                datePickerDialog.setTitle(null);
                datePickerDialog.show();
            }
        });

        // Fires on the initial layout as well as on a user choice, so the fields are re-read from
        // the selected row; if no row matched the passed-in id, this replaces it with the values
        // of row 0.
        sp_action_by.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                action_by_id = viewAssignedTo.get(i).getPk_empid();
                action_by_name = viewAssignedTo.get(i).getEmpcode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                status_id = viewMeetingStatus.get(i).getCode();
                status_name = viewMeetingStatus.get(i).getDescription();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are re-read at click time so the XML carries the current edits; only the
                // discussion point is required.
                discussion_point = edt_discussion_point.getText().toString();
                action_item = edt_action_item.getText().toString();
                action_to_be_taken = edt_action_to_be_taken.getText().toString();

                if (discussion_point.equals("")) {
                    Toast.makeText(UpdateCustomerMomsActivity.this, "Enter Discussion Point", Toast.LENGTH_SHORT).show();
                    edt_discussion_point.requestFocus();
                } else {
                    if (MinovexUtils.isNetwork(UpdateCustomerMomsActivity.this)) {
                        // An empty imagePath means no new attachment, so the XML goes straight to
                        // the update call; otherwise the file is uploaded first and
                        // apiCallsListener.onTaskDone sends the XML afterwards.
                        if (imagePath.equals("")) {
                            String xml = makeUpdateMeetingMinutesRequestXML();
                            Logger.e("xml Update Meeting Action Taken      " + xml);
                            String[] keys = {"xmldoc", "pk_minutesId"};
                            String[] values = {xml, minutes_id};
                            // The tag passed here is matched in onFetchComplete; both post paths
                            // use the same tag and keys, and the minutes id goes both as its own
                            // field and inside the XML.
                            apiManager.set_interface_context_post(keys, values, "URL_UPDATE_MEETING_ACTION_TAKEN",
                                    "http://hrms.example/WebService/CRM_Webservice.asmx/m_Update_meeting_Minutes_detail");
                        } else {
                            new SendFileToServer(UpdateCustomerMomsActivity.this, apiCallsListener, imageName, imagePath, "AddMeetingActionTakenActivity", "CRM/CRM_Meeting").execute();
                        }
                    } else {
                        Toast.makeText(UpdateCustomerMomsActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        btn_choose_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImageIntent();
            }
        });
    }

    /**
     * Builds a chooser whose main entry is the gallery picker, with extra entries for each
     * activity that handles image capture and for an any-type openable document picker. Each
     * camera intent is bound to its own component and carries EXTRA_OUTPUT set to the capture
     * path, so the photo is written to that file rather than returned in the result. The result
     * comes back with request code 1.
     */
    public void openImageIntent() {
        // Determine Uri of camera image to  save.
        outputFileUri = getCaptureImageOutputUri();
        Logger.e("outputFileUri         " + outputFileUri);
        List<Intent> intentList = new ArrayList<>();
        Intent pickIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(pickIntent, 0);
        for (ResolveInfo res : listCam) {
            final Intent intent = new Intent(pickIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            intentList.add(intent);
        }
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intentList.add(intent);
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Select Source");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[intentList.size()]));
        startActivityForResult(chooserIntent, 1);
    }

    /**
     * The path is rebuilt from employee id, today's date with a month name, device id and seconds,
     * so repeated calls on the same day in the same activity give the same file; onActivityResult
     * relies on that to find the photo the camera wrote. mkdirs creates the folder chain when
     * needed.
     */
    private Uri getCaptureImageOutputUri() {
        Uri outputFileUri = null;
        String currentDate = new SimpleDateFormat("dd-MMM-yyyy").format(new Date()).toString();
        String getImagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Minovex/CRM_Meetings/MeetingAction_Emp_" + minovexSessionManager.getEmpId() + "_" + currentDate + "_" + unique_id + "_" + seconds + ".jpg";
        new File(getImagePath).getParentFile().mkdirs();
        outputFileUri = Uri.fromFile(new File(getImagePath));
        return outputFileUri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The request code is not checked; any OK result is treated as a file choice.
            if (resultCode == RESULT_OK) {
                // Camera results resolve to the capture path, picked items to their own URI.
                if (getPickImageResultUri(data) != null) {
                    picUri = getPickImageResultUri(data);
                    imagePath = getRealPathFromURI(picUri);
                    Logger.e("imagePath     " + imagePath);
                    // The extension is the text after the last dot, so a path ending in photo.jpg
                    // gives jpg; with no dot, or a dot only at index 0, the previous extension is
                    // kept, which is empty at first.
                    int i = imagePath.lastIndexOf('.');
                    if (i > 0) {
                        extension = imagePath.substring(i + 1);

                    }
                    String currentDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date()).toString();
                    // The upload name uses a numeric month, unlike the month-name form in the
                    // local capture path; for example, a .jpg from employee 12 becomes
                    // MeetingAction_Emp_12_, then the dd-MM-yyyy date, device id and seconds
                    // joined by underscores, then .jpg.
                    imageName = "MeetingAction_Emp_" + minovexSessionManager.getEmpId() + "_" + currentDate + "_" + unique_id + "_" + seconds + "." + extension;
                    Logger.e("imagePath           " + imagePath + "\nextension           " + extension + "\nimageName           " + imageName);
                    tv_no_file_choosen.setText(imageName);
                } else {
                    // Reached when the result names neither the camera action nor a data URI; the
                    // file at the expected capture path is used.
                    picUri = getCaptureImageOutputUri();
                    imagePath = getRealPathFromURI(picUri);
                    int i = imagePath.lastIndexOf('.');
                    if (i > 0) {
                        extension = imagePath.substring(i + 1);
                    }
                    String currentDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date()).toString();
                    imageName = "MeetingAction_Emp_" + minovexSessionManager.getEmpId() + "_" + currentDate + "_" + unique_id + "_" + seconds + "." + extension;
                    Logger.e("imagePath           " + imagePath + "\nextension           " + extension + "\nimageName           " + imageName);
                    tv_no_file_choosen.setText(imageName);
                }
            } else if (resultCode == RESULT_CANCELED) {
                // cancel  works
                Toast.makeText(UpdateCustomerMomsActivity.this, "Request Cancelled", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any failure, such as a null cursor or path, is only logged; fields assigned before
            // the failure keep their new values.
            Logger.e("Exception         " + e.toString());
        }
    }// end of on activity result
    /**
     * Get the URI of the image returned to {@link #onActivityResult(int, int, Intent)}.<br/>
     * Will return the correct URI for camera and gallery image.
     *
     * @param data the returned data of the activity result
     */
    public Uri getPickImageResultUri(Intent data) {
        // Null data counts as a camera result, which is what camera apps writing to EXTRA_OUTPUT
        // commonly return; a non-null result counts as camera only when its action is
        // ACTION_IMAGE_CAPTURE.
        boolean isCamera = true;
        Logger.e("data      " + data);
        if (data != null) {
            String action = data.getAction();
            Logger.e("action        " + action);
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
            Logger.e("isCamera      " + isCamera);
        }
        return isCamera ? getCaptureImageOutputUri() : data.getData();
    }

    private String getRealPathFromURI(Uri contentURI) {
        String result = "";
        Logger.e("picUri        " + contentURI);
        Logger.e("type       " + contentURI.getScheme());
        // Content URIs are resolved through the media DATA column and file URIs give their path
        // directly. Any other scheme, or a row with no DATA value, yields an empty string, which
        // submit reads as no attachment.
        if ("content".equalsIgnoreCase(contentURI.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(contentURI, projection, null, null, null);
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && cursor.getString(column_index) != null) {
                result = cursor.getString(column_index);

            }
        } else if ("file".equalsIgnoreCase(contentURI.getScheme())) {
            result = contentURI.getPath();
            Logger.e("else if");
        }
        return result;
    }

    private Bitmap rotateImageIfRequired(Bitmap img, Uri selectedImage) throws
            IOException {
        ExifInterface ei = new ExifInterface(selectedImage.getPath());
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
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

    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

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
        // picUri and seconds survive recreation, for example when the activity is destroyed while
        // the camera is open; seconds is read back in onCreate and picUri in
        // onRestoreInstanceState.
        outState.putParcelable("pic_uri", picUri);
        outState.putLong("seconds", seconds);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        picUri = savedInstanceState.getParcelable("pic_uri");
    }

    private void createFolder() {
        File minovexFolder = new File(Environment.getExternalStorageDirectory() + "/Minovex");
        if (!minovexFolder.exists()) {
            minovexFolder.mkdir();
            Logger.e("Minovex Folder    Created");
        } else {
            if (minovexFolder.exists()) {
                Logger.e("Minovex Folder    Already Exists");
            }
        }

        File meetingMinutesFolder = new File(Environment.getExternalStorageDirectory() + "/Minovex/Meetings_Minutes");
        if (!meetingMinutesFolder.exists()) {
            meetingMinutesFolder.mkdir();
            Logger.e("Meetings_Minutes Folder    Created");
        } else {
            if (meetingMinutesFolder.exists()) {
                Logger.e("Meetings_Minutes Folder    Already Exists");
            }
        }
    }

    @Override
    public void onAPIRunningState(int state, String requestTag) {
        // The running state shows the progress dialog; both stop states dismiss it.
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
    public void onFetchComplete(String result, String requestTag) {
        try {
            // strip the XML wrapper around the JSON payload
            String xmlResult = result.substring(76, result.length() - 9);
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            if (requestTag.equals("URL_UPDATE_MEETING_ACTION_TAKEN")) {
                AddSuspect addSuspect;
                addSuspect = gson.fromJson(xmlResult, AddSuspect.class);
                // Only the exact status text Successed closes the screen; any other status shows
                // the server message and keeps the form open for another try.
                if (addSuspect.getStatus().toString().equals("Successed")) {
                    finish();
                    MinovexUtils.showToastMessage(UpdateCustomerMomsActivity.this, addSuspect.getMessage());
                } else {
                    MinovexUtils.showToastMessage(UpdateCustomerMomsActivity.this, addSuspect.getMessage());
                }
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchFailed(ANError anError, String requestTag) {
        // Only these two error details show a message; any other error detail is not shown to the
        // user.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }

    /**
     * The month argument is 0-based, hence the +1. Parts are not zero-padded, so month index 2 and
     * day 7 give year-3-7. Choosing a date always opens the time picker, which completes
     * target_date.
     */
    DatePickerDialog.OnDateSetListener datepickerlistener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
            final Calendar cal = Calendar.getInstance();
            meeting_date = i + "-" + (i1 + 1) + "-" + i2;
            TimePickerDialog timePickerDialog = new TimePickerDialog(UpdateCustomerMomsActivity.this, timePickerListener, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), false);
            timePickerDialog.show();
        }
    };

    /**
     * The hour arrives as 0 to 23 whatever the display mode, and minutes are unpadded too, so 9:05
     * is stored as 9:5 and target_date becomes the picked date, " T9:5", then the fixed +05:30
     * offset. If the time dialog is dismissed, meeting_date has already changed, but target_date
     * and the label keep their earlier values.
     */
    TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int im, int i1) {
            meeting_time = im + ":" + i1;
            tv_meeting_date.setText(meeting_date + " " + meeting_time);
            target_date = meeting_date + " T" + meeting_time + "+05:30";
        }
    };
    /**
     * Callback for SendFileToServer: once the upload reports done, the same update XML is posted,
     * now carrying the new imageName.
     */
    ApiCallsListener apiCallsListener = new ApiCallsListener() {
        @Override
        public void onTaskDone(String tag, String outPut) {
            String xml = makeUpdateMeetingMinutesRequestXML();
            Logger.e("xml Update Meeting Action Taken      " + xml);
            String[] keys = {"xmldoc", "pk_minutesId"};
            String[] values = {xml, minutes_id};
            apiManager.set_interface_context_post(keys, values, "URL_UPDATE_MEETING_ACTION_TAKEN",
                    "http://hrms.example/WebService/CRM_Webservice.asmx/m_Update_meeting_Minutes_detail");
        }

        @Override
        public void onError(String tag, String error) {
            // Shows the tag passed back, not the error text.
            MinovexUtils.showToastMessage(UpdateCustomerMomsActivity.this, tag);
        }
    };

    /**
     * Builds the NewDataSet document for the update call from the current field values. Only the
     * three free-text fields are HTML-encoded, so characters such as < and & in user input do not
     * break the markup; ids, names and dates are inserted as they are. registrationDate is the
     * current device time written as yyyy-MM-dd, a space, T, HH:mm:ss and the fixed +05:30 offset.
     * target_Date is either plain yyyy-MM-dd or the picker form.
     */
    public String makeUpdateMeetingMinutesRequestXML() {
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
        String time = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();
        String xml = "<NewDataSet>" +
                "<CRM_Meeting_Minutes>" +
                "<pk_minutesId>" + minutes_id + "</pk_minutesId>" +
                "<fk_meetingId>" + meeting_id + "</fk_meetingId>" +
                "<fk_empid>" + minovexSessionManager.getEmpId() + "</fk_empid>" +
                "<assigne_to>" + action_by_id + "</assigne_to>" +
                "<action_item>" + TextUtils.htmlEncode(action_item) + "</action_item>" +
                "<action_agenda>" + TextUtils.htmlEncode(action_to_be_taken) + "</action_agenda>" +
                "<action_Description>" + TextUtils.htmlEncode(discussion_point) + "</action_Description>" +
                "<registrationDate>" + date + " T" + time + "+05:30</registrationDate>" +
                "<target_Date>" + target_date + "</target_Date>" +
                "<fileName_Creater>" + image_name_creator + "</fileName_Creater>" +
                "<fileName_Emp>" + imageName + "</fileName_Emp>" +
                "<fk_statusid>" + status_id + "</fk_statusid>" +
                "</CRM_Meeting_Minutes>" +
                "</NewDataSet>";
        return xml;
    }
}
