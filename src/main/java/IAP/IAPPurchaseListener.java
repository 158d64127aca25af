/*
 * Receives PurchaseManager results and turns them into IAPManager actions. Prices become parallel
 * ID and price arrays. Purchase outcomes update the manager's in-progress state, dialog and alerts
 * before being forwarded to the GL-thread callbacks.
 */
package IAP;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class IAPPurchaseListener implements PurchaseManager.PurchaseListener {

    final IAPManager manager;
    IAPPurchaseListener(IAPManager m) {
        manager = m;
    }

    @Override
    public void onPricesFailed() {
        manager.onCallbackUpdateAllPricesFailed();
    }

    @Override
    public void onPricesReceived(Map<String, String> priceMap) {
        // Both arrays are filled in the same pass, so index i refers to the same product in each;
        // an entry with a null key or price is dropped from both.
        try {
            List<String> ids = new ArrayList<String>();
            List<String> prices = new ArrayList<String>();

            for (String k : priceMap.keySet()) {
                String price = priceMap.get(k);
                if (k != null && price != null) {
                    ids.add(k);
                    prices.add(price);
                }
            }

            String[] productIds = new String[ids.size()];
            String[] productPrices = new String[prices.size()];
            ids.toArray(productIds);
            prices.toArray(productPrices);
            manager.onCallbackUpdateAllPricesSuccess(productIds, productPrices);
        } catch (Exception e) {
            manager.onCallbackUpdateAllPricesFailed();
        }
    }

    @Override
    public void onPurchaseSucceeded(PurchaseRecord record) {
        if (record == null || record.getProductId() == null) {
            return;
        }

        // Only a result for the product being bought closes the dialog and clears the purchase
        // state. Results for other products, such as those reported by
        // OwnedPurchasesSuccessCallback, are still forwarded.
        if (manager.m_purchasingProductID != null &&
                TextUtils.equals(manager.m_purchasingProductID, record.getProductId())) {
            manager.dismissWaitingScreen(true);
            manager.m_purchasingProductID = null;
            manager.m_consumeOwnedProduct = false;
        }


        // A null order ID is passed on as an empty string.
        manager.onCallbackPurchaseSuccess(record.getProductId(), record.getOrderId() == null ? "" : record.getOrderId());
    }

    @Override
    public void onPurchaseFailed(String productId, int errorCode) {
        // With no purchase in progress the failure is ignored, and the purchase is cleared after
        // handling, so a failure is reported once per purchase.
        if (manager.m_purchasingProductID == null) {
            return;
        }

        // Code 1 only closes the dialog, with no alert; the other branches go through
        // showAlertPurchaseFailed, which closes it and may show an alert.
        if (errorCode == 1) {
            manager.dismissWaitingScreen(true);
            manager.onCallbackPurchaseFailed(manager.m_purchasingProductID, errorCode);
        } else if (errorCode == 9) {
            manager.showAlertPurchaseFailed(errorCode, true);
            manager.onCallbackPurchaseFailed(manager.m_purchasingProductID, 9);

            // The init() re-run happens only when purchaseProduct set this flag, and only after
            // the purchase state is cleared.
            if (manager.m_consumeOwnedProduct) {
                // This is a product request already owned.
                manager.m_purchasingProductID = null;
                manager.m_consumeOwnedProduct = false;

                if (manager.m_iapHuawei != null) {
                    manager.m_iapHuawei.init();
                }
            }
        } else {
            manager.showAlertPurchaseFailed(errorCode, true);
            manager.onCallbackPurchaseFailed(manager.m_purchasingProductID, errorCode);
        }

        // Every handled failure ends the purchase, whichever branch ran.
        manager.m_purchasingProductID = null;
        manager.m_consumeOwnedProduct = false;
    }
}
