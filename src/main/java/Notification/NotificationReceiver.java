/*
 * Turns an incoming broadcast into a posted notification. The id and text are read from extras
 * under BCNotificationManager's keys, and the notification goes on that manager's channel under
 * the same id, so a later broadcast with an equal id replaces the one already showing.
 */
package Notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.cocos2dx.cpp.AppActivity;

/**
 * Receives the alarms that BCNotificationManager schedules and shows their notification, with the
 * app's name as title; tapping it opens AppActivity.
 */
public class NotificationReceiver extends BroadcastReceiver
{
        @Override
        public void onReceive(Context context, Intent intent)
        {
                // A broadcast without the id extra falls back to 0, so all such broadcasts share
                // notification id 0 and overwrite each other.
                int notificationId = intent.getIntExtra(BCNotificationManager.kExtraId, 0);
                Intent open = new Intent(context, AppActivity.class);
                // NEW_TASK is needed because the activity is started from a receiver's context
                // rather than an activity, and CLEAR_TOP reuses a running AppActivity by removing
                // whatever sits above it.
                open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The notification id doubles as the request code, so each id keeps its own
                // pending intent, and FLAG_UPDATE_CURRENT refreshes one that already exists for
                // that id.
                PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                Notification notification = new Notification.Builder(context, BCNotificationManager.kChannelId)
                        .setSmallIcon(context.getApplicationInfo().icon)
                        .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                        .setContentText(intent.getStringExtra(BCNotificationManager.kExtraText))
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true)
                        .build();
                // Posting under an id that is already showing replaces that notification instead
                // of adding a second one.
                context.getSystemService(NotificationManager.class).notify(notificationId, notification);
        }
}
