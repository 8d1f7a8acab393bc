/*
 * Loads and lists the comments for one report when the screen is created. onCreate sets up the
 * toolbar and a one-column list. Only when a network is available, get_comment sends a GET to
 * base_url plus the pass_url extra behind a progress dialog. On success the rows fill
 * comment_array and then the list's adapter; a false Success shows the server's Headers text, and
 * a failed request shows Internet_Dialog.
 */
package com.ralnevio.surakshit_safar;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ralnevio.surakshit_safar.Adapter.display_comment_Adapter;
import com.ralnevio.surakshit_safar.CustomeView.Internet_Dialog;
import com.ralnevio.surakshit_safar.CustomeView.WrappableGridLayoutManager;
import com.ralnevio.surakshit_safar.get_set.comment_get_set;
import com.ralnevio.surakshit_safar.helper.Surakshit_Application;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The police comments on one report: the "pass_url" extra is the service path (with the report's
 * id) under base_url.
 */
public class Comment_Activity extends Base_Activity {

    RecyclerView recycler_comment;
    /**
     * Rows are added once per load and never cleared, which works because get_comment runs only
     * from onCreate.
     */
    ArrayList<comment_get_set> comment_array = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.comments));

        recycler_comment = findViewById(R.id.recycler_comment);
        // A span count of 1 gives a single-column list.
        recycler_comment.setLayoutManager(new WrappableGridLayoutManager(this, 1));

        if (isNetworkAvailable()) {
            // The path is added to base_url as plain text. If the extra is missing, getStringExtra
            // gives null and the URL ends in "null".
            get_comment(getResources().getString(R.string.base_url) + getIntent().getStringExtra("pass_url"));
        } else {
            Internet_Dialog.showDialog(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow only closes this screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void get_comment(String url) {
        final ProgressDialog pDialogs = new ProgressDialog(this);
        pDialogs.setMessage(getString(R.string.plzwait));
        // The dialog cannot be cancelled by the user, and both listeners cancel it, so it closes
        // on either outcome.
        pDialogs.setCancelable(false);
        pDialogs.show();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Cancelled before parsing, so a parse error still closes the dialog.
                pDialogs.cancel();
                try {
                    // Compared ignoring case, so "True" also passes. A missing key throws and is
                    // caught below, leaving the list empty.
                    if (response.getString("Success").equalsIgnoreCase("true")) {
                        JSONArray content = response.getJSONArray("content");
                        for (int i = 0; i < content.length(); i++) {
                            // getString throws if any of the six keys is missing. The loop then
                            // stops, and no adapter is set, so not even the rows already read are
                            // shown.
                            JSONObject jobj = content.getJSONObject(i);
                            comment_get_set g = new comment_get_set();
                            g.CommentId = jobj.getString("CommentId");
                            g.CommentDetails = jobj.getString("CommentDetails");
                            g.ContactNumber = jobj.getString("ContactNumber");
                            g.CreatedDate = jobj.getString("CreatedDate");
                            g.EmployeName = jobj.getString("EmployeName");
                            g.ComplaintStatus = jobj.getString("ComplaintStatus");
                            comment_array.add(g);
                        }
                        // The adapter is set once, after every row is read.
                        recycler_comment.setAdapter(new display_comment_Adapter(Comment_Activity.this, comment_array));
                    } else {
                        toast(response.getString("Headers"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialogs.cancel();
                // Called for network failures and error status codes alike, so the user sees the
                // same dialog for both.
                Internet_Dialog.showDialog(Comment_Activity.this);
            }
        });
        // Goes on the application's shared queue, and its listeners run on the main thread.
        Surakshit_Application.getInstance().addToRequestQueue(jsonObjReq);
    }
}
