/*
 * Couples ConnectivityManager's network callbacks with NetworkUtil. Each start, network gain or
 * network loss posts a fresh isInternetAvailable check to the main looper, and the listener gets
 * the result there. start registers a callback only when none is held, so a second start just
 * notifies again; stop unregisters it and drops any checks still waiting to run. Each start is
 * meant to be paired with a stop, as NetworkHelper does for screens.
 */
package com.syterel.com.android.migym.util.app.network.internetlistener;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.network.NetworkUtil;

/**
 * Watches the device's networks and tells the listener, on the main thread, whether the internet can be
 * reached: once when started and then after every change.
 */
public class InternetConnectionChecker extends BaseUtil {

    private final Context context;
    private final InternetConnectionListener listener;
    /**
     * Posting through the main looper brings callbacks from the system's thread onto the UI
     * thread, and lets stop() cancel all pending ones in a single call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConnectivityManager.NetworkCallback networkCallback;

    public InternetConnectionChecker(Context context, InternetConnectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null check keeps repeated start() calls from registering a second callback for the
        // same checker.
        if (connectivityManager != null && networkCallback == null) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    notifyListener();
                }

                @Override
                public void onLost(Network network) {
                    notifyListener();
                }
            };
            try {
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();
                connectivityManager.registerNetworkCallback(request, networkCallback);
            } catch (Exception e) {
                // Reset so that stop() does not try to unregister a callback that was never
                // registered, and a later start() can try again.
                networkCallback = null;
                recordException(e);
            }
        }
        // The listener hears the current state even when registration failed or was skipped.
        notifyListener();
    }

    public void stop() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null && networkCallback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Exception e) {
                recordException(e);
            }
        }
        networkCallback = null;
        // Stops a check queued before stop() from reaching a screen that is going away.
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void notifyListener() {
        // The state is read when the post runs, not when the callback fired, so each call reports
        // the state at delivery time.
        mainHandler.post(() -> listener.onInternetConnectionChanged(NetworkUtil.isInternetAvailable(context)));
    }
}
