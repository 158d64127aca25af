package nativeside;

import Ads.AdManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Native-side stand-in (see NativeSide): answers this class's native methods. */
@Implements(AdManager.class)
public class ShadowAdManager {
    @Implementation
    public static void jniAdVideoDidCache(int id) {
        NativeSide.call("AdManager.jniAdVideoDidCache", id);
    }

    @Implementation
    public static void jniAdVideoDidCacheFailed() {
        NativeSide.call("AdManager.jniAdVideoDidCacheFailed");
    }

    @Implementation
    public static void jniAdVideoDidShow(int id) {
        NativeSide.call("AdManager.jniAdVideoDidShow", id);
    }

    @Implementation
    public static void jniAdVideoDidShowFailed(int id) {
        NativeSide.call("AdManager.jniAdVideoDidShowFailed", id);
    }

    @Implementation
    public static void jniAdVideoDidDismiss(int id) {
        NativeSide.call("AdManager.jniAdVideoDidDismiss", id);
    }

    @Implementation
    public static void jniAdVideoCompleted(int id) {
        NativeSide.call("AdManager.jniAdVideoCompleted", id);
    }

    @Implementation
    public static void jniAdInterstitialDidCache(int id) {
        NativeSide.call("AdManager.jniAdInterstitialDidCache", id);
    }

    @Implementation
    public static void jniAdInterstitialDidDismiss(int id) {
        NativeSide.call("AdManager.jniAdInterstitialDidDismiss", id);
    }

    @Implementation
    public static void jniAdInterstitialDidShow(int id) {
        NativeSide.call("AdManager.jniAdInterstitialDidShow", id);
    }
}
