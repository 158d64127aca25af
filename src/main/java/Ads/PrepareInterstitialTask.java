package Ads;

/**
 * Posted runnable; forwards the mute flag to prepareInterstitial.
 */
final class PrepareInterstitialTask implements Runnable {
    final boolean mute;
    PrepareInterstitialTask(boolean prepareSound){this.mute=prepareSound;}
    @Override
    public void run(){
        AdManager.sharedInstance().prepareInterstitial(this.mute);
    }
}
