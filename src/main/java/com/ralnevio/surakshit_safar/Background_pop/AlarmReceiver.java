package com.ralnevio.surakshit_safar.Background_pop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the patrol countdown alarm that Set_Rout_Activity sets after a duty start, and starts
 * AlarmNotificationService to remind the officer to mark attendance.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, AlarmNotificationService.class));
    }
}
