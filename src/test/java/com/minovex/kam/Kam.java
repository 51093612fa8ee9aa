/*
 * Shared helpers for the KAM tests. launch saves a login and starts a screen with key-value
 * extras, pick and idle drive spinners and the main looper, and shown and shows search the visible
 * view tree for exact text.
 */
package com.minovex.kam;

import static com.minovex.testsupport.Backend.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.minovex.manager.MinovexSessionManager;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The KAM tests' helpers: a logged-in user, launching a screen with its starter's extras, waiting for answers. */
public final class Kam {
    /**
     * Each launch writes employee code E1 and a name into the session before the activity is
     * built, so the screen finds a saved login.
     */
    public static <T extends Activity> T launch(Class<T> screen, String... extras) {
        MinovexSessionManager session = new MinovexSessionManager(RuntimeEnvironment.getApplication());
        session.saveLogin(MinovexSessionManager.empCode, "E1");
        session.saveLogin(MinovexSessionManager.empName, "Asha");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come in key-value pairs, so launch(X, "RoleId", "7") puts RoleId=7; an odd count
        // makes extras[i + 1] throw.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Picks a spinner's row as a user does, once the spinner holds it. */
    public static void pick(Activity a, int spinner, int position) throws InterruptedException {
        Spinner list = a.findViewById(spinner);
        // Waits until the adapter holds the wanted row, because spinners fill from answers that
        // arrive later.
        waitFor(() -> list.getCount() > position);
        list.setSelection(position);
        // Lets the selection's listeners and any tasks they post run before the caller goes on.
        idle();
    }

    public static void idle() {
        // Advances Robolectric's main-looper clock by 100 ms and runs the tasks due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The shown (visible) TextView holding exactly this text, or null. */
    public static TextView shown(View v, String text) {
        // An invisible view hides its whole subtree, because its children are never searched.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The match is on the exact full text; the search is depth-first and returns the first
        // hit.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = shown(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    public static boolean shows(Activity a, String text) {
        return shown(a.getWindow().getDecorView(), text) != null;
    }
}
