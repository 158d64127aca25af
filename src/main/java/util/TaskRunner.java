package util;

import org.cocos2dx.cpp.AppActivity;

/**
 * Hands results for the native side to the GL thread, where the game reads them.
 */
public class TaskRunner {
    public static void post(Runnable task) {
        // This needs AppActivity to have been created, because sharedInstance() is null before
        // that and the call throws.
        AppActivity.sharedInstance().runOnGLThread(task);
    }
}
