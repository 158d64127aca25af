package Ads;

/**
 * Posted runnable; forwards the playSound flag to prepareAdVideo.
 */
final class PrepareVideoTask implements Runnable {
    final boolean playSound;
    PrepareVideoTask(boolean playSound){this.playSound=playSound;}
    @Override
    public void run(){
        AdManager.sharedInstance().prepareAdVideo(this.playSound);
    }
}
