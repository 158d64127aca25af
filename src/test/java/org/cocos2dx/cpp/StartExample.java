package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import Ads.AdManager;
import Analysis.UmengManager;
import IAP.IAPManager;
import Notification.BCNotificationManager;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Android launches AppActivity, then the host's part that the native game plays after
 * launch. The "native:" lines show what the game received. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        System.out.println("started: " + activity.getClass().getName());

        // The app ID must be numeric; any other value throws NumberFormatException before the ads
        // are set up.
        AdManager.staticInit(Integer.parseInt(Global.GlobalConfig.getAppID()));
        IAPManager.staticInit();
        BCNotificationManager.staticInit();
        // Run what the inits posted to the main looper before the next step relies on them.
        shadowOf(Looper.getMainLooper()).idle();

        AdManager.staticPrepareAdVideo(true);
        IAPManager.staticUpdateAllPrices(new String[] {"coins_small", "remove_ads"});
        UmengManager.event("game_started");
        // Each step idles so that its posted answers print their "native:" lines before the next
        // step starts.
        shadowOf(Looper.getMainLooper()).idle();

        // This reads the cache only after the posted load from the prepare step has run.
        System.out.println("video cached: " + AdManager.staticIsAdVideoCached());
        AdManager.staticShowAdVideo(true);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
