/*
 * Handles a failed environment check. For status 60050, with a resolution available and retry
 * allowed, it queues its success and fallback actions and launches the resolution screen, leaving
 * the queue for a later outcome. Otherwise it runs its own fallback, runs and clears every queued
 * failure action, and ends the check. Status 60054 also marks the environment failed.
 */
package IAP;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.support.api.client.Status;

import org.cocos2dx.cpp.AppActivity;

class ResolutionFailureCallback implements OnFailureListener {

    final PurchaseManager owner;
    final Runnable fallbackAction;
    final boolean retryOnResolution;
    final Runnable successAction;

    ResolutionFailureCallback(PurchaseManager manager, Runnable fallback, boolean retry, Runnable success) {
        owner = manager;
        fallbackAction = fallback;
        retryOnResolution = retry;
        successAction = success;
    }

    @Override
    public void onFailure(Exception e) {
        boolean hasResolution = false;
        if (e instanceof IapApiException) {
            Status status = ((IapApiException) e).getStatus();
            if (status.getStatusCode() == 60050) {
                // A resolution is attempted only when something awaits the outcome: this
                // callback's own fallback or entries already queued.
                if (fallbackAction != null || !owner.pendingCallbacks.isEmpty()) {
                    // Obtain the resolution from Status and start it.
                    if (status.hasResolution() && retryOnResolution) {
                        try {
                            // The entry is added under owner.lock, so it cannot land while
                            // EnvReadyCallback or the loop below is draining the queue.
                            synchronized (owner.lock) {
                                PendingResolution pendingRes = new PendingResolution();
                                pendingRes.successAction = successAction;
                                pendingRes.failureAction = fallbackAction;
                                owner.pendingCallbacks.add(pendingRes);
                                hasResolution = true;
                            }
                            // After a successful launch the method returns without resetting
                            // checkingEnv, so the check stays open until the resolution reports
                            // back.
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

        // If the launch threw, hasResolution is already true, so the fallback is skipped here; the
        // entry just queued holds that same fallback, and the loop below runs it.
        if (!hasResolution && fallbackAction != null) {
            fallbackAction.run();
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

        // Reset last, after every failure action has run.
        owner.checkingEnv = false;
    }
}
