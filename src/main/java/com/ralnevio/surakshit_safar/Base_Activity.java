/*
 * Helpers that any activity extending this class calls from its own screens, for messages,
 * connectivity, the soft keyboard and form input; none of them keeps state between calls.
 */
package com.ralnevio.surakshit_safar;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shared helpers for the app's activities, the activity twins of Fragment_Base_Fragment's.
 */
public class Base_Activity extends AppCompatActivity {

    public void toast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
    }

    public boolean isNetworkAvailable() {
        NetworkInfo activeNetwork = null;
        // Without the network-state permission, getActiveNetworkInfo throws SecurityException. The
        // exception is swallowed so activeNetwork stays null and the method answers false instead
        // of crashing.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = cm.getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        // A network that is still connecting counts as available, so this can be true before any
        // traffic can flow.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public void hideSoftKeyboard() {
        // The keyboard is hidden through the focused view's window token; with no view in focus
        // there is nothing to hide, and the method does nothing.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected boolean isempty_edittext(EditText et) {
        // Only counts characters, so a field holding just spaces is not empty.
        return et.getText().length() == 0;
    }

    /**
     * A mobile number is ten digits.
     */
    protected boolean isValidPhoneNumber(String number) {
        // The length test runs first, and Patterns.PHONE must then match the whole string rather
        // than a part of it.
        return number.length() == 10 && Patterns.PHONE.matcher(number).matches();
    }

    /**
     * Pads a number to two digits, so 7 gives "07" and 12 gives "12".
     */
    public String setZero(int n) {
        if (n < 10)
            return "0" + n;
        else
            return n + "";
    }
}
