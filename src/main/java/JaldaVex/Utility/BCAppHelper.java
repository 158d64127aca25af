/*
 * Acts as a static bridge for native code. init caches the app's version name, display label and
 * package name, and the getters return an empty string until init succeeds. The UI actions are
 * store page, rating, contact email, URL, opening another app and exit. Each is wrapped in a
 * runnable and posted to the UI thread. Exit runs in two stages: the UI thread runs
 * ExitGameRunnable, which calls callbackExitGame, and that posts the native jniExitGame call to
 * the GL thread.
 */
package JaldaVex.Utility;

import android.app.Activity;
import android.content.pm.PackageInfo;

import org.cocos2dx.cpp.AppActivity;

public class BCAppHelper
{
    /**
     * These stay null until init fills them, and the getters turn null into an empty string.
     */
    private static String m_appVersion = null;
    private static String m_appName = null;
    private static String m_packageID = null;
    private static boolean m_isInited = false;
    
    public static void init(Activity app)
    {
        try {
            // After a success, later calls do nothing. If a step throws, the flag stays false so a
            // later call retries, and any field set before the failure keeps its value.
            if (!m_isInited) {
                PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                m_appVersion = packageInfo.versionName;
                // The label is loaded through the package manager, so it is the display name, not
                // a resource id.
                m_appName = packageInfo.applicationInfo.loadLabel(app.getPackageManager()).toString();
                m_packageID = packageInfo.packageName;
                m_isInited = true;
            }
        } catch (Exception e) {
            m_isInited = false;
        }
    }
    
    public static String getAppVersion()
    {
        if (m_appVersion != null) {
            return m_appVersion;
        }
        return "";
    }
    
    public static String getAppName()
    {
        if (m_appName != null) {
            return m_appName;
        }
        return "";
    }
    
    public static String getPackageID()
    {
        if (m_packageID != null) {
            return m_packageID;
        }
        return "";
    }
    
    /**
     * This and the methods below only post work to the UI thread and return at once, so the caller
     * gets no result or failure signal.
     */
    public static void showStore(final String packageID, final String marketID)
    {
        AppActivity.sharedInstance().runOnUiThread(new ShowStoreRunnable(packageID, marketID));
    }
    
    public static void showStoreRate()
    {
        AppActivity.sharedInstance().runOnUiThread(new ShowStoreRateRunnable());
    }
    
    public static void showContactEmail(final String mailReceiver, final String mailSubject, final String mailBody)
    {
        AppActivity.sharedInstance().runOnUiThread(new ContactEmailRunnable(mailBody, mailReceiver, mailSubject));
    }
    
    /**
     * Runs on the calling thread. A package the manager cannot find throws, and the catch turns
     * that into false. A null name also returns false.
     */
    public static boolean isInstalledApp(String packageName)
    {
        if (packageName == null) {
            return false;
        }
        
        boolean installed = false;
        try {
            PackageInfo packageInfo = AppActivity.sharedInstance().getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                installed = true;
            }
        } catch (Exception e) {
        }
        return installed;
    }
    
    public static void openInAppUrl(final String url)
    {
        AppActivity.sharedInstance().runOnUiThread(new OpenUrlRunnable(url));
    }
    
    public static void openInstalledApp(final String packageName)
    {
        AppActivity.sharedInstance().runOnUiThread(new OpenInstalledAppRunnable(packageName));
    }
    
    public static void exitGame()
    {
        AppActivity.sharedInstance().runOnUiThread(new ExitGameRunnable());
    }
    
    public static native void jniExitGame();
    
    /**
     * Package-private, and called by ExitGameRunnable after its UI-thread step. It moves the
     * native exit call back to the GL thread.
     */
    static void callbackExitGame()
    {
        AppActivity.sharedInstance().runOnGLThread(new JniExitGameRunnable());
    }
}
