package com.huawei.hms.ads.reward;

/** Stand-in for HMS Ads' playback listener (an ad service, not rebuilt here). */
public class RewardAdStatusListener {
    public void onRewardAdOpened() {
    }

    public void onRewardAdFailedToShow(int errorCode) {
    }

    public void onRewarded(Reward reward) {
    }

    public void onRewardAdClosed() {
    }
}
