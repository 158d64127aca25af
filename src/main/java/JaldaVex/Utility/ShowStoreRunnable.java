/*
 * Opens the store page for a package and market id given by the caller. It uses the same two steps
 * as the rating runnable, but with these ids instead of cached ones. The first step is a market
 * URI sent to one specific store app. The second is a web page built from the market id.
 */
package JaldaVex.Utility;

import android.content.Intent;
import android.net.Uri;

import org.cocos2dx.cpp.AppActivity;

final class ShowStoreRunnable implements Runnable {
    final String packageId;
    final String marketId;

    ShowStoreRunnable(String packageID,String marketID) {
        this.packageId = packageID;
        this.marketId = marketID;
    }

    public void run() {
        try {
            String url = "market://details?id=" + this.packageId;
            Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
            // With the target package set, a missing store app makes startActivity throw and moves
            // control to the web fallback.
            intent.setPackage("com.huawei.appmarket");
            AppActivity.sharedInstance().startActivity(intent);
        } catch (Exception e1) {
            try {
                // For a marketId of 12345, the page path ends in app/C12345.
                String url = "https://appstore.huawei.com/app/C" + this.marketId;
                Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
                // If this start also throws, no page is shown and no error reaches the caller.
                AppActivity.sharedInstance().startActivity(intent);
            } catch (Exception e2) {
            }
        }
    }
}
