/*
 * What network the phone is on: Wi-Fi (and which one), mobile data, or none.
 */
package com.bravora.commonutils.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

public class NetworkUtil {

    /**
     * The Wi-Fi network the phone is connected to, as [SSID without quotes], or null when the phone
     * is not on Wi-Fi.
     */
    public static Object[] getCurrentConnectWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected() || info.getType() != ConnectivityManager.TYPE_WIFI) {
            return null;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = wifi.getConnectionInfo().getSSID();
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return new Object[]{ssid};
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** True when the phone is connected through mobile data. */
    public static boolean isMobile(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** Lets the app's traffic take the phone's default network again after it was tied to a Wi-Fi. */
    public static void cancelForceWifiConnection(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivity(context).bindProcessToNetwork(null);
        }
    }

    /** Whether the network the phone is on counts as the user's own (the same SSID). */
    public static boolean isLookAsLanNetwork(String userSsid, String curSsid) {
        return userSsid != null && userSsid.equals(curSsid);
    }

    private static NetworkInfo activeNetwork(Context context) {
        return connectivity(context).getActiveNetworkInfo();
    }

    private static ConnectivityManager connectivity(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
