package nativeside;

import Global.GlobalConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Native-side stand-in (see NativeSide): answers this class's native methods. */
@Implements(GlobalConfig.class)
public class ShadowGlobalConfig {
    @Implementation
    public static String jniUmengKey() {
        return NativeSide.answer("GlobalConfig.jniUmengKey", "umengKey");
    }

    @Implementation
    public static String jniAppID() {
        return NativeSide.answer("GlobalConfig.jniAppID", "appId");
    }

    @Implementation
    public static String jniMarketID() {
        return NativeSide.answer("GlobalConfig.jniMarketID", "marketId");
    }

    @Implementation
    public static String jniAdRewardVideoID() {
        return NativeSide.answer("GlobalConfig.jniAdRewardVideoID", "adRewardVideoId");
    }

    @Implementation
    public static int jniGameTarget() {
        return Integer.parseInt(NativeSide.answer("GlobalConfig.jniGameTarget", "gameTarget"));
    }
}
