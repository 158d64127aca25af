package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Cocos2d-x engine's activity (the host, not part of this project). There is no
 * GL view or renderer here, so the GL thread is stood for by the main looper.
 */
public class Cocos2dxActivity extends Activity {

    private static Context sContext = null;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public void runOnGLThread(Runnable runnable) {
        // Here this posts to the main looper; Cocos2d-x queues it on the GL render thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
