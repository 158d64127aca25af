package com.huawei.hms.ads.reward;

/** Stand-in for HMS Ads' reward item (an ad service, not rebuilt here). */
public class Reward {
}
