/*
 * Describes the active network as text. It gives "None" when there is no connected active network,
 * otherwise the network's type name. For mobile connections the operator's name is added in
 * parentheses when the telephony service reports one.
 */
package com.syterel.com.android.migym.util.app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class Connectivity {

    private Connectivity() {
        throw new IllegalStateException("Connectivity Utility class");
    }

    /**
     * The network in use, for the feedback e-mail: e.g. "WIFI", or "MOBILE (operator)"; "None" when offline.
     */
    public static String getNetworkProvider(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is handled like having no active network, so the method
        // answers "None" instead of throwing.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            return "None";
        }
        String provider = networkInfo.getTypeName();
        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operatorName = telephonyManager == null ? null : telephonyManager.getNetworkOperatorName();
            // An empty operator name leaves the plain type name, e.g. "MOBILE" rather than "MOBILE
            // ()".
            if (operatorName != null && !operatorName.isEmpty()) {
                provider = provider + " (" + operatorName + ")";
            }
        }
        return provider;
    }
}
