/*
 * Runnable that re-runs the owner's init() when executed.
 */
package IAP;

class ReconnectTask implements Runnable {

    final PurchaseManager owner;

    ReconnectTask(PurchaseManager manager) {
        owner = manager;
    }

    @Override
    public void run() {
        owner.init();
    }
}
