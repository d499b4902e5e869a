/*
 * Robolectric tests for the start of the aggregate app. After a reset and a StubServer start,
 * StartFlow is given a Config.plist with these string values. The first test follows a first
 * start: an empty search is refused, and a search for Seattle returns one club. Choosing it leads
 * through the club's loading screen to home, and the test checks the stored gym and My Clubs. A
 * second launch then opens My Clubs and moves straight on to loading. The second test long-presses
 * the search refresh icon to open DevelopmentSetting. It checks that the environment spinner flips
 * both the QA preference and the static BaseUrls.BaseUrl.
 */
package com.syterel.com.android.migym.features.chainsearch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.remote.api.urls.BaseUrls;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.myclubs.activities.MyClubsActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.migym.memberme.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start of the aggregate app (Config.plist with cloud_db_directory AggregateApp): club search, the
 * chosen club's loading screen, My Clubs on the next start, and the hidden development settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenActivityTest {

    @Before
    public void setUp() throws Exception {
        StartFlow.resetApp();
        StubServer.start();
        // Done in setUp, before either test launches the app.
        StartFlow.useConfigPlist("<string>Greenwood_Fitness</string>", "<string>AggregateApp</string>");
    }

    @After
    public void tearDown() {
        StartFlow.resetApp();
    }

    @Test
    public void firstStartSearchesPicksAClubAndTheNextStartOpensMyClubs() {
        StartFlow flow = StartFlow.launch();
        SearchScreenActivity search = flow.next(SearchScreenActivity.class);
        TextView placeholder = search.findViewById(R.id.chain_search_screen_placeholder_textview);

        // With an empty field, the placeholder shows the validation text instead of results.
        search.findViewById(R.id.chain_search_screen_refresh_image).performClick(); // nothing typed
        assertEquals(search.getString(R.string.search_txt_validation), placeholder.getText().toString());

        ((EditText) search.findViewById(R.id.chain_search_screen_locations_search)).setText("Seattle");
        search.findViewById(R.id.chain_search_screen_refresh_image).performClick();
        RecyclerView results = search.findViewById(R.id.chain_search_recycler_view);
        // waitUntil polls until the server result fills the adapter with exactly one club. The
        // idle that follows gives the RecyclerView time to lay out the row, so
        // findViewByPosition(0) has a view to click.
        StartFlow.waitUntil(() -> results.getAdapter().getItemCount() == 1);
        StartFlow.idleFor(100);
        results.getLayoutManager().findViewByPosition(0).performClick();

        flow.next(GymConfigLoadingActivity.class);
        HomeActivity home = flow.next(HomeActivity.class); // the chain's default screen
        assertEquals("3001", Preferences.getSelectedGymIDFromPreference(home)); // chain 1002: its colours from Config.plist
        assertTrue(Preferences.getMyClubsFromPreference(home).contains("Riverside Athletic Club"));

        // close ends the first run after the home screen's own refreshes, so they do not carry
        // into the next launch.
        flow.close(); // after the home screen's own refreshes
        StartFlow next = StartFlow.launch();
        next.next(MyClubsActivity.class);
        // With a single club in My Clubs, the list moves on without a tap, so the next screen is
        // the loading screen.
        next.next(GymConfigLoadingActivity.class); // the only club opens at once
    }

    @Test
    public void developmentSettingsSwitchToQaAndBack() {
        SearchScreenActivity search = StartFlow.launch().next(SearchScreenActivity.class);
        // A long press on the refresh image opens the development settings.
        search.findViewById(R.id.chain_search_screen_refresh_image).performLongClick();
        // The started intent is opened as a new flow, so the settings screen can be driven and
        // followed back to search.
        StartFlow flow = StartFlow.open(DevelopmentSetting.class, StartFlow.nextStartedIntent());
        Spinner environment = flow.current().findViewById(R.id.spinner);

        // Position 1 is QA and position 0 production, as the checks on the preference and base URL
        // show. The 100 ms idle lets the selection take effect before those checks.
        environment.setSelection(1);
        StartFlow.idleFor(100);
        assertTrue(Preferences.isCurrentDevelopmentSettingsInQA(flow.current()));
        // BaseUrl is a static field, so it holds for the rest of the process. Switching back to
        // position 0 restores the production URL before the test ends.
        assertEquals("https://api-test.clubportal.example/v2.5", BaseUrls.BaseUrl);

        environment.setSelection(0);
        StartFlow.idleFor(100);
        assertEquals(false, Preferences.isCurrentDevelopmentSettingsInQA(flow.current()));
        assertEquals("https://api.clubportal.example/v2.5", BaseUrls.BaseUrl);

        flow.current().findViewById(R.id.add_button).performClick(); // OK
        // OK returns to the search screen.
        flow.next(SearchScreenActivity.class);
    }
}
