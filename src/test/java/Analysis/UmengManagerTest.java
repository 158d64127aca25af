/*
 * Checks that UmengManager's static calls reach the analytics SDK with the caller's values. The
 * SDK classes are shadowed by UmengSdk, which records each call as a string in UmengSdk.calls.
 * Launching already triggers SDK calls, so the record is cleared after launch. The default Locale
 * is saved when the test instance is created and restored after each test, because the init test
 * changes it.
 */
package Analysis;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import host.Game;
import host.UmengSdk;

import java.util.Locale;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UmengSdk.Mobclick.class, UmengSdk.Game.class, UmengSdk.Configure.class},
        instrumentedPackages = "com.umeng")
public class UmengManagerTest {

    // Read when the test instance is created, before any test changes the default.
    private final Locale locale = Locale.getDefault();
    private AppActivity activity;

    @Before
    public void launch() {
        activity = Game.launch();
        // Drops the calls made by the activity's own startup so that only each test's calls are
        // compared.
        UmengSdk.calls.clear();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void eventsReachTheSdkWithTheCallersValues() {
        UmengManager.event("start");
        UmengManager.event("shop", "open");
        // Keys and values are paired by index and a key without a value is dropped, giving
        // {mode=hard, stage=3}.
        UmengManager.event("level", new String[] {"mode", "stage", "extra"}, new String[] {"hard", "3"});
        // The reverse case, a value without a key, is dropped too, and the 250 reaches
        // onEventValue as its count.
        UmengManager.event("score", new String[] {"mode"}, new String[] {"easy", "extra"}, 250);
        Game.idle();

        assertEquals(asList("onEvent(start)", "onEvent(shop, open)", "onEvent(level, {mode=hard, stage=3})",
                "onEventValue(score, {mode=easy}, 250)"), UmengSdk.calls);
    }

    @Test
    public void levelsReachTheGameAgent() {
        UmengManager.startLevel("1");
        UmengManager.finishLevel("1");
        UmengManager.failLevel("2");
        UmengManager.exitLevel("2");
        // setUserLevel's number arrives as setPlayerLevel.
        UmengManager.setUserLevel(5);
        Game.idle();

        // exitLevel records a start of the native side's exit level.
        assertEquals(asList("startLevel(1)", "finishLevel(1)", "failLevel(2)", "startLevel(exit)", "setPlayerLevel(5)"),
                UmengSdk.calls);
    }

    @Test
    public void economyReachesTheGameAgentInTheSdksOrder() {
        UmengManager.bonus(2.5f, 3);
        UmengManager.bonus("gem", 1.5f, 2, 4);
        UmengManager.buy("sword", 9.5f, 2);
        UmengManager.use("potion", 0.5f, 3);
        UmengManager.pay(10f, 20f);
        UmengManager.pay(4.5f, "USD", 0.25f, 6);
        Game.idle();

        // The manager reorders count and price into the SDK's order, for example buy("sword",
        // 9.5f, 2) arrives as buy(sword, 2, 9.5), and both pay forms gain a trailing 1.
        assertEquals(asList("bonus(2.5, 3)", "bonus(gem, 2, 1.5, 4)", "buy(sword, 2, 9.5)", "use(potion, 3, 0.5)",
                "pay(10.0, 20.0, 1)", "pay(4.5, USD, 6, 0.25, 1)"), UmengSdk.calls);
    }

    @Test
    public void initPassesTheKeyAndTheLanguageChannel() {
        // Locale tag paired with the expected channel: Tamil in India falls to plain India, and an
        // unlisted language such as Swedish falls to Other.
        String[][] channels = {{"en-IN", "India_En"}, {"en-GB", "English_GB"}, {"zh-TW", "Chinese_TW"},
                {"zh-CN", "Chinese"}, {"hi-IN", "India_Hi"}, {"ta-IN", "India"}, {"sv-SE", "Other"}};
        for (String[] channel : channels) {
            Locale.setDefault(Locale.forLanguageTag(channel[0]));
            UmengSdk.calls.clear();
            UmengManager.init(activity);
            // init makes exactly two SDK calls, configure and then the game agent, with the chosen
            // channel as configure's second argument.
            assertEquals(asList("UMConfigure.init(000000000000000000000000, " + channel[1] + ", 1, null)",
                    "UMGameAgent.init()"), UmengSdk.calls);
        }
    }

    @Test
    public void pauseAndResumeReachTheSdk() {
        // Builds a second activity through its full lifecycle, so pause and resume reach
        // UmengManager through AppActivity itself.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        UmengSdk.calls.clear();
        // Pause and resume each forward exactly one SDK call, in the order they happen.
        controller.pause().resume();
        assertEquals(asList("onPause()", "onResume()"), UmengSdk.calls);
    }
}
