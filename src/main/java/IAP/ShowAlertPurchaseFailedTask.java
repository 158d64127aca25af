package IAP;

class ShowAlertPurchaseFailedTask implements Runnable {

    final IAPManager manager;
    final int alertType;

    ShowAlertPurchaseFailedTask(IAPManager m, int a) {
        manager = m;
        alertType = a;
    }

    @Override
    public void run() {
        manager.showAlertPurchaseFailed(alertType, false);
    }
}
