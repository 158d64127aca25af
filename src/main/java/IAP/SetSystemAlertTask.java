/*
 * Runnable, posted by staticSetSystemAlert, that writes the alert mode into the shared IAPManager.
 */
package IAP;

final class SetSystemAlertTask implements Runnable {

    final int alert;
    SetSystemAlertTask(int value){
        alert = value;
    }

    @Override
    public void run() {
        IAPManager.sharedInstance().m_systemAlert = alert;
    }
}
