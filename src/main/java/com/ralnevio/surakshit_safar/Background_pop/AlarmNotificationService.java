/*
 * Raises the duty reminder each time the service is started and removes it when the service is
 * destroyed. onStartCommand makes sure the channel exists, builds a tap target that reopens
 * Set_Rout_Activity, and posts under a fixed id. onDestroy cancels that same id.
 */
package com.ralnevio.surakshit_safar.Background_pop;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.Set_Rout_Activity;

/**
 * Posts the patrol reminder: a notification asking the officer to mark attendance, which opens
 * Set_Rout_Activity with SetAlarm "Yes". The reminder stays until the officer opens it or the
 * duty screens stop this service (stopService), which takes it away.
 */
public class AlarmNotificationService extends Service {

    /**
     * A fixed id, so a second start replaces the showing reminder and does not add another one.
     */
    private static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "patrol_reminder";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating one that already exists with the same id
        // does not make a new one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.duty_reminder), NotificationManager.IMPORTANCE_HIGH));
        }
        Intent open = new Intent(this, Set_Rout_Activity.class);
        open.putExtra("SetAlarm", "Yes");
        // NEW_TASK is needed because a service has no task of its own. CLEAR_TOP brings an
        // existing Set_Rout_Activity forward and removes the screens above it.
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and FLAG_UPDATE_CURRENT reuse one PendingIntent and refresh its extras.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(getString(R.string.duty_reminder))
                .setContentText(getString(R.string.duty_reminder_text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build());
        // If the process is killed, the system does not restart the service, so the reminder is
        // not reposted.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, never bound.
        return null;
    }
}
