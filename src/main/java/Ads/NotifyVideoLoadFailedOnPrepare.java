/*
 * Posted by VideoGroup.prepare when the first load and every fallback fail at once; makes the same
 * native call as NotifyVideoLoadFailed.
 */
package Ads;

class NotifyVideoLoadFailedOnPrepare implements Runnable {

    final VideoGroup group;

    NotifyVideoLoadFailedOnPrepare(VideoGroup group) {
        this.group = group;
    }

    @Override
    public void run() {
        try {
            AdManager.jniAdVideoDidCacheFailed();
        }
        catch (Exception e) {
        }
    }

}
