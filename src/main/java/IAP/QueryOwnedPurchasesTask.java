/*
 * Queries the purchases already owned through the IAP client bound to AppActivity, using price
 * type 0. OwnedPurchasesSuccessCallback then reports and consumes each purchased entry.
 */
package IAP;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;

import org.cocos2dx.cpp.AppActivity;

class QueryOwnedPurchasesTask implements Runnable {

    final PurchaseManager owner;

    QueryOwnedPurchasesTask(PurchaseManager manager) {
        owner = manager;
    }

    @Override
    public void run() {
        OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
        ownedPurchasesReq.setPriceType(0);
        // The call returns at once; results arrive later through the listeners attached below.
        Task<OwnedPurchasesResult> task = Iap.getIapClient(AppActivity.sharedInstance()).obtainOwnedPurchases(ownedPurchasesReq);
        task.addOnSuccessListener(new OwnedPurchasesSuccessCallback(this));
        task.addOnFailureListener(new OwnedPurchasesFailureCallback(this));
    }
}
