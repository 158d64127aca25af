package com.huawei.hms.ads.reward;

/** Stand-in for HMS Ads' load listener (an ad service, not rebuilt here). */
public class RewardAdLoadListener {
    public void onRewardAdFailedToLoad(int errorCode) {
    }

    public void onRewardedLoaded() {
    }
}
