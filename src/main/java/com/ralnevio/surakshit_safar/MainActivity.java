package com.ralnevio.surakshit_safar;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

/**
 * The home screen: a toolbar over the frame that holds the dashboard.
 */
public class MainActivity extends Base_Activity {

    /**
     * HTML colours of a label and of its value, used in every "label value" text.
     */
    public static String main_color = "#1A237E";
    public static String sub_color = "#424242";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.home));
    }
}
