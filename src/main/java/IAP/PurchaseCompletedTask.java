/*
 * Runnable that reports a completed purchase to native code through
 * IAPManager.jniPurchaseCompleted, along with whether the manager wants a success alert shown.
 */
package IAP;

class PurchaseCompletedTask implements Runnable{
    final IAPManager manager;
    final String productId;
    final String orderId;

    /**
     * Arguments come as order id first, then product id, which is the reverse of the field order.
     */
    PurchaseCompletedTask(IAPManager manager, final String orderId, final String productId){
        this.manager = manager;
        this.orderId = orderId;
        this.productId = productId;
    }
    @Override
    public void run(){
        // A null order id is sent as an empty string, so native code always receives a non-null
        // order id.
        if (orderId == null){
            IAPManager.jniPurchaseCompleted(productId, "", manager.shouldShowSuccessAlert());
        } else {
            IAPManager.jniPurchaseCompleted(productId, orderId, manager.shouldShowSuccessAlert());
        }
    }
};
