/*
 * Failure listener attached by QueryOwnedPurchasesTask, keeping that task and so its owner.
 */
package IAP;

import com.huawei.hmf.tasks.OnFailureListener;

class OwnedPurchasesFailureCallback implements OnFailureListener {
    final QueryOwnedPurchasesTask task;

    OwnedPurchasesFailureCallback(QueryOwnedPurchasesTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Exception e) {

    }
}
