/*
 * Checks where a tapped push leads. Each test starts the app, and tapPush then opens
 * BackgroundProcessingActivity with the push JSON in the Intent's push_json extra and returns the
 * class name of the next screen it starts. A push for the chain already selected opens the
 * notifications list. A push naming another gym of the chain in targetGyms selects that gym and
 * subscribes to it. A push for another chain selects its gym and goes to configuration loading.
 */
package com.syterel.com.android.migym.features.notification.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.notification.activities.NotificationsActivity;
import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.externallibraries.amazonaws.mobile.push.PushNotificationPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tapped push notification: the Intent the system delivers, with the push's data in "push_json".
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundProcessingActivityTest {

    @Before
    public void forgetTheLastTest() {
        StartFlow.resetApp();
    }

    /**
     * GymConstants.adminNotification is static and outlives a test, so it is nulled here to keep
     * one test's push out of the next.
     */
    @After
    public void forgetThePush() {
        GymConstants.adminNotification = null;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static String tapPush(String pushJson) {
        Intent push = new Intent(context(), BackgroundProcessingActivity.class).putExtra("push_json", pushJson);
        StartFlow.open(BackgroundProcessingActivity.class, push);
        // Only the target class name is compared; extras passed on to that screen are not checked.
        return StartFlow.nextStartedIntent().getComponent().getClassName();
    }

    @Test
    public void pushForTheSelectedGym_opensTheNotifications() {
        ScreenFlow.startApp();
        // The push carries no gym id, so the selected gym must stay 2001.
        assertEquals(NotificationsActivity.class.getName(), tapPush("{\"chainId\":\"Greenwood_Fitness\"}"));
        assertEquals("2001", Preferences.getSelectedGymIDFromPreference(context()));
    }

    @Test
    public void pushForAnotherGymOfTheChain_switchesToThatGym_thenOpensTheNotifications() {
        ScreenFlow.startApp();
        assertEquals(NotificationsActivity.class.getName(),
                tapPush("{\"chainId\":\"Greenwood_Fitness\",\"targetGyms\":[{\"gymId\":\"2002\"}]}"));
        assertEquals("2002", Preferences.getSelectedGymIDFromPreference(context()));
        // The switch also adds the new gym to the push subscription set.
        assertTrue(PushNotificationPreference.getCurrentSubscriptionSet(context()).contains("2002"));
    }

    @Test
    public void pushOfAnotherChain_loadsThatChainsConfiguration() {
        ScreenFlow.startApp();
        // A different chainId sends the app to configuration loading, and the push's top-level
        // gymId becomes the selected gym.
        assertEquals(GymConfigLoadingActivity.class.getName(), tapPush("{\"chainId\":\"Riverside_Athletic\",\"gymId\":\"3001\"}"));
        assertEquals("3001", Preferences.getSelectedGymIDFromPreference(context()));
    }
}
