package Ads;

/**
 * Posted runnable; forwards the mute flag to prepareAdVideo.
 */
final class PrepareVideoTask implements Runnable {
    final boolean mute;
    PrepareVideoTask(boolean prepareSound){this.mute=prepareSound;}
    @Override
    public void run(){
        AdManager.sharedInstance().prepareAdVideo(this.mute);
    }
}
