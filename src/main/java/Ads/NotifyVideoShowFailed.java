/*
 * Posted by VideoGroup.onShowFailed; passes the ad type id to jniAdVideoDidShowFailed and swallows
 * any exception.
 */
package Ads;

class NotifyVideoShowFailed implements Runnable {

    final VideoGroup group;
    final int adId;

    NotifyVideoShowFailed(VideoGroup group, int adId) {
        this.group = group;
        this.adId = adId;
    }

    @Override
    public void run() {
        try {
            AdManager.jniAdVideoDidShowFailed(adId);
        }
        catch (Exception e) {
        }
    }

}
