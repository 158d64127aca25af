/*
 * Posted by VideoGroup.onLoaded; passes the ad type id to jniAdVideoDidCache and swallows any
 * exception.
 */
package Ads;

class NotifyVideoCached implements Runnable {

    final VideoGroup group;
    final int adId;

    NotifyVideoCached(VideoGroup group, int adId) {
        this.group = group;
        this.adId = adId;
    }

    @Override
    public void run() {
        try {
            AdManager.jniAdVideoDidCache(adId);
        }
        catch (Exception e) {
        }
    }

}
