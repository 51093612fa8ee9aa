/*
 * Loads the signed-in employee's training videos, keeps those whose application matches the folder
 * extra, and shows their thumbnails in a grid above a player. onCreate sets up the views and
 * starts a POST through ApiManager; the ApiFetcher callbacks then show or hide a blocking dialog,
 * parse the answer into two parallel lists, or toast a failure. A tap on grid position i plays the
 * URL at the same index, which holds because both lists grow together in one loop.
 */
package com.minovex.learning_training;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.learning_training_adapter.VideosNewAdapter;
import com.minovex.learning_training_model.viewtrainingvideos.Datum;
import com.minovex.learning_training_model.viewtrainingvideos.ViewTrainingVideos;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.util.ArrayList;

/**
 * The videos of the folder named by the extra "folder_name"; picking a thumbnail plays its video.
 */
public class VideoFileActivity extends AppCompatActivity implements Apis, ApiFetcher {
    ProgressDialog progressDialog;
    GridView gv_videos;
    VideoView videoView;
    String folder_name;
    /**
     * The thumbnail and URL lists are parallel: index i of one matches index i of the other and
     * position i of the grid.
     */
    ArrayList<String> al_thumbnails = new ArrayList<>();
    ArrayList<String> al_url = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_file);
        folder_name = getIntent().getStringExtra("folder_name");
        setTitle(folder_name);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        // Not cancelable, so the user cannot dismiss it while the request runs; only
        // onAPIRunningState hides it.
        progressDialog.setCancelable(false);
        gv_videos = findViewById(R.id.gv_videos);
        videoView = findViewById(R.id.videoView);

        // Request fields in matching order: the employee id from the session under fk_empid, and
        // the document type "Vedio", sent exactly as spelled, under DocType.
        String[] str_key = {"fk_empid", "DocType"};
        String[] str_value = {new MinovexSessionManager(this).getEmpId(), "Vedio"};
        // The activity passes itself, so its ApiFetcher callbacks below receive the state changes
        // and the answer.
        new ApiManager(this).set_interface_context_post(str_key, str_value, "URL_GET_TRAINING_VIDEOS_BY_TYPE", URL_GET_TRAINING_VIDEOS_BY_TYPE);

        gv_videos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions come from the adapter built over al_thumbnails, so i is also a valid
                // index into al_url.
                videoView.setVideoURI(Uri.parse(al_url.get(i)));
                videoView.start();
            }
        });
    }

    @Override
    public void onAPIRunningState(int state, String url) {
        // Any state other than running, whether completion or failure, dismisses the dialog.
        if (state == KEY_API_IS_RUNNING) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchComplete(String response, String url) {
        try {
            // Drops the first 76 and the last 9 characters before parsing as JSON. An answer
            // shorter than 85 characters makes substring throw, and exactly 85 gives an empty
            // string; either way the catch only logs.
            String s = response.substring(76, response.length() - 9);
            ViewTrainingVideos viewTrainingVideos = new Gson().fromJson(s, ViewTrainingVideos.class);
            // Compared case-sensitively with success; a null status or data list throws and is
            // only logged.
            if (viewTrainingVideos.getStatus().equals("success")) {
                // Only the entries of this folder, in the answer's order.
                for (Datum datum : viewTrainingVideos.getData()) {
                    if (datum.getApplication().equals(folder_name)) {
                        al_thumbnails.add(datum.getThumbnails());
                        al_url.add(datum.getURL());
                    }
                }
                // Set once, after the loop; the lists are not cleared, and onCreate makes the only
                // request.
                gv_videos.setAdapter(new VideosNewAdapter(this, al_thumbnails));
            } else {
                // Appending "" turns a null message into the text null instead of throwing.
                Toast.makeText(this, viewTrainingVideos.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Logger.e("Exception     " + e);
        }
    }

    @Override
    public void onFetchProgress(int i) {

    }

    @Override
    public void onFetchFailed(ANError anError, String s) {
        // Only connectionError and responseFromServerError give a toast; any other error detail is
        // ignored here.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }
}
