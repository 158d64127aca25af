/*
 * Forwards each reward-ad status event from the HMS ads SDK to the matching handler on the
 * RewardAdManager it was built with, so opening, failing to show, closing and earning a reward
 * update that manager and its listener.
 */
package Ads.reward;

import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

class RewardStatusCallback extends RewardAdStatusListener {
    final RewardAdManager manager;

    RewardStatusCallback(RewardAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRewardAdClosed() {
        manager.handleClosed();
    }

    @Override
    public void onRewardAdFailedToShow(int errorCode) {
        manager.handleShowFailed(errorCode);
    }

    @Override
    public void onRewardAdOpened() {
        manager.handleOpened();
    }

    /**
     * The Reward details are dropped; the manager only records that a reward was earned.
     */
    @Override
    public void onRewarded(Reward reward) {
        manager.handleRewarded();
    }
}
