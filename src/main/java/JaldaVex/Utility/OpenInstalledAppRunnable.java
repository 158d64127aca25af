/*
 * Launches an installed app by package name on the UI thread, using the package manager's launch
 * intent.
 */
package JaldaVex.Utility;

import android.content.Intent;
import android.content.pm.PackageManager;

import org.cocos2dx.cpp.AppActivity;

final class OpenInstalledAppRunnable implements Runnable {
    final String packageName;
    OpenInstalledAppRunnable(String packageName) {
        this.packageName = packageName;
    }

    public void run() {
        try {
            PackageManager pm = AppActivity.sharedInstance().getPackageManager();
            if (pm == null) {
                return;
            }
            Intent appIntent = pm.getLaunchIntentForPackage(this.packageName);
            // No launch intent means the package is not found or has no launchable activity, and
            // the method returns with no feedback.
            if (appIntent == null) {
                return;
            }
            AppActivity.sharedInstance().startActivity(appIntent);
        } catch (Exception e) {
        }
    }
}
