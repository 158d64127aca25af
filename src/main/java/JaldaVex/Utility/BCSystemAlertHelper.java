/*
 * Entry points for native alert dialogs. showAlert posts the dialog build to the UI thread. Button
 * choices come back through alertCallback, which passes them to native code.
 */
package JaldaVex.Utility;

import org.cocos2dx.cpp.AppActivity;

public class BCSystemAlertHelper
{
    /**
     * Receives the alert id given to showAlert and the chosen button index or list position.
     */
    public static native void jniAlertCallback(int alertID, int indexID);

    // Forwards the chosen button to native code on the GL thread
    static void alertCallback(final int alertID, final int indexID)
    {
        AppActivity.sharedInstance().runOnGLThread(new AlertCallbackRunnable(alertID, indexID));
    }
    
    /**
     * items is passed before message because that is the runnable constructor's order.
     */
    public static void showAlert(final int alertID, final String title, final String message, final String[] items)
    {
        AppActivity.sharedInstance().runOnUiThread(new AlertDialogRunnable(title, items, message, alertID));
    }
}
