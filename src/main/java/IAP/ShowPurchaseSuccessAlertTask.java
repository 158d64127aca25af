/*
 * Runnable that asks the shared IAPManager to show the purchase-success alert for one product id.
 */
package IAP;

final class ShowPurchaseSuccessAlertTask implements Runnable{
    final String productId;

    ShowPurchaseSuccessAlertTask(final String productId){
        this.productId = productId;
    }

    @Override
    public void run(){
        IAPManager.sharedInstance().showAlertPurchaseSuccess(productId);
    }
};
