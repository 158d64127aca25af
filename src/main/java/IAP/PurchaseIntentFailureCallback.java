/*
 * Reports a failed purchase-intent request to the owner's listener as a failure with code 4 for
 * the task's product.
 */
package IAP;

import com.huawei.hmf.tasks.OnFailureListener;

class PurchaseIntentFailureCallback implements OnFailureListener {

    final CreatePurchaseIntentTask task;

    PurchaseIntentFailureCallback(CreatePurchaseIntentTask t) {
        task = t;
    }

    @Override
    public void onFailure(Exception e) {
        if (task.owner.listener != null) {
            task.owner.listener.onPurchaseFailed(task.productId, 4);
        }
    }
}
