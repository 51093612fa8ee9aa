/*
 * Tests the learning screens in Robolectric: the training folder grid, the videos of a folder, and
 * the document viewer. The grid is built from one list answer whose rows carry a folder name, a
 * video URL and a thumbnail. Picking a folder starts the video screen with that folder's name, and
 * that screen shows only the videos in the folder. Answers other than success, and HTTP failures,
 * are shown as toasts.
 */
package com.minovex.learning_training;

import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.testsupport.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** Learning: the folder grid, the videos of one folder, and documents. */
@RunWith(RobolectricTestRunner.class)
public class LearningTrainingTest {
    @Rule public final Backend backend = new Backend();
    /**
     * The same endpoint serves both the folder grid and the video screen.
     */
    static final String LIST = "TrainingTutorial.asmx/GetTrainingDoctypeVedioList";
    /**
     * Three videos in two folders: Safety holds v1 and v3, Driving holds v2.
     */
    static final String VIDEOS = "{\"status\":\"success\",\"Data\":[" + row("Safety", "v1") + "," + row("Driving", "v2") + "," + row("Safety", "v3") + "]}";

    /**
     * Builds one video row; the video URL and thumbnail file are named after name.
     */
    static String row(String folder, String name) {
        return "{\"Application\":\"" + folder + "\",\"URL\":\"http://hrms.example/" + name + ".mp4\",\"thumbnails\":\"" + name + ".jpg\"}";
    }

    /**
     * The adapter is set only once the list answer has been handled, so callers wait here before
     * reading the grid.
     */
    GridView folders(TrainingActivity a) throws InterruptedException {
        GridView grid = a.findViewById(R.id.lv_training_videos_folder);
        waitFor(() -> grid.getAdapter() != null);
        return grid;
    }

    @Test
    public void trainingListsTheDistinctFoldersInFirstSeenOrder() throws Exception {
        new MinovexSessionManager(RuntimeEnvironment.getApplication()).saveLogin(MinovexSessionManager.empId, "E7");
        backend.answer(LIST, VIDEOS);
        GridView grid = folders(Robolectric.setupActivity(TrainingActivity.class));
        // Safety appears twice in the answer but is listed once, and before Driving because it is
        // seen first.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Safety", ((TextView) grid.getAdapter().getView(0, null, grid)).getText().toString());
        assertEquals("Driving", ((TextView) grid.getAdapter().getView(1, null, grid)).getText().toString());
        assertEquals("E7", backend.form(LIST).get("fk_empid"));
        // DocType is sent with the spelling Vedio, and the employee id comes from the saved login.
        assertEquals("Vedio", backend.form(LIST).get("DocType"));
    }

    @Test
    public void pickingAFolderShowsItsVideosOnlyAndPickingOnePlaysIt() throws Exception {
        backend.answer(LIST, VIDEOS);
        TrainingActivity training = Robolectric.setupActivity(TrainingActivity.class);
        shadowOf(folders(training)).performItemClick(0);
        Intent next = shadowOf(training).getNextStartedActivity();
        assertEquals("Safety", next.getStringExtra("folder_name"));

        // Built from the started intent, so the video screen gets folder_name.
        VideoFileActivity videos = Robolectric.buildActivity(VideoFileActivity.class, next).setup().get();
        GridView grid = videos.findViewById(R.id.gv_videos);
        waitFor(() -> grid.getAdapter() != null);
        // Only Safety's two videos, v1 and v3, are listed.
        assertEquals(2, grid.getAdapter().getCount());
        waitFor(() -> !backend.requests("Learning/Thumbnails/v3.jpg").isEmpty());
        // Thumbnails are requested only for the folder's own videos, so v3's is requested and v2's
        // never is.
        assertTrue(backend.requests("Learning/Thumbnails/v2.jpg").isEmpty());
        // Position 1 in the Safety grid is v3, whose URL must be set on the player and started.
        shadowOf(grid).performItemClick(1);
        ShadowVideoView player = shadowOf((android.widget.VideoView) videos.findViewById(R.id.videoView));
        assertEquals("http://hrms.example/v3.mp4", player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }

    @Test
    public void documentShowsTheLinkOnTheHrmsSite() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentActivity.class).putExtra("link", "EmpDocuments/GU-1/CRM/CRM_Meeting/m.docx");
        DocumentActivity a = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        // The link extra is loaded relative to the same base address the video rows use.
        assertEquals("http://hrms.example/EmpDocuments/GU-1/CRM/CRM_Meeting/m.docx", shadowOf((android.webkit.WebView) a.findViewById(R.id.wv_document)).getLastLoadedUrl());
    }

    @Test
    public void anAnswerOtherThanSuccessShowsItsMessage() throws Exception {
        backend.answer(LIST, "{\"status\":\"failure\",\"Message\":\"No videos\"}");
        TrainingActivity a = Robolectric.setupActivity(TrainingActivity.class);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No videos", ShadowToast.getTextOfLatestToast());
        // Nothing is listed when the status is not success.
        assertNull(((GridView) a.findViewById(R.id.lv_training_videos_folder)).getAdapter());
    }

    @Test
    public void serverFailureShowsTheServerError() throws Exception {
        // An HTTP 500 from the list endpoint has to end in the server_error string.
        backend.status(LIST, 500);
        TrainingActivity a = Robolectric.setupActivity(TrainingActivity.class);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(a.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
    }
}
