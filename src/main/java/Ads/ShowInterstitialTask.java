package Ads;

/**
 * Posted runnable; forwards the mute flag to showInterstitial.
 */
final class ShowInterstitialTask implements Runnable {
    final boolean mute;
    ShowInterstitialTask(boolean playSound){this.mute=playSound;}
    @Override
    public void run(){
        AdManager.sharedInstance().showInterstitial(this.mute);
    }
}
