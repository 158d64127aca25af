package Ads;

/**
 * Posted runnable; forwards the mute flag to showAdVideo.
 */
final class ShowVideoTask implements Runnable {
    final boolean mute;
    ShowVideoTask(boolean playSound){this.mute=playSound;}
    @Override
    public void run(){
        AdManager.sharedInstance().showAdVideo(this.mute);
    }
}
