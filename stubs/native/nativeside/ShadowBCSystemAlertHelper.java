package nativeside;

import JaldaVex.Utility.BCSystemAlertHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Native-side stand-in (see NativeSide): answers this class's native methods. */
@Implements(BCSystemAlertHelper.class)
public class ShadowBCSystemAlertHelper {
    @Implementation
    public static void jniAlertCallback(int alertID, int indexID) {
        NativeSide.call("BCSystemAlertHelper.jniAlertCallback", alertID, indexID);
    }
}
