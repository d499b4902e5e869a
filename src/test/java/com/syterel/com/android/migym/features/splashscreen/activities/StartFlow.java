package com.syterel.com.android.migym.features.splashscreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.implementation.LocalDataSourceImpl;
import com.syterel.com.android.migym.data.local.room.database.MiGymDatabase;
import com.syterel.com.android.migym.data.repository.implementation.RepositoryImpl;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.android.migym.util.app.other.Utilities;
import com.syterel.com.android.migym.util.app.plist.XMLPropertyListConfiguration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app's screens one after another the way the system would: each screen an activity starts is
 * created and resumed, and the one before is stopped. Time on the main looper moves on while waiting, so the
 * app's timers and delays run, and the stub server's answers arrive.
 */
public final class StartFlow {

    private static final long TIMEOUT_MS = 20000;

    /** The app (one per test) for which the singletons were last reset. */
    private static Application resetFor;

    private ActivityController<? extends Activity> current;

    /**
     * Forgets what earlier tests left in the app's singletons (database, repository, configuration, in-app
     * broadcast receivers, flags), so that each test starts like a newly installed app. The first launch or
     * open of a test does it by itself.
     */
    public static void resetApp() {
        resetFor = RuntimeEnvironment.getApplication();
        MiGymDatabase.resetDatabase();
        ReflectionHelpers.setStaticField(LocalDataSourceImpl.class, "localDataSourceImpl", null);
        ReflectionHelpers.setStaticField(RepositoryImpl.class, "repository", null);
        ReflectionHelpers.setStaticField(GymConfig.class, "instance", null);
        List<?> receivers = ReflectionHelpers.getStaticField(BroadcastHelper.class, "registrations");
        receivers.clear();
        GymConstants.isChainGymsAsyncRunning = false;
        Utilities.currentActivity = null;
        System.clearProperty(XMLPropertyListConfiguration.CONFIG_PLIST_PROPERTY);
    }

    private static void resetForNewTest() {
        if (resetFor != RuntimeEnvironment.getApplication()) {
            settle(); // what an earlier test left running (a save, its broadcast) lands before the reset
            String configPlist = System.getProperty(XMLPropertyListConfiguration.CONFIG_PLIST_PROPERTY);
            resetApp();
            if (configPlist != null) {
                System.setProperty(XMLPropertyListConfiguration.CONFIG_PLIST_PROPERTY, configPlist);
            }
        }
    }

    /** Makes the app read a copy of its Config.plist with one value changed (e.g. cloud_db_directory AggregateApp). */
    public static void useConfigPlist(String from, String to) throws IOException {
        String plist;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(GymConstants.CONFIG_PLIST)) {
            plist = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        File file = File.createTempFile("Config", ".plist");
        file.deleteOnExit();
        Files.write(file.toPath(), plist.replace(from, to).getBytes(StandardCharsets.UTF_8));
        System.setProperty(XMLPropertyListConfiguration.CONFIG_PLIST_PROPERTY, file.getPath());
    }

    /** Starts the launcher screen. */
    public static StartFlow launch() {
        resetForNewTest();
        StartFlow flow = new StartFlow();
        flow.current = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        return flow;
    }

    /** Starts the given screen with the given intent. */
    public static <T extends Activity> StartFlow open(Class<T> screen, Intent intent) {
        resetForNewTest();
        StartFlow flow = new StartFlow();
        flow.current = Robolectric.buildActivity(screen, intent).setup();
        return flow;
    }

    public Activity current() {
        return current.get();
    }

    /** Waits for the current screen to start another and opens that one; it must be of the given class. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T next(Class<T> expected) {
        Intent intent = nextStartedIntent();
        assertEquals(expected.getName(), intent.getComponent() == null ? intent.toString() : intent.getComponent().getClassName());
        current.pause().stop();
        current = Robolectric.buildActivity(expected, intent).setup();
        return (T) current.get();
    }

    /** Makes the current screen again, as a rotation does. */
    public void recreate() {
        current.recreate();
    }

    /** Closes the current screen (as leaving the app would), once the requests it started have been answered. */
    public void close() {
        settle();
        current.pause().stop().destroy();
    }

    /** Lets the requests that the open screens started be answered (e.g. the configuration refresh on resume). */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            idleFor(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Follows the started screens until one that is neither the splash nor the loading screen is shown. */
    public Activity followToFirstScreen() {
        while (current.get() instanceof SplashScreenActivity || current.get() instanceof GymConfigLoadingActivity) {
            Intent intent = nextStartedIntent();
            current.pause().stop();
            try {
                current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        idleFor(500);
        return current.get();
    }

    /** The intent of the next screen the app starts. */
    public static Intent nextStartedIntent() {
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // the system's permission dialog is not a screen of the app
            return started[0] != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started[0].getAction());
        });
        return started[0];
    }

    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            idleFor(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts of the visible text views of a screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
