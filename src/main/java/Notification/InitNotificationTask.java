/*
 * Task posted to the UI thread that creates the notification channel through the singleton,
 * discarding any exception raised.
 */
package Notification;

final class InitNotificationTask implements Runnable
{
        InitNotificationTask()
        {
        }

        @Override
        public void run()
        {
                try
                {
                        BCNotificationManager.sharedInstance().init();
                }
                catch (Exception ex)
                {
                }
        }
}
