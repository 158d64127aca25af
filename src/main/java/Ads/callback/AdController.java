package Ads.callback;

/**
 * Contract for one ad slot: load, then show, with results reported through an AdStateListener.
 */
public interface AdController {
    //Get ad type
    int getAdType();

    /**
     * Checkif the ad is loaded and ready to be displayed.
     * @return Returns true if the ad is ready to be displayed, false otherwise.
     */
    boolean isReady();

    /**
     * Caches the ad so it will be ready to be displayed quickly when show is called.
     * @return Returns true while a load is in progress, false if the ad is already loaded or the request failed.
     */
    boolean load(boolean force);

    /**
     * Request that the ad be shown.
     * @return Returns true if the request was successful (an ad must have been loaded previously). False otherwise.
     */
    boolean show(boolean force);

    /**
     * Is the ad loading for too long.
     * @return Returns true if the load is hanging for too long.
     */
    boolean isExpired();

    /**
     * Set AdStateListener from application to get ad related feedback.
     * @param listener
     */
    void setListener(AdStateListener listener);
}
