/*
 * Shows a short toast with the given text by posting a ShowMessageRunnable to the UI thread.
 */
package JaldaVex.Utility;

import org.cocos2dx.cpp.AppActivity;

public class BCSystemMessageHelper
{
    public static void showMessage(final String text)
    {
        AppActivity.sharedInstance().runOnUiThread(new ShowMessageRunnable(text));
    }
}
