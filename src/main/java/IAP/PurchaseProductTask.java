/*
 * Runnable that asks the shared IAPManager to purchase one product, passing along whether it is
 * consumable, when run.
 */
package IAP;

final class PurchaseProductTask implements Runnable{
    final String productId;
    final boolean isConsumable;

    PurchaseProductTask(final String productId, final boolean isConsumable){
        this.productId = productId;
        this.isConsumable = isConsumable;
    }

    @Override
    public void run(){
        IAPManager.sharedInstance().purchaseProduct(productId, isConsumable);
    }
};
