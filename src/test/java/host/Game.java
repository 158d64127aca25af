package host;

import static org.robolectric.Shadows.shadowOf;

import Ads.AdManager;
import IAP.IAPManager;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import nativeside.NativeSide;

import org.cocos2dx.cpp.AppActivity;
import org.robolectric.Robolectric;

/** Test helper: the host's part, as Android and the native game play it. */
public final class Game {

    /** Launches AppActivity as Android does, with fresh managers and an empty native-side log. */
    public static AppActivity launch() {
        // Clearing the static singletons makes each launch build new managers instead of reusing
        // those left by an earlier test.
        forget(AdManager.class, "__sharedAdManagerInstance");
        forget(IAPManager.class, "__sharedIAPManagerInstance");
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Run the startup posts first and then clear the log, so callers see only calls made after
        // launch.
        idle();
        NativeSide.clear();
        return activity;
    }

    /** Runs what is posted to the UI and GL threads. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The native-side calls of one class, oldest first. */
    public static List<String> calls(String className) {
        List<String> calls = new ArrayList<>();
        for (String call : NativeSide.calls()) {
            // The trailing dot keeps "SoundEngineX.f()" out of a query for "SoundEngine".
            if (call.startsWith(className + ".")) {
                calls.add(call);
            }
        }
        return calls;
    }

    private static void forget(Class<?> type, String singleton) {
        try {
            Field field = type.getDeclaredField(singleton);
            field.setAccessible(true);
            // The target is null because the field is static.
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test at once instead of leaving the old
            // singleton in place.
            throw new AssertionError(e);
        }
    }
}
