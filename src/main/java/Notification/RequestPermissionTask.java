/*
 * Task posted to the UI thread that asks the singleton to request notification permission,
 * carrying the silent flag and discarding any exception raised.
 */
package Notification;

final class RequestPermissionTask implements Runnable
{
        /**
         * When true, requestPermission shows no prompt.
         */
        final   boolean   silent;

        RequestPermissionTask(boolean silent)
        {
                this.silent = silent;
        }

        @Override
        public void run()
        {
                try
                {
                        BCNotificationManager.sharedInstance().requestPermission(this.silent);
                }
                catch (Exception ex)
                {
                }
        }
}
