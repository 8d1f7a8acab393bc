/*
 * Shows one sub-screen picked by the launching Intent. It reads the "id_selection" and "title"
 * extras, puts the title in the header, and places the matching fragment in the frm_sub_frag
 * container; many fragments also get an int "catt" argument that picks a variant. onCreate
 * inflates the layout and then calls bindid, which has to run after setContentView because it
 * looks views up by ID. The on-screen back arrow and the system back both go through
 * onBackPressed. After the default handling, that method either opens MainActivity and finishes,
 * when the static back field is "home", or pops the fragment back stack.
 */
package com.ralnevio.surakshit_safar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralnevio.surakshit_safar.Fragment.Complain_Fragment;
import com.ralnevio.surakshit_safar.Fragment.Confidention_Fragment;
import com.ralnevio.surakshit_safar.Fragment.Mcr_Search;
import com.ralnevio.surakshit_safar.Fragment.Registerd_Fragment;
import com.ralnevio.surakshit_safar.Fragment.Suggestion_Fragment;
import com.ralnevio.surakshit_safar.Fragment.Suspistion_Fragment;
import com.ralnevio.surakshit_safar.Fragment.Touch_to_panik_Fragment;
import com.ralnevio.surakshit_safar.Fragment.Track_my_root_Fragment;
import com.ralnevio.surakshit_safar.Fragment.Webview_Fragment;
import com.ralnevio.surakshit_safar.Fragment.Women_desk_Fragment;

/**
 * Host activity for the sub-pages; the layout, header and back handling are shared, and only the
 * fragment in the container differs between entries.
 */
public class Sub_Page_Activity extends Base_Activity {

    /**
     * Container whose ID is the target of every replace call; the same ID is used in onCreate's
     * check for an already-restored fragment.
     */
    FrameLayout frm_sub_frag;
    /**
     * Static, so one value is shared by every instance of this activity and can be read or set
     * from other classes without a reference to an instance.
     */
    public static String cat_name_pass;
    /**
     * This instance's header.
     */
    public TextView txt_sub_main_title;
    /**
     * Back arrow in the header; its click listener sends it through onBackPressed so it follows
     * the same "home" rule as the system back.
     */
    ImageView img_sub_back;
    /**
     * Read only in onBackPressed. "home" in any letter case sends the user to MainActivity; any
     * other value, including this initial empty string, pops the fragment back stack instead.
     * Being static, it keeps whatever another class last set even across new instances of this
     * activity.
     */
    public static String back = "";
    /**
     * Static view field that this class never assigns; any value it holds is set by other code
     * through the public static reference.
     */
    public static CheckBox checkbox_sele;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as the Activity lifecycle requires before any window or
        // view work.
        super.onCreate(savedInstanceState);
        // Must precede bindid: findViewById finds nothing until this layout is inflated, and the
        // later setText and setOnClickListener calls would then fail.
        setContentView(R.layout.activity_sub_page);
        bindid();
    }

    /**
     * Looks up the three views, wires the back arrow, and on a first creation chooses and shows
     * one fragment from the Intent extras.
     */
    private void bindid() {
        frm_sub_frag = findViewById(R.id.frm_sub_frag);
        img_sub_back = findViewById(R.id.img_sub_back);
        txt_sub_main_title = findViewById(R.id.txt_sub_main_title);

        img_sub_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through this class's override rather than only the default back, so the
                // arrow also applies the "home" check.
                onBackPressed();
            }
        });
        // After recreation the restored fragment stays, with what the user entered, and the
        // header keeps its text (freezesText).
        Bundle extras = getIntent().getExtras();
        // With no extras, nothing is placed and the header keeps its layout text. The second
        // condition skips the whole chain when the container already holds a fragment, so a
        // restored one is not replaced by a fresh copy.
        if(extras != null && getSupportFragmentManager().findFragmentById(R.id.frm_sub_frag) == null) {
            // Each branch compares the extra case-insensitively and the first match wins; an id
            // with no branch leaves both the container and the header untouched. Example: "203"
            // shows Mcr_Search with catt 1.
            if(extras.getString("id_selection").equalsIgnoreCase("101")) {
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // replace removes whatever the container holds and adds the new fragment. No
                // branch calls addToBackStack, so the transaction itself is not recorded on the
                // back stack; commit runs it asynchronously on the main thread.
                ft.replace(R.id.frm_sub_frag, new Webview_Fragment());
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("203")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",1);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Mcr_Search fragment = new Mcr_Search();
                // Arguments are set before the transaction, while the fragment is still detached;
                // the fragment manager keeps them so the fragment can read catt again after
                // recreation.
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("204")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",2);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Mcr_Search fragment = new Mcr_Search();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("205")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",3);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Mcr_Search fragment = new Mcr_Search();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("206")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",4);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Mcr_Search fragment = new Mcr_Search();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("207")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",7);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Mcr_Search fragment = new Mcr_Search();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("208")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",8);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Mcr_Search fragment = new Mcr_Search();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("210")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",10);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Mcr_Search fragment = new Mcr_Search();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("209")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",15);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Mcr_Search fragment = new Mcr_Search();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("301")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",0);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Complain_Fragment fragment = new Complain_Fragment();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("302")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",1);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Complain_Fragment fragment = new Complain_Fragment();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("303")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",0);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Women_desk_Fragment fragment = new Women_desk_Fragment();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("304")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",1);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Women_desk_Fragment fragment = new Women_desk_Fragment();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("305")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",0);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Suggestion_Fragment fragment = new Suggestion_Fragment();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("306")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",1);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Suggestion_Fragment fragment = new Suggestion_Fragment();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("307")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",0);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Suspistion_Fragment fragment = new Suspistion_Fragment();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("308")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",1);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Suspistion_Fragment fragment = new Suspistion_Fragment();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("309")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",0);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Confidention_Fragment fragment = new Confidention_Fragment();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("310")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",1);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Confidention_Fragment fragment = new Confidention_Fragment();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("311")) {
                // Like 101, the ids 311 and 312 set no arguments, so those fragments get no catt
                // value.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frm_sub_frag, new Touch_to_panik_Fragment());
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("312")) {
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frm_sub_frag, new Track_my_root_Fragment());
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("313")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",1);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Registerd_Fragment fragment = new Registerd_Fragment();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("314")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",2);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Registerd_Fragment fragment = new Registerd_Fragment();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("315")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",3);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Registerd_Fragment fragment = new Registerd_Fragment();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("316")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",4);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Registerd_Fragment fragment = new Registerd_Fragment();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            } else
            if(extras.getString("id_selection").equalsIgnoreCase("317")) {
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt",5);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Registerd_Fragment fragment = new Registerd_Fragment();
                fragment.setArguments(args);
                ft.replace(R.id.frm_sub_frag, fragment);
                ft.commit();
            }
        }
    }

    /**
     * Shared by the system back and the header arrow. The default handling runs first, and only
     * then is the static back flag consulted.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Fetched before the branch, but only the non-home path uses it.
        FragmentManager manager = getSupportFragmentManager();
        if(back.equalsIgnoreCase("home")) {
            // Built from the application context and carries no extras or flags, so MainActivity
            // starts with an empty Intent.
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            // Removes this activity from the task after launching MainActivity, so pressing back
            // there does not return to this sub-page.
            finish();
        } else {
            // Asks to pop the top back stack entry; the pop is asynchronous and does nothing when
            // the back stack is empty.
            manager.popBackStack();
        }
    }
}
