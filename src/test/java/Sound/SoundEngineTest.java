/*
 * Checks two paths of SoundEngine under Robolectric: isMusicActive reads the activity's
 * AudioManager state, and pausing then resuming the activity reaches the native side only after
 * the posted GL-thread work is run.
 */
package Sound;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;

import host.Game;

import nativeside.NativeSide;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SoundEngineTest {

    @Test
    public void musicActiveFollowsTheAudioManager() {
        AppActivity activity = Game.launch();
        assertFalse(SoundEngine.isMusicActive());
        shadowOf(activity.getSystemService(AudioManager.class)).setIsMusicActive(true);
        assertTrue(SoundEngine.isMusicActive());
    }

    @Test
    public void pauseAndResumeReachTheGameOnTheGlThread() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Running the queued work and then clearing the log leaves only the calls caused by pause
        // and resume.
        Game.idle();
        NativeSide.clear();

        controller.pause().resume();
        // Still empty here because both calls are posted, not made inside pause() and resume().
        assertEquals(asList(), Game.calls("SoundEngine"));
        Game.idle();
        assertEquals(asList("SoundEngine.jniResignActive()", "SoundEngine.jniResumeActvie()"), Game.calls("SoundEngine"));
    }
}
