/*
 * Base fragment with shared helpers for its subclasses: a long toast, a connectivity check, a
 * full-screen message dialog that closes the host activity, an empty-field test, bitmap-to-Base64
 * encoding and two-digit zero padding.
 */
package com.ralnevio.surakshit_safar.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ralnevio.surakshit_safar.R;

import java.io.ByteArrayOutputStream;

public class Fragment_Base_Fragment extends Fragment {
    public static final int CONNECTION_TIMEOUT = 100000;
    public static final int READ_TIMEOUT = 150000;
    public Dialog dialog;
    Typeface tf;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void toast(String s) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true only when an active network reports connected or connecting; a
     * SecurityException while querying leaves activeNetwork null, so the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm =
                null;
        NetworkInfo activeNetwork = null;
        try {
            cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = cm.getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        return isConnected;
    }

    /**
     * The dialog cannot be cancelled, so the go-back text is its only exit, and tapping it also
     * finishes the host activity rather than just returning to this fragment.
     */
    public void error_dialog(Context context, String s) {
        final Dialog dialog_edit = new Dialog(context, R.style.AppTheme);
        dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_edit.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog_edit.setContentView(R.layout.dialog_empty);
        dialog_edit.setCancelable(false);
        TextView txt_go_back = dialog_edit.findViewById(R.id.txt_go_back);
        TextView txt_no_data = dialog_edit.findViewById(R.id.txt_no_data);
        txt_no_data.setText(s);
        txt_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_edit.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                dialog_edit.cancel();
                getActivity().finish();
            }
        });
        dialog_edit.show();
    }

    /**
     * True only when the field has no characters at all; whitespace counts as content, so a field
     * holding " " returns false.
     */
    protected boolean isempty_edittext(EditText et) {

        if ((et.getText().length() == 0 && et.getText().toString()
                .equalsIgnoreCase(""))) {
            return true;

        }
        return false;
    }

    /**
     * Compresses with the given format and quality, then encodes with Base64.DEFAULT, which
     * inserts line breaks into longer output.
     */
    public static String encodeToBase64(Bitmap image, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        image.compress(compressFormat, quality, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Pads values below 10 with a leading zero: 7 gives "07", 12 gives "12"; negative values are
     * also below 10, so -3 gives "0-3".
     */
    public String setZero(int n) {

        if (n < 10)
            return "0" + n;
        else
            return n + "";

    }
}
