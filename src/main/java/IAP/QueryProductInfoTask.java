/*
 * Requests product details for a list of IDs from the IAP client bound to AppActivity, using price
 * type 0. The success callback turns the result into a price map; the failure callback reports a
 * price failure to the owner's listener.
 */
package IAP;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;

import java.util.List;

import org.cocos2dx.cpp.AppActivity;

class QueryProductInfoTask implements Runnable {

    final PurchaseManager owner;
    final List<String> productIds;

    QueryProductInfoTask(PurchaseManager manager, List<String> ids) {
        owner = manager;
        productIds = ids;
    }

    @Override
    public void run() {
        // Create a ProductInfoReq object.
        ProductInfoReq productInfoReq = new ProductInfoReq();
        productInfoReq.setPriceType(0);
        productInfoReq.setProductIds(productIds);

        // The request is asynchronous; neither listener runs before run() returns.
        Task<ProductInfoResult> task = Iap.getIapClient(AppActivity.sharedInstance()).obtainProductInfo(productInfoReq);
        task.addOnSuccessListener(new ProductInfoSuccessCallback(this));
        task.addOnFailureListener(new ProductInfoFailureCallback(this));
    }
}
