/*
 * Runnable that calls init on the shared IAPManager instance when run.
 */
package IAP;

final class InitTask implements Runnable{
    @Override
    public void run(){
        IAPManager.sharedInstance().init();
    }
};
