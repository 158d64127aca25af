/*
 * Drives in-app purchases through the HMS IAP client and reports outcomes to a PurchaseListener.
 * Each public operation goes through runWhenReady, which runs it at once if the environment is
 * known ready, runs its fallback if the environment is marked failed, and otherwise starts or
 * joins an environment check. Requests that arrive while a check is outstanding are queued as
 * PendingResolution entries. onActivityResult drains that queue when the environment request code
 * returns. It also turns purchase results into listener calls and consumes each successful
 * purchase.
 */
package IAP;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.cocos2dx.cpp.AppActivity;

public class PurchaseManager {

    /**
     * onPurchaseFailed receives this class's own codes (0, 1, 4 or 9, as mapped in
     * onActivityResult), not the raw IAP return code.
     */
    public interface PurchaseListener{
        void onPricesFailed();
        void onPricesReceived(Map<String, String> prices);
        void onPurchaseSucceeded(PurchaseRecord purchaseRecord);
        void onPurchaseFailed(String productId, int errorCode);
    }
    final PurchaseListener listener;
    static String developerTag = "BC2020";

    /**
     * onActivityResult tells results apart by these values, so the two must stay distinct from
     * each other.
     */
    public static int envRequestCode = 20001;
    public static int purchaseRequestCode = 20002;
    /**
     * checkingEnv is true while an isEnvReady call is outstanding; once envReady or envFailed is
     * set, runWhenReady acts immediately without a new check.
     */
    boolean checkingEnv = false;
    boolean envReady = false;
    boolean envFailed = false;
    /**
     * Callers that arrived during an outstanding check; guarded by lock, then run and cleared in
     * onActivityResult.
     */
    List<PendingResolution> pendingCallbacks = new ArrayList<PendingResolution>();
    final Object lock = new Object();
    /**
     * Product id reported to onPurchaseFailed when a purchase result comes back; stays null unless
     * set from outside this class.
     */
    String pendingProductId = null;

    public PurchaseManager(PurchaseListener listener){
        checkingEnv = false;
        envReady = false;
        envFailed = false;
        this.listener = listener;
        // Starts a check right away, with a ReconnectTask to run on success and no fallback or
        // error dialog.
        checkEnvironment(new ReconnectTask(this), null, false);
    }

    /**
     * envFailed is tested before envReady, so a failed environment wins even if both flags are
     * set; only the undecided case reaches checkEnvironment.
     */
    private void runWhenReady(Runnable r, Runnable fallback, boolean showErrorDialog){
        if (envFailed){
            // the IAP environment is not available.
            if (fallback != null) fallback.run();
            return;
        }

        if (envReady){
            // already env ready.
            if (r != null) r.run();
            return;
        }

        checkEnvironment(r, fallback, showErrorDialog);
    }

    /**
     * Keeps one isEnvReady call outstanding at a time: the first caller's r and fallback go to the
     * task listeners, and later callers are queued for onActivityResult.
     */
    public void checkEnvironment(Runnable r, Runnable fallback, boolean showErrorDialog){
        if (checkingEnv) {
            // An entry with neither action would do nothing when drained, so none is added.
            if (r != null || fallback != null){
                synchronized (lock){
                    PendingResolution pending = new PendingResolution();
                    pending.successAction = r;
                    pending.failureAction = fallback;
                    pendingCallbacks.add(pending);
                }
            }
            return;
        }
        // Set before the asynchronous call so that requests arriving meanwhile are queued; reset
        // in onActivityResult.
        checkingEnv = true;

        Activity activity = AppActivity.sharedInstance();
        Task<IsEnvReadyResult> task = Iap.getIapClient(activity).isEnvReady();
        // Success runs r through EnvReadyCallback; failure goes to ResolutionFailureCallback,
        // which also gets r and the dialog flag.
        task.addOnSuccessListener(new EnvReadyCallback(this, r));
        task.addOnFailureListener(new ResolutionFailureCallback(this, fallback, showErrorDialog, r));
    }

    // 初始化
    public void init(){
        // With a null fallback, a failed environment skips the owned-purchase query without any
        // report.
        Runnable query = new QueryOwnedPurchasesTask(this);
        runWhenReady(query, null, false);
    }

    // 来自activity的结果：环境检测和购买
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        // A missing intent, a missing returnCode extra or an exception while reading it all count
        // as failure (1); only 0 means the environment was resolved.
        if (requestCode == envRequestCode){
            int returnCode = 1;
            if(intent != null) {
                try {
                    returnCode = intent.getIntExtra("returnCode", 1);
                } catch (Exception e) {
                    returnCode = 1;
                }
            }

            // returnCode 0 marks the environment ready and runs every queued success action. Any
            // other value runs the queued failure actions but leaves envReady and envFailed false,
            // so the next request checks again.
            if (returnCode == 0){
                envReady = true;
                synchronized(lock){
                    if (pendingCallbacks.size() > 0){
                        for (PendingResolution pending : pendingCallbacks){
                            if (pending.successAction != null) pending.successAction.run();
                        }
                        pendingCallbacks.clear();
                    }
                }
            }else{
                synchronized(lock){
                    if (pendingCallbacks.size() > 0){
                        for (PendingResolution pending : pendingCallbacks){
                            if (pending.failureAction != null) pending.failureAction.run();
                        }
                        pendingCallbacks.clear();
                    }
                }
            }

            // Cleared after draining, so the next runWhenReady can start a fresh check if the
            // environment is still not ready.
            checkingEnv = false;

            // purchase
        } else if (requestCode == purchaseRequestCode){
            // No result intent is reported with code 4, the same code as an unrecognised IAP
            // return code.
            if(intent == null) {
                if (listener != null) listener.onPurchaseFailed(pendingProductId, 4);
                return ;
            }
            Activity activity = AppActivity.sharedInstance();
            PurchaseResultInfo result = Iap.getIapClient(activity).parsePurchaseResultInfoFromIntent(intent);
            // Maps the IAP return code to listener codes: 0 goes on to check the purchase state,
            // 60000 becomes 1, 60051 becomes 9, and any other code becomes 4.
            switch(result.getReturnCode()) {
                case 0: // 购买成功
                    String inAppPurchaseData = result.getInAppPurchaseData();
                    result.getInAppDataSignature();
                    try {
                        // Parsing the purchase data can throw; any exception is reported as code 0
                        // for pendingProductId.
                        InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                        // 判断支付是否成功
                        int purchaseState = inAppPurchaseDataBean.getPurchaseState();
                        // Only state 0 is treated as paid; any other state reports code 0, the
                        // same code used for a parse error.
                        if (purchaseState ==  0) {
                            // 处理商品发放逻辑
                            PurchaseRecord record = new PurchaseRecord(inAppPurchaseDataBean.getProductId(), inAppPurchaseDataBean.getPurchaseToken(), inAppPurchaseDataBean.getOrderID());

                            // The listener is told of the purchase before consumption is
                            // requested, so it hears of it even if consuming fails later.
                            if (listener != null) listener.onPurchaseSucceeded(record);
                            consumePurchase(record);
                        } else {
                            if (listener != null) listener.onPurchaseFailed(pendingProductId, 0);
                        }
                    } catch (Exception e) {
                        if (listener != null) listener.onPurchaseFailed(pendingProductId, 0);
                    }
                    break;
                case 60000:
                    if (listener != null) listener.onPurchaseFailed(pendingProductId, 1);
                    break;
                case 60051:
                    if (listener != null) listener.onPurchaseFailed(pendingProductId, 9);
                    break;
                default:
                    if (listener != null) listener.onPurchaseFailed(pendingProductId, 4);
            }
        }
    }

    // 拉取
    public void queryProducts(List<String> productIds){
        Runnable query = new QueryProductInfoTask(this, productIds);
        // If the environment has failed, NotifyPricesFailedTask runs instead of the query, and no
        // error dialog is requested.
        runWhenReady(query, new NotifyPricesFailedTask(this), false);
    }

    // 购买
    public void purchaseProduct(String productId){
        Runnable purchase = new CreatePurchaseIntentTask(this, productId);
        // This is the only operation here that asks for an error dialog when the environment check
        // fails; the fallback reports failure for this product id.
        runWhenReady(purchase, new NotifyPurchaseFailedTask(this, productId), true);
    }

    // 消耗已购商品
    public void consumePurchase(PurchaseRecord purchaseRecord){
        ConsumeOwnedPurchaseReq req;

        // A null record sends nothing to the IAP client.
        if (purchaseRecord == null) return;

        req = new ConsumeOwnedPurchaseReq();
        // The purchase token alone identifies the purchase to consume.
        req.setPurchaseToken(purchaseRecord.getPurchaseToken());
        Activity activity = AppActivity.sharedInstance();
        Task<ConsumeOwnedPurchaseResult> task = Iap.getIapClient(activity).consumeOwnedPurchase(req);
        // Consumption outcomes go to these callbacks, not to the listener.
        task.addOnSuccessListener(new ConsumeOwnedPurchaseCallback(this));
        task.addOnFailureListener(new InitFailureCallback(this));
    }
}
