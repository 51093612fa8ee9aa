/*
 * Collects a new CRM meeting from a form and posts it to the meetings web service as an XML
 * document. The type spinner loads customer, suspect, vendor or prospect records from the local
 * PopulateDatabase into the name spinner, whose selection sets that party's name and id and clears
 * the other three. The date dialog chains into a time dialog, and the file button opens a chooser
 * of camera, gallery and file sources whose result sets imagePath and imageName. On submit the
 * fields are validated. Without an attachment the XML is posted at once; otherwise the file is
 * uploaded first and apiCallsListener posts the XML once the upload finishes. onFetchComplete
 * parses the reply and closes the activity with a result on success.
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
 * Acts as the ApiFetcher for its own ApiManager, so request progress, replies and failures come
 * back through onAPIRunningState, onFetchComplete and onFetchFailed below.
 */
public class AddMeetingActivity extends AppCompatActivity implements ApiFetcher,Apis
{
    Button btn_submit, btn_choose_file;
    TextView tv_meeting_date, tv_no_file_choosen;
    EditText edt_meeting_name, edt_meeting_agenda, edt_location;
    Spinner sp_type, sp_name;
    ProgressDialog progressDialog;
    MinovexSessionManager minovexSessionManager;
    PopulateDatabase populateDatabase;
    RealmResults<CustomerModel> viewCustomer;
    RealmResults<SuspecttModel> viewSuspect;
    RealmResults<VendorModel> viewVendor;
    RealmResults<ProspecttNewModel> viewProspect;
    ApiManager apiManager;

    /**
     * Form state kept as strings, where "" means not yet set; the submit handler and
     * makeInsertMeetingRequestXML read these directly rather than the widgets.
     */
    String type = "", meeting_date = "", meeting_time = "", customer_name = "", vendor_name = "", prospect_name = "",
            suspect_name = "", meeting_name = "", meeting_agenda = "", location = "", customer_id = "", suspect_id = "",
                prospect_id = "", vendor_id = "",imagePath = "", imageName = "", unique_id = "", extension = "";

    Uri outputFileUri;
    Uri picUri;
    /**
     * Static, so it is shared by every instance of the class; onCreate overwrites it. It becomes
     * part of both the camera output path and imageName, so the same value must survive until the
     * camera returns.
     */
    static long seconds;

    /**
     * Fixed choices for sp_type; index 0 is the placeholder that submit rejects.
     */
    ArrayList<String> al_type = new ArrayList<>();
    ArrayList<String> al_name = new ArrayList<>();
    /**
     * Each id list is read by sp_name's listener at the same position as the matching name list,
     * so both lists have to be filled in the same loop.
     */
    ArrayList<String> al_customer_id = new ArrayList<>();
    ArrayList<String> al_prospect_id = new ArrayList<>();
    ArrayList<String> al_suspect_id = new ArrayList<>();
    ArrayList<String> al_vendor_id = new ArrayList<>();
    ArrayList<String> al_customer_name = new ArrayList<>();
    ArrayList<String> al_prospect_name = new ArrayList<>();
    ArrayList<String> al_suspect_name = new ArrayList<>();
    ArrayList<String> al_vendor_name = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_meeting);

        final Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.add_meeting));

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Reports RESULT_OK even on back navigation; the caller tells this apart from a
                // saved meeting only by the "from" extra, which is "back" here and "other" after a
                // successful insert.
                Intent intent = new Intent();
                intent.putExtra("from", "back");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        edt_meeting_name = findViewById(R.id.edt_meeting_name);
        edt_location = findViewById(R.id.edt_location);
        edt_meeting_agenda = findViewById(R.id.edt_meeting_agenda);

        tv_meeting_date = findViewById(R.id.tv_meeting_date);
        tv_no_file_choosen = findViewById(R.id.tv_no_file_choosen);

        sp_type = findViewById(R.id.sp_type);
        sp_name = findViewById(R.id.sp_name);

        btn_submit = findViewById(R.id.btn_submit);
        btn_choose_file = findViewById(R.id.btn_choose_file);

        minovexSessionManager = new MinovexSessionManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        populateDatabase = new PopulateDatabase(this);
        apiManager = new ApiManager(this);

        // Reuses the saved timestamp after recreation, so a camera capture started before rotation
        // still resolves to the same file name when the result arrives.
        seconds = savedInstanceState != null ? savedInstanceState.getLong("seconds", System.currentTimeMillis()) : System.currentTimeMillis();
        unique_id = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);

        al_type.add("Select Type"); al_type.add("Customer"); al_type.add("Suspect"); al_type.add("Vendor"); al_type.add("Prospect");

        // Must run before any camera capture, because getCaptureImageOutputUri points into the
        // folder this creates.
        createFolder();

        sp_type.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_row, R.id.tv_spinner, al_type));
        sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
            {
                // Setting the adapter fires this once for position 0 as well, so type starts as
                // "Select Type" and the name spinner starts with the single "Select Name" entry.
                type = al_type.get(position);
                Logger.e("type           "+type);

                if(type.equals("Select Type"))
                {
                    al_name.clear();
                    al_name.add("Select Name");

                    sp_name.setAdapter(new ArrayAdapter<String>(AddMeetingActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_name));
                }
                else if(type.equals("Customer"))
                {
                    // Each branch rebuilds the name list from the local database and swaps in a
                    // new adapter, which makes sp_name fire its own selection callback for
                    // position 0.
                    viewCustomer = populateDatabase.viewCustomer();

                    al_customer_name.clear();

                    for(int i=0; i<viewCustomer.size(); i++)
                    {
                        al_customer_id.add(viewCustomer.get(i).getPk_customerId());
                        al_customer_name.add(viewCustomer.get(i).getName());
                    }

                    sp_name.setAdapter(new ArrayAdapter<String>(AddMeetingActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_customer_name));
                }
                else if(type.equals("Suspect"))
                {
                    viewSuspect = populateDatabase.viewSuspect();

                    al_suspect_name.clear();

                    for(int i=0; i<viewSuspect.size(); i++)
                    {
                        al_suspect_id.add(viewSuspect.get(i).getPk_suspectId());
                        al_suspect_name.add(viewSuspect.get(i).getCompanyName());
                    }

                    sp_name.setAdapter(new ArrayAdapter<String>(AddMeetingActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_suspect_name));
                }
                else if(type.equals("Vendor"))
                {
                    viewVendor = populateDatabase.viewVendor();

                    al_vendor_name.clear();

                    for(int i=0; i<viewVendor.size(); i++)
                    {
                        al_vendor_id.add(viewVendor.get(i).getPk_venId());
                        al_vendor_name.add(viewVendor.get(i).getName());
                    }

                    sp_name.setAdapter(new ArrayAdapter<String>(AddMeetingActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_vendor_name));
                }
                else if(type.equals("Prospect"))
                {
                    viewProspect = populateDatabase.viewProspectNew();

                    al_prospect_name.clear();

                    for(int i=0; i<viewProspect.size(); i++)
                    {
                        al_prospect_id.add(viewProspect.get(i).getPk_prospectId());
                        al_prospect_name.add(viewProspect.get(i).getCompanyName());
                    }

                    sp_name.setAdapter(new ArrayAdapter<String>(AddMeetingActivity.this, R.layout.spinner_row, R.id.tv_spinner, al_prospect_name));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });

        sp_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
            {
                // Only the chosen type's name and id are set; the other three are blanked, so the
                // request XML carries exactly one non-empty foreign key. With "Select Type" no
                // branch matches and the earlier values stay, but submit rejects that type anyway.
                if(type.equals("Customer"))
                {
                    customer_name = al_customer_name.get(position);
                    customer_id = al_customer_id.get(position);

                    suspect_name = ""; vendor_name = ""; prospect_name = ""; suspect_id = ""; vendor_id = ""; prospect_id = "";

                }
                else if(type.equals("Suspect"))
                {
                    suspect_name = al_suspect_name.get(position);
                    suspect_id = al_suspect_id.get(position);

                    customer_name = ""; vendor_name = ""; prospect_name = ""; customer_id = ""; vendor_id = ""; prospect_id = "";

                }
                else if(type.equals("Vendor"))
                {
                    vendor_name = al_vendor_name.get(position);
                    vendor_id = al_vendor_id.get(position);

                    suspect_name = ""; customer_name = ""; prospect_name = ""; suspect_id = ""; customer_id = ""; prospect_id = "";

                }
                else if(type.equals("Prospect"))
                {
                    prospect_name = al_prospect_name.get(position);
                    prospect_id = al_prospect_id.get(position);

                    suspect_name = ""; vendor_name = ""; customer_name = ""; suspect_id = ""; vendor_id = ""; customer_id = "";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });

        tv_meeting_date.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The picker opens on today's date; the time dialog opened afterwards starts at
                // the current hour and minute.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDate = c.get(Calendar.DAY_OF_MONTH); // current day

                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(AddMeetingActivity.this,
                        new DatePickerDialog.OnDateSetListener()
                        {

                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int date)
                            {
                                final Calendar c = Calendar.getInstance();
                                int mHour = c.get(Calendar.HOUR_OF_DAY);
                                int mMinute = c.get(Calendar.MINUTE);

                                // monthOfYear is zero-based, hence the +1. Values are not
                                // zero-padded: monthOfYear 2 and date 5 give "year-3-5".
                                meeting_date = year + "-" + (monthOfYear + 1) + "-" + date;

                                // The time dialog only opens after a date is chosen, so
                                // meeting_time is set only together with a date. Passing false
                                // selects the 12-hour picker, but hourOfDay still arrives as 0 to
                                // 23.
                                TimePickerDialog timePickerDialog = new TimePickerDialog(AddMeetingActivity.this,new TimePickerDialog.OnTimeSetListener()
                                {
                                    @Override
                                    public void onTimeSet(TimePicker view, int hourOfDay, int minute)
                                    {
                                        // Also unpadded: 9 hours 5 minutes becomes "9:5". The
                                        // label shows date and time only after both dialogs
                                        // finish.
                                        meeting_time = hourOfDay+":"+minute;

                                        tv_meeting_date.setText(meeting_date+" "+meeting_time);
                                    }
                                }, mHour, mMinute, false);
                                timePickerDialog.show();

                            }
                        }, mYear, mMonth, mDate);
                // Blocks earlier days only; a time earlier today can still be picked because the
                // time dialog has no lower limit.
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
                datePickerDialog.setTitle(null);
                datePickerDialog.show();
            }
        });

        btn_choose_file.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openImageIntent();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Checks run in a fixed order and only the first failure is reported: name, date
                // and time, location, type, then agenda. The selected name itself is not checked.
                meeting_name = edt_meeting_name.getText().toString();
                meeting_agenda = edt_meeting_agenda.getText().toString();
                location = edt_location.getText().toString();

                if(meeting_name.equals(""))
                {
                    Toast.makeText(AddMeetingActivity.this,"Enter Meeting Name",Toast.LENGTH_SHORT).show();
                    edt_meeting_name.requestFocus();
                }
                else if(meeting_date.equals("") || meeting_time.equals(""))
                {
                    Toast.makeText(AddMeetingActivity.this,"Select Meeting Date",Toast.LENGTH_SHORT).show();
                }
                else if(location.equals(""))
                {
                    Toast.makeText(AddMeetingActivity.this,"Enter Location",Toast.LENGTH_SHORT).show();
                    edt_location.requestFocus();
                }
                else if(type.equals("Select Type"))
                {
                    Toast.makeText(AddMeetingActivity.this,"Select Type",Toast.LENGTH_SHORT).show();
                }
                else if(meeting_agenda.equals(""))
                {
                    Toast.makeText(AddMeetingActivity.this,"Enter Meeting Agenda",Toast.LENGTH_SHORT).show();
                    edt_meeting_agenda.requestFocus();
                }
                else
                {
                    // The network check happens before either request path, so when offline
                    // nothing is uploaded or posted and the form keeps its state.
                    if(MinovexUtils.isNetwork(AddMeetingActivity.this))
                    {
                        // Without an attachment the insert is posted immediately and imageName
                        // stays "". With one, SendFileToServer uploads first and its listener
                        // sends the same insert, so meeting_File_Name names a file already on the
                        // server.
                        if(imagePath.equals(""))
                        {
                            String xml = makeInsertMeetingRequestXML();
                            Logger.e("xml Add Meeting      "+xml);
                            String parameterName[] = {"xmldoc"};
                            String parameterValue[] = {xml};
                            apiManager.set_interface_context_post(parameterName,parameterValue, "URL_INSERT_MEETING","https://api.meetings.example/WebService/CRM_Webservice.asmx/m_Insert_meeting_detail");
                        }
                        else
                        {
                            new SendFileToServer(AddMeetingActivity.this, apiCallsListener,imageName, imagePath, "AddMeetingActivity","CRM/CRM_Meeting").execute();

                        }
                    }
                    else
                    {
                        Toast.makeText(AddMeetingActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Offers camera apps and a generic file picker as extra options on top of a gallery chooser.
     * All results come back to onActivityResult under request code 1.
     */
    public void openImageIntent()
    {
            // Determine Uri of camera image to  save.
            outputFileUri = getCaptureImageOutputUri();
            Logger.e("outputFileUri         "+outputFileUri);
            List<Intent> allIntents = new ArrayList<>();
            Intent camIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(camIntent, 0);
            // One explicit intent is made per installed camera activity, each carrying
            // EXTRA_OUTPUT, so whichever camera the user picks saves to outputFileUri.
            for (ResolveInfo res : listCam) {
                Intent intent = new Intent(camIntent);
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name)); intent.setPackage(res.activityInfo.packageName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                allIntents.add(intent);
            }

            // collect all gallery intents
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            Intent gallIntent = new Intent(Intent.ACTION_GET_CONTENT);
            // Accepts any MIME type, so the attachment may be a non-image file. Its extension is
            // taken from the resolved path later.
            gallIntent.setType("*/*");
            gallIntent.addCategory(Intent.CATEGORY_OPENABLE);
            allIntents.add(gallIntent);

            // the gallery pick intent is the chooser's main entry; camera and file intents are offered as extra options
            Intent mainIntent = Intent.createChooser(galleryIntent, "Select Source");

            // EXTRA_INITIAL_INTENTS puts the camera and file intents beside the gallery target in
            // the one chooser dialog.
            mainIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));
            startActivityForResult(mainIntent, 1);

    }

    /**
     * Builds the file URI where the camera stores a captured meeting image.
     */

    private Uri getCaptureImageOutputUri()
    {
        // Uses "dd-MMM-yyyy" for the on-disk file, whereas imageName uses "dd-MM-yyyy". Rebuilding
        // this URI gives the same path only while the day, employee id, device id and seconds stay
        // unchanged.
        String date = new SimpleDateFormat("dd-MMM-yyyy").format(new Date()).toString();
        String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Minovex/CRM_Meetings/"
                +"Meeting_"+minovexSessionManager.getEmpId()+"_"+date+"_"+unique_id+"_"+seconds+".jpg";

        Uri outputFileUri = Uri.fromFile(new File(imagePath));

        return outputFileUri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        try
        {
            // requestCode is not checked; any result to this activity is treated as the attachment
            // picker's result.
            if (resultCode == RESULT_OK)
            {
                // A non-null result means gallery or file content, or the camera URI when no data
                // came back. The else branch is reached only when the picker returned data with no
                // URI, and it falls back to the camera output path.
                if(getPickImageResultUri(data) != null)
                {
                    picUri = getPickImageResultUri(data);
                    // A URI that is neither content nor file resolves to "", so imagePath stays
                    // empty and submit skips the upload.
                    imagePath = getRealPathFromURI(picUri);
                    Logger.e("imagePath     "+imagePath);

                    // Takes the text after the last dot, e.g. "/sdcard/DCIM/photo.png" gives
                    // "png". When there is no dot after the first character, the previous
                    // extension is kept, and it starts as "".
                    int i = imagePath.lastIndexOf(".");

                    if (i > 0)
                    {
                        extension = imagePath.substring(i + 1);
                    }

                    String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date()).toString();
                    // The upload name reuses the capture naming scheme but takes the extension
                    // from the chosen file, so a picked PDF keeps its ".pdf" suffix.
                    imageName = "Meeting_"+minovexSessionManager.getEmpId()+"_"+date+"_"+unique_id+"_"+seconds+"."+extension;

                    Logger.e("imagePath           "+imagePath+"\nextension           "+extension+"\nimageName           "+imageName);

                    tv_no_file_choosen.setText(imageName);

                }
                else
                {
                    picUri = getCaptureImageOutputUri();
                    imagePath = getRealPathFromURI(picUri);

                    int i = imagePath.lastIndexOf(".");

                    if (i > 0)
                    {
                        extension = imagePath.substring(i + 1);
                    }

                    String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date()).toString();
                    imageName = "Meeting_"+minovexSessionManager.getEmpId()+"_"+date+"_"+unique_id+"_"+seconds+"."+extension;

                    Logger.e("imagePath           "+imagePath+"\nextension           "+extension+"\nimageName           "+imageName);

                    tv_no_file_choosen.setText(imageName);
                }
            }
            else if (resultCode == RESULT_CANCELED)
            {
                Toast.makeText(this,"Request Cancelled",Toast.LENGTH_SHORT).show();
            }

        }
        catch(Exception e)
        {
            // Any failure while resolving the pick, such as a failed cursor query, is only logged;
            // imagePath and imageName keep their previous values.
            Logger.e("Exception         "+e.toString());
        }

    }

    /**
     * Get the URI of the selected image.<br/>
     * Returns the camera output URI when the result came from the camera, otherwise the picked URI.
     *
     * @param data the returned data of the activity result
     */

    public Uri getPickImageResultUri(Intent data)
    {
        Logger.e("data      "+data);
        // Defaults to camera because a camera app given EXTRA_OUTPUT may return no Intent at all.
        boolean isCamera = true;

        if (data != null)
        {
            String action = data.getAction();
            Logger.e("action        "+action);

            // A returned Intent counts as camera only if its action is ACTION_IMAGE_CAPTURE. Any
            // other Intent, including one with no action, is treated as a pick and its data URI is
            // used.
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);

            Logger.e("isCamera      "+isCamera);
        }

        return isCamera ? getCaptureImageOutputUri() : data.getData();
    }

    private String getRealPathFromURI(Uri contentUri)
    {
        String res = "";

        Cursor cursor = null;

        Logger.e("picUri        "+contentUri);

        String type = contentUri.getScheme();

        Logger.e("type       "+type);

        // Content URIs are resolved through the MediaStore DATA column, which holds a filesystem
        // path. The result stays "" when the row is missing or the column is null.
        if ("content".equalsIgnoreCase(contentUri.getScheme()))
        {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && cursor.getString(column_index) != null)
            {
                res = cursor.getString(column_index);
            }
        }
        else if ("file".equalsIgnoreCase(contentUri.getScheme()))
        {

            // File URIs already hold the path, as with the camera output URI built by
            // getCaptureImageOutputUri.
            res = contentUri.getPath();

            Logger.e("else if");
        }

        return res;
    }

    /**
     * Rotate an image if required.
     *
     * @param img           The image bitmap
     * @param selectedImage Image URI
     * @return The resulted Bitmap after manipulation
     */
    private Bitmap rotateImageIfRequired(Bitmap img, Uri selectedImage) throws IOException
    {
        // Reads EXIF from the URI's path component as a filesystem path, so the URI has to point
        // at a real file, like the file URIs used for camera capture.
        ExifInterface ei = new ExifInterface(selectedImage.getPath());

        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        // Only the three pure-rotation orientations are handled. Mirrored or unknown orientations
        // return the bitmap untouched.
        switch (orientation)
        {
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

    private static Bitmap rotateImage(Bitmap img, int degree)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The filter flag smooths the rotated pixels. A 90 or 270 degree turn swaps width and
        // height, so 400x300 becomes 300x400.
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        // Recycles the input, so the caller must use only the returned bitmap afterwards.
        img.recycle();
        return rotatedImg;
    }

    public Bitmap getResizedBitmap(Bitmap bm, int Size) {

        int width = Size;

        int height = Size;

        // The ratio is width over height. For any bitmap with positive dimensions the first branch
        // runs: width stays Size and height becomes Size divided by the ratio, so a 400x200 image
        // with Size 100 gives 100x50.
        float ratio = (float) bm.getWidth() / (float) bm.getHeight();

        if (ratio > 0) {

            height = (int) ((float) Size / ratio);

        } else {

            width = (int) ((float) Size * ratio);

        }

        return Bitmap.createScaledBitmap(bm, width, height, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Stores picUri and seconds. seconds is read back in onCreate so the capture file name
        // stays stable, and picUri in onRestoreInstanceState.
        outState.putParcelable("pic_uri", picUri);
        outState.putLong("seconds", seconds);

    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        picUri = savedInstanceState.getParcelable("pic_uri");

    }

    /**
     * Called by SendFileToServer after an upload. The tag and data are ignored; success always
     * triggers the meeting insert built from the current field values.
     */
    ApiCallsListener apiCallsListener = new ApiCallsListener()
    {
        @Override
        public void onTaskDone(String TAG, String data)
        {
            String xml = makeInsertMeetingRequestXML();

            Logger.e("xml Add Meeting      "+xml);

            String parameterName[] = {"xmldoc"};
            String parameterValue[] = {xml};
            apiManager.set_interface_context_post(parameterName,parameterValue, "URL_INSERT_MEETING","https://api.meetings.example/WebService/CRM_Webservice.asmx/m_Insert_meeting_detail");
        }

        @Override
        public void onError(String data, String TAG)
        {
            // A failed upload only shows the message, so no meeting is inserted and the user can
            // submit again.
            MinovexUtils.showToastMessage(AddMeetingActivity.this, data);
        }
    };

    private void createFolder()
    {
        // mkdir creates only the last path segment, so the parent folder has to be created before
        // CRM_Meetings below.
        File Minovex = new File(Environment.getExternalStorageDirectory()+"/Minovex");
        if(!Minovex.exists())
        {
            Minovex.mkdir();
            Logger.e("Minovex Folder    Created");
        }
        else if(Minovex.exists())
        {
            Logger.e("Minovex Folder    Already Exists");
        }

        File CRMImages = new File(Environment.getExternalStorageDirectory()+"/Minovex/CRM_Meetings");
        if(!CRMImages.exists())
        {
            CRMImages.mkdir();
            Logger.e("CRM_Meetings Folder    Created");
        }
        else if(CRMImages.exists())
        {
            Logger.e("CRM_Meetings Folder    Already Exists");
        }
    }


    @Override
    public void onAPIRunningState(int state, String s)
    {
        // The three checks are independent; both stop states dismiss the dialog that the running
        // state showed.
        if(state == KEY_API_IS_RUNNING)
        {
            progressDialog.show();
        }
        if(state == KEY_API_IS_STOPPED)
        {
            progressDialog.dismiss();
        }
        if(state == KEY_API_IS_STOPPED_WITH_ERROR)
        {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int i)
    {

    }

    @Override
    public void onFetchComplete(String s, String s1)
    {
        try
        {
            // Drops a fixed 76-character prefix and 9-character suffix from the reply and parses
            // what remains as JSON. A shorter or differently wrapped reply throws and is only
            // logged by the catch below.
            String jsonString = s.substring(76, s.length() - 9);

            Gson gsonw = new GsonBuilder()
                    .create();

            // Only the insert tag is handled; replies under any other tag are parsed for nothing
            // and then ignored.
            if(s1.equals("URL_INSERT_MEETING"))
            {
                AddSuspect addSuspect = gsonw.fromJson(jsonString, AddSuspect.class);

                // Success is recognised only by the exact status text "Successed". Any other
                // status shows the server message and keeps the form open for another try.
                if(addSuspect.getStatus().toString().equals("Successed"))
                {
                    Intent intent = new Intent();
                    intent.putExtra("from","other");
                    setResult(AddMeetingActivity.RESULT_OK,intent);
                    // finish does not stop this method, so the toast after it is still shown.
                    finish();
                    MinovexUtils.showToastMessage(AddMeetingActivity.this, addSuspect.getMessage());
                }
                else
                    MinovexUtils.showToastMessage(AddMeetingActivity.this, addSuspect.getMessage());
            }
        }
        catch(Exception e)
        {
            Logger.e("Exception     "+e);
        }
    }


    @Override
    public void onFetchFailed(ANError anError, String s)
    {
        // Only these two error details produce a message; any other failure dismisses the progress
        // dialog without telling the user.
        if((anError.getErrorDetail()).equals("connectionError"))
        {
            MinovexUtils.showToastMessage(AddMeetingActivity.this, getString(R.string.no_internet_connection));
        }

        else if((anError.getErrorDetail()).equals("responseFromServerError"))
        {
            MinovexUtils.showToastMessage(AddMeetingActivity.this, getString(R.string.server_error));
        }
    }

    // Escapes characters that would break the XML payload
    private static String escapeXml(String value)
    {
        // The ampersand is replaced first so the entities added by the later replacements are not
        // escaped again: "a<b & c" becomes "a&lt;b &amp; c".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    public String makeInsertMeetingRequestXML()
    {
        // The "dated" stamp uses the device clock at build time, not the meeting's time, so a
        // request rebuilt after an upload carries a later stamp.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
        String time = new SimpleDateFormat("HH:mm:ss").format(new Date()).toString();

        // pk_meetingId is sent as 0, and only the three free-text fields pass through escapeXml.
        // Ids, type and imageName are inserted as they are.
        return "<NewDataSet>"
                + "<CRM_Meeting_Mst>"
                + "<pk_meetingId>0</pk_meetingId>"
                + "<fk_empid>" + minovexSessionManager.getEmpId() + "</fk_empid>"
                + "<fk_customerId>" + customer_id + "</fk_customerId>"
                + "<fk_prospectId>" + prospect_id + "</fk_prospectId>"
                + "<fk_venId>" + vendor_id + "</fk_venId>"
                + "<fk_suspectId>" + suspect_id + "</fk_suspectId>"
                + "<meetingType>" + type + "</meetingType>"
                + "<meetingName>" + escapeXml(meeting_name) + "</meetingName>"
                + "<meetingDate>" + meeting_date+"T"+meeting_time +"+05:30" + "</meetingDate>"
                + "<meetingAgenda>" + escapeXml(meeting_agenda) + "</meetingAgenda>"
                + "<meetingAddress>" + escapeXml(location) + "</meetingAddress>"
                + "<dated>" + date+"T"+time +"+05:30" + "</dated>"
                + "<meeting_File_Name>" + imageName + "</meeting_File_Name>"
                + "</CRM_Meeting_Mst>"
                + "</NewDataSet>";
    }

    @Override
    public void onBackPressed()
    {
        // Matches the toolbar's up handler, so both ways back return "from" set to "back" with
        // RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("from", "back");
        setResult(RESULT_OK, intent);
        finish();
    }
}
