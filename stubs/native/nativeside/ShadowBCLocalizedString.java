package nativeside;

import JaldaVex.Localization.BCLocalizedString;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Native-side stand-in (see NativeSide): the game's text files belong to the host, so a localized
 * string is its key.
 */
@Implements(BCLocalizedString.class)
public class ShadowBCLocalizedString {
    @Implementation
    public static String jniGetLocalizedString(String key, String file) {
        NativeSide.call("BCLocalizedString.jniGetLocalizedString", key, file);
        return key;
    }
}
