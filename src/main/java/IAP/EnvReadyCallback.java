/*
 * Handles a successful environment check. It marks the owner's environment ready, runs the action
 * it was built with, then runs and clears every success action queued in the owner's pending list.
 */
package IAP;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.entity.IsEnvReadyResult;

class EnvReadyCallback implements OnSuccessListener<IsEnvReadyResult> {

    final PurchaseManager owner;
    final Runnable successAction;

    EnvReadyCallback(PurchaseManager manager, Runnable success) {
        owner = manager;
        successAction = success;
    }

    @Override
    public void onSuccess(final IsEnvReadyResult result) {

        // The flags are set before any action runs, so every action already sees the environment
        // as ready.
        owner.envReady = true;
        owner.checkingEnv = false;

        if (successAction != null) {
            successAction.run();
        }

        // Running and clearing under owner.lock keeps ResolutionFailureCallback, which adds
        // entries under the same lock, from inserting one between the loop and clear().
        synchronized (owner.lock) {
            if (owner.pendingCallbacks.size() > 0) {
                // Processing of subsequent logic.
                for (PendingResolution pendingRes : owner.pendingCallbacks) {
                    if (pendingRes.successAction != null) {
                        pendingRes.successAction.run();
                    }
                }
                owner.pendingCallbacks.clear();
            }
        }
    }
}
