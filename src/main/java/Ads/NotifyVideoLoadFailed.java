/*
 * Posted by VideoGroup.onLoadFailed once no queued ad could be loaded; calls
 * jniAdVideoDidCacheFailed and swallows any exception.
 */
package Ads;

class NotifyVideoLoadFailed implements Runnable {

    final VideoGroup group;

    NotifyVideoLoadFailed(VideoGroup group) {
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
