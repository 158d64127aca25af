package nativeside;

import Sound.SoundEngine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Native-side stand-in (see NativeSide): answers this class's native methods. */
@Implements(SoundEngine.class)
public class ShadowSoundEngine {
    @Implementation
    public static void jniResignActive() {
        NativeSide.call("SoundEngine.jniResignActive");
    }

    @Implementation
    public static void jniResumeActvie() {
        NativeSide.call("SoundEngine.jniResumeActvie");
    }
}
