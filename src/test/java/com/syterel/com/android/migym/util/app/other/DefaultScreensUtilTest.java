/*
 * Checks which activity the start-up redirect opens. Nothing set gives Home. An admin default
 * opens its screen, a member's own choice overrides the admin's, and a chosen screen whose feature
 * is off falls back to Home. The available list holds only the screens whose features are enabled.
 * Each test starts and ends with the optional features switched off, and redirect() reads the
 * first activity a fresh activity starts.
 */
package com.syterel.com.android.migym.util.app.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.barcode.activities.BarcodeCreateActivity;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * After start-up the app opens the default screen: the member's choice, else the chain admin's, else Home;
 * a screen the club does not offer falls back to Home.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultScreensUtilTest {

    private final GymConfig gymConfig = GymConfig.getInstance();

    /**
     * Runs before and after each test so switches one test turns on cannot leak into another
     * through the config getInstance returns.
     */
    @Before
    @After
    public void switchOffTheOptionalScreens() {
        gymConfig.setLocationFeatureSchedulesEnabled(false);
        gymConfig.barcode_enabled(false);
        gymConfig.promotion_enabled(false);
        gymConfig.setMyScheduleEnabled(false);
        gymConfig.setLocationFeatureBookingEnabled(false);
        gymConfig.setNewsInfoEnabled(false);
        gymConfig.admin_notification_enabled(false);
    }

    @Test
    public void theStartOpensTheChosenDefaultScreen() {
        // With every optional screen off and no default saved, the redirect goes to Home.
        assertEquals(HomeActivity.class.getName(), redirect());

        gymConfig.setLocationFeatureSchedulesEnabled(true);
        gymConfig.barcode_enabled(true);
        gymConfig.setLocationFeatureLoginEnabled(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The admin's choice applies because the Schedules feature was just enabled.
        Preferences.saveDefaultScreenFromAdmin(activity, "Schedules");
        assertEquals(SchedulesActivity.class.getName(), redirect());

        // The member's choice overrides the admin's: "MemberCard" opens the barcode screen, which
        // is enabled above.
        Preferences.saveDefaultScreenToPreference(activity, "MemberCard");
        assertEquals(BarcodeCreateActivity.class.getName(), redirect());

        // Promotions stays disabled, so this choice falls back to Home.
        Preferences.saveDefaultScreenToPreference(activity, "Promotions");
        assertEquals(HomeActivity.class.getName(), redirect());
    }

    @Test
    public void onlyTheClubsScreensCanBeChosen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        gymConfig.setLocationFeatureSchedulesEnabled(true);
        // With only Schedules enabled the list is Home, Schedules and ContactUs; ContactUs appears
        // even though no switch enables it here.
        assertEquals(Arrays.asList("Home", "Schedules", "ContactUs"),
                DefaultScreensUtil.getListOfAvailableDefaultScreens(gymConfig, activity));
    }

    /**
     * A fresh activity each time, so the next started activity is the one this redirect started
     * and not one left from an earlier call.
     */
    private String redirect() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The third argument is passed as null; the tests do not use it.
        DefaultScreensUtil.redirectToDefaultHomePage(activity, gymConfig, null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
