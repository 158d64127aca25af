/*
 * Turns a failed product-information query into an onPricesFailed call on the owner's listener, if
 * one is set.
 */
package IAP;

import com.huawei.hmf.tasks.OnFailureListener;

class ProductInfoFailureCallback implements OnFailureListener {

    final QueryProductInfoTask task;

    ProductInfoFailureCallback(QueryProductInfoTask t) {
        task = t;
    }

    @Override
    public void onFailure(Exception e) {
        if (task.owner.listener != null) {
            task.owner.listener.onPricesFailed();
        }
    }
}
