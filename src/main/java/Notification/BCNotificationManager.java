package Notification;

import org.cocos2dx.cpp.AppActivity;

public class BCNotificationManager{
        private static BCNotificationManager   __sharedNotificationManagerInstance=null;
        private static Object                  __shareNotificationManagerLock = new Object();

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

        }

        public void requestPermission(boolean silent)
        {

        }

        public boolean hasPermission(boolean ignoreSilent)
        {
                return true;
        }

        public void clearBadgeNumber()
        {

        }

        public void scheduleNotification(double delaySeconds, int notificationId, final String text, boolean repeating)
        {

        }

        public void cancelNotification(int notificationId)
        {

        }

        public void cancelAllNotifications()
        {

        }

        public static void staticInit()
        {
                AppActivity.sharedInstance().runOnUiThread(new InitNotificationTask());
        }

        public static void staticRequestPermission(boolean silent)
        {
                AppActivity.sharedInstance().runOnUiThread(new RequestPermissionTask(silent));
        }

        public static boolean staticHasPermission(boolean ignoreSilent)
        {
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
