/*
 * Reports whether the device has a connected network, and whether that network is Wi-Fi, from the
 * ConnectivityManager's active network info. A missing manager or no active network counts as not
 * connected.
 */
package com.p609915198.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public class UtilNetStatus {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** Whether a network is connected. */
    public static boolean isHasConnection(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** Whether the connected network is Wi-Fi. */
    public static boolean isWifiConnection(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Mobile data and other network types return false even when they are connected.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
