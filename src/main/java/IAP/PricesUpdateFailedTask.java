/*
 * Runnable that reports a failed price update to native code through
 * IAPManager.jniUpdateAllPricesFailed when run.
 */
package IAP;

class PricesUpdateFailedTask implements Runnable{
    final IAPManager manager;

    PricesUpdateFailedTask(IAPManager manager){
        this.manager = manager;
    }

    @Override
    public void run(){
        IAPManager.jniUpdateAllPricesFailed();
    }
}
