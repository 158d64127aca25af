/*
 * Starts the purchase of one product. run() builds a purchase-intent request for the stored
 * product ID and sends it through the IAP client bound to AppActivity. It then attaches the
 * success and failure callbacks, which report the outcome to the owner's listener.
 */
package IAP;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;

import org.cocos2dx.cpp.AppActivity;

class CreatePurchaseIntentTask implements Runnable {

    final PurchaseManager owner;
    final String productId;

    CreatePurchaseIntentTask(PurchaseManager manager, String id) {
        owner = manager;
        productId = id;
    }

    @Override
    public void run() {
        // Create a PurchaseIntentReq object.
        PurchaseIntentReq req = new PurchaseIntentReq();
        // setProductId: Configure a product ID.
        req.setProductId(productId);
        // Price type 0 is also what the product-info and owned-purchase queries send.
        req.setPriceType(0);
        req.setDeveloperPayload(PurchaseManager.developerTag);
        Task<PurchaseIntentResult> task = Iap.getIapClient(AppActivity.sharedInstance()).createPurchaseIntent(req);

        // Both listeners receive this task itself, so they can read owner and productId once the
        // asynchronous call completes.
        task.addOnSuccessListener(new PurchaseIntentSuccessCallback(this));
        task.addOnFailureListener(new PurchaseIntentFailureCallback(this));
    }
}
