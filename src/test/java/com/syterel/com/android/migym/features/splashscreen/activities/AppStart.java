package com.syterel.com.android.migym.features.splashscreen.activities;

import static org.junit.Assume.assumeTrue;

import android.app.Activity;

import com.syterel.com.android.migym.testsupport.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start command (not a test; runs only with -Dmigym.start=true):
 * starts the stub club-portal server, points the app at it, launches SplashScreenActivity and follows the
 * start to the first screen the user sees, then prints that screen.
 * <pre>mvn -B -q test -Dtest=AppStart -Dmigym.start=true -Dsurefire.failIfNoSpecifiedTests=false</pre>
 * Add -Dmigym.config.plist=path/to/a/Config.plist whose cloud_db_directory is AggregateApp for the aggregate app.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // Without -Dmigym.start=true the assumption fails, so JUnit reports the method as skipped
        // and a normal test run starts neither the stub nor the app.
        assumeTrue(Boolean.getBoolean("migym.start"));
        StubServer.start();
        System.out.println("Club portal stub at " + System.getProperty("migym.base.url"));

        // Passes through the splash and loading screens, waiting up to 20 s for each next screen.
        Activity screen = StartFlow.launch().followToFirstScreen();

        System.out.println("First screen: " + screen.getClass().getSimpleName());
        for (String text : StartFlow.visibleTexts(screen)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
    }
}
