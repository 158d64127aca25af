/*
 * Supplies four configuration strings that come from native code through JNI and keeps each in a
 * static field, so its native getter runs on the first request and is skipped on later ones once
 * it has returned a non-null value.
 */
package Global;

public class GlobalConfig {

    private static String kUmengKey = null;
    private static String kAppID = null;
    private static String kMarketID = null;
    private static String kAdRewardVideoID = null;

    public static String getUmengKey() {
        // A null result from native code is not cached, so the next call asks native code again.
        if(kUmengKey == null ) {
            kUmengKey = jniUmengKey();
        }
        return kUmengKey;
    }

    public static String getAppID() {
        if(kAppID == null) {
            kAppID = jniAppID();
        }
        return kAppID;
    }

    public static String getMarketID() {
        if(kMarketID == null) {
            kMarketID = jniMarketID();
        }
        return kMarketID;
    }

    public static String getAdRewardVideoID() {
        if(kAdRewardVideoID == null) {
            kAdRewardVideoID = jniAdRewardVideoID();
        }
        return kAdRewardVideoID;
    }

    public static native String jniUmengKey();
    public static native String jniAppID();
    public static native String jniMarketID();
    public static native String jniAdRewardVideoID();
    public static native int jniGameTarget();
}
