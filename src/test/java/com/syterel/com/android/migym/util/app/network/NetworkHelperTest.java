/*
 * Checks that the helper's connection listener keeps a screen's offline banner in step with
 * connectivity: hidden while connected, shown after the network is lost, hidden again when it
 * returns. Robolectric's connectivity manager holds the registered callbacks; the test changes the
 * active network info and then calls each callback by hand. Removing the listener must leave no
 * callbacks registered.
 */
package com.syterel.com.android.migym.util.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Every screen shows its offline banner while the device has no connection.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkHelperTest {

    /**
     * A context that is also the listener, so one object can be passed where the helper needs
     * both, and the banner lets each call be observed.
     */
    private static class Screen extends ContextWrapper implements InternetConnectionListener {
        final View offlineBanner;

        Screen(Context base) {
            super(base);
            offlineBanner = new View(base);
        }

        @Override
        public void onInternetConnectionChanged(boolean isInternetConnected) {
            // The helper decides the banner's visibility from the flag it is given.
            NetworkHelper.showOrHideOfflineBanner(offlineBanner, isInternetConnected);
        }
    }

    @Test
    public void offlineBannerFollowsTheConnection() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        setConnected(connectivityManager, true);
        Screen screen = new Screen(context);
        // The banner starts visible, so seeing it GONE after setup proves the initial connected
        // state was delivered.
        screen.offlineBanner.setVisibility(View.VISIBLE);

        // The returned checker is kept because removing the listener needs it.
        InternetConnectionChecker checker = NetworkHelper.setupInternetConnectionListener(screen);
        // Delivery is posted to the main looper, so nothing changes until it runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.offlineBanner.getVisibility());

        // The active network info is changed before the callbacks run, so the stored state and the
        // event agree.
        setConnected(connectivityManager, false);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
            // Each registered callback is told that network 1 was lost.
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.offlineBanner.getVisibility());

        setConnected(connectivityManager, true);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
            // Same order for reconnecting: state first, then each callback is told network 1 is
            // available.
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.offlineBanner.getVisibility());

        NetworkHelper.removeInternetConnectionListener(screen, checker);
        // An empty list shows the listener's callback was unregistered.
        assertTrue(shadowOf(connectivityManager).getNetworkCallbacks().isEmpty());
    }

    /**
     * Sets the shadow's active network as Wi-Fi, connected and available or disconnected and
     * unavailable, for any code that reads the current state.
     */
    private static void setConnected(ConnectivityManager connectivityManager, boolean connected) {
        NetworkInfo networkInfo = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, connected,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivityManager).setActiveNetworkInfo(networkInfo);
    }
}
