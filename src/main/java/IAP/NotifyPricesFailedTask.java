/*
 * Runnable that reports a price query failure to the owner's listener, doing nothing when none is
 * set.
 */
package IAP;

class NotifyPricesFailedTask implements Runnable {

    final PurchaseManager owner;
    NotifyPricesFailedTask(PurchaseManager manager) {
        owner = manager;
    }

    @Override
    public void run() {
        if (owner.listener != null) {
            owner.listener.onPricesFailed();
        }
    }
}
