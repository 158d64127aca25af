/*
 * Task posted to the UI thread that removes all shown notifications of the app, discarding any
 * exception raised.
 */
package Notification;

final class ClearBadgeNumberTask implements Runnable
{
        ClearBadgeNumberTask()
        {
        }

        @Override
        public void run()
        {
                try
                {
                        BCNotificationManager.sharedInstance().clearBadgeNumber();
                }
                catch (Exception ex)
                {
                }
        }
}
