/*
 * Keeps the launch screen up until the permissions are settled, then waits one second and opens
 * the main screen or the login screen. Both routes finish the splash, so back from the next screen
 * does not return to it. The three animation callbacks are empty.
 */
package com.ralnevio.surakshit_safar;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;

/**
 * Launch screen. It blocks until every permission in PERMISSIONS is granted, then routes by the
 * stored registration flag; it closes when a missing one is denied for good.
 */
public class Splash_Screen extends Activity implements Animation.AnimationListener {

    LinearLayout linearLayout;
    Animation animFadeIn;
    /**
     * Delay in milliseconds before the next screen opens.
     */
    int screen_second = 1000;
    String[] PERMISSIONS = {Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Request code passed with every permission request.
     */
    int PERMISSION_ALL = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        if (!hasPermissions(this, PERMISSIONS)) {
            // All permissions are asked for in one request, and the answer arrives in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        } else {
            next_page();
        }
    }

    /**
     * Below Android 6.0 permissions are granted at install, so this returns true; it also returns
     * true for a null context or list. Otherwise it stops at the first permission not granted.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any still-missing permission triggers a new request with the whole list, so next_page
        // runs only once all are granted. When the system will not ask for any missing one again
        // (denied for good), the screen closes instead of asking without end.
        if (!hasPermissions(this, PERMISSIONS)) {
            boolean can_ask = false;
            for (String permission : PERMISSIONS) {
                // Example: a missing camera permission that may still be asked about makes can_ask
                // true even if location was denied for good, so the full list is requested again.
                can_ask |= ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            }
            if (can_ask) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
            } else {
                finish();
            }
        } else {
            next_page();
        }
    }

    private void next_page() {
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the Runnable runs there after screen_second milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String regi = "";
                regi = ApplicationPreferences.getValue("regi", "", Splash_Screen.this);
                // Only a stored "regi" of y, in any case, opens MainActivity; an empty or other
                // value opens Login_Activity.
                if (regi.equalsIgnoreCase("y")) {
                    Intent intent_sucusess = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent_sucusess);
                    finish();
                } else {
                    Intent intent_sucusess = new Intent(getApplicationContext(), Login_Activity.class);
                    startActivity(intent_sucusess);
                    finish();
                }

            }
        }, screen_second);
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
