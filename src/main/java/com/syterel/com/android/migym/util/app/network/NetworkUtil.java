/*
 * Reports whether the device's active network is in the connected state; a null context, a missing
 * ConnectivityManager or no active network all answer false.
 */
package com.syterel.com.android.migym.util.app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    private NetworkUtil() {
        throw new IllegalStateException("Network Utility class");
    }

    /** True when the device has a connected network. */
    public static boolean isInternetAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Connected means a network link is up; it does not prove that a given server can be
        // reached.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
