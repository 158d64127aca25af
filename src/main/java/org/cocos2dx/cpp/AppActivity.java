/*
 * The static instance is set before the engine's own onCreate runs, and the helper and analytics
 * start after it. Resume and pause are passed to analytics, ads and sound after the engine has
 * handled them. Ads and purchases are torn down before the engine's onDestroy, and every activity
 * result goes on to the purchase manager.
 */
package org.cocos2dx.cpp;

import Ads.AdManager;
import Analysis.UmengManager;
import IAP.IAPManager;
import JaldaVex.Utility.BCAppHelper;
import Sound.SoundEngine;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The activity Android starts. It keeps the shared instance that the static entry points post to,
 * and forwards the lifecycle to the Java-side managers.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Null until the first onCreate, so sharedInstance returns null to any caller that runs
     * earlier.
     */
    private static AppActivity __sharedInstance = null;

    public static AppActivity sharedInstance() {
        return __sharedInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so code reached during the engine's startup that calls
        // sharedInstance already gets this activity rather than null.
        __sharedInstance = this;
        super.onCreate(savedInstanceState);
        BCAppHelper.init(this);
        UmengManager.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengManager.onResume(this);
        AdManager.onResume(this);
        SoundEngine.resumeActvie();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengManager.onPause(this);
        AdManager.onPause(this);
        SoundEngine.resignActive();
    }

    @Override
    protected void onDestroy() {
        // Ads and purchases are released while the activity is still intact, before the engine
        // destroys its side.
        AdManager.onDestroy(this);
        IAPManager.sharedInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is forwarded unfiltered, so the purchase manager has to recognise its
        // own results.
        IAPManager.staticOnActivityResult(requestCode, resultCode, data);
    }
}
