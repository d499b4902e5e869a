package com.syterel.com.android.migym.features.home.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ScrollView;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.migym.memberme.R;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Starts the app against the stub with a gym chosen and reads the home screen it lands on. */
public final class HomeScreen {

    /**
     * Every home screen from start or opened, kept until stopTiles cancels their tile timers and
     * empties the list.
     */
    private static final List<Activity> OPENED = new ArrayList<>();

    private HomeScreen() {
    }

    /** The app's start with the given gym chosen on the locations screen before (chain 1001: 2001 Downtown, 2002 Riverside). */
    public static HomeActivity start(String gymId) {
        // The stub has to be running before the launch, since the start flow fetches from it.
        StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // Written before the launch, so the start finds this gym already chosen; the assertion
        // below fails the test if it lands on any other screen.
        Preferences.setLastSelectedGymIDToPreference(context, gymId);
        Activity first = StartFlow.launch().followToFirstScreen();
        assertEquals(HomeActivity.class, first.getClass());
        return opened((HomeActivity) first);
    }

    public static HomeActivity opened(HomeActivity home) {
        OPENED.add(home);
        return home;
    }

    /** Stops the tiles' timers (the screens stay resumed after a test): they would go on reading the database. */
    public static void stopTiles() {
        for (Activity home : OPENED) {
            for (AbstractTile tile : tiles(home)) {
                tile.cancelTimer();
            }
        }
        // Emptied so the next test only stops the screens it opened itself.
        OPENED.clear();
    }

    public static GridLayout grid(Activity home) {
        ScrollView scroll = home.findViewById(R.id.home_screen_scroll);
        // Relies on the grid being the scroll view's first child; any other layout fails with a
        // ClassCastException.
        return (GridLayout) scroll.getChildAt(0);
    }

    public static List<AbstractTile> tiles(Activity home) {
        List<AbstractTile> tiles = new ArrayList<>();
        GridLayout grid = grid(home);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            // Other children of the grid are skipped, so only tiles are returned, in grid order.
            if (child instanceof AbstractTile) {
                tiles.add((AbstractTile) child);
            }
        }
        return tiles;
    }

    public static AbstractTile tile(Activity home, AbstractTile.TileType type) {
        for (AbstractTile tile : tiles(home)) {
            if (tile.getType() == type) {
                return tile;
            }
        }
        // The first tile of the type wins; a missing one fails the test instead of returning null.
        throw new AssertionError("no " + type + " tile on the home screen");
    }
}
