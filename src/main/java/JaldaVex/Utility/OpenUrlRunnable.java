/*
 * Opens a URL through Cocos2dxHelper.openURL. BCAppHelper.openInAppUrl posts it to the UI thread.
 */
package JaldaVex.Utility;

import org.cocos2dx.lib.Cocos2dxHelper;

final class OpenUrlRunnable implements Runnable {
    final String url; 
    OpenUrlRunnable(String url) {
        this.url = url;
    }

    public void run() {
        Cocos2dxHelper.openURL(this.url);
    }
}
