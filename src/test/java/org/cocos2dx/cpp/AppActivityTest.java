/*
 * Launches AppActivity through Robolectric's full setup. Checks that the activity becomes the
 * shared instance and that BCAppHelper reports name "Game", version "1.0" and package
 * "org.cocos2dx.cpp".
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import JaldaVex.Utility.BCAppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startsAndReportsTheManifestsAppInfo() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(activity, AppActivity.sharedInstance());
        assertEquals("Game", BCAppHelper.getAppName());
        assertEquals("1.0", BCAppHelper.getAppVersion());
        assertEquals("org.cocos2dx.cpp", BCAppHelper.getPackageID());
    }
}
