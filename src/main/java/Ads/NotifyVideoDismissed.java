/*
 * Posted by VideoGroup.onClosed after it has started the next prepare; passes the ad type id to
 * jniAdVideoDidDismiss and swallows any exception.
 */
package Ads;

class NotifyVideoDismissed implements Runnable {

    final VideoGroup group;
    final int adId;

    NotifyVideoDismissed(VideoGroup group, int adId) {
        this.group = group;
        this.adId = adId;
    }

    @Override
    public void run() {
        try {
            AdManager.jniAdVideoDidDismiss(adId);
        }
        catch (Exception e) {
        }
    }

}
