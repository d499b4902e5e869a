/*
 * Robolectric tests that take the app through its start flow to HomeActivity for a chosen gym with
 * HomeScreen.start, then check the tile grid, what tapping each tile starts, the navigation
 * drawer's items, badge and actions, the long-press switch to QA, the offline banner, and which
 * saved home screen each gym gets. Each activity a test opens is registered with HomeScreen, so
 * the @After hook can cancel its tiles' timers. Application state such as preferences, the
 * database and the static base URL carries from one test to the next, so tests that change it put
 * it back before they end.
 */
package com.syterel.com.android.migym.features.home.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.remote.api.urls.BaseUrls;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.bookit.activities.BookItActivity;
import com.syterel.com.android.migym.features.contactus.activities.ContactUsActivity;
import com.syterel.com.android.migym.features.feedback.activities.FeedbackActivity;
import com.syterel.com.android.migym.features.home.hometiles.service.GetHomeTilesFromAPIService;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile.TileType;
import com.syterel.com.android.migym.features.home.navigationview.helper.NavigationDrawerHelper;
import com.syterel.com.android.migym.features.home.toggleproductionandqa.controller.ToggleProductionQAController;
import com.syterel.com.android.migym.features.locations.activities.LocationActivity;
import com.syterel.com.android.migym.features.newsandinfo.activities.NewsActivity;
import com.syterel.com.android.migym.features.notification.activities.NotificationsActivity;
import com.syterel.com.android.migym.features.promotions.activities.PromotionsActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.features.tryus.activities.TryUsActivity;
import com.syterel.com.android.migym.util.app.custom.viewpager.CustomViewPager;
import com.syterel.com.migym.memberme.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The application context that all Preferences and Injection calls here use, so the activities
     * read the same preferences the tests write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test and cancels the timers of every tile on every activity registered
     * through HomeScreen.start or HomeScreen.opened, then empties that list. An activity built
     * without passing through HomeScreen.opened would keep its tile timers running.
     */
    @After
    public void stopTiles() {
        HomeScreen.stopTiles();
    }

    @Test
    public void theGridShowsTheGymsTilesWithTheirLayoutCaptionsAndDynamicTexts() {
        // Gym 2001 is Downtown, in chain 1001.
        HomeActivity home = HomeScreen.start("2001");

        // Downtown has no screen of its own: the chain-wide one, 2 columns on a light grey background
        assertEquals(2, HomeScreen.grid(home).getColumnCount());
        // The background colour sits on the parent of main_layout, not on the grid itself.
        View holder = (View) home.findViewById(R.id.main_layout).getParent();
        // Color.rgb(245, 245, 245) packs to 0xFFF5F5F5. The cast throws ClassCastException if the
        // background is not a plain colour.
        assertEquals(Color.rgb(245, 245, 245), ((ColorDrawable) holder.getBackground()).getColor());

        // HomeScreen.tiles keeps the grid's child order, so index 0 is the first tile placed.
        AbstractTile logo = HomeScreen.tiles(home).get(0);
        assertEquals(TileType.LOGO, logo.getType());
        assertEquals("Greenwood Fitness", ((TextView) logo.findViewById(R.id.static_tile_top_caption)).getText().toString());
        // Cell width is the display width divided by the two columns, using integer division. For
        // a 321 px display, cell is 160, so the two-wide logo must be 320 and a one-wide member
        // card 160.
        int cell = home.getResources().getDisplayMetrics().widthPixels / 2;
        assertEquals(2 * cell, logo.getLayoutParams().width);
        assertEquals(cell, HomeScreen.tile(home, TileType.MEMBER_CARD).getLayoutParams().width);

        // the schedule tile's {dynamic_text} becomes the next class of the gym once the classes are in
        TextView scheduleText = HomeScreen.tile(home, TileType.SCHEDULE).findViewById(R.id.content_tile_middle_caption);
        // The caption is filled in only after the classes arrive in the background, so this polls
        // until the text changes instead of asserting at once.
        StartFlow.waitUntil(() -> scheduleText.getText().toString().startsWith("Next class: "));

        // the home-screen image tile shows the gym's valid images and moves on by itself
        CustomViewPager images = HomeScreen.tile(home, TileType.HOME_SCREEN_IMAGE).findViewById(R.id.gallery_tile_view_pager);
        // The page shown now is saved, so the wait passes only after the pager has moved on
        // without any touch.
        int first = images.getCurrentItem();
        StartFlow.waitUntil(() -> images.getCurrentItem() != first);
    }

    @Test
    public void tappingATileOpensWhatItStandsFor() {
        HomeActivity home = HomeScreen.start("2001");
        // Maps each tile type to the activity it should start. The member-card target comes from
        // NavigationDrawerHelper's choice for the drawer's membership-card item, so this test
        // follows whatever screen that helper picks.
        Map<TileType, Class<?>> screens = new EnumMap<>(TileType.class);
        screens.put(TileType.SCHEDULE, SchedulesActivity.class);
        screens.put(TileType.PROMO, PromotionsActivity.class);
        screens.put(TileType.NOTIFICATION, NotificationsActivity.class);
        screens.put(TileType.CONTACT_US, ContactUsActivity.class);
        screens.put(TileType.BOOK_IT, BookItActivity.class);
        screens.put(TileType.NEWS_INFO_TILE, NewsActivity.class);
        screens.put(TileType.FREE_TRIAL, TryUsActivity.class);
        screens.put(TileType.FEEDBACK, FeedbackActivity.class);
        screens.put(TileType.CHANGE_LOCATION, LocationActivity.class);
        screens.put(TileType.MEMBER_CARD, new NavigationDrawerHelper(home)
                .getNextActivityClass(R.id.nav_membership_card));

        // Drops the activity starts left over from the start flow, so each getNextStartedActivity
        // below returns only the intent from one tap.
        shadowOf(home).clearNextStartedActivities();
        List<TileType> tapped = new ArrayList<>();
        for (AbstractTile tile : HomeScreen.tiles(home)) {
            Class<?> screen = screens.get(tile.getType());
            // Types with no entry here, such as logo, check-in, app link and web link, are skipped
            // in this loop and checked one by one further down.
            if (screen != null) {
                tile.performClick();
                // getNextStartedActivity removes the intent it returns, so each tap's intent is
                // used up before the next tap.
                Intent started = shadowOf(home).getNextStartedActivity();
                assertNotNull(tile.getType() + " opened nothing", started);
                assertEquals(tile.getType().name(), screen.getName(), started.getComponent().getClassName());
                tapped.add(tile.getType());
            }
        }
        // The set comparison proves that every mapped type was present on the grid and tapped. A
        // type that appears twice counts once in the HashSet.
        assertEquals(screens.keySet(), new HashSet<>(tapped));

        // the logo does nothing; check-in shares its text and link; an app link not installed opens its store page
        HomeScreen.tile(home, TileType.LOGO).performClick();
        // Null means tapping the logo started no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
        HomeScreen.tile(home, TileType.CHECK_IN).performClick();
        // The check-in tap starts a chooser. The share intent with the text sits inside it under
        // EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("I'm working out at Greenwood Fitness http://greenwood.example/checkin", share.getStringExtra(Intent.EXTRA_TEXT));
        HomeScreen.tile(home, TileType.APP_LINK).performClick();
        assertEquals("market://details?id=com.example.greenwood.booking", shadowOf(home).getNextStartedActivity().getDataString());

        // the web link opens its page in the app's web view
        HomeScreen.tile(home, TileType.WEB_LINK).performClick();
        // The web link shows a dialog rather than starting an activity, so its WebView is looked
        // up in the latest dialog.
        WebView webView = ShadowDialog.getLatestDialog().findViewById(R.id.webView_tile_dialog);
        assertEquals("http://greenwood.example", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void theDrawerShowsTheConfiguredItemsAndOpensTheirScreens() {
        // This first start fetches the notifications. The wait blocks until a count above zero is
        // saved for 2001.
        HomeScreen.start("2001");
        StartFlow.waitUntil(() -> Preferences.getNotificationsCount(context, "2001") > 0);
        // A second HomeActivity is built after the count is stored, so its drawer badge is set up
        // from that count.
        HomeActivity home = openHomeFor("2001"); // the drawer "Home" item: the badge counts the notifications fetched
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        // Visibility of the schedules and contact items is compared with the loaded GymConfig
        // values instead of fixed values.
        GymConfig config = GymConfig.getInstance();

        assertTrue(drawer.getMenu().findItem(R.id.nav_home).isVisible());
        assertTrue(drawer.getMenu().findItem(R.id.nav_locations).isVisible()); // two gyms in the chain
        assertEquals(config.isLocationFeatureSchedulesEnabled(), drawer.getMenu().findItem(R.id.nav_schedules).isVisible());
        assertEquals(config.isContactHoursEnabled(), drawer.getMenu().findItem(R.id.nav_contact_and_hours).isVisible());
        assertFalse(drawer.getMenu().findItem(R.id.nav_my_bookings).isVisible()); // not logged in
        // The version item's title spans two lines.
        assertTrue(drawer.getMenu().findItem(R.id.nav_app_version_details).getTitle().toString().contains("\n"));

        // The counter is the action view attached to the notifications item.
        View badge = drawer.getMenu().findItem(R.id.nav_notifications).getActionView();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(String.valueOf(Preferences.getNotificationsCount(context, "2001")),
                ((TextView) badge.findViewById(R.id.menu_counter_text)).getText().toString());

        // performIdentifierAction runs the item's selection as a tap would.
        drawer.getMenu().performIdentifierAction(R.id.nav_contact_and_hours, 0);
        assertEquals(ContactUsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.nav_locations, 0);
        assertEquals(LocationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tellAFriendSharesTheGymsTextWithItsPlaceholdersFilled() {
        // Gym 2002 is Riverside. Its share text must name the gym and link to this app's own
        // package on the Play Store.
        HomeActivity home = HomeScreen.start("2002");
        NavigationView drawer = home.findViewById(R.id.navigation_view);

        drawer.getMenu().performIdentifierAction(R.id.nav_tell_a_friend, 0);

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Greenwood Fitness Riverside"));
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=" + home.getPackageName()));
        // If no '{' is left, every placeholder in the text has been replaced.
        assertFalse(text, text.contains("{"));
    }

    @Test
    public void longPressOnTheVersionSwitchesToQaResetsTheDataAndStartsAgain() {
        HomeActivity home = HomeScreen.start("2001");
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        // The NavigationView's first child is the RecyclerView that holds its menu rows. Scrolling
        // to the last row and idling gives the version row time to bind, so findViewById below can
        // find it.
        RecyclerView items = (RecyclerView) drawer.getChildAt(0);
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        StartFlow.idleFor(100);

        shadowOf(home).clearNextStartedActivities();
        drawer.findViewById(R.id.nav_app_version_details).performLongClick();
        // The latest alert must be the confirmation for the switch from production to QA. Its
        // positive button applies the switch.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(alert).getMessage().toString().contains(home.getString(R.string.production_to_qa)));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Switching restarts the app at the splash screen.
        Intent restart = StartFlow.nextStartedIntent();
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        // Masking with both flags matches only when CLEAR_TASK and NEW_TASK are both set; any
        // other flags on the intent are ignored.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        // After the switch, the QA preference is set, the base URL points at the test host, and
        // the saved home tiles for 2001 are gone.
        assertTrue(Preferences.isCurrentDevelopmentSettingsInQA(context));
        assertTrue(BaseUrls.BaseUrl.contains("api-test"));
        assertTrue(Injection.provideMiGymRepository(context).getAllOfflineHomeTileList("2001").isEmpty());

        ToggleProductionQAController.setCurrentEnvironmentAsProduction(home); // the static host, for the next tests
    }

    @Test
    public void theOfflineBannerFollowsTheConnection() {
        HomeActivity home = HomeScreen.start("2001");
        View banner = home.findViewById(R.id.home_activity_network_offline_alert);
        assertEquals(View.GONE, banner.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network info is kept so it can be put back later in the test.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        // Makes the active network a disconnected Wi-Fi network. Then every registered network
        // callback is told about the loss directly, so the activity's listener reacts.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
        }
        // Idling lets the banner's posted visibility change run before the assert.
        StartFlow.idleFor(100);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Restores the saved network and reports it as available to every callback, so the banner
        // should hide again.
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        StartFlow.idleFor(100);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void aGymWithoutItsOwnTilesGetsTheTilesWithoutAGymId() {
        // Starting first sets up the gym and data. The saved tiles are then overwritten with two
        // screens: one with an empty gym_id, and one for 2002 only.
        HomeScreen.start("2001");
        Injection.provideMiGymRepository(context).saveHomeTilesDataOffline("{\"home_screens\":["
                + screen("", "[" + tile("1", "Everyone", "1") + "]") + ","
                + screen("2002", "[" + tile("1", "Riverside only", "1") + "]") + "]}");

        // Gym 2001 has no screen of its own, so it gets the screen with the empty gym_id. Gym 2002
        // gets its own screen.
        assertEquals("Everyone", logoTitle(openHomeFor("2001")));
        assertEquals("Riverside only", logoTitle(openHomeFor("2002")));
        restoreTheStubsTiles();
    }

    @Test
    public void aTileWithoutAColumnLeavesTheHomeScreenWithoutTilesButOpen() {
        HomeScreen.start("2001");
        // The second tile is built with a null column, so its col_number key is left out.
        Injection.provideMiGymRepository(context).saveHomeTilesDataOffline("{\"home_screens\":["
                + screen("", "[" + tile("1", "Placed", "1") + "," + tile("1", "Unplaced", null) + "]") + "]}");

        HomeActivity home = openHomeFor("2001");

        // One tile without a column leaves the grid with no tiles at all, not just without that
        // one tile.
        assertEquals(0, HomeScreen.tiles(home).size());
        // The activity stays open with its toolbar even though the grid is empty.
        assertFalse(home.isFinishing());
        assertNotNull(home.findViewById(R.id.toolbar));
        restoreTheStubsTiles();
    }

    // the database outlives the test: leave the stub's tiles in it for the next app start
    private void restoreTheStubsTiles() {
        // Selects 2001 so the fetch stores tiles for that gym. The hand-built screens hold at most
        // two tiles, so more than two saved tiles shows the fetched set has replaced them.
        Preferences.setSelectedGymIDInPreference(context, "2001");
        new GetHomeTilesFromAPIService(context).getUpdatedHomeTilesFromAPI();
        StartFlow.waitUntil(() -> Injection.provideMiGymRepository(context).getAllOfflineHomeTileList("2001").size() > 2);
    }

    /**
     * Sets the selected gym, which is a different preference from the last-selected one
     * HomeScreen.start writes. It then builds a new HomeActivity through the full lifecycle and
     * registers it so its tile timers get cancelled.
     */
    private HomeActivity openHomeFor(String gymId) {
        Preferences.setSelectedGymIDInPreference(context, gymId);
        return HomeScreen.opened(Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    private static String logoTitle(Activity home) {
        // Fails with a clear assertion on an empty grid rather than an IndexOutOfBoundsException
        // from get(0).
        assertNotEquals(0, HomeScreen.tiles(home).size());
        return ((TextView) HomeScreen.tiles(home).get(0).findViewById(R.id.static_tile_top_caption)).getText().toString();
    }

    private static String screen(String gymId, String tiles) {
        // Builds one home_screens entry with id "t-" plus the gym id, chain 1001 and two columns.
        // An empty gymId gives "gym_id":"" and the id "t-".
        return "{\"id\":\"t-" + gymId + "\",\"gym_id\":\"" + gymId + "\",\"chain_id\":\"1001\",\"columns_count\":2,\"tiles\":" + tiles + "}";
    }

    /**
     * Every field is written as a string value. Title text is inserted without escaping, so it
     * must not contain quotes or backslashes. For example, tile("1", "Placed", "1") yields the
     * fields tile_order, tile_type, tile_width, tile_height and col_number, all "1", followed by
     * title_enabled "true" and title_text "Placed".
     */
    private static String tile(String type, String title, String column) {
        return "{\"tile_order\":\"1\",\"tile_type\":\"" + type + "\",\"tile_width\":\"1\",\"tile_height\":\"1\","
                + (column == null ? "" : "\"col_number\":\"" + column + "\",")
                + "\"title_enabled\":\"true\",\"title_text\":\"" + title + "\"}";
    }
}
