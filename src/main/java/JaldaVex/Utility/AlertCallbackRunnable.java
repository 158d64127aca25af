/*
 * Carries an alert id and a chosen button index to the native alert callback once it is run on the
 * GL thread.
 */
package JaldaVex.Utility;

final class AlertCallbackRunnable implements Runnable {
    final int alertId;
    final int buttonIndex;

    AlertCallbackRunnable(int alertID, int indexID) {
        this.alertId = alertID;
        this.buttonIndex = indexID;
    }

    public void run() {
        BCSystemAlertHelper.jniAlertCallback(this.alertId, this.buttonIndex);
    }
}
