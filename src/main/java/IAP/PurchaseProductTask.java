package IAP;

final class PurchaseProductTask implements Runnable{
    final String productId;
    final boolean showAlert;

    PurchaseProductTask(final String productId, final boolean showAlert){
        this.productId = productId;
        this.showAlert = showAlert;
    }

    @Override
    public void run(){
        IAPManager.sharedInstance().purchaseProduct(productId, showAlert);
    }
};
