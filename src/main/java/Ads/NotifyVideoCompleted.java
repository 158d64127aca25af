/*
 * Posted by VideoGroup.onRewardEarned; passes the ad type id to jniAdVideoCompleted and swallows
 * any exception.
 */
package Ads;

class NotifyVideoCompleted implements Runnable {

    final VideoGroup group;
    final int adId;

    NotifyVideoCompleted(VideoGroup group, int adId) {
        this.group = group;
        this.adId = adId;
    }

    @Override
    public void run() {
        try {
            AdManager.jniAdVideoCompleted(adId);
        }
        catch (Exception e) {
        }
    }

}
