package Ads;

/**
 * Posted runnable; forwards the playSound flag to prepareInterstitial.
 */
final class PrepareInterstitialTask implements Runnable {
    final boolean playSound;
    PrepareInterstitialTask(boolean playSound){this.playSound=playSound;}
    @Override
    public void run(){
        AdManager.sharedInstance().prepareInterstitial(this.playSound);
    }
}
