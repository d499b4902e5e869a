package com.syterel.com.android.migym.features.settings;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.locations.activities.LocationActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.ref.WeakReference;

/**
 * The app started against the stub club portal, and the screens reached from its navigation drawer.
 */
public final class ScreenFlow {

    public final StartFlow flow;

    private ScreenFlow(StartFlow flow) {
        this.flow = flow;
    }

    /** Starts the stub and the app, picks Greenwood Fitness Downtown on the locations screen and follows the start. */
    public static ScreenFlow startApp() {
        StubServer.start();
        StartFlow flow = StartFlow.launch();
        if (flow.followToFirstScreen() instanceof LocationActivity) {
            LocationActivity locations = (LocationActivity) flow.current();
            locations.onGoButtonClicked(Injection.provideMiGymRepository(locations).getSelectedGymFromDb("2001"));
            flow.next(SplashScreenActivity.class);
            flow.followToFirstScreen();
        }
        return new ScreenFlow(flow);
    }

    /** Taps the drawer item of the current screen and opens the screen it starts. */
    public <T extends Activity> T openFromDrawer(int navItemId, Class<T> screen) {
        // Cleared first, so flow.next picks the screen started by this tap and not an earlier
        // start.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((BaseSherlockActivity) flow.current()).onNavMenuItemClickListener(navItemId);
        T opened = flow.next(screen);
        StartFlow.idleFor(200);
        // Cleared again so starts made while the new screen settled do not reach later checks of
        // started activities.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return opened;
    }

    /** Opens the next screen the current one starts. */
    public <T extends Activity> T next(Class<T> screen) {
        return flow.next(screen);
    }

    /** Logs the member in at the selected gym through the app's repository, as the login screen does. */
    public static void logIn(String email, String password) {
        Context context = RuntimeEnvironment.getApplication();
        String gymId = Preferences.getSelectedGymIDFromPreference(context);
        Injection.provideMiGymRepository(context).loginUser(new WeakReference<>(context), (observable, data) -> {
        }, gymId, email, password, true, false);
        StubServer.idleUntil(() -> AuthTokenHelper.isUserLoggedIn(context, gymId));
        assertTrue(AuthTokenHelper.isUserLoggedIn(context, gymId));
    }

    /** The e-mail the app composed last (the intent inside its chooser), or null. */
    public static Intent lastEmailIntent() {
        Intent email = null;
        Intent started;
        while ((started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                email = started.getParcelableExtra(Intent.EXTRA_INTENT);
            }
        }
        return email;
    }
}
