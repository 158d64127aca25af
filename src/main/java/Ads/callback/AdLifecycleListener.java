package Ads.callback;

import android.content.Context;

/**
 * Listener interface for Ad lifecycle callbacks
 */
public interface AdLifecycleListener {
    /**
     * AdManager hands pause, resume and destroy to each listed ad through these hooks; nothing
     * calls onInit.
     */
    void onInit(Context context);
    void onResume(Context context);
    void onPause(Context context);
    void onDestroy(Context context);
};
