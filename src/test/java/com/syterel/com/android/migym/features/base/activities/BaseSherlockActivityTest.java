/*
 * Robolectric tests for the shared screen base, each started from the home screen of gym 2001
 * after a fresh reset and a StubServer start. The first test walks the drawer: Settings through
 * the menu, each mapped NavigationId through the home screen's click listener, then share and the
 * long-press version dialog. It reads each started intent from StartFlow in order. The second test
 * opens Settings and checks the toolbar colour, title, drawer items and an offline banner.
 * setConnected toggles that banner by swapping the shadow connectivity state and firing the
 * registered network callbacks. tearDown resets again so nothing leaks into other test classes.
 */
package com.syterel.com.android.migym.features.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.account.activities.MemberProfileActivity;
import com.syterel.com.android.migym.features.barcode.activities.BarcodeCreateActivity;
import com.syterel.com.android.migym.features.bookit.activities.BookItActivity;
import com.syterel.com.android.migym.features.contactus.activities.ContactUsActivity;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.feedback.activities.FeedbackActivity;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.home.navigationview.view.NavigationId;
import com.syterel.com.android.migym.features.locations.activities.LocationActivity;
import com.syterel.com.android.migym.features.myclubs.activities.MyClubsActivity;
import com.syterel.com.android.migym.features.newsandinfo.activities.NewsActivity;
import com.syterel.com.android.migym.features.notification.activities.NotificationsActivity;
import com.syterel.com.android.migym.features.promotions.activities.PromotionsActivity;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.settings.activities.SettingsActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.features.tryus.activities.TryUsActivity;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.migym.memberme.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The screen base: the drawer's items open their screens, and a drawer screen (Settings) opens with its
 * toolbar, drawer, the chain's colours and the offline banner following the connection.
 * The app starts for gym 2001 of chain 1001 (brand colour 2001125 = #1E88E5).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseSherlockActivityTest {

    /**
     * Opaque ARGB form of the brand colour, with alpha byte 0xFF over 1E88E5. This is the value
     * ColorDrawable.getColor returns for a fully opaque background.
     */
    private static final int BRAND_COLOR = 0xFF1E88E5;

    /**
     * Kept from setUp so a test can follow later screens the flow starts, as the Settings test
     * does.
     */
    private StartFlow flow;
    private HomeActivity home;

    @Before
    public void setUp() {
        StartFlow.resetApp();
        StubServer.start();
        // Stored before launch, so the flow started next uses gym 2001.
        Preferences.setLastSelectedGymIDToPreference(RuntimeEnvironment.getApplication(), "2001");
        flow = StartFlow.launch();
        // The drawer test calls this home screen's listeners directly.
        home = flow.next(HomeActivity.class);
    }

    @After
    public void tearDown() {
        StartFlow.resetApp();
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        // LinkedHashMap keeps insertion order, so the screens are opened and checked in the order
        // listed.
        Map<Integer, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put(NavigationId.NAV_ACCOUNT_HEADER, MemberProfileActivity.class);
        screens.put(NavigationId.NAV_MY_CLUBS, MyClubsActivity.class);
        screens.put(NavigationId.NAV_LOCATIONS, LocationActivity.class);
        screens.put(NavigationId.NAV_SCHEDULES, SchedulesActivity.class);
        screens.put(NavigationId.NAV_FAVORITES, FavoritesEventListActivity.class);
        screens.put(NavigationId.NAV_MY_BOOKINGS, ReservationBaseActivity.class);
        screens.put(NavigationId.NAV_PROMOTIONS, PromotionsActivity.class);
        screens.put(NavigationId.NAV_MEMBERSHIP_CARD, BarcodeCreateActivity.class);
        screens.put(NavigationId.NAV_BOOK_IT_SERVICES, BookItActivity.class);
        screens.put(NavigationId.NAV_TRY_US, TryUsActivity.class);
        screens.put(NavigationId.NAV_CONTACT_AND_HOURS, ContactUsActivity.class);
        screens.put(NavigationId.NAV_FEEDBACK, FeedbackActivity.class);
        screens.put(NavigationId.NAV_NOTIFICATIONS, NotificationsActivity.class);
        screens.put(NavigationId.NAV_NEWS_AND_INFO, NewsActivity.class);

        NavigationView drawer = home.findViewById(R.id.navigation_view);
        // Settings is opened through the menu item rather than the listener, so the menu's own
        // item handling is covered too.
        drawer.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        // Each check reads the next started intent. Every click must start exactly one activity
        // for the following checks to line up with their screens.
        assertEquals(SettingsActivity.class.getName(), StartFlow.nextStartedIntent().getComponent().getClassName());
        for (Map.Entry<Integer, Class<? extends Activity>> screen : screens.entrySet()) {
            home.onNavMenuItemClickListener(screen.getKey());
            assertEquals(screen.getValue().getName(), StartFlow.nextStartedIntent().getComponent().getClassName());
        }

        // Tell-a-friend starts a chooser, and the share intent itself is read back from its
        // EXTRA_INTENT.
        home.onNavMenuItemClickListener(NavigationId.NAV_TELL_A_FRIEND);
        Intent chooser = StartFlow.nextStartedIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Greenwood Fitness Downtown: classes every day.", share.getStringExtra(Intent.EXTRA_TEXT));

        // A long press on the version item shows a dialog whose message includes the
        // production-to-QA text.
        home.onNavMenuItemLongClickListener(NavigationId.NAV_APP_VERSION_DETAILS);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .contains(home.getString(R.string.production_to_qa)));
    }

    @Test
    public void settingsOpensWithToolbarDrawerColoursAndOfflineBanner() {
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        // flow.next returns the SettingsActivity that the menu action started, so its views can be
        // read.
        SettingsActivity settings = flow.next(SettingsActivity.class);

        View toolbar = settings.findViewById(R.id.toolbar);
        assertEquals(BRAND_COLOR, ((ColorDrawable) toolbar.getBackground()).getColor());
        assertTrue(StartFlow.visibleTexts(settings).contains(settings.getString(R.string.slider_settings_title)));

        DrawerLayout drawerLayout = settings.findViewById(R.id.drawer_layout);
        NavigationView drawer = settings.findViewById(R.id.navigation_view);
        assertTrue(drawer.getMenu().findItem(R.id.nav_home).isVisible());
        assertTrue(drawer.getMenu().findItem(R.id.nav_settings).isVisible());
        // Passing false skips the animation, so the drawer is open as soon as the call returns.
        drawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(drawerLayout.isDrawerOpen(drawer));

        View offlineBanner = settings.findViewById(R.id.settings_network_offline_banner);
        // The app starts online, so the banner begins hidden.
        assertEquals(View.GONE, offlineBanner.getVisibility());
        setConnected(false);
        assertEquals(View.VISIBLE, offlineBanner.getVisibility());
        setConnected(true);
        assertEquals(View.GONE, offlineBanner.getVisibility());
    }

    /**
     * Sets the shadow ConnectivityManager's active network, then calls each registered
     * NetworkCallback. A screen that listens by callback would not see the changed NetworkInfo
     * alone. Connected calls onAvailable and disconnected calls onLost, both with network id 1.
     */
    private static void setConnected(boolean connected) {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // DetailedState, State and the connected flag all come from the same boolean, so whichever
        // of them the screen reads gives the same answer.
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, connected,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // Only callbacks registered at this moment are called. A screen that registers later sees
        // just the active NetworkInfo.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
            if (connected) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            } else {
                callback.onLost(ShadowNetwork.newInstance(1));
            }
        }
        // Runs the main looper for 100 ms so any work the callbacks queued runs before the caller
        // checks the banner.
        StartFlow.idleFor(100);
    }
}
