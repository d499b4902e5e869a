package com.syterel.com.android.migym.util.app.network;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;

/**
 * Connects screens (activities and fragments) to the connection watcher and shows their offline banner.
 */
public class NetworkHelper {

    private NetworkHelper() {
        throw new IllegalStateException("Network Utility class");
    }

    /**
     * Starts watching the connection for the screen; the screen is told the current state at once.
     */
    public static InternetConnectionChecker setupInternetConnectionListener(InternetConnectionListener listener) {
        Context context = getContext(listener);
        if (context == null) {
            return null;
        }
        InternetConnectionChecker checker = new InternetConnectionChecker(context, listener);
        checker.start();
        return checker;
    }

    public static void removeInternetConnectionListener(Object screen, InternetConnectionChecker checker) {
        if (checker != null) {
            checker.stop();
        }
    }

    /** The offline banner (layout "banner_alert_network_offline") is shown while there is no connection. */
    public static void showOrHideOfflineBanner(View bannerView, boolean isInternetConnected) {
        if (bannerView != null) {
            bannerView.setVisibility(isInternetConnected ? View.GONE : View.VISIBLE);
        }
    }

    private static Context getContext(Object screen) {
        if (screen instanceof Activity) {
            return ((Activity) screen).getApplicationContext();
        } else if (screen instanceof Fragment) {
            Context context = ((Fragment) screen).getContext();
            return context == null ? null : context.getApplicationContext();
        } else if (screen instanceof Context) {
            return (Context) screen;
        }
        return null;
    }
}
