/*
 * Runnable that forwards a failed purchase's product id and numeric error code to
 * IAPManager.jniPurchaseFailed when run.
 */
package IAP;

class PurchaseFailedTask implements Runnable{
    final IAPManager manager;
    final int errorCode;
    final String productId;

    PurchaseFailedTask(IAPManager manager, final String productId, final int errorCode){
        this.manager = manager;
        this.productId = productId;
        this.errorCode = errorCode;
    }
    @Override
    public void run(){
        IAPManager.jniPurchaseFailed(productId, errorCode);
    }
};
