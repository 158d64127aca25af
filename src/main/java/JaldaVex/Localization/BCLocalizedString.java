package JaldaVex.Localization;

/**
 * Localized texts live in the game's text files on the native side.
 */
public class BCLocalizedString {
    /**
     * This is implemented natively, so calling it before the native library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native String jniGetLocalizedString(String key, String file);
}
