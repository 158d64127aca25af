/*
 * Schedules, cancels and clears the app's local notifications, using AlarmManager alarms that fire
 * broadcasts to NotificationReceiver, and sets up the notification channel and permission. A
 * lazily created singleton does the work. The static wrappers post each call as a task to the UI
 * thread, except staticHasPermission, which answers on the caller's thread. Scheduling and
 * cancelling keep a set of ids in SharedPreferences in step with the alarms.
 */
package Notification;

import JaldaVex.Utility.BCAppHelper;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import java.util.HashSet;
import java.util.Set;

import org.cocos2dx.cpp.AppActivity;

public class BCNotificationManager{
        /**
         * kChannelId names the channel created in init; kExtraId and kExtraText name the extras
         * put on each alarm's intent.
         */
        static final String                    kChannelId = "notifications";
        static final String                    kExtraId = "notificationId";
        static final String                    kExtraText = "text";
        private static final String            kScheduledIds = "scheduledNotificationIds";
        private static final int               kPermissionRequestCode = 30001;

        private static BCNotificationManager   __sharedNotificationManagerInstance=null;
        private static Object                  __shareNotificationManagerLock = new Object();

        /**
         * The lock makes the first creation happen once, even when several threads call at the
         * same time.
         */
        public static BCNotificationManager sharedInstance()
        {
                synchronized (__shareNotificationManagerLock)
                {
                        if (__sharedNotificationManagerInstance == null)
                                __sharedNotificationManagerInstance = new BCNotificationManager();

                        return  __sharedNotificationManagerInstance;
                }
        }

        public void init()
        {
                // Creating a channel with an existing id does not add a second one, so init can
                // run more than once.
                notificationManager().createNotificationChannel(new NotificationChannel(kChannelId, BCAppHelper.getAppName(), NotificationManager.IMPORTANCE_DEFAULT));
        }

        public void requestPermission(boolean silent)
        {
                // silent suppresses the prompt entirely; before API 33 isPermissionGranted is
                // already true, so no request is made there.
                if (!silent && !isPermissionGranted())
                        AppActivity.sharedInstance().requestPermissions(new String[] { Manifest.permission.POST_NOTIFICATIONS }, kPermissionRequestCode);
        }

        public boolean hasPermission(boolean ignoreSilent)
        {
                // True only when the runtime permission is held, or not needed before API 33, and
                // the user has not turned notifications off for the app.
                return isPermissionGranted() && notificationManager().areNotificationsEnabled();
        }

        public void clearBadgeNumber()
        {
                // Removes every notification already shown by the app; scheduled alarms stay in
                // place.
                notificationManager().cancelAll();
        }

        public void scheduleNotification(double delaySeconds, int notificationId, final String text, boolean repeating)
        {
                PendingIntent alarm = alarmIntent(notificationId, text);
                // For example, 1.5 seconds gives 1500 ms; any fraction of a millisecond is dropped
                // by the cast.
                long delayMillis = (long) (delaySeconds * 1000);
                // Elapsed realtime keeps counting through deep sleep and ignores wall-clock
                // changes; the WAKEUP type wakes the device to deliver.
                long triggerAt = SystemClock.elapsedRealtime() + delayMillis;
                // A repeating alarm reuses the delay as its interval: 3600 seconds fires after an
                // hour and then every hour.
                if (repeating)
                        alarmManager().setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, delayMillis, alarm);
                else
                        alarmManager().set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, alarm);

                // Scheduling the same id again replaces its alarm, because FLAG_UPDATE_CURRENT
                // matches the existing PendingIntent, and the set keeps the id only once.
                Set<String> ids = scheduledIds();
                ids.add(String.valueOf(notificationId));
                saveScheduledIds(ids);
        }

        public void cancelNotification(int notificationId)
        {
                // Removes both the pending alarm and any notification already shown under this id,
                // then drops the id from the stored set.
                cancelAlarm(notificationId);
                notificationManager().cancel(notificationId);

                Set<String> ids = scheduledIds();
                ids.remove(String.valueOf(notificationId));
                saveScheduledIds(ids);
        }

        public void cancelAllNotifications()
        {
                // Each stored string is parsed back to the int request code so that the matching
                // PendingIntent can be rebuilt.
                for (String id : scheduledIds())
                        cancelAlarm(Integer.parseInt(id));
                saveScheduledIds(new HashSet<String>());
                notificationManager().cancelAll();
        }

        private void cancelAlarm(int notificationId)
        {
                // Extras play no part in PendingIntent matching, so a null text still finds an
                // alarm that was set with real text.
                alarmManager().cancel(alarmIntent(notificationId, null));
        }

        // An alarm is found again by its id, which is its request code.
        private PendingIntent alarmIntent(int notificationId, String text)
        {
                Intent intent = new Intent(AppActivity.sharedInstance(), NotificationReceiver.class);
                intent.putExtra(kExtraId, notificationId);
                intent.putExtra(kExtraText, text);
                // FLAG_UPDATE_CURRENT puts the latest extras on an existing PendingIntent; apps
                // targeting API 31 and up must state mutability, hence FLAG_IMMUTABLE.
                return PendingIntent.getBroadcast(AppActivity.sharedInstance(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        private boolean isPermissionGranted()
        {
                // Before API 33, posting notifications needs no runtime permission, so this
                // returns true without checking.
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                        || AppActivity.sharedInstance().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }

        private NotificationManager notificationManager()
        {
                return AppActivity.sharedInstance().getSystemService(NotificationManager.class);
        }

        private AlarmManager alarmManager()
        {
                return AppActivity.sharedInstance().getSystemService(AlarmManager.class);
        }

        // The scheduled ids outlive the process, as their alarms do, so cancelAllNotifications finds them all.
        private Set<String> scheduledIds()
        {
                // The set returned by getStringSet must not be modified in place, so callers get a
                // copy to edit and write back.
                return new HashSet<String>(preferences().getStringSet(kScheduledIds, new HashSet<String>()));
        }

        private void saveScheduledIds(Set<String> ids)
        {
                // apply writes to disk asynchronously, but the in-memory preferences change at
                // once, so the next scheduledIds sees the update.
                preferences().edit().putStringSet(kScheduledIds, ids).apply();
        }

        private SharedPreferences preferences()
        {
                return AppActivity.sharedInstance().getSharedPreferences("BCNotificationManager", Context.MODE_PRIVATE);
        }

        public static void staticInit()
        {
                // Each posted task catches and drops its own exceptions, so callers of these
                // static methods get no error report.
                AppActivity.sharedInstance().runOnUiThread(new InitNotificationTask());
        }

        public static void staticRequestPermission(boolean silent)
        {
                AppActivity.sharedInstance().runOnUiThread(new RequestPermissionTask(silent));
        }

        public static boolean staticHasPermission(boolean ignoreSilent)
        {
                // Answers on the calling thread, since a posted task could not return its result.
                return sharedInstance().hasPermission(ignoreSilent);
        }

        public static void staticClearBadgeNumber()
        {
                AppActivity.sharedInstance().runOnUiThread(new ClearBadgeNumberTask());
        }

        public static void staticScheduleNotification(double delaySeconds, int notificationId, final String text, boolean repeating)
        {
                AppActivity.sharedInstance().runOnUiThread(new ScheduleNotificationTask(delaySeconds, notificationId, text, repeating));
        }

        public static void staticCancelNotification(int notificationId)
        {
                AppActivity.sharedInstance().runOnUiThread(new CancelNotificationTask(notificationId));
        }

        public static void staticCancelAllNotifications()
        {
                AppActivity.sharedInstance().runOnUiThread(new CancelAllNotificationsTask());
        }
}
