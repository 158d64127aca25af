/*
 * Runnable that reports a failed purchase of its product to the owner's listener with error code
 * 4, skipping when no listener is set.
 */
package IAP;

class NotifyPurchaseFailedTask implements Runnable {

    final PurchaseManager owner;
    final String productId;

    NotifyPurchaseFailedTask(PurchaseManager manager, String id) {
        owner = manager;
        productId = id;
    }

    @Override
    public void run() {
        if (owner.listener != null) {
            owner.listener.onPurchaseFailed(productId, 4);
        }
    }
}
