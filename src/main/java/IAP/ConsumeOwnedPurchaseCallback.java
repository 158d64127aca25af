/*
 * Success listener for a request that consumes an owned purchase, holding the PurchaseManager that
 * created it as its owner.
 */
package IAP;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;

class ConsumeOwnedPurchaseCallback implements OnSuccessListener<ConsumeOwnedPurchaseResult> {

    final PurchaseManager owner;

    ConsumeOwnedPurchaseCallback(PurchaseManager manager) {
        owner = manager;
    }

    @Override
    public void onSuccess(ConsumeOwnedPurchaseResult result) {

    }
}
