package nativeside;

import JaldaVex.Utility.BCAppHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Native-side stand-in (see NativeSide): answers this class's native methods. */
@Implements(BCAppHelper.class)
public class ShadowBCAppHelper {
    @Implementation
    public static void jniExitGame() {
        NativeSide.call("BCAppHelper.jniExitGame");
    }
}
