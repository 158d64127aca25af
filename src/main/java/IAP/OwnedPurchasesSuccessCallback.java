/*
 * Processes the owned purchases returned by the query. Each entry whose parsed purchase state is 0
 * is reported to the owner's listener as a succeeded purchase and then passed to the owner's
 * consumePurchase.
 */
package IAP;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;

class OwnedPurchasesSuccessCallback implements OnSuccessListener<OwnedPurchasesResult> {

    final QueryOwnedPurchasesTask task;

    OwnedPurchasesSuccessCallback(QueryOwnedPurchasesTask t) {
        task = t;
    }

    @Override
    public void onSuccess(OwnedPurchasesResult obtainOwnedPurchasesResult) {
        try {
            if (obtainOwnedPurchasesResult == null || obtainOwnedPurchasesResult.getInAppPurchaseDataList() == null) {
                return;
            }
            // Data and signature lists are read by the same index. A parse failure skips only that
            // entry, while an exception outside the inner try, such as a shorter signature list,
            // ends the whole loop.
            for (int i = 0; i < obtainOwnedPurchasesResult.getInAppPurchaseDataList().size(); i++) {
                String inAppPurchaseData = obtainOwnedPurchasesResult.getInAppPurchaseDataList().get(i);
                String inAppPurchaseDataSignature = obtainOwnedPurchasesResult.getInAppSignature().get(i);

                try {
                    InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                    if (inAppPurchaseDataBean.getPurchaseState() == 0) {
                        // The record holds product ID, purchase token and order ID in that order;
                        // the listener hears of it before consumption is started.
                        PurchaseRecord record = new PurchaseRecord(inAppPurchaseDataBean.getProductId(), inAppPurchaseDataBean.getPurchaseToken(), inAppPurchaseDataBean.getOrderID());

                        if (task.owner.listener != null) {
                            task.owner.listener.onPurchaseSucceeded(record);
                        }

                        task.owner.consumePurchase(record);
                    }
                } catch (Exception e) {
                    // skip entries that fail to parse
                }
            }
        } catch (Exception e) {
        }
    }
}
