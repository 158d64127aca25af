/*
 * Audio helpers: a query of whether any music is playing on the device, and signals sent to native
 * code on the GL thread when the app goes inactive or becomes active again.
 */
package Sound;

import android.content.Context;
import android.media.AudioManager;

import org.cocos2dx.cpp.AppActivity;

public class SoundEngine {
    public static boolean isMusicActive(){
        // A missing audio service or any exception while querying reports false.
        try{
            AudioManager am =(AudioManager) AppActivity.sharedInstance().getSystemService(Context.AUDIO_SERVICE);
            boolean isMusicActive = false;
            if(am != null) {
                isMusicActive = am.isMusicActive();
            }
            return isMusicActive;
        }
        catch(Exception e){

        }
        return false;
    }

    public static void resignActive(){
        // Posted rather than called directly, so the native handler runs on the GL thread.
        AppActivity.sharedInstance().runOnGLThread(new ResignActiveTask());
    }

    public static void resumeActvie(){
        AppActivity.sharedInstance().runOnGLThread(new ResumeActiveTask());
    }

    /**
     * Native implementations, invoked from ResignActiveTask and ResumeActiveTask on the GL thread.
     */
    public static native void jniResignActive();
    public static native void jniResumeActvie();
}
