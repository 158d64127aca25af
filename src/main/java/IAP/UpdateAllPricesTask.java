/*
 * Runnable that asks the shared IAPManager to refresh the prices of the given product ids.
 */
package IAP;

final class UpdateAllPricesTask implements Runnable{
    final String[] productIds;

    UpdateAllPricesTask(final String[] productIds){
        this.productIds = productIds;
    }
    @Override
    public void run(){
        IAPManager.sharedInstance().updateAllPrices(productIds);
    }
};
