/*
 * Takes a created purchase intent and launches its checkout screen on AppActivity with
 * PurchaseManager.purchaseRequestCode. If there is no result or no resolution, or the launch
 * throws, the listener instead gets a failure with code 4.
 */
package IAP;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;

import org.cocos2dx.cpp.AppActivity;

class PurchaseIntentSuccessCallback implements OnSuccessListener<PurchaseIntentResult> {

    final CreatePurchaseIntentTask task;

    PurchaseIntentSuccessCallback(CreatePurchaseIntentTask t) {
        task = t;
    }

    @Override
    public void onSuccess(PurchaseIntentResult result) {
        if (result != null) {
            Status status = result.getStatus();
            if (status.hasResolution()) {
                try {
                    // The product ID is stored on the owner before the launch; if the launch
                    // throws, it stays set and the failure below is still reported.
                    task.owner.pendingProductId = task.productId;
                    status.startResolutionForResult(AppActivity.sharedInstance(), PurchaseManager.purchaseRequestCode);
                    return;
                } catch (Exception exp) {
                    // fall through to the failure notification.
                }
            }
        }

        // Notify that the purchase has failed.
        if (task.owner.listener != null) {
            task.owner.listener.onPurchaseFailed(task.productId, 4);
        }
    }
}
