package Ads.callback;

/**
 * Callback for reporting ad status changes
 */
public abstract class AdStateListener {
    /**
     * Called when an ad is successfully loaded.
     */
    public abstract void onLoaded(AdController ad);

    /**
     * Called when an ad fails to load.
     */
    public abstract void onLoadFailed(AdController ad);

    /**
     * Called when an ad has been shown to the user.
     */
    public abstract void onOpened(AdController ad);

    /**
     * Called when an ad fails to show.
     */
    public abstract void onShowFailed(AdController ad);

    /**
     * Called when an ad is closed.
     */
    public abstract void onClosed(AdController ad);

    /**
     * Called when the reward has been earned and the ad was closed.
     */
    public abstract void onRewardEarned(AdController ad);
}
