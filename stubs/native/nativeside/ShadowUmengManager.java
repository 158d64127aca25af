package nativeside;

import Analysis.UmengManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Native-side stand-in (see NativeSide): answers this class's native methods. */
@Implements(UmengManager.class)
public class ShadowUmengManager {
    @Implementation
    public static String getLevelExitID() {
        return NativeSide.answer("UmengManager.getLevelExitID", "levelExitId");
    }
}
