/*
 * Opens one activity chosen by the "activity" property, with the Backend rule answering from the
 * "data" folder and every permission the manifest requests granted. It lets the main looper run
 * for about five seconds so that answers from other threads and delayed posts can land. It then
 * prints the text of the visible view tree, the dialogs still showing, all toasts and the next
 * started intent. Finally it draws the window, with each showing dialog centred on top, into a
 * PNG; native graphics mode makes Canvas draw real pixels.
 */
package com.minovex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.minovex.testsupport.Backend;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command (README.md), run only when asked for: {@code mvn -B -q test -Dtest=Start
 * [-Dactivity=com.minovex.logistics.LoginActivity] [-Ddata=stubs/example]}. Runs the app's activity in
 * Robolectric with the backend stand-in up (answering from the data folder) and the manifest's content providers
 * created (both by the Backend rule), permissions granted, then prints what the screen shows and writes it to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * With no -Ddata the property is null, which gives the same backend the ordinary tests use,
     * with no data folder.
     */
    @Rule
    public final Backend backend = new Backend(System.getProperty("data"));

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // requestedPermissions is null for an app that requests none.
        if (permissions != null) shadowOf(app).grantPermissions(permissions);
        String name = System.getProperty("activity", "com.minovex.logistics.SplashScreenActivity");
        // A misspelled name fails in Class.forName, and a class that is not an Activity fails in
        // asSubclass, before anything starts.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        // Each round sleeps 100 ms of real time so other threads can answer, then advances the
        // looper clock by 100 ms so delayed posts fire. Fifty rounds give about 5 s of each,
        // enough for the splash's two-second routing.
        for (int i = 0; i < 50; i++) { // the app's calls answer on other threads: give them 5 s
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        System.out.println("== " + name + ": " + activity.getTitle());
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // createBitmap rejects a zero width or height, so the decor view must have been laid out
        // by setup.
        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(png);
        screen.draw(canvas);
        // getShownDialogs also returns dialogs already dismissed, hence the isShowing check.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            System.out.println("== dialog");
            View dialog = d.getWindow().getDecorView();
            print(dialog);
            canvas.save();
            // Centres the dialog: a 480x800 screen with a 400x300 dialog translates by (40, 250).
            // save/restore returns the canvas to the origin before the next dialog.
            canvas.translate((png.getWidth() - dialog.getWidth()) / 2f, (png.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        for (Toast t : shadowOf(app).getShownToasts()) System.out.println("== toast: " + ReflectionHelpers.getField(Shadow.extract(t), "text"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the first started intent is reported; missing extras print as "null".
        if (next != null) System.out.println("== started: " + next.getComponent().getClassName() + " " + next.getExtras());
        // target.dir overrides the folder, which must already exist, or FileOutputStream throws
        // FileNotFoundException.
        File file = new File(System.getProperty("target.dir", "target"), "start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen: " + file.getAbsolutePath());
    }

    private static void print(View v) {
        // Returning here skips an INVISIBLE or GONE view together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String kind = v.getClass().getSimpleName();
        // EditText is tested before TextView because it is one; an empty field shows its hint in
        // parentheses, or "(null)" with no hint.
        if (v instanceof EditText) {
            TextView t = (TextView) v;
            System.out.println("  [" + kind + "] " + (t.length() > 0 ? t.getText() : "(" + t.getHint() + ")"));
        } else if (v instanceof TextView && ((TextView) v).length() > 0) {
            System.out.println("  [" + kind + "] " + ((TextView) v).getText());
        } else if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) v;
            StringBuilder rows = new StringBuilder();
            // Rows are joined with " | ", so a string adapter holding A and B prints "2 rows: A |
            // B".
            for (int i = 0; i < list.getCount(); i++) rows.append(i == 0 ? "" : " | ").append(list.getItemAtPosition(i));
            System.out.println("  [" + kind + "] " + list.getCount() + " rows: " + rows);
        } else if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            System.out.println("  [" + kind + "] " + ((RecyclerView) v).getAdapter().getItemCount() + " rows");
        }
        // Children are walked even after their parent printed a line, so an AdapterView's visible
        // row views are printed again as their own TextViews.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
