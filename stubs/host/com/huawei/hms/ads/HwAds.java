package com.huawei.hms.ads;

import android.content.Context;

/** Stand-in for the HMS Ads SDK entry (an ad service, not rebuilt here): init has nothing to set up. */
public class HwAds {
    public static void init(Context context) {
    }
}
