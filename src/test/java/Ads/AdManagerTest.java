/*
 * Drives AdManager's static entry points under Robolectric and compares the native callbacks
 * recorded by Game.calls after Game.idle has run posted work. Each test starts from a fresh launch
 * and an init with the same id. Preparing loads one video in each of two groups, which is why
 * loads report in pairs. Setting the shadow ConnectivityManager's active network to null makes
 * later loads fail.
 */
package Ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import host.Game;

import nativeside.NativeSide;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Expected callbacks exactly as Game.calls formats them, argument included.
     */
    private static final String CACHED = "AdManager.jniAdVideoDidCache(15)";
    private static final String CACHE_FAILED = "AdManager.jniAdVideoDidCacheFailed()";
    private static final String SHOWN = "AdManager.jniAdVideoDidShow(15)";
    private static final String COMPLETED = "AdManager.jniAdVideoCompleted(15)";
    private static final String DISMISSED = "AdManager.jniAdVideoDidDismiss(15)";

    private AppActivity activity;

    @Before
    public void launchAndInit() {
        activity = Game.launch();
        AdManager.staticInit(100000000);
        Game.idle();
    }

    @Test
    public void preparedVideoShowsRewardsOnceAndCachesTheNext() {
        AdManager.staticPrepareAdVideo(true);
        Game.idle();
        // One CACHED per group: both groups loaded a video.
        assertEquals(asList(CACHED, CACHED), Game.calls("AdManager"));
        assertTrue(AdManager.staticIsAdVideoCached());

        // Empties the record so the next assertion sees only what the show caused.
        NativeSide.clear();
        assertTrue(AdManager.staticShowAdVideo(true));
        Game.idle();
        // A show reports shown, completed and dismissed in that order, then reloads the used slot,
        // which adds one more CACHED.
        assertEquals(asList(SHOWN, COMPLETED, DISMISSED, CACHED), Game.calls("AdManager"));
    }

    @Test
    public void secondInitKeepsTheCachedVideos() {
        AdManager.staticPrepareAdVideo(true);
        Game.idle();
        // A repeated init must not drop videos that are already loaded.
        AdManager.staticInit(100000000);
        Game.idle();
        assertTrue(AdManager.staticIsAdVideoCached());
    }

    @Test
    public void failedLoadsAreReportedAndNothingShows() {
        // Cut before preparing, so both groups' loads fail.
        disconnect();
        AdManager.staticPrepareAdVideo(true);
        Game.idle();
        assertEquals(asList(CACHE_FAILED, CACHE_FAILED), Game.calls("AdManager"));
        assertFalse(AdManager.staticIsAdVideoCached());

        assertFalse(AdManager.staticShowAdVideo(true));
        Game.idle();
        // With nothing cached the show returns false and adds no callbacks, so the record still
        // holds only the two load failures.
        assertEquals(asList(CACHE_FAILED, CACHE_FAILED), Game.calls("AdManager"));
    }

    @Test
    public void showFallsBackToTheSecondGroup() {
        AdManager.staticPrepareAdVideo(true);
        Game.idle();
        disconnect();
        // This first show plays the first group's video; its reload happens offline and fails.
        AdManager.staticShowAdVideo(true);
        Game.idle();
        NativeSide.clear();

        // The first group's next video failed to load; the second group still holds one.
        assertTrue(AdManager.staticShowAdVideo(true));
        Game.idle();
        // The second group's reload also fails offline, so after this show no group holds a video.
        assertEquals(asList(SHOWN, COMPLETED, DISMISSED, CACHE_FAILED), Game.calls("AdManager"));
        assertFalse(AdManager.staticIsAdVideoCached());
    }

    private void disconnect() {
        // A null active network is how the shadow reports no connection.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }
}
