/*
 * Robolectric test of My Clubs when the app runs in its aggregate configuration. With two clubs
 * saved and the search-screen flag off, the start flow lands on MyClubsActivity. The test deletes
 * one club through edit mode and the confirm dialog, swipes the other away and undoes it, opens a
 * club, and taps Add. After each step it checks both the adapter's item count and the saved
 * preference string. App state is reset before and after the test, because preferences outlive it.
 */
package com.syterel.com.android.migym.features.myclubs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.chainsearch.activities.SearchScreenActivity;
import com.syterel.com.android.migym.features.myclubs.adapter.MyClubsRecyclerAdapter;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.android.migym.util.views.swipetodelete.SwipeToDeleteCallback;
import com.syterel.com.migym.memberme.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * My Clubs of the aggregate app, opened by the start when clubs are saved.
 */
@RunWith(RobolectricTestRunner.class)
public class MyClubsActivityTest {

    /**
     * Two club records, each ending in "///", saved as one preference string. Their resultId
     * values, 2001 and 3001, are what the assertions search for in quotes.
     */
    private static final String CLUBS =
            "{\"address\":\"12 Market Street\",\"city\":\"Portland\",\"state\":\"OR\",\"resultId\":\"2001\",\"name\":\"Greenwood Fitness Downtown\",\"chainName\":\"Greenwood_Fitness\",\"chainId\":\"1001\"}///"
            + "{\"address\":\"9 Harbour Way\",\"city\":\"Seattle\",\"state\":\"WA\",\"resultId\":\"3001\",\"name\":\"Riverside Athletic Club\",\"chainName\":\"Riverside_Athletic\",\"chainId\":\"1002\"}///";

    @Before
    public void setUp() throws Exception {
        StartFlow.resetApp();
        StubServer.start();
        // Plist values that make the start flow run the aggregate app for this chain.
        StartFlow.useConfigPlist("<string>Greenwood_Fitness</string>", "<string>AggregateApp</string>");
        Context context = RuntimeEnvironment.getApplication();
        // With the search flag off and clubs saved, the start flow opens My Clubs instead of the
        // search.
        Preferences.setSearchScreen(false, context);
        Preferences.saveMyClubsToPreference(context, CLUBS);
    }

    @After
    public void tearDown() {
        StartFlow.resetApp();
    }

    @Test
    public void deleteSwipeUndoOpenAndAdd() {
        MyClubsActivity clubs = StartFlow.launch().next(MyClubsActivity.class);
        RecyclerView list = clubs.findViewById(R.id.my_clubs_recycler_view);
        StartFlow.idleFor(100);
        // Idling first gives the adapter time to load both saved clubs.
        assertEquals(2, list.getAdapter().getItemCount());

        // Edit, then the delete icon of the first club, confirmed
        clubs.findViewById(R.id.edit_button).performClick();
        StartFlow.idleFor(100);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.imageview_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartFlow.idleFor(100);
        assertEquals(1, list.getAdapter().getItemCount());
        // Deleting rewrites the saved string without the 2001 record.
        assertFalse(Preferences.getMyClubsFromPreference(clubs).contains("\"2001\""));

        // swipe the other club away, then undo
        clubs.findViewById(R.id.edit_button).performClick();
        StartFlow.idleFor(100);
        // Calls the swipe callback directly on the first row's view holder instead of simulating a
        // drag gesture.
        new SwipeToDeleteCallback((MyClubsRecyclerAdapter) list.getAdapter())
                .onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        StartFlow.idleFor(100);
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(Preferences.getMyClubsFromPreference(clubs).contains("\"3001\""));
        // The snackbar's action undoes the swipe, putting the club back in both the list and the
        // preference.
        clubs.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        StartFlow.idleFor(100);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Preferences.getMyClubsFromPreference(clubs).contains("\"3001\""));

        // open the club
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.address).performClick();
        assertEquals(GymConfigLoadingActivity.class.getName(), StartFlow.nextStartedIntent().getComponent().getClassName());
        assertEquals("3001", Preferences.getSelectedGymIDFromPreference(clubs));

        // Add opens the search
        clubs.findViewById(R.id.add_button).performClick();
        assertEquals(SearchScreenActivity.class.getName(), StartFlow.nextStartedIntent().getComponent().getClassName());
    }
}
