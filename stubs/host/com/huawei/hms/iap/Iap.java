package com.huawei.hms.iap;

import android.app.Activity;

/** Stand-in for HMS IAP's entry (billing, not rebuilt here); the store itself is in IapClient. */
public class Iap {
    public static IapClient getIapClient(Activity activity) {
        return new IapClient(activity);
    }
}
