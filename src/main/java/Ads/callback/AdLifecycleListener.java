package Ads.callback;

import android.content.Context;

/**
 * Listener interface for Ad lifecycle callbacks
 */
public interface AdLifecycleListener {
    /**
     * The shown code declares these lifecycle hooks but does not call them.
     */
    void onInit(Context context);
    void onResume(Context context);
    void onPause(Context context);
    void onDestroy(Context context);
};
