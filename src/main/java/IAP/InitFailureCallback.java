/*
 * Failure listener for an initialization request, created with the PurchaseManager it belongs to.
 */
package IAP;

import com.huawei.hmf.tasks.OnFailureListener;

class InitFailureCallback implements OnFailureListener {

    final PurchaseManager owner;

    InitFailureCallback(PurchaseManager manager) {
        owner = manager;
    }
    @Override
    public void onFailure(Exception e) {

    }
}
