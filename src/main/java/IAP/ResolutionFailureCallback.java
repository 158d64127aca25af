package IAP;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.support.api.client.Status;

import org.cocos2dx.cpp.AppActivity;

class ResolutionFailureCallback implements OnFailureListener {

    final PurchaseManager owner;
    final Runnable successAction;
    final boolean retryOnResolution;
    final Runnable fallbackAction;

    ResolutionFailureCallback(PurchaseManager manager, Runnable success, boolean retry, Runnable failure) {
        owner = manager;
        successAction = success;
        retryOnResolution = retry;
        fallbackAction = failure;
    }

    @Override
    public void onFailure(Exception e) {
        boolean hasResolution = false;
        if (e instanceof IapApiException) {
            Status status = ((IapApiException) e).getStatus();
            if (status.getStatusCode() == 60050) {
                if (successAction != null || !owner.pendingCallbacks.isEmpty()) {
                    // Obtain the resolution from Status and start it.
                    if (status.hasResolution() && retryOnResolution) {
                        try {
                            synchronized (owner.lock) {
                                PendingResolution pendingRes = new PendingResolution();
                                pendingRes.successAction = fallbackAction;
                                pendingRes.failureAction = successAction;
                                owner.pendingCallbacks.add(pendingRes);
                                hasResolution = true;
                            }
                            status.startResolutionForResult(AppActivity.sharedInstance(), PurchaseManager.envRequestCode);
                            // Resolution started; pending callbacks stay queued.
                            return;
                        } catch (Exception exception) {
                            // ignore.
                        }
                    }
                }
            } else if (status.getStatusCode() == 60054) {
                owner.envFailed = true;
            }
        }

        if (!hasResolution && successAction != null) {
            successAction.run();
        }

        synchronized (owner.lock) {
            if (owner.pendingCallbacks.size() > 0) {
                for (PendingResolution pendingRes : owner.pendingCallbacks) {
                    if (pendingRes.failureAction != null) {
                        pendingRes.failureAction.run();
                    }
                }
                owner.pendingCallbacks.clear();
            }
        }

        owner.checkingEnv = false;
    }
}
