/*
 * Shows a titleless dialog built from dialog_empty with the check_internet message. Its go-back
 * control only dismisses the dialog, and each call builds a new one, so repeated failures show
 * repeated dialogs.
 */
package com.ralnevio.surakshit_safar.CustomeView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralnevio.surakshit_safar.R;

/**
 * Tells the user that the network or the service could not be reached.
 */
public class Internet_Dialog {

    public static void showDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_empty);
        ((TextView) dialog.findViewById(R.id.txt_no_data)).setText(context.getString(R.string.check_internet));
        dialog.findViewById(R.id.txt_go_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
