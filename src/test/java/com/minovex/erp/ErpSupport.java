package com.minovex.erp;

import static com.minovex.testsupport.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.minovex.manager.MinovexSessionManager;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the ERP tests share: a signed-in employee, the wait for answers, the next screen, a date, a photo. */
public final class ErpSupport {

    /** Employee EMP9 of the branch signed in. */
    public static void signIn(String branch) {
        // Screens read the employee code and branch from this session, so it must be saved before
        // any screen is built.
        MinovexSessionManager session = new MinovexSessionManager(RuntimeEnvironment.getApplication());
        session.saveLogin(MinovexSessionManager.empCode, "EMP9");
        // The branch may be "code:name", and the screens send only the part before the colon (HQTR
        // for "HQTR:Head Office").
        session.saveLogin(MinovexSessionManager.cbrcd, branch);
    }

    public static String toast() {
        // This is null when no toast has been shown in the test.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the screen to start the next one, checks its class and launches it with the intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // Peeking leaves the intent in place, so the wait does not use up the start that is read
        // next.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the screen's own dialog (the one holding the view) to show, and returns it. */
    public static android.app.Dialog dialogWith(int id) throws InterruptedException {
        // A one-slot array lets the lambda hand back the dialog it found.
        android.app.Dialog[] found = new android.app.Dialog[1];
        // All three checks are needed, because a date picker or an already dismissed dialog can
        // still be the latest one.
        waitFor(() -> (found[0] = ShadowDialog.getLatestDialog()) != null && found[0].isShowing()
                && found[0].findViewById(id) != null);
        return found[0];
    }

    /** Picks a date in the picker the view opens. */
    public static void pickDate(TextView view, int year, int month, int day) {
        view.performClick();
        // This assumes the click opened the picker as the latest dialog, and the cast fails
        // otherwise.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 11 is December.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the positive button posted, so the picked date is on
        // the view before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes the photo the camera was asked for (a small JPEG at its output) and hands the screen the result. */
    public static File takePhoto(Activity screen) throws Exception {
        // This uses up the camera request, and it fails if the screen asked for none.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The output path's folders may not exist yet.
        photo.getParentFile().mkdirs();
        // The image is RGB without alpha, which the JPEG writer accepts.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The result carries no data, so the screen has to read the photo from the output path it
        // gave.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        return photo;
    }

    /** Picks the first suggestion of the vendor box: its text goes into the box, as on a device. */
    public static void pickVendor(AutoCompleteTextView box) {
        // The listener gets a list backed by the box's adapter, so a lookup by position finds the
        // suggestion.
        ListView suggestions = new ListView(box.getContext());
        suggestions.setAdapter(box.getAdapter());
        // Passing false skips filtering, so no dropdown opens.
        box.setText(String.valueOf(box.getAdapter().getItem(0)), false);
        // This fails if the box has no item click listener.
        box.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
    }

    public static String rowText(ListView list, int row, int id) {
        // The row is built fresh with no recycled view, so rows that are not laid out can be read
        // too.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }
}
