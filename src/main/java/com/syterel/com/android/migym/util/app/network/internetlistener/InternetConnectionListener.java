package com.syterel.com.android.migym.util.app.network.internetlistener;

/**
 * Told when the device goes online or offline (screens show or hide their offline banner).
 */
public interface InternetConnectionListener {
    void onInternetConnectionChanged(boolean isInternetConnected);
}
