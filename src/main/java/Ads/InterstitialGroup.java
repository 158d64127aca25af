/*
 * Interstitial ad group built on AdBase; its cache and show lock objects are static, so every
 * instance shares them.
 */
package Ads;

import Ads.callback.AdBase;

public class InterstitialGroup extends AdBase {

    //interstitial
    private static final Object cacheLock = new Object();
    private static final Object showLock = new Object();

    public InterstitialGroup() {
    }
}
