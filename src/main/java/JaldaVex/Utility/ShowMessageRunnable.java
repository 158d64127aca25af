/*
 * Shows the given text as a short toast, using the app's activity as context. It runs on the UI
 * thread, where BCSystemMessageHelper posts it.
 */
package JaldaVex.Utility;

import android.content.Context;
import android.widget.Toast;

import org.cocos2dx.cpp.AppActivity;

final class ShowMessageRunnable implements Runnable
{
    final String text;

    ShowMessageRunnable(String message) {
        this.text = message;
    }

    public void run() {
        // Any failure while making or showing the toast is caught here, so it does not reach the
        // UI thread's loop.
        try {
            Context context = AppActivity.sharedInstance();
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context, this.text, duration);
            toast.show();
        } catch (Exception e) {
        }
    }
}
