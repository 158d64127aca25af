package com.huawei.hms.ads;

/** Stand-in for HMS Ads' request parameters (an ad service, not rebuilt here): none are used. */
public class AdParam {

    public static final class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
