/*
 * Opens this app's own store page. It first tries a market URI for the cached package name, sent
 * to one specific store app. If starting that throws, it opens a web store page whose path uses
 * the market id from GlobalConfig.
 */
package JaldaVex.Utility;

import Global.GlobalConfig;

import android.content.Intent;
import android.net.Uri;

import org.cocos2dx.cpp.AppActivity;

final class ShowStoreRateRunnable implements Runnable 
{
    public void run() {
        try {
            String packageID = BCAppHelper.getPackageID();
            
            String url = "market://details?id=" + packageID;
            Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
            // Binding the intent to one store package makes startActivity throw when that app is
            // not installed, and that sends control to the web fallback.
            intent.setPackage("com.huawei.appmarket");
            AppActivity.sharedInstance().startActivity(intent);
        } catch (Exception e1) {
            try {
                String marketID = GlobalConfig.getMarketID();
                String url = "https://appstore.huawei.com/app/C" + marketID;
                Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
                AppActivity.sharedInstance().startActivity(intent);
            } catch (Exception e2) {
            }
        }
    }
}
