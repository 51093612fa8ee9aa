/*
 * Shows the training videos of the signed-in employee as a grid of folders, one per distinct
 * Application value, and opens VideoFileActivity for the tapped folder. onCreateView builds a
 * non-cancelable progress dialog and posts the employee id and document type through ApiManager.
 * It registers itself as the callback, so ApiManager reports back through onAPIRunningState,
 * onFetchComplete and onFetchFailed. onFetchComplete strips the response wrapper, parses it with
 * Gson and fills al_folder_name. The grid adapter and the click handler both read that same list,
 * so a tapped position maps straight to a folder name.
 */
package com.minovex.learning_training;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.learning_training_adapter.VideosAdapter;
import com.minovex.learning_training_adapter.VideosFolderAdapter;
import com.minovex.learning_training_model.viewtrainingvideos.ViewTrainingVideos;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

import java.util.ArrayList;

public class VideoFolderFragment extends Fragment implements Apis, ApiFetcher {
    ApiManager apiManager;
    MinovexSessionManager minovexSessionManager;
    ProgressDialog progressDialog;
    GridView lv_training_videos_folder;
    VideosAdapter videosAdapter;
    ViewTrainingVideos viewTrainingVideos;
    TextView tv_no_record;
    /**
     * Distinct folder names in first-seen order; the grid adapter holds this same instance, so
     * grid position i is element i here.
     */
    ArrayList<String> al_folder_name = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_folder, container, false);
        apiManager = new ApiManager(this);
        minovexSessionManager = new MinovexSessionManager(getActivity());
        // Touches outside and the back key cannot close the dialog, so it stays up until
        // onAPIRunningState dismisses it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.string_please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        lv_training_videos_folder = view.findViewById(R.id.lv_training_videos_folder);
        tv_no_record = view.findViewById(R.id.tv_no_record);

        // Keys and values pair up by index, so both arrays must keep the same length and order.
        String[] str_key = {"fk_empid", "DocType"};
        String[] str_value = {minovexSessionManager.getEmpId(), "Vedio"};
        // The third argument is the tag that onFetchComplete compares its url parameter against to
        // recognise this response.
        apiManager.set_interface_context_post(str_key,str_value,"URL_GET_TRAINING_VIDEOS_BY_TYPE","http://hrms.example/WebService/TrainingTutorial.asmx/GetTrainingDoctypeVedioList");

        lv_training_videos_folder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the folder name, not the index; for folders [A, B], tapping position 1
                // starts the activity with folder_name "B".
                startActivity(new Intent(getContext(), VideoFileActivity.class).putExtra("folder_name",al_folder_name.get(i)));
            }
        });

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                lv_training_videos_folder.setNestedScrollingEnabled(true);
            }
        } catch (Exception e) {
            Logger.e("Exception         "+e.toString());
        }

        return view;
    }

    @Override
    public void onAPIRunningState(int state, String url) {
        // Both the stopped and stopped-with-error states dismiss the dialog, so it closes whether
        // or not the call succeeded.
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
    public void onFetchComplete(String response, String url) {
        // The cut needs at least 76 + 9 = 85 characters; a shorter response throws here, and the
        // catch only logs it and leaves the grid as it was.
        try {
            // cut the fixed-length wrapper around the JSON body
            String s = response.substring(76, response.length()-9);
            Gson gson = new GsonBuilder().create();
            if (url.equals("URL_GET_TRAINING_VIDEOS_BY_TYPE")) {
                viewTrainingVideos = gson.fromJson(s,ViewTrainingVideos.class);
                // Cleared before parsing the status, so a failed status leaves the list empty
                // while the old adapter stays attached.
                al_folder_name.clear();
                if (viewTrainingVideos.getStatus().toString().equals("success")) {

                    // Keeps the first occurrence of each Application value; rows with A, B, A give
                    // [A, B].
                    for (int i = 0; i < viewTrainingVideos.getData().size(); i++) {
                        String str_folder = viewTrainingVideos.getData().get(i).getApplication().toString();
                        if (!al_folder_name.contains(str_folder)){
                            al_folder_name.add(str_folder);
                        }
                    }

                    // A new adapter is set on each success, built on the same list that the click
                    // handler reads.
                    lv_training_videos_folder.setAdapter(new VideosFolderAdapter(getContext(),al_folder_name));
                } else {
                    // Appending an empty string turns a null message into the text "null" rather
                    // than throwing.
                    Toast.makeText(getContext(), viewTrainingVideos.getMessage()+"", Toast.LENGTH_SHORT).show();
                }


            }
        } catch (Exception e) {
            Logger.e("Exception     "+e);
        }

    }

    @Override
    public void onFetchProgress(int i) {

    }

    @Override
    public void onFetchFailed(ANError anError, String s) {
        // Only these two error details produce a message; any other failure is ignored.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.no_internet_connection));
        }
        else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(getContext(), getString(R.string.server_error));
        }
    }
}
