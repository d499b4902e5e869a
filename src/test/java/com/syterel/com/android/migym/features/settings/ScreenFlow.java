package com.syterel.com.android.migym.features.settings;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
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

    /** Starts the stub and the app and follows the start to its first screen. */
    public static ScreenFlow startApp() {
        StubServer.start();
        StartFlow flow = StartFlow.launch();
        flow.followToFirstScreen();
        return new ScreenFlow(flow);
    }

    /** Taps the drawer item of the current screen and opens the screen it starts. */
    public <T extends Activity> T openFromDrawer(int navItemId, Class<T> screen) {
        ((BaseSherlockActivity) flow.current()).onNavMenuItemClickListener(navItemId);
        return flow.next(screen);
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

    /** The intent inside the chooser of the last e-mail the app composed. */
    public static Intent lastEmailIntent() {
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
    }
}
