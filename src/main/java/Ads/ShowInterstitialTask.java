package Ads;

/**
 * Posted runnable; forwards the playSound flag to showInterstitial.
 */
final class ShowInterstitialTask implements Runnable {
    final boolean playSound;
    ShowInterstitialTask(boolean playSound){this.playSound=playSound;}
    @Override
    public void run(){
        AdManager.sharedInstance().showInterstitial(this.playSound);
    }
}
