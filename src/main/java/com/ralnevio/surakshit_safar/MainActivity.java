package com.ralnevio.surakshit_safar;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.ralnevio.surakshit_safar.Fragment.Home_Fragment;

/**
 * The home screen: a toolbar over the dashboard, Home_Fragment.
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
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frm_main, new Home_Fragment()).commit();
        }
    }
}
