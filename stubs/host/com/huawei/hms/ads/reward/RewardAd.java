package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.ads.AdParam;

/**
 * Stand-in for HMS Ads' rewarded ad (an ad service, not rebuilt here). A load answers later on the
 * main thread: it fails without an ad unit id or a connected network, else an ad is loaded. Showing
 * a loaded ad plays it through at once: opened, rewarded, closed.
 */
public class RewardAd {

    static final int ERROR_CODE_INVALID_REQUEST = 1;
    static final int ERROR_CODE_NETWORK_ERROR = 2;
    static final int ERROR_CODE_NOT_LOADED = 2;

    private final Context context;
    private final String adId;
    private boolean loaded = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardAd(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        handler.post(() -> {
            if (TextUtils.isEmpty(adId)) {
                listener.onRewardAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
            } else if (!isConnected()) {
                listener.onRewardAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
            } else {
                loaded = true;
                listener.onRewardedLoaded();
            }
        });
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!loaded) {
            handler.post(() -> listener.onRewardAdFailedToShow(ERROR_CODE_NOT_LOADED));
            return;
        }
        loaded = false;
        handler.post(() -> {
            listener.onRewardAdOpened();
            listener.onRewarded(new Reward());
            listener.onRewardAdClosed();
        });
    }

    private boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
