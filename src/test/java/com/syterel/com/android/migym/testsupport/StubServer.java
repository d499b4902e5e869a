package com.syterel.com.android.migym.testsupport;

import android.os.Looper;

import com.syterel.com.android.migym.data.remote.api.urls.BaseUrls;
import com.syterel.stubs.clubportal.ClubPortalServer;

import org.robolectric.Shadows;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;

/**
 * The club-portal stub (stubs/server) for the tests: one server per JVM on 127.0.0.1, reset to its data folder
 * by each start(), with the app pointed at it through the system property migym.base.url.
 */
public final class StubServer {

    /**
     * 10 s, reported in whole seconds in the failure message.
     */
    private static final long IDLE_TIMEOUT_MILLIS = 10_000;

    /**
     * One per JVM. start() is synchronized so that only one is ever created.
     */
    private static ClubPortalServer server;

    private StubServer() {
    }

    public static synchronized ClubPortalServer start() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port. The base URL carries it.
                server = new ClubPortalServer(0, ClubPortalServer.dataDirectory());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.start();
        } else {
            // Later starts keep the same server and port and only reload the data folder.
            server.reset();
        }
        // Set on every start because a test may point the property elsewhere, as the
        // features-failure test does.
        System.setProperty(BaseUrls.BASE_URL_PROPERTY, server.getBaseUrl());
        return server;
    }

    /** Runs the main looper's tasks (the answers of the background requests) until cond holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + IDLE_TIMEOUT_MILLIS;
        while (true) {
            // idle() runs only tasks already due and never advances the clock, so delayed tasks do
            // not run here.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("Condition not met within " + IDLE_TIMEOUT_MILLIS / 1000 + " s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing.
                Thread.currentThread().interrupt();
                fail("Interrupted while idling");
            }
        }
    }
}
