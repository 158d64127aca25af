/*
 * Runnable that holds product ids and their prices and passes both arrays, as given, to
 * IAPManager.jniUpdateAllPricesSuccess when run on its target thread.
 */
package IAP;

class PricesUpdateSuccessTask implements Runnable{
    final IAPManager manager;
    final String[] productIds;
    final String[] prices;

    PricesUpdateSuccessTask(IAPManager manager, final String[] productIds, final String[] prices){
        this.manager = manager;
        this.productIds = productIds;
        this.prices = prices;
    }

    @Override
    public void run(){
        IAPManager.jniUpdateAllPricesSuccess(productIds, prices);
    }
}
