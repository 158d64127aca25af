/*
 * Drives BCNotificationManager's static entry points and fires its alarms through
 * ShadowAlarmManager, so NotificationReceiver posts into ShadowNotificationManager. Each test
 * launches, grants POST_NOTIFICATIONS and runs staticInit, which creates the channel checked
 * later. Scheduling takes a delay in seconds, an id, a text and a repeat flag. A repeating alarm's
 * interval equals its delay, and canceling an id removes both its alarm and any notification
 * already showing.
 */
package Notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.SystemClock;

import host.Game;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class BCNotificationManagerTest {

    private AppActivity activity;
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager notifications;

    @Before
    public void launchAndInit() {
        activity = Game.launch();
        // Granted before init, so every test starts out with permission.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        notifications = shadowOf(activity.getSystemService(NotificationManager.class));
        BCNotificationManager.staticInit();
        Game.idle();
    }

    @Test
    public void scheduledNotificationShowsWhenItsAlarmFires() {
        // Read before scheduling; Robolectric's clock does not advance by itself, so the trigger
        // time can be compared exactly.
        long now = SystemClock.elapsedRealtime();
        BCNotificationManager.staticScheduleNotification(60, 5, "Your energy is full", false);
        Game.idle();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The delay is in seconds on the elapsed-realtime clock: 60 seconds becomes now + 60000
        // ms.
        assertEquals(now + 60000, alarm.getTriggerAtMs());
        // Firing delivers the alarm's broadcast to NotificationReceiver.
        alarms.fireAlarm(alarm);
        Game.idle();

        Notification notification = notifications.getNotification(5);
        // The title is the app's label, here Game.
        assertEquals("Game", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your energy is full", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(BCNotificationManager.kChannelId, notification.getChannelId());
        assertNotNull(activity.getSystemService(NotificationManager.class).getNotificationChannel(BCNotificationManager.kChannelId));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void cancelRemovesOneAlarmAndNotificationAndCancelAllRemovesEvery() {
        BCNotificationManager.staticScheduleNotification(3600, 1, "Daily reward", true);
        BCNotificationManager.staticScheduleNotification(60, 2, "Energy", false);
        Game.idle();
        ShadowAlarmManager.ScheduledAlarm daily = alarms.getScheduledAlarms().get(0);
        ShadowAlarmManager.ScheduledAlarm energy = alarms.getScheduledAlarms().get(1);
        // The order of scheduled alarms is not relied on; the one-shot alarm is the one with
        // interval 0, so the pair is swapped when needed.
        if (daily.getIntervalMs() == 0) {
            ShadowAlarmManager.ScheduledAlarm swap = daily;
            daily = energy;
            energy = swap;
        }
        // The repeating alarm's interval equals its delay: 3600 seconds gives 3600000 ms.
        assertEquals(3600000, daily.getIntervalMs());
        alarms.fireAlarm(daily);
        Game.idle();
        assertNotNull(notifications.getNotification(1));

        BCNotificationManager.staticCancelNotification(1);
        Game.idle();
        assertEquals(1, alarms.getScheduledAlarms().size());
        // Canceling id 1 removed its alarm and its showing notification, leaving only the energy
        // alarm.
        assertEquals(0, notifications.size());

        alarms.fireAlarm(energy);
        Game.idle();
        assertEquals(1, notifications.size());
        BCNotificationManager.staticClearBadgeNumber();
        Game.idle();
        // Clearing the badge also removes notifications that are showing.
        assertEquals(0, notifications.size());

        BCNotificationManager.staticScheduleNotification(30, 3, "Chest", false);
        BCNotificationManager.staticScheduleNotification(90, 4, "Chest", true);
        BCNotificationManager.staticCancelAllNotifications();
        Game.idle();
        // cancelAll removes one-shot and repeating alarms alike.
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void permissionIsAskedOnlyWhenMissingAndNotSilent() {
        assertTrue(BCNotificationManager.staticHasPermission(false));
        BCNotificationManager.staticRequestPermission(false);
        // Permission is already held, so nothing is requested.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertFalse(BCNotificationManager.staticHasPermission(false));
        BCNotificationManager.staticRequestPermission(true);
        // Even with permission denied, a true argument asks for nothing.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        BCNotificationManager.staticRequestPermission(false);
        // A false argument with permission missing requests POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        notifications.setNotificationsEnabled(false);
        // Notifications switched off count as no permission even while the permission is granted.
        assertFalse(BCNotificationManager.staticHasPermission(false));
    }
}
