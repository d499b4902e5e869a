/*
 * Robolectric test that drives a membership card sync end to end. It puts one card only in the
 * local database, one only on the server and one in both with different names, then runs
 * MembershipCardSyncTask from the opened card screen and waits on the sync status kept in
 * Preferences. It then checks that both sides hold all three numbers, that the phone's name won
 * for the shared card, and that the card screen's pager shows three pages. The resetApp call
 * before the test keeps earlier tests' state out.
 */
package com.syterel.com.android.migym.features.barcode.sync;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.barcode.MembershipCards;
import com.syterel.com.android.migym.features.barcode.activities.BarcodeCreateActivity;
import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.migym.memberme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MembershipCardSyncTaskTest {

    @Before
    public void forgetTheLastTest() {
        StartFlow.resetApp();
    }

    @Test
    public void syncsCardsOnlyInTheDatabase_onlyOnTheServer_andInBoth() {
        MembershipCards.onThisDevice();
        BarcodeCreateActivity screen = ScreenFlow.startApp().openFromDrawer(R.id.nav_membership_card, BarcodeCreateActivity.class);
        Repository repository = Injection.provideMiGymRepository(RuntimeEnvironment.getApplication());
        String chainId = GymConfig.getInstance().getChain_ID();
        // Both rows use gym 2001 and the chain id read from GymConfig, so they belong to the
        // configured chain.
        repository.saveMemberCardDataToDb("2001", chainId, "Only on the phone", "DB-1");
        repository.saveMemberCardDataToDb("2001", chainId, "Name on the phone", "BOTH-1");
        // BOTH-1 gets a different name on the server, so the later check can tell which side's
        // name survives the sync.
        MembershipCards.registerOnServer("BOTH-1", "Name on the server");
        MembershipCards.registerOnServer("SRV-1", "Only on the server");

        // The wait below polls until Preferences reports COMPLETED, so the assertions run only
        // after the task has set that status and not while the sync is still running.
        new MembershipCardSyncTask(screen).start();
        StubServer.idleUntil(() -> MembershipCardSyncStatus.COMPLETED.equals(Preferences.getMembershipCardSyncStatus(screen)));

        // The expected union is compared as an ordered list, so the helpers' lists must come back
        // in this order.
        List<String> all = Arrays.asList("BOTH-1", "DB-1", "SRV-1");
        assertEquals(all, MembershipCards.inDatabase());
        assertEquals(all, MembershipCards.onServer());
        // The phone's name replaced the server's for the card held in both places.
        assertEquals("Name on the phone", MembershipCards.nameOnServer("BOTH-1"));
        // Two cards were on the phone before the sync, so three pages means the server-only card
        // also reached the open screen.
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.barcode_viewpager)).getAdapter().getCount());
    }
}
