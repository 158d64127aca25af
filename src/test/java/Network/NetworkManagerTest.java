/*
 * Checks NetworkManager's two static checks against shadowed system services. Network availability
 * follows whether the active network is connected, and Wi-Fi availability needs Wi-Fi switched on
 * and connection info that carries an address.
 */
package Network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import host.Game;

import java.net.InetAddress;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest {

    @Test
    public void networkFollowsTheDevicesConnectivity() {
        AppActivity activity = Game.launch();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // A freshly launched activity starts with a connected active network.
        assertTrue(NetworkManager.isNetworkAvailable());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        // An active network that is still connecting counts as unavailable, so having a network
        // alone is not enough.
        assertFalse(NetworkManager.isNetworkAvailable());

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // No active network at all also yields false.
        assertFalse(NetworkManager.isNetworkAvailable());
    }

    @Test
    public void wifiNeedsWifiOnAndAnAddress() throws Exception {
        AppActivity activity = Game.launch();
        // The application context's WifiManager is the one whose state is changed here.
        WifiManager wifi = activity.getApplicationContext().getSystemService(WifiManager.class);
        WifiInfo connected = ShadowWifiInfo.newInstance();
        shadowOf(connected).setInetAddress(InetAddress.getByName("192.168.1.20"));

        wifi.setWifiEnabled(true);
        shadowOf(wifi).setConnectionInfo(connected);
        assertTrue(NetworkManager.isWiFiAvailable());

        wifi.setWifiEnabled(false);
        // With Wi-Fi off, the address from before no longer counts.
        assertFalse(NetworkManager.isWiFiAvailable());

        wifi.setWifiEnabled(true);
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
        // A fresh WifiInfo carries no address, so Wi-Fi reads unavailable even when it is on.
        assertFalse(NetworkManager.isWiFiAvailable());
    }
}
