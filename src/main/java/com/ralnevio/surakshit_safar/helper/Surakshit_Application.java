/*
 * Keeps the application instance in a static field and creates the shared Volley request queue on
 * first use.
 */
package com.ralnevio.surakshit_safar.helper;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley request queue that every screen posts to.
 */
public class Surakshit_Application extends Application {

    private static Surakshit_Application mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() returns null until this runs.
        mInstance = this;
    }

    public static synchronized Surakshit_Application getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        // Built lazily on first use from the application context, so the queue is not tied to any
        // one screen.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }
}
