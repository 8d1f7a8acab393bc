/*
 * Builds a dashboard screen of tappable tiles, a date range and a rotating banner, and keeps its
 * counters in step with a server query. onCreateView inflates the layout, and bindid looks up the
 * views, registers this fragment as their click listener, writes today's date as both ends of the
 * range into ApplicationPreferences and starts the first get_dasbord call. onClick does one of
 * four things: opens another activity, toggles one of three collapsible panels, shows a
 * placeholder toast, or opens a date picker whose choice is saved and triggers a new fetch.
 * get_dasbord reads the range and the user's stored identifiers from preferences; its response
 * fills the counter labels and the banner list, which banner() hands to a ViewPager turned by a
 * timer. swipeTimer is shared by banner() and onDestroyView, and both cancel any running timer
 * before it is dropped.
 */
package com.ralnevio.surakshit_safar.Fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.tapadoo.alerter.Alerter;
import com.ralnevio.surakshit_safar.Adapter.SlidingImage_Adapter;
import com.ralnevio.surakshit_safar.Login_Attendance_Activity;
import com.ralnevio.surakshit_safar.MapsActivity;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.Registration_Activity;
import com.ralnevio.surakshit_safar.Set_Rout_Activity;
import com.ralnevio.surakshit_safar.Sub_Page_Activity;
import com.ralnevio.surakshit_safar.get_set.Banner_data;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONObject;

/**
 * A single onClick implementation serves every tile, panel header and date label, dispatching on
 * the clicked view's id, so a new clickable view needs both a setOnClickListener call in bindid
 * and a matching case in onClick.
 */
public class Home_Fragment extends Fragment_Base_Fragment implements View.OnClickListener {

    /**
     * Root of the inflated layout, kept so that banner() can look up the pager and indicator
     * later, when a network response arrives.
     */
    View view;
    private LinearLayout img_mcr_check, img_crime_repo, img_mapping, img_histry_sheter, lin_hide_crime;
    private LinearLayout img_arms_check, img_tapory_check, img_jugari, img_bootlegar_check, img_absconders, img_notorious_check, img_vehical_check;
    private LinearLayout img_grp, img_attendance, img_new_register, img_old_register, lin_hide_regi, img_hawker, img_attend_regi, img_coolie, img_sweeper, img_other;
    TextView txt_from_date, txt_to_date;
    /**
     * Filled from a fresh Calendar just before each date picker opens and used only as the
     * picker's starting selection, so a picker always opens on today rather than on the date
     * currently shown.
     */
    private int mYear, mMonth, mDay;
    /**
     * True means the crime sub-panel is hidden; it is flipped together with the panel's visibility
     * in the img_crime_repo case, and bindid starts it at true to match the GONE visibility it
     * sets.
     */
    boolean hide_crime = true;
    boolean ec_report = true;
    boolean attendance = true;
    /**
     * hide_grp and hide_regi follow the same rule as hide_crime: true while their panel is GONE,
     * false while it is VISIBLE, and each is flipped only in its own onClick case.
     */
    boolean hide_grp = true;
    boolean hide_regi = true;
    NestedScrollView main_nested;

    private LinearLayout img_complain_train, img_complain_platform, img_women_desk_train, img_women_desk_platform, img_suggesution_train, img_suggesution_platform;
    private LinearLayout img_suspi_train, img_suspi_platform, img_confidential_train, img_confidential_platform, lin_hide_grp;
    private LinearLayout img_touch_panic, img_track_my_route;
    TextView txt_complain_train, txt_complain_platform, txt_women_desk_train, txt_women_desk_platform, txt_suggesution_train, txt_suggesution_platform;
    TextView txt_suspi_train, txt_suspi_platform, txt_confidential_train, txt_confidential_platform, txt_touch_panic, txt_track_my_route;

    /**
     * Assigned in banner() on every successful fetch, and read by the timer's runnable to advance
     * the page.
     */
    ViewPager mPager;
    /**
     * Captured once in bindid, so the initial from and to dates are the same instant's day.
     */
    Calendar now;
    /**
     * Index of the next page the banner timer will show; it survives across banner() calls and is
     * reset to 0 only when it reaches NUM_PAGES.
     */
    int currentPage = 0;
    /**
     * Page count of the current banner list, set in banner(); with the three entries added per
     * successful response it is 3, so currentPage cycles 0, 1, 2.
     */
    int NUM_PAGES = 0;
    /** The one timer that turns the banners; replaced by each banner() and cancelled with the view. */
    Timer swipeTimer;
    /**
     * Inflation and all view wiring happen here via bindid, which also starts the first network
     * fetch, so the fetch begins before onCreateView returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.home_fragment, null);
        bindid(view);
        return view;
    }

    /**
     * Runs once per created view: it looks up the views, attaches the click listener, seeds the
     * date range, hides the collapsible panels and then fetches. The date preferences must be
     * written before get_dasbord is called, because the request URL is built from them.
     */
    private void bindid(View view) {
        img_mcr_check = view.findViewById(R.id.img_mcr_check);
        img_crime_repo = view.findViewById(R.id.img_crime_repo);
        img_mapping = view.findViewById(R.id.img_mapping);
        img_histry_sheter = view.findViewById(R.id.img_histry_sheter);
        lin_hide_crime = view.findViewById(R.id.lin_hide_crime);

        img_absconders = view.findViewById(R.id.img_absconders);
        img_arms_check = view.findViewById(R.id.img_arms_check);
        img_tapory_check = view.findViewById(R.id.img_tapory_check);
        img_jugari = view.findViewById(R.id.img_jugari);
        img_bootlegar_check = view.findViewById(R.id.img_bootlegar_check);
        img_notorious_check = view.findViewById(R.id.img_notorious_check);
        img_vehical_check = view.findViewById(R.id.img_vehical_check);

        img_grp = view.findViewById(R.id.img_grp);
        txt_from_date = view.findViewById(R.id.txt_from_date);
        txt_to_date = view.findViewById(R.id.txt_to_date);
        main_nested = view.findViewById(R.id.main_nested);

        img_attendance = view.findViewById(R.id.img_attendance);
        img_new_register = view.findViewById(R.id.img_new_register);
        img_old_register = view.findViewById(R.id.img_old_register);


        lin_hide_regi = view.findViewById(R.id.lin_hide_regi);
        img_hawker = view.findViewById(R.id.img_hawker);
        img_attend_regi = view.findViewById(R.id.img_attend_regi);
        img_coolie = view.findViewById(R.id.img_coolie);
        img_sweeper = view.findViewById(R.id.img_sweeper);
        img_other = view.findViewById(R.id.img_other);
        // Registration sub-panel entries; they are clickable even while lin_hide_regi is GONE, but
        // a GONE view receives no touches, so they respond only once the panel is opened.
        img_new_register.setOnClickListener(this);
        img_old_register.setOnClickListener(this);
        img_hawker.setOnClickListener(this);
        img_attend_regi.setOnClickListener(this);
        img_coolie.setOnClickListener(this);
        img_sweeper.setOnClickListener(this);
        img_other.setOnClickListener(this);

        now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added: January is 0 and is shown as 1. The label
        // is day/month/year, while the preference below uses the year-first form.
        txt_from_date.setText(setZero(now.get(Calendar.DAY_OF_MONTH)) + "/" + setZero(now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR));
        txt_to_date.setText(setZero(now.get(Calendar.DAY_OF_MONTH)) + "/" + setZero(now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR));
        // yyyy-MM-dd for the backend
        ApplicationPreferences.setValue("from_date", now.get(Calendar.YEAR) + "-" + setZero(now.get(Calendar.MONTH) + 1) + "-" +
                setZero(now.get(Calendar.DAY_OF_MONTH)), getActivity());
        // Both ends of the range start on the same day, so the first dashboard query covers a
        // single day until the user picks other dates.
        ApplicationPreferences.setValue("to_date", now.get(Calendar.YEAR) + "-" + setZero(now.get(Calendar.MONTH) + 1) + "-" +
                setZero(now.get(Calendar.DAY_OF_MONTH)), getActivity());


        img_complain_train = view.findViewById(R.id.img_complain_train);
        img_complain_platform = view.findViewById(R.id.img_complain_platform);
        img_women_desk_train = view.findViewById(R.id.img_women_desk_train);
        img_women_desk_platform = view.findViewById(R.id.img_women_desk_platform);
        img_suggesution_train = view.findViewById(R.id.img_suggesution_train);
        img_suggesution_platform = view.findViewById(R.id.img_suggesution_platform);
        img_suspi_train = view.findViewById(R.id.img_suspi_train);
        img_suspi_platform = view.findViewById(R.id.img_suspi_platform);
        img_confidential_train = view.findViewById(R.id.img_confidential_train);
        img_confidential_platform = view.findViewById(R.id.img_confidential_platform);
        lin_hide_grp = view.findViewById(R.id.lin_hide_grp);

        txt_complain_train = view.findViewById(R.id.txt_complain_train);
        txt_complain_platform = view.findViewById(R.id.txt_complain_platform);
        txt_women_desk_train = view.findViewById(R.id.txt_women_desk_train);
        txt_women_desk_platform = view.findViewById(R.id.txt_women_desk_platform);
        txt_suggesution_train = view.findViewById(R.id.txt_suggesution_train);
        txt_suggesution_platform = view.findViewById(R.id.txt_suggesution_platform);
        txt_suspi_train = view.findViewById(R.id.txt_suspi_train);
        txt_suspi_platform = view.findViewById(R.id.txt_suspi_platform);
        txt_confidential_train = view.findViewById(R.id.txt_confidential_train);
        txt_confidential_platform = view.findViewById(R.id.txt_confidential_platform);

        img_touch_panic = view.findViewById(R.id.img_touch_panic);
        img_track_my_route = view.findViewById(R.id.img_track_my_route);
        img_touch_panic.setOnClickListener(this);
        img_track_my_route.setOnClickListener(this);

        txt_touch_panic = view.findViewById(R.id.txt_touch_panic);
        txt_track_my_route = view.findViewById(R.id.txt_track_my_route);

        img_complain_train.setOnClickListener(this);
        img_complain_platform.setOnClickListener(this);
        img_women_desk_train.setOnClickListener(this);
        img_women_desk_platform.setOnClickListener(this);
        img_suggesution_train.setOnClickListener(this);
        img_suggesution_platform.setOnClickListener(this);
        img_suspi_train.setOnClickListener(this);
        img_suspi_platform.setOnClickListener(this);
        img_confidential_train.setOnClickListener(this);
        img_confidential_platform.setOnClickListener(this);


        txt_from_date.setOnClickListener(this);
        txt_to_date.setOnClickListener(this);
        img_attendance.setOnClickListener(this);
        img_mcr_check.setOnClickListener(this);
        img_crime_repo.setOnClickListener(this);
        img_mapping.setOnClickListener(this);
        img_histry_sheter.setOnClickListener(this);
        lin_hide_crime.setOnClickListener(this);

        img_arms_check.setOnClickListener(this);
        img_tapory_check.setOnClickListener(this);
        img_jugari.setOnClickListener(this);
        img_bootlegar_check.setOnClickListener(this);
        img_absconders.setOnClickListener(this);
        img_notorious_check.setOnClickListener(this);
        img_vehical_check.setOnClickListener(this);

        img_grp.setOnClickListener(this);
        // The crime and GRP panels start hidden to match hide_crime and hide_grp being true;
        // lin_hide_regi is not touched here, so its starting visibility comes from the layout.
        lin_hide_crime.setVisibility(View.GONE);

        lin_hide_crime.setVisibility(View.GONE);
        lin_hide_grp.setVisibility(View.GONE);
        hide_crime=true;


        // When offline, no request is sent and an Alerter banner is shown instead; the labels keep
        // whatever the layout defines until a later fetch succeeds.
        if (isNetworkAvailable()) {
            get_dasbord(getActivity());
        } else {
            Alerter.create(getActivity())
                    .setTitle(getString(R.string.nointernet))
                    .setText(getString(R.string.check_internet))
                    .setDuration(3500)
                    .setBackgroundColor(R.color.colorPrimary)
                    .setIcon(R.drawable.no_internet)
                    .show();
        }

        // this code for refresh page
        final SwipeRefreshLayout pullToRefresh = view.findViewById(R.id.refreshLayout);
        // Pull-to-refresh repeats the same fetch with the dates currently stored in preferences,
        // so a refresh keeps the range the user last picked.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isNetworkAvailable()) {
                    get_dasbord(getActivity());
                } else {
                    Alerter.create(getActivity())
                            .setTitle(getString(R.string.nointernet))
                            .setText(getString(R.string.check_internet))
                            .setDuration(3500)
                            .setBackgroundColor(R.color.colorPrimary)
                            .setIcon(R.drawable.no_internet)
                            .show();
                }
                // get_dasbord is asynchronous, so this stops the pull spinner at once; while the
                // request is in flight, the ProgressDialog opened by get_dasbord is what signals
                // waiting.
                pullToRefresh.setRefreshing(false);
            }
        });
    }
    /**
     * Branches fall into four kinds: tiles that start Sub_Page_Activity with a title string and an
     * id_selection code, tiles that start another activity directly, panel toggles that flip a
     * boolean and a visibility, and date labels that open a picker. Ids without a case are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Opening the GRP panel also scrolls the page down so the newly shown tiles come into
            // view; closing it only hides the panel and does not scroll back.
            case R.id.img_grp:
                if (hide_grp) {
                    lin_hide_grp.setVisibility(View.VISIBLE);
                    hide_grp = false;
                    // scroll view
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This runs 50 ms after the panel is made visible, so the scroll
                            // happens after the layout pass that gives the panel its height;
                            // scrolling immediately could target a page that is not yet tall
                            // enough.
                            main_nested.setSmoothScrollingEnabled(true);
                            main_nested.smoothScrollTo(0, 1500);
                        }
                    }, 50);

                } else {
                    lin_hide_grp.setVisibility(View.GONE);
                    hide_grp = true;
                }
                break;

            // Each Sub_Page_Activity tile differs only in the title resource and the id_selection
            // string it passes; adding a tile means copying this pattern with a new id, string and
            // code.
            case R.id.img_track_my_route:
                Intent track = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                track.putExtra("title", getActivity().getResources().getString(R.string.track_my_route));
                track.putExtra("id_selection", "312");
                // With FLAG_ACTIVITY_CLEAR_TOP, if a Sub_Page_Activity is already in the task, the
                // activities above it are finished and that instance receives the intent instead
                // of a second copy being stacked.
                track.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(track);
                break;

            case R.id.img_touch_panic:
                Intent panic = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                panic.putExtra("title", getActivity().getResources().getString(R.string.touch_panic));
                panic.putExtra("id_selection", "311");
                panic.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(panic);
                break;

            case R.id.img_complain_train:
                Intent train = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                train.putExtra("title", getActivity().getResources().getString(R.string.Complaints_t));
                train.putExtra("id_selection", "301");
                train.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(train);
                break;

            case R.id.img_complain_platform:
                Intent Complaints_p = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                Complaints_p.putExtra("title", getActivity().getResources().getString(R.string.Complaints_p));
                Complaints_p.putExtra("id_selection", "302");
                Complaints_p.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(Complaints_p);
                break;

            case R.id.img_women_desk_train:
                Intent Women_Desk_t = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                Women_Desk_t.putExtra("title", getActivity().getResources().getString(R.string.Women_Desk_t));
                Women_Desk_t.putExtra("id_selection", "303");
                Women_Desk_t.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(Women_Desk_t);
                break;

            case R.id.img_women_desk_platform:
                Intent Women_Desk_p = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                Women_Desk_p.putExtra("title", getActivity().getResources().getString(R.string.Women_Desk_p));
                Women_Desk_p.putExtra("id_selection", "304");
                Women_Desk_p.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(Women_Desk_p);
                break;

            case R.id.img_suggesution_train:
                Intent Suggestion_t = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                Suggestion_t.putExtra("title", getActivity().getResources().getString(R.string.Suggestion_t));
                Suggestion_t.putExtra("id_selection", "305");
                Suggestion_t.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(Suggestion_t);
                break;

            case R.id.img_suggesution_platform:
                Intent Suggestion_p = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                Suggestion_p.putExtra("title", getActivity().getResources().getString(R.string.Suggestion_p));
                Suggestion_p.putExtra("id_selection", "306");
                Suggestion_p.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(Suggestion_p);
                break;

            case R.id.img_suspi_train:
                Intent Suspicious_t = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                Suspicious_t.putExtra("title", getActivity().getResources().getString(R.string.Suspicious_t));
                Suspicious_t.putExtra("id_selection", "307");
                Suspicious_t.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(Suspicious_t);
                break;

            case R.id.img_suspi_platform:
                Intent Suspicious_p = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                Suspicious_p.putExtra("title", getActivity().getResources().getString(R.string.Suspicious_p));
                Suspicious_p.putExtra("id_selection", "308");
                Suspicious_p.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(Suspicious_p);
                break;

            case R.id.img_confidential_train:
                Intent Confidential_t = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                Confidential_t.putExtra("title", getActivity().getResources().getString(R.string.Confidential_t));
                Confidential_t.putExtra("id_selection", "309");
                Confidential_t.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(Confidential_t);
                break;

            case R.id.img_confidential_platform:
                Intent Confidential_p = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                Confidential_p.putExtra("title", getActivity().getResources().getString(R.string.Confidential_p));
                Confidential_p.putExtra("id_selection", "310");
                Confidential_p.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(Confidential_p);
                break;

            // Same toggle pattern as the GRP panel, but the scroll target is 5000 pixels; this
            // panel sits lower on the page, and the scroll view stops at its bottom if the content
            // is shorter.
            case R.id.img_old_register:
                if (hide_regi) {
                    lin_hide_regi.setVisibility(View.VISIBLE);
                    hide_regi = false;
                    // scroll view
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            main_nested.setSmoothScrollingEnabled(true);
                            main_nested.smoothScrollTo(0, 5000);
                        }
                    }, 50);
                } else {
                    lin_hide_regi.setVisibility(View.GONE);
                    hide_regi = true;
                }
                break;

            // Registration and map screens are started without extras or flags, so repeated taps
            // can stack several copies of them.
            case R.id.img_new_register:
                startActivity(new Intent(getActivity().getApplicationContext(), Registration_Activity.class));
                break;

            // Opens the map screen directly, not through Sub_Page_Activity.
            case R.id.img_mapping:
                startActivity(new Intent(getActivity().getApplicationContext(), MapsActivity.class));
                break;

            case R.id.img_histry_sheter:
                Intent histry = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                histry.putExtra("title", getActivity().getResources().getString(R.string.histry_she_repo));
                histry.putExtra("id_selection", "204");
                histry.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(histry);
                break;

            case R.id.img_hawker:
                Intent hawker = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                hawker.putExtra("title", getActivity().getResources().getString(R.string.type_haw));
                hawker.putExtra("id_selection", "313");
                hawker.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(hawker);
                break;

            // Placeholder tiles show a toast and open nothing; the same applies to img_sweeper,
            // img_other, img_bootlegar_check and img_notorious_check.
            case R.id.img_attend_regi:
                toast("comming soon...");
                break;

            case R.id.img_coolie:
                Intent coolie = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                coolie.putExtra("title", getActivity().getResources().getString(R.string.coolie));
                coolie.putExtra("id_selection", "315");
                coolie.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(coolie);
                break;

            case R.id.img_sweeper:
                toast("comming soon...");
                break;

            case R.id.img_other:
                toast("comming soon...");
                break;


            // The crime panel toggles like the others but without the delayed scroll, so opening
            // it leaves the scroll position unchanged.
            case R.id.img_crime_repo:
                if (hide_crime) {
                    lin_hide_crime.setVisibility(View.VISIBLE);
                    hide_crime = false;
                } else {
                    lin_hide_crime.setVisibility(View.GONE);
                    hide_crime = true;
                }
                break;

            // The picker opens on today's date, since mYear, mMonth and mDay are read from a new
            // Calendar rather than from the label's current text.
            case R.id.txt_from_date:
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // The picker gives a zero-based month, so 1 is added before
                                // display and storage, exactly as bindid does for the initial
                                // date.
                                txt_from_date.setText(setZero(dayOfMonth) + "/" + setZero(monthOfYear + 1) + "/" + year);
                                // The stored value replaces from_date in preferences, which
                                // persist beyond this fragment, so the range chosen here is also
                                // what later fetches and refreshes send.
                                ApplicationPreferences.setValue("from_date", year + "-" + setZero(monthOfYear + 1) + "-"
                                        + setZero(dayOfMonth), getActivity());

                                // Each date change triggers a full refetch immediately; the from
                                // and to dates are stored independently, so changing both means
                                // two requests.
                                if (isNetworkAvailable()) {
                                    get_dasbord(getActivity());
                                } else {
                                    Alerter.create(getActivity())
                                            .setTitle(getString(R.string.nointernet))
                                            .setText(getString(R.string.check_internet))
                                            .setDuration(3500)
                                            .setBackgroundColor(R.color.colorPrimary)
                                            .setIcon(R.drawable.no_internet)
                                            .show();
                                }

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
                break;

            // The mirror of the from-date case: it writes to_date and txt_to_date instead, with
            // the same today-based starting selection and refetch.
            case R.id.txt_to_date:
                final Calendar c1 = Calendar.getInstance();
                mYear = c1.get(Calendar.YEAR);
                mMonth = c1.get(Calendar.MONTH);
                mDay = c1.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                txt_to_date.setText(setZero(dayOfMonth) + "/" + setZero(monthOfYear + 1) + "/" + year);
                                ApplicationPreferences.setValue("to_date", year + "-" + setZero(monthOfYear + 1) + "-"
                                        + setZero(dayOfMonth), getActivity());
                                if (isNetworkAvailable()) {
                                    get_dasbord(getActivity());
                                } else {
                                    Alerter.create(getActivity())
                                            .setTitle(getString(R.string.nointernet))
                                            .setText(getString(R.string.check_internet))
                                            .setDuration(3500)
                                            .setBackgroundColor(R.color.colorPrimary)
                                            .setIcon(R.drawable.no_internet)
                                            .show();
                                }
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog1.show();
                break;

            case R.id.img_attendance:
                // A stored regi_attendance of y or Y sends the user to Set_Rout_Activity. Any
                // other value, including the empty default when the key was never set, opens
                // Login_Attendance_Activity first.
                if (ApplicationPreferences.getValue("regi_attendance", "", getActivity()).equalsIgnoreCase("y")) {
                    Intent attend = new Intent(getActivity().getApplicationContext(), Set_Rout_Activity.class);
                    attend.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(attend);
                }else{
                    Intent rigi_sree = new Intent(getActivity().getApplicationContext(), Login_Attendance_Activity.class);
                    rigi_sree.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(rigi_sree);

                }
                break;

            // The crime panel's search tiles follow the same Sub_Page_Activity pattern as the GRP
            // tiles, each with its own title and id_selection code.
            case R.id.img_mcr_check:
                Intent mcr = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                mcr.putExtra("title", getActivity().getResources().getString(R.string.mcr_search));
                mcr.putExtra("id_selection", "203");
                mcr.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mcr);
                break;

            case R.id.img_arms_check:
                Intent arms = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                arms.putExtra("title", getActivity().getResources().getString(R.string.aams_search));
                arms.putExtra("id_selection", "205");
                arms.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(arms);
                break;

            case R.id.img_tapory_check:
                Intent tapory = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                tapory.putExtra("title", getActivity().getResources().getString(R.string.tapory_search));
                tapory.putExtra("id_selection", "206");
                tapory.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(tapory);
                break;

            case R.id.img_jugari:
                Intent jugari = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                jugari.putExtra("title", getActivity().getResources().getString(R.string.jugari_search));
                jugari.putExtra("id_selection", "207");
                jugari.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(jugari);
                break;
            case R.id.img_bootlegar_check:
                toast("comming soon...");
                break;
            case R.id.img_absconders:
                Intent absconders = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                absconders.putExtra("title", getActivity().getResources().getString(R.string.absconders));
                absconders.putExtra("id_selection", "209");
                absconders.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(absconders);
                break;
            case R.id.img_notorious_check:
                toast("comming soon...");
                break;
            case R.id.img_vehical_check:
                Intent vehical_check = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                vehical_check.putExtra("title", getActivity().getResources().getString(R.string.vehical_check));
                vehical_check.putExtra("id_selection", "211");
                vehical_check.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(vehical_check);
                break;

        }
    }



    /**
     * Shows a modal progress dialog, sends one GET request through the application's Volley queue,
     * and on a successful response updates the counters, the stored train and platform values and
     * the banner. The dialog is closed on success, on a parse failure and on a network error. The
     * passed context is used for the dialog, the URL resource and the error toast, while
     * preference reads use getActivity().
     */
    public void get_dasbord(Context context) {
        // setCancelable(false) keeps the user from dismissing the dialog with Back, so it stays up
        // until one of the listeners cancels it.
        final ProgressDialog pDialogs = new ProgressDialog(context);
        pDialogs.setMessage(context.getString(R.string.plzwait));
        pDialogs.setCancelable(false);
        pDialogs.show();
        // Every query parameter comes from ApplicationPreferences and is appended as stored.
        // Missing role, city, sector, zone, division, station and date keys default to an empty
        // string, while TrainNo and EmployeeId default to 0, so a user with nothing stored still
        // gets a well-formed URL.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, context.getResources().getString(R.string.base_url)
                + "ApiDashboard/GetDashboardDetail?RoleId=" + ApplicationPreferences.getValue("RoleId", "", getActivity())
                + "&CityId=" + ApplicationPreferences.getValue("CityId", "", getActivity()) + "&SectorId=" + ApplicationPreferences.getValue("SectorId", "", getActivity())
                + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", "", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", "", getActivity())
                + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", "", getActivity())
                + "&FromDate=" + ApplicationPreferences.getValue("from_date", "", getActivity())
                + "&ToDate=" + ApplicationPreferences.getValue("to_date", "", getActivity())
                + "&TrainNo=" + ApplicationPreferences.getValue("train_platform_no", "0", getActivity())
                + "&EmployeeId=" + ApplicationPreferences.getValue("EmployeeId", "0", getActivity()), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Success is the string field Success compared case-insensitively with
                            // true, so true and True both pass; any other value leads to a toast
                            // of the response's msg field.
                            if (response != null && response.getString("Success").equalsIgnoreCase("true")) {
                                JSONObject jobj_1 = response.getJSONObject("content");

                                // Each label gets the string form of one field of content.
                                // getString throws if a key is absent, so a missing field stops
                                // the updates at that point: labels set before it keep their new
                                // values and the rest keep their old ones.
                                txt_complain_train.setText(jobj_1.getString("Complaint"));
                                txt_complain_platform.setText(jobj_1.getString("ComplaintPlatForm"));
                                txt_women_desk_train.setText(jobj_1.getString("WomensDesk"));
                                txt_women_desk_platform.setText(jobj_1.getString("WomensDeskPlatForm"));
                                txt_suggesution_train.setText(jobj_1.getString("Suggestion"));
                                txt_suggesution_platform.setText(jobj_1.getString("SuggestionPlatForm"));
                                txt_suspi_train.setText(jobj_1.getString("Suspicious"));
                                txt_suspi_platform.setText(jobj_1.getString("SuspiciousPlatForm"));
                                txt_confidential_train.setText(jobj_1.getString("Confidential"));
                                txt_confidential_platform.setText(jobj_1.getString("ConfidentialPlatForm"));
                                txt_touch_panic.setText(jobj_1.getString("ToushToPanic"));
                                txt_track_my_route.setText(jobj_1.getString("TrackMyRoute"));
                                // The train and platform numbers from the response are saved under
                                // keys of their own, TrainNo_p and PlatFormNo_p. The request reads
                                // train_platform_no instead, so these stored values do not feed
                                // back into the next query's TrainNo.
                                ApplicationPreferences.setValue("TrainNo_p",jobj_1.getString("TrainNo"),getActivity());
                                ApplicationPreferences.setValue("PlatFormNo_p",jobj_1.getString("PlatFormNo"),getActivity());

                                // The list is cleared first so that repeated fetches replace the
                                // banners instead of appending to them; each success leaves
                                // exactly three entries, taken from url, url1 and url3 in that
                                // order.
                                Banner_Api_data.clear();
                                Banner_data bData = new Banner_data();
                                bData.banner_image_url = jobj_1.getString("url");
                                Banner_Api_data.add(bData);

                                Banner_data bData_1 = new Banner_data();
                                bData_1.banner_image_url = jobj_1.getString("url1");
                                Banner_Api_data.add(bData_1);

                                Banner_data bData_3 = new Banner_data();
                                bData_3.banner_image_url = jobj_1.getString("url3");
                                Banner_Api_data.add(bData_3);

                                // banner() is only reached after all three URLs were read, so the
                                // pager is rebuilt only from a complete list.
                                banner();

                            } else {
                                toast(response.getString("msg"));
                            }

                            // Closing the dialog comes after the branch, so it runs on both the
                            // success and the failure-message path; isShowing guards against
                            // cancelling an already closed dialog.
                            if (pDialogs.isShowing()) {
                                pDialogs.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (pDialogs.isShowing()) {
                                pDialogs.cancel();
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error closes the dialog and tells the officer.
                if (pDialogs.isShowing()) {
                    pDialogs.cancel();
                }
                Toast.makeText(context, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });

        // Adding request to request queue
        Surakshit_Application.getInstance().addToRequestQueue(jsObjRequest);
    }

    /**
     * Backing list for the banner adapter. It is rebuilt in place by get_dasbord and then passed
     * to a new SlidingImage_Adapter in banner().
     */
    ArrayList<Banner_data> Banner_Api_data = new ArrayList<>();

    /**
     * Each call attaches a new adapter and indicator binding to the same pager and replaces the
     * auto-advance timer. Volley delivers responses on the main thread, so the Handler created
     * here is bound to the main looper, and the timer's posts run the page change on the UI
     * thread.
     */
    private void banner() {
        mPager = view.findViewById(R.id.pager);
        mPager.setAdapter(new SlidingImage_Adapter(getActivity(), Banner_Api_data));
        CircleIndicator indicator = view.findViewById(R.id.indicator);

        indicator.setViewPager(mPager);
        // Read by the runnable on every tick; it is updated here each time the list is rebuilt, so
        // the wrap point follows the current banner count.
        NUM_PAGES = Banner_Api_data.size();


        // Auto start of viewpager
        final Handler handler = new Handler();
        // Shows page currentPage, then increments it. With NUM_PAGES 3, successive ticks show
        // pages 0, 1 and 2; on the fourth tick currentPage is 3, equals NUM_PAGES, resets to 0,
        // and page 0 is shown again.
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                mPager.setCurrentItem(currentPage++, true);
            }
        };
        // Cancelling the previous timer before replacing it keeps one timer driving the pager;
        // without this, each refresh or date change would add another timer and the pages would
        // advance faster.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        swipeTimer = new Timer();
        // The first change comes 4500 ms after scheduling and then every 4500 ms. The TimerTask
        // runs on the Timer's own background thread, so it only posts the runnable instead of
        // touching the pager directly.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Posting to the main-thread Handler is what lets setCurrentItem run on the UI
                // thread, as view methods require.
                handler.post(Update);
            }
        }, 4500, 4500);

    }

    /**
     * Cancelling the timer when the view is destroyed stops further ticks from posting page
     * changes to a pager whose view is gone; a new timer starts only when a later fetch calls
     * banner() again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }


}
