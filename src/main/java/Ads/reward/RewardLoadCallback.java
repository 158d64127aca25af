package Ads.reward;

import com.huawei.hms.ads.reward.RewardAdLoadListener;

/**
 * Sends SDK load results back to the owning manager, so all state changes happen in one class.
 */
class RewardLoadCallback extends RewardAdLoadListener {
    final RewardAdManager manager;

    RewardLoadCallback(RewardAdManager manager) {
        this.manager = manager;
    }

    // When the application fails to obtain the RewardAd, the onRewardAdFailedToLoad method is called.
    @Override
    public void onRewardAdFailedToLoad(int errorCode) {
        // The manager also drops its RewardAd here, so the next load builds a new instance.
        manager.handleLoadFailed(errorCode);
    }

    // When the application has obtained the RewardAd, the onRewardedLoaded method is called.
    @Override
    public void onRewardedLoaded() {
        manager.handleLoaded();
    }
}
