/*
 * Task posted to the UI thread that schedules one notification alarm through the singleton; any
 * exception is caught and dropped, so a failed schedule goes unreported.
 */
package Notification;

final class ScheduleNotificationTask implements Runnable
{
        /**
         * A fractional delay is allowed; scheduleNotification converts it to whole milliseconds.
         */
        final   double    delaySeconds;
        final   int       notificationId;
        final   String    text;
        /**
         * When true, the alarm repeats with the delay as its interval.
         */
        final   boolean   repeats;

        ScheduleNotificationTask(double delaySeconds, int notificationId, final String text, boolean repeats)
        {
                this.delaySeconds = delaySeconds;
                this.notificationId = notificationId;
                this.text = text;
                this.repeats = repeats;
        }

        @Override
        public void run()
        {
                try
                {
                        BCNotificationManager.sharedInstance().scheduleNotification(this.delaySeconds, this.notificationId, this.text, this.repeats);
                }
                catch (Exception ex)
                {
                }
        }
}
