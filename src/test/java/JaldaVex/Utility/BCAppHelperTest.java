/*
 * Checks the intents BCAppHelper starts, read from the launched activity's shadow queue after
 * Game.idle. Store links target the Huawei app market by package and fall back to the web store
 * page when no app can open them. Installed-app checks go through the shadow package manager.
 * exitGame is checked for order: analytics is flushed at once, and the native exit is recorded
 * only after idle.
 */
package JaldaVex.Utility;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Build;

import host.Game;
import host.UmengSdk;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class BCAppHelperTest {

    private AppActivity activity;

    @Before
    public void launch() {
        activity = Game.launch();
    }

    @Test
    public void showStoreOpensTheStoreAppsPage() {
        // The market link uses the package; the numeric id only matters for the web fallback.
        BCAppHelper.showStore("com.example.other", "12345");
        Game.idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.other", intent.getDataString());
        assertEquals("com.huawei.appmarket", intent.getPackage());
    }

    @Test
    public void withoutTheStoreAppTheWebPageOpens() {
        // With checkActivities on, starting an intent no activity matches fails, so the market
        // intent fails and only the https browser registered below can open the link.
        shadowOf(activity.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        packageManager().addActivityIfNotPresent(browser);
        packageManager().addIntentFilterForActivity(browser, web);

        BCAppHelper.showStore("com.example.other", "12345");
        Game.idle();
        // The web fallback builds its path from C plus the given id: "12345" becomes C12345.
        assertEquals("https://appstore.huawei.com/app/C12345", shadowOf(activity).getNextStartedActivity().getDataString());

        BCAppHelper.showStoreRate();
        Game.idle();
        // showStoreRate uses the same web form, with 100000000 in place of a given id.
        assertEquals("https://appstore.huawei.com/app/C100000000", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void showContactEmailOpensAChooserForTheMail() {
        BCAppHelper.showContactEmail("help@example.com", "Hello", "It crashed");
        Game.idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent, which carries the mail fields.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"help@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the given text followed by four lines, each a label string directly followed
        // by its value: app name Game, version 1.0, device model and Android release.
        assertEquals("It crashed\nSupportAppNameGame\nSupportAppVersion1.0\nSupportDevice" + Build.MODEL
                + "\nSupportDeviceVersion" + Build.VERSION.RELEASE, mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void installedAppsAreFoundAndLaunched() {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        packageManager().installPackage(other);

        assertTrue(BCAppHelper.isInstalledApp("com.example.other"));
        assertFalse(BCAppHelper.isInstalledApp("com.example.missing"));
        // A null package name yields false.
        assertFalse(BCAppHelper.isInstalledApp(null));

        BCAppHelper.openInstalledApp("com.example.missing");
        Game.idle();
        // An app that is not installed starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The test's own package resolves to its launcher activity, AppActivity.
        BCAppHelper.openInstalledApp("org.cocos2dx.cpp");
        Game.idle();
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openInAppUrlViewsTheUrl() {
        BCAppHelper.openInAppUrl("https://example.com/news");
        Game.idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/news", intent.getDataString());
    }

    @Test
    @Config(shadows = {UmengSdk.Mobclick.class}, instrumentedPackages = "com.umeng")
    public void exitGameFlushesAnalyticsThenTellsTheGame() {
        UmengSdk.calls.clear();
        BCAppHelper.exitGame();
        // The analytics flush happens synchronously, before any idle.
        assertEquals(asList("onKillProcess()"), UmengSdk.calls);
        assertEquals(asList(), Game.calls("BCAppHelper"));

        Game.idle();
        // The native exit is posted, so it shows only after idle.
        assertEquals(asList("BCAppHelper.jniExitGame()"), Game.calls("BCAppHelper"));
    }

    private ShadowPackageManager packageManager() {
        return shadowOf(activity.getPackageManager());
    }
}
