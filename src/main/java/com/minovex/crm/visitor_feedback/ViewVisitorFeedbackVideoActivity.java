/*
 * Plays one video file from device storage full screen and closes itself when the file is missing,
 * when playback fails, or when playback ends. onCreate builds the file path from the intent extra
 * and checks that the file exists. It then attaches a MediaController and the player listeners to
 * the shared videoView field. A progress bar stays visible until the first video size change and
 * again while buffering. The lifecycle callbacks at the end pause and resume that same videoView,
 * so they depend on onCreate having assigned it.
 */
package com.minovex.crm.visitor_feedback;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.io.File;

/**
 * Plays a feedback video stored on the device under the external storage root in a "Minovex"
 * folder; the extra "video_link" is the path relative to that folder.
 */
public class ViewVisitorFeedbackVideoActivity extends AppCompatActivity {
    /**
     * Assigned only in onCreate; onPause, onResume and onRestart all call into it.
     */
    VideoView videoView;
    ProgressDialog progressDialog;
    ProgressBar progressBar;
    /**
     * Starts empty and is replaced by the extra in onCreate before any path is built from it.
     */
    String video_url="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try
        {
            // requestWindowFeature throws once content has been set, so these calls must come
            // before setContentView; a failure is only logged and the layout still loads with
            // default window decorations.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }catch (Exception e)
        {
            Logger.e("Exception         "+e.toString());
        }
        setContentView(R.layout.activity_view_visitor_feedback_video);
        progressDialog = new ProgressDialog(ViewVisitorFeedbackVideoActivity.this);
        progressDialog.setMessage(getString(R.string.string_please_wait));
        // The relative path must arrive as the "video_link" extra of the starting intent.
        video_url=getIntent().getExtras().getString("video_link");
        Logger.e("video_url     "+video_url);
        progressBar=(ProgressBar) findViewById(R.id.progressBar);
        videoView=(VideoView) findViewById(R.id.videoView);
        try
        {
            // Anchoring to the video view places the play, pause and seek controls over the video.
            MediaController mediaController = new MediaController(ViewVisitorFeedbackVideoActivity.this);
            mediaController.setAnchorView(videoView);
            // **** video storage common paths for local
            File file=new File(Environment.getExternalStorageDirectory()+File.separator+"Minovex/"+video_url);
            // This check picks the branch: with video_link "feedback/v1.mp4" the file looked for
            // is <external root>/Minovex/feedback/v1.mp4; if it is absent, the else branch shows a
            // toast and finishes without wiring any listener.
            if(file.exists())
            {


                String a=Environment.getExternalStorageDirectory()+File.separator+"Minovex/"+video_url;
                Logger.e("a         "+a);

                // The path has no scheme, so the media player opens it as a local file path.
                Uri uri=Uri.parse(Environment.getExternalStorageDirectory()+File.separator+"Minovex/"+video_url);

                videoView.setMediaController(mediaController);
                videoView.setVideoURI(uri);
                videoView.requestFocus();
                // Calling start before the player is prepared only marks that playback is wanted;
                // onPrepared starts it again once the file is ready.
                videoView.start();
                // Shown from here until the first size-change or buffering-end event hides it.
                progressBar.setVisibility(View.VISIBLE);
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        player.start();
                        Logger.e("onPrepared     is start");
                        // A size change means frame dimensions are known and the video is
                        // rendering, so the spinner is hidden; the listener fires on every later
                        // size change too and calls start each time.
                        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                            @Override
                            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

                                progressBar.setVisibility(View.GONE);
                                mp.start();
                                Logger.e("setOnVideoSizeChangedListener     is start");
                            }
                        });
                        // Buffering start and end events toggle the spinner; returning false marks
                        // the event as not handled.
                        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                                    Logger.e("if     is start");
                                    progressBar.setVisibility(View.VISIBLE);
                                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                                    Logger.e("else if      is start");
                                    progressBar.setVisibility(View.GONE);
                                }
                                return false;
                            }
                        });
                    }
                });
                // On any playback error the spinner is hidden and the screen closes; returning
                // false leaves VideoView to run its own default error handling as well.
                videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        progressBar.setVisibility(View.GONE);
                        Logger.e("setOnErrorListener        k ander a gya");
                        ViewVisitorFeedbackVideoActivity.this.finish();
                        return false;
                    }
                });
                // When the video ends, the player is stopped and the activity finishes, so each
                // launch plays the video once.
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        player.stop();
                        ViewVisitorFeedbackVideoActivity.this.finish();
                    }
                });
            }
            else
            {
                Toast.makeText(ViewVisitorFeedbackVideoActivity.this, "File is not Exist on your device", Toast.LENGTH_SHORT).show();
                ViewVisitorFeedbackVideoActivity.this.finish();

            }

        }catch (Exception e)
        {
            // Any exception during setup is only logged, and the activity stays open.
            Logger.e("Exception         "+e.toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here keeps the video from playing while the screen is not in front.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onRestart, so returning from the stopped state calls resume twice.
        videoView.resume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        videoView.resume();
    }

}
