/*
 * Runnable that shows the failure alert for its code directly; showAlertPurchaseFailed posts it
 * when asked to use the UI thread.
 */
package IAP;

class ShowAlertPurchaseFailedTask implements Runnable {

    final IAPManager manager;
    final int errorCode;

    ShowAlertPurchaseFailedTask(IAPManager m, int code) {
        manager = m;
        errorCode = code;
    }

    @Override
    public void run() {
        manager.showAlertPurchaseFailed(errorCode, false);
    }
}
