/*
 * Draws the alert as a plain text bar laid over the content and removed after the duration,
 * without the library's slide-in and slide-out animation.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Alerter library (not served): shows its title and text in a bar over the top of
 * the activity for the duration.
 */
public class Alerter {

    private final Activity activity;
    private String title = "";
    private String text = "";
    private long duration = 3000;
    private int backgroundColor;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(String title) {
        this.title = title;
        return this;
    }

    public Alerter setText(String text) {
        this.text = text;
        return this;
    }

    public Alerter setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Alerter setBackgroundColor(int colorResId) {
        this.backgroundColor = colorResId;
        return this;
    }

    /**
     * The icon is ignored in this stub, unlike Alerter, which shows the given drawable in the
     * alert.
     */
    public Alerter setIcon(int iconResId) {
        return this;
    }

    public void show() {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final TextView bar = new TextView(activity);
        bar.setText(title + "\n" + text);
        bar.setTextColor(0xFFFFFFFF);
        bar.setPadding(32, 32, 32, 32);
        bar.setBackgroundColor(backgroundColor != 0 ? activity.getResources().getColor(backgroundColor) : 0xFF1A237E);
        content.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        bar.postDelayed(new Runnable() {
            @Override
            public void run() {
                content.removeView(bar);
            }
        }, duration);
    }
}
