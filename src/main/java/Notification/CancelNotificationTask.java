/*
 * Task posted to the UI thread that cancels one notification by id, both its pending alarm and any
 * shown notification; exceptions are caught and dropped.
 */
package Notification;

final class CancelNotificationTask implements Runnable
{
        final int notificationId;

        CancelNotificationTask(int notificationId)
        {
                this.notificationId = notificationId;
        }

        @Override
        public void run()
        {
                try
                {
                        BCNotificationManager.sharedInstance().cancelNotification(this.notificationId);
                }
                catch (Exception ex)
                {
                }
        }
}
