package Ads.reward;

import Ads.callback.AdController;
import Ads.callback.AdStateListener;

import Global.GlobalConfig;

import android.app.Activity;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.reward.RewardAd;

import org.cocos2dx.cpp.AppActivity;

/**
 * Manages a single rewarded ad. Only loaded and loadedTime are guarded by stateLock; the other
 * fields are changed without locking.
 */
public class RewardAdManager implements AdController {
    protected  String                   adId = null;

    private final Object                stateLock = new Object();
    private boolean                     loaded = false;
    private boolean                     loading = false;
    private long                        loadStartTime = 0;
    private long                        loadedTime = 0;
    private boolean                     rewardEarned  = false;
    private boolean                     closed = false;
    private RewardAd                    rewardAd = null;
    private AdStateListener             listener = null;

    //Check if the ad request is suppressed
    public boolean isSuppressed() {
        return false;
    }

    private static boolean              sdkInitialized = false;

    //Reward ID
    public String getAdId() {
        // The ID is looked up lazily once and then cached. A null result is looked up again on the
        // next call.
        if( adId == null )
            adId = GlobalConfig.getAdRewardVideoID();
        return adId;
    }

    @Override
    public int getAdType() {
        // Fixed type code for rewarded ads, as the rest of the app expects it.
        return 15;
    }

    /**
     * Checkif the ad is loaded and ready to be displayed.
     * @return Returns true if the ad is ready to be displayed, false otherwise.
     */
    @Override
    public boolean isReady() {
        synchronized(stateLock) {
            return loaded && !isSuppressed();
        }
    }

    /**
     * Caches the ad so it will be ready to be displayed quickly when show is called.
     * @return Returns true while a load is in progress, false if the ad is already loaded or the request failed.
     */
    @Override
    public boolean load(boolean force) {
        try {
            // A new RewardAd clears the loading flag, because any earlier load belonged to the
            // instance that was dropped.
            if( rewardAd == null ) {
                loading = false;
                rewardAd = new RewardAd(AppActivity.sharedInstance(), getAdId());
            }

            // While a request is still pending, this returns true without sending a second one.
            if( loading )
                return true;

            // Already cached: this reports onLoaded again and returns false, matching the
            // contract's "already loaded" case.
            if( rewardAd.isLoaded() && !isSuppressed()) {
                synchronized(stateLock) {
                    loaded = true;
                }
                loadStartTime = 0;

                if (listener != null) {
                    listener.onLoaded(this);
                }
                return false;
            }

            // The start time is recorded so isExpired can measure how long the load has been
            // pending.
            loading = true;
            loadStartTime = System.currentTimeMillis();

            synchronized(stateLock) {
                loaded  = false;
                loadedTime = 0;
            }

            RewardLoadCallback adLoadCallback = new RewardLoadCallback(this);
            rewardAd.loadAd(new AdParam.Builder().build(), adLoadCallback);
            return true;
        }
        catch (Exception e) {
        }

        // Reached only after an exception, so the manager is left in the not-loading state.
        loading = false;
        loadStartTime = 0;
        return false;
    }

    /**
     * Request that the ad be shown.
     * @return Returns true if the request was successful (an ad must have been loaded previously). False otherwise.
     */
    @Override
    public boolean show(boolean force) {
        try {
            // The flags are cleared before showing, so isReady becomes false at once and the ad
            // cannot be shown twice.
            if (rewardAd != null && rewardAd.isLoaded() && !isSuppressed()) {
                synchronized(stateLock) {
                    loaded  = false;
                    loadedTime = 0;
                }
                // Both reward flags are reset for this showing. The reward is paid only when both
                // are set again.
                rewardEarned = false;
                closed = false;

                rewardAd.show(AppActivity.sharedInstance(), new RewardStatusCallback(this));
                return true;
            }
        }
        catch (Exception e) {
        }

        return false;
    }

    /**
     * Is the ad loading for too long.
     * @return Returns true if the load is hanging for too long.
     */
    @Override
    public boolean isExpired() {
        try {
            // 120*1000.0 is a 2-minute limit. A loadStartTime of 0 means no load is being timed.
            if( loading && loadStartTime > 0 && System.currentTimeMillis() - loadStartTime > 120*1000.0 ) {
                return true;
            }
        }
        catch(Exception e) {

        }
        return false;
    }


    /**
     * Set AdStateListener from application to get ad related feedback.
     * @param listener
     */
    @Override
    public void setListener(AdStateListener listener) {
        this.listener = listener;
    }

    /**
     * initialize sdk
     * @param appId
     */
    public static void initSdk(int appId) {
        // HwAds.init runs at most once per process. The appId argument is not used.
        if( !sdkInitialized ) {
            sdkInitialized = true;

            Activity activity = AppActivity.sharedInstance();
            HwAds.init(activity);
        }
    }


    /**
     * Load-complete callback. It records loadedTime and tells the listener.
     */
    void handleLoaded() {
        loading = false;
        loadStartTime  = 0;

        synchronized(stateLock) {
            loaded  = true;
            loadedTime = System.currentTimeMillis();
        }

        if ( listener != null ) {
            listener.onLoaded(this);
        }
    }

    void handleLoadFailed(int errorCode) {
        loading = false;
        loadStartTime  = 0;

        synchronized(stateLock) {
            loaded  = false;
            loadedTime = 0;
        }

        // Dropping the instance makes the next load() create a new RewardAd.
        rewardAd = null;
        if (listener != null ) {
            listener.onLoadFailed(this);
        }
    }

    void handleOpened() {
        if (listener != null ) {
            listener.onOpened(this);
        }
    }

    void handleShowFailed(int errorCode) {
        // Dropped so the next load starts with a new RewardAd.
        rewardAd = null;
        if (listener != null) {
            listener.onShowFailed(this);
        }
    }

    /**
     * The SDK can report close and reward in either order. onRewardEarned fires once, after both
     * have happened, on whichever callback comes second.
     */
    void handleClosed() {
        closed = true;

        if( rewardEarned && closed ) {
            rewardEarned = false;
            closed = false;

            if (listener != null ) {
                listener.onRewardEarned(this);
            }
        }

        // A shown ad is not reused, so the next load creates a new instance.
        rewardAd = null;
        if (listener != null ) {
            listener.onClosed(this);
        }
    }

    /**
     * Counterpart of handleClosed. If the close already arrived, the reward is paid here.
     */
    void handleRewarded() {
        rewardEarned = true;

        if ( rewardEarned  && closed) {
            rewardEarned = false;
            closed = false;

            if( listener != null ) {
                listener.onRewardEarned(this);
            }
        }
    }

}
