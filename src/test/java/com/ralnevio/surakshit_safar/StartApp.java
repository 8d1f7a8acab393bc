/*
 * Drives the app from a cold start the way a device would: registered-officer preferences when
 * asked for, then the launcher activity with its permission request answered as granted, up to
 * five hand-offs to the activities each screen starts, and a printout of the visible texts on the
 * screen it ends on. start() stops following hand-offs as soon as started() gives no intent.
 */
package com.ralnevio.surakshit_safar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

/**
 * The README's start command (not a test): starts the stand-in server, launches the manifest's
 * launcher activity, grants the permissions it asks for as a user would, lets it route, and prints
 * the screen it lands on. -Dregi=y starts as a registered officer.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestBase {

    /**
     * Overrides the base class's permission hook with nothing, so the launcher starts without
     * permissions and must ask for them; start() then grants exactly what it asked for.
     */
    @Override
    public void grantPermissions() {
        // the user grants them when the launcher asks
    }

    @Test
    public void start() throws Exception {
        if ("y".equals(System.getProperty("regi"))) {
            // a registered officer: the first seed officer's profile, as login and OTP stored it
            JsonObject officer = server.seed.getAsJsonArray("officers").get(0).getAsJsonObject();
            // Each field is stored under its own JSON key; values are read with getAsString, so
            // each must be a JSON primitive.
            for (String key : officer.keySet()) {
                ApplicationPreferences.setValue(key, officer.get(key).getAsString(), RuntimeEnvironment.getApplication());
            }
            ApplicationPreferences.setValue("regi", "y", RuntimeEnvironment.getApplication());
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        String[] asked = shadowOf(screen).getLastRequestedPermission() == null ? null : shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        if (asked != null) {
            System.out.println("asked for permissions: " + Arrays.toString(asked) + " (granted)");
            // Granting in the shadow application before the callback means permission checks made
            // inside onRequestPermissionsResult already see the permissions as granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            int[] granted = new int[asked.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            screen.onRequestPermissionsResult(1, asked, granted);
        }
        // Each hop runs two seconds of main-looper time, then follows the intent the current
        // screen started. A chain A to B to C takes two hops, and the third hop finds no intent
        // and breaks.
        for (int hop = 0; hop < 5; hop++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent intent = started(screen);
            if (intent == null) {
                break;
            }
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        }
        // The real sleeps give background threads about a second of wall time to post their
        // results, and each idle runs whatever they posted to the main looper.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        CharSequence title = screen instanceof AppCompatActivity && ((AppCompatActivity) screen).getSupportActionBar() != null
                ? ((AppCompatActivity) screen).getSupportActionBar().getTitle() : screen.getTitle();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        System.out.println("title: " + title);
        printTexts(screen.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth first. An invisible or gone view hides its whole subtree, and a
     * TextView with empty text prints its hint in brackets instead.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : (text.getHint() == null ? "" : "[" + text.getHint() + "]");
            if (!shown.isEmpty()) {
                System.out.println("  " + shown.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
