/*
 * Exposes static entry points for starting, preparing and showing rewarded videos and
 * interstitials, and routes each one to a single lazily created AdManager. Init, prepare and show
 * requests are wrapped in small Runnable tasks and posted to the activity's UI thread, while
 * readiness queries run on the caller's thread. Video work is split across two VideoGroup
 * instances, each holding one RewardAdManager, and the second group is used when the first cannot
 * show. Until the posted init has run, both groups are null and the video calls do nothing.
 * Results reach native code through the jni methods declared at the end.
 */
package Ads;

import android.content.Context;

import java.util.ArrayList;

import org.cocos2dx.cpp.AppActivity;

import Ads.callback.AdLifecycleListener;
import Ads.reward.RewardAdManager;

public class AdManager {

    /**
     * Creates the single instance lazily under __shareAdManagerLock, so concurrent first calls
     * from different threads get the same object.
     */
    public static AdManager sharedInstance() {
        synchronized (__shareAdManagerLock) {
            if (null == __sharedAdManagerInstance) {
                __sharedAdManagerInstance = new AdManager();
            }
            return __sharedAdManagerInstance;
        }
    }

    /**
     * Init is posted to the UI thread rather than run here, so isAdVideoCached keeps returning
     * false until the posted InitTask has actually run.
     */
    public static void staticInit(int appId) {
        AppActivity.sharedInstance().runOnUiThread(new InitTask(appId));
    }

    /**
     * Unlike sharedInstance, the lifecycle hooks never create an instance; before the first
     * sharedInstance call they return without doing anything.
     */
    public static void onDestroy(Context ctx) {
        synchronized (__shareAdManagerLock) {
            if (null == __sharedAdManagerInstance) {
                return;
            }
            __sharedAdManagerInstance.destroy(ctx);
        }
    }

    public static void onPause(Context ctx) {
        synchronized (__shareAdManagerLock) {
            if (null == __sharedAdManagerInstance) {
                return;
            }
            __sharedAdManagerInstance.pause(ctx);
        }
    }

    public static void onResume(Context ctx) {
        synchronized (__shareAdManagerLock) {
            if (null == __sharedAdManagerInstance) {
                return;
            }
            __sharedAdManagerInstance.resume(ctx);
        }
    }

    /**
     * The result is read on the calling thread before the show task runs, so it reports readiness
     * at call time, not whether showing worked; isInterstitialReady always returns false, so this
     * does too.
     */
    public static boolean staticShowInterstitial(boolean playSound) {
        boolean interstitialReady = sharedInstance().isInterstitialReady();
        AppActivity.sharedInstance().runOnUiThread(new ShowInterstitialTask(playSound));
        return interstitialReady;
    }

    public static void staticPrepareInterstitial(boolean playSound) {
        AppActivity.sharedInstance().runOnUiThread(new PrepareInterstitialTask(playSound));
    }

    public static boolean staticIsAdVideoCached() {
        return sharedInstance().isAdVideoCached();
    }

    public static void staticPrepareAdVideo(boolean playSound) {
        AppActivity.sharedInstance().runOnUiThread(new PrepareVideoTask(playSound));
    }

    /**
     * Returns whether either group had a ready video when called; the show itself happens later on
     * the UI thread, and its outcome comes back only through the native callbacks.
     */
    public static boolean staticShowAdVideo(boolean playSound) {
        boolean adVideoCached = sharedInstance().isAdVideoCached();
        AppActivity.sharedInstance().runOnUiThread(new ShowVideoTask(playSound));
        return adVideoCached;
    }

    /**
     * Read and written only while holding __shareAdManagerLock.
     */
    private static AdManager __sharedAdManagerInstance = null;
    private static final Object __shareAdManagerLock = new Object();

    /**
     * Set by the first init call so that later InitTask runs return at once; staticInit runs init
     * on the UI thread.
     */
    private boolean m_isInit = false;
    //interstitial
    private InterstitialGroup m_interstitialGroup1 = null;
    private InterstitialGroup m_interstitialGroup2 = null;

    //video
    private VideoGroup m_videoGroup1 = null;
    private VideoGroup m_videoGroup2 = null;

    /**
     * Holds the listeners that destroy, pause and resume fan out to; it is null before init and an
     * empty list after it.
     */
    private ArrayList<AdLifecycleListener> m_allSupportAds = null;

    //interstitial control
    private boolean m_interstitialPrepareIsMute = false;
    private ArrayList<InterstitialGroup> m_interstitialPrepareQueue = new ArrayList<>();

    //video control
    private boolean m_videoPrepareIsMute = false;
    private ArrayList<VideoGroup> m_videoPrepareQueue = new ArrayList<>();

    public AdManager() {
    }

    /**
     * Initializes the reward SDK once, then builds two video groups; each gets its own
     * RewardAdManager through addAd, which also makes the group that ad's listener.
     */
    public void init(int appId) {
        if (m_isInit) {
            return;
        }
        m_isInit = true;
        RewardAdManager.initSdk(appId);

        m_videoGroup1 = new VideoGroup(appId);
        m_videoGroup2 = new VideoGroup(appId);

        RewardAdManager rewardAdManager1 = new RewardAdManager();
        m_videoGroup1.addAd(rewardAdManager1);

        RewardAdManager rewardAdManager2 = new RewardAdManager();
        m_videoGroup2.addAd(rewardAdManager2);

        m_allSupportAds = new ArrayList<>();

    }

    /**
     * Returns early when the list is null or empty; otherwise it calls onDestroy on each listener
     * in insertion order.
     */
    public void destroy(Context ctx) {

        if (null == m_allSupportAds) {
            return;
        }
        if (m_allSupportAds.size() <= 0) {
            return;
        }
        for (AdLifecycleListener ad : m_allSupportAds) {
            ad.onDestroy(ctx);
        }

    }

    public void pause(Context ctx) {

        if (null == m_allSupportAds) {
            return;
        }
        if (m_allSupportAds.size() <= 0) {
            return;
        }
        for (AdLifecycleListener ad : m_allSupportAds) {
            ad.onPause(ctx);
        }

    }

    public void resume(Context ctx) {

        if (null == m_allSupportAds) {
            return;
        }
        if (m_allSupportAds.size() <= 0) {
            return;
        }
        for (AdLifecycleListener ad : m_allSupportAds) {
            ad.onResume(ctx);
        }

    }

    //interstitial

    public void prepareInterstitial(boolean playSound) {

    }

    public void showInterstitial(boolean playSound) {

    }

    public boolean isInterstitialReady() {

        return false;
    }


    //video

    public boolean isAdVideoCached(){

        // Null groups count as not cached; the second group is asked only when the first has no
        // ready ad.
        boolean flag=(null!=this.m_videoGroup1&&this.m_videoGroup1.isCached());
        if(!flag){
            flag=(null!=this.m_videoGroup2&&this.m_videoGroup2.isCached());
        }
        return flag;

    }

    /**
     * Both groups prepare with the same sound flag, so each one loads its own ad independently.
     */
    public void prepareAdVideo(boolean playSound) {

        if(null != m_videoGroup1){
            m_videoGroup1.prepare(playSound);
        }
        if(null != m_videoGroup2){
            m_videoGroup2.prepare(playSound);
        }

    }

    public void showAdVideo(boolean playSound) {

        // falls back to the second group when the first is missing or could not show
        boolean flag=(null!=this.m_videoGroup1)?this.m_videoGroup1.show(playSound):false;
        if(!flag){
            if(null!=this.m_videoGroup2){
                // The second group's show result is discarded, so when neither group shows, this
                // method reports nothing.
                this.m_videoGroup2.show(playSound);
            }
        }

    }

    /**
     * Implemented in native code; the VideoGroup notification runnables call these on TaskRunner
     * and pass the controller's getAdType value as id.
     */
    public static native void jniAdVideoDidCache(int id);

    /**
     * Takes no id because the load-failure notifications know only the group, not which ad failed.
     */
    public static native void jniAdVideoDidCacheFailed();

    public static native void jniAdVideoDidShow(int id);

    public static native void jniAdVideoDidShowFailed(int id);

    public static native void jniAdVideoDidDismiss(int id);

    public static native void jniAdVideoCompleted(int id);

    public static native void jniAdInterstitialDidCache(int id);

    public static native void jniAdInterstitialDidDismiss(int id);

    public static native void jniAdInterstitialDidShow(int id);

}
