/*
 * Task posted to the UI thread that cancels every recorded alarm and all shown notifications,
 * catching and discarding any exception.
 */
package Notification;

final class CancelAllNotificationsTask implements Runnable
{
        CancelAllNotificationsTask()
        {
        }

        @Override
        public void run()
        {
                try
                {
                        BCNotificationManager.sharedInstance().cancelAllNotifications();
                }
                catch (Exception ex)
                {
                }
        }
}
