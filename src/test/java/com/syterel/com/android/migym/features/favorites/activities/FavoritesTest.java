/*
 * Tests the favourites feature in two ways. The first test starts from an empty favourites list,
 * picks a location and a class through the setup fragments, saves, and checks what Preferences
 * then holds. The other tests write favourites straight into Preferences, open the list as the
 * setup's Save would, and check its events, order and tooltip, and that the week pager returns
 * after the screen is recreated. Setup progress is followed through the static
 * FavoritesBaseActivity.currentFragmentName, and every step waits on it because fragment swaps do
 * not happen at once. Views are found by their shown text through a depth-first walk that skips
 * anything not visible.
 */
package com.syterel.com.android.migym.features.favorites.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.adapter.EventByDateRecyclerAdapter;
import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Test
    public void favoritesAreChosenSavedAndTheListOpened() {
        ScreenFlow app = ScreenFlow.startApp();
        FavoritesEventListActivity list = app.openFromDrawer(R.id.nav_favorites, FavoritesEventListActivity.class);
        // With no favourites saved, the empty-state layout is what the list shows.
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_favorites_set_layout).getVisibility());
        list.findViewById(R.id.textview_setup_favorites).performClick();
        FavoritesBaseActivity setup = app.next(FavoritesBaseActivity.class);

        StubServer.idleUntil(() -> "SetFavoritesFragment".equals(FavoritesBaseActivity.currentFragmentName));
        setup.findViewById(R.id.myschedule_choose_locations_button).performClick();
        StubServer.idleUntil(() -> "FavoriteLocationsFragment".equals(FavoritesBaseActivity.currentFragmentName));
        // The location row and its Save run on the locations fragment; Save returns to the setup
        // overview fragment.
        clickRow(setup, R.id.favorite_selection_fragment_recycler_view, "Downtown");
        clickText(setup, setup.getString(R.string.save));

        StubServer.idleUntil(() -> "SetFavoritesFragment".equals(FavoritesBaseActivity.currentFragmentName));
        setup.findViewById(R.id.myschedule_choose_classes_button).performClick();
        // The class rows come from a server reply, so the wait also requires the recycler to have
        // rows before one is clicked.
        StubServer.idleUntil(() -> "FavoriteClassesFragment".equals(FavoritesBaseActivity.currentFragmentName)
                && rowCount(setup, R.id.favorite_selection_fragment_recycler_view) > 0);
        clickRow(setup, R.id.favorite_selection_fragment_recycler_view, "Hatha");
        clickText(setup, setup.getString(R.string.save));

        StubServer.idleUntil(() -> "SetFavoritesFragment".equals(FavoritesBaseActivity.currentFragmentName));
        // This third Save, on the overview fragment, commits the choices and opens the list.
        clickText(setup, setup.getString(R.string.save));
        FavoritesEventListActivity saved = app.next(FavoritesEventListActivity.class);

        // The list is opened with the refresh extra set to true.
        assertTrue(saved.getIntent().getBooleanExtra(GymConstants.INTENT_REFRESH_FAVORITES, false));
        Map<String, String[]> favorites = Preferences.getMyScheduleObjects(saved);
        assertArrayEquals(new String[]{"2001"}, favorites.get("location_ids"));
        // A favourite class is stored as one string of two newline-separated parts, here "Yoga"
        // and "Hatha", while its events are titled "Hatha Yoga".
        assertArrayEquals(new String[]{"Yoga\nHatha"}, favorites.get("events"));
        // The test ends only after the schedule read that the opened list started has finished.
        StubServer.idleUntil(() -> !GymConstants.isReadSchedulesAsyncRunning);
    }

    @Test
    public void theListShowsTheFavoriteClassesOfTheFavoriteGymsByStartTime() {
        ScreenFlow app = ScreenFlow.startApp();
        Activity home = app.flow.current();
        // The first run saves no instructors and one class, so every event must be that class at
        // gym 2001.
        List<Event> events = openFavorites(app, home, Collections.emptyList(), Collections.singletonList("Yoga\nHatha"));
        for (Event event : events) {
            assertEquals("Hatha Yoga", event.getTitle());
            assertEquals("2001", event.getGymId());
        }
        assertSortedByStart(events);
        TextView tooltip = app.flow.current().findViewById(R.id.alert_text);
        // The tooltip counts what was saved: one gym id and one class give "1 location & 1 class".
        assertEquals(app.flow.current().getString(R.string.favorite_event_list_tooltip) + " at 1 location & 1 class.",
                tooltip.getText().toString());

        // the favourites filter: a favourite instructor adds his classes at the favourite gyms
        events = openFavorites(app, app.flow.current(), Collections.singletonList("Tom Reyes"), Collections.singletonList("Yoga\nHatha"));
        // Each event must be either the favourite class or a class of the favourite instructor.
        // hasTom makes sure at least one instructor class actually came in, so the check cannot
        // pass on the class alone.
        boolean hasTom = false;
        for (Event event : events) {
            assertTrue(event.getTitle(), event.getTitle().equals("Hatha Yoga") || event.getInstructorName().equals("Tom Reyes"));
            assertEquals("2001", event.getGymId());
            hasTom |= event.getInstructorName().equals("Tom Reyes");
        }
        assertTrue(hasTom);
        assertSortedByStart(events);
    }

    @Test
    public void theListComesBackWithItsWeekStripWhenTheScreenIsRecreated() {
        ScreenFlow app = ScreenFlow.startApp();
        openFavorites(app, app.flow.current(), Collections.emptyList(), Collections.singletonList("Yoga\nHatha"));
        // weekPages returns 0 while the pager is missing or empty, so this waits until the strip
        // shows pages before and after the recreate.
        StubServer.idleUntil(() -> weekPages(app.flow.current()) > 0);

        app.flow.recreate();
        StubServer.idleUntil(() -> weekPages(app.flow.current()) > 0);
    }

    private static int weekPages(Activity list) {
        ViewPager week = list.findViewById(R.id.day_select_pager);
        return week == null ? 0 : week.getChildCount();
    }

    // Saves the favourites as the setup does and opens the list as its Save does
    private static List<Event> openFavorites(ScreenFlow app, Activity from, List<String> instructors, List<String> classes) {
        Context context = from;
        // The favourites are not overwritten while a schedule read is still running.
        StubServer.idleUntil(() -> !GymConstants.isReadSchedulesAsyncRunning);
        Preferences.setMyScheduleObjects(context, Arrays.asList("2001"), instructors, classes, false);
        Preferences.setInformationAlertOption(context, "alert_on_the_favorite", 1);
        Intent intent = new Intent(context, FavoritesEventListActivity.class);
        intent.putExtra(GymConstants.INTENT_REFRESH_FAVORITES, true);
        from.startActivity(intent);
        FavoritesEventListActivity list = app.next(FavoritesEventListActivity.class);
        // Polls until the recycler exists, has an adapter and holds at least one item; before
        // that, findViewById or getAdapter can return null.
        StubServer.idleUntil(() -> {
            RecyclerView recycler = list.findViewById(R.id.favorite_event_list_recycler_view);
            return recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0;
        });
        RecyclerView recycler = list.findViewById(R.id.favorite_event_list_recycler_view);
        // The cast assumes the list's adapter is an EventByDateRecyclerAdapter.
        List<Event> events = ((EventByDateRecyclerAdapter) recycler.getAdapter()).getEventList();
        assertFalse(events.isEmpty());
        return events;
    }

    private static void assertSortedByStart(List<Event> events) {
        for (int i = 1; i < events.size(); i++) {
            assertTrue(events.get(i - 1).getStartDateInMillis() <= events.get(i).getStartDateInMillis());
        }
    }

    private static int rowCount(Activity activity, int recyclerId) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // Returns 0 while the recycler or its adapter is not there yet, so polls can call it
        // before the fragment is shown.
        return recycler == null || recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    private static void clickRow(Activity activity, int recyclerId, String text) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // Without a measure and layout pass the RecyclerView has no child views to search. Only
        // rows that fit in the 1000 by 3000 pixel bounds are created, so a row further down would
        // not be found.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 3000);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (hasText(recycler.getChildAt(i), text)) {
                // The click goes to the row's main_layoutview, not to the row view itself.
                recycler.getChildAt(i).findViewById(R.id.main_layoutview).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void clickText(Activity activity, String text) {
        // Searching from the decor view covers the whole window, including views outside the
        // content area.
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("nothing shows " + text);
        view.performClick();
        // The 500 ms idle lets the click's consequences, such as a fragment change, run before the
        // caller's next wait.
        StartFlow.idleFor(500);
    }

    private static boolean hasText(View view, String text) {
        return find(view, text) != null;
    }

    private static View find(View view, String text) {
        // A view that is not visible is skipped together with its subtree, so hidden copies of the
        // same text are never matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
