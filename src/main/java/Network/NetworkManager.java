/*
 * Static connectivity checks that use the shared AppActivity's system services: one for any active
 * connected network and one for Wi-Fi with an assigned address.
 */
package Network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.cocos2dx.cpp.AppActivity;

public class NetworkManager {

    public static boolean isNetworkAvailable() {
        boolean result = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)AppActivity.sharedInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return result;
        }

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Needs an active network that reports both isConnected and state CONNECTED; no active
        // network gives false.
        result = activeNetworkInfo != null &&
                activeNetworkInfo.isConnected() &&
                activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
        return result;
    }

    public static boolean isWiFiAvailable() {
        WifiManager wifiMgr = (WifiManager)AppActivity.sharedInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        // A null connection info counts as address 0, so Wi-Fi is reported available only when it
        // is enabled and holds a nonzero IP address.
        int ipAddress = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
        return (wifiMgr.isWifiEnabled() && ipAddress != 0);
    }
}
