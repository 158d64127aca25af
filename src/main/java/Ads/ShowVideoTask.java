package Ads;

/**
 * Posted runnable; forwards the playSound flag to showAdVideo.
 */
final class ShowVideoTask implements Runnable {
    final boolean playSound;
    ShowVideoTask(boolean playSound){this.playSound=playSound;}
    @Override
    public void run(){
        AdManager.sharedInstance().showAdVideo(this.playSound);
    }
}
