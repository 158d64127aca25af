/*
 * Posted by VideoGroup.onOpened; passes the ad type id to jniAdVideoDidShow and swallows any
 * exception.
 */
package Ads;

class NotifyVideoShown implements Runnable {

    final VideoGroup group;
    final int adId;

    NotifyVideoShown(VideoGroup group, int adId) {
        this.group = group;
        this.adId = adId;
    }

    @Override
    public void run() {
        try {
            AdManager.jniAdVideoDidShow(adId);
        }
        catch (Exception e) {
        }
    }

}
