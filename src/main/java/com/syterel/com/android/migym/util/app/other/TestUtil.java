package com.syterel.com.android.migym.util.app.other;

import android.os.Build;

public class TestUtil {

    private TestUtil() {
        throw new IllegalStateException("Test Utility class");
    }

    /**
     * True when the app runs under a test host (Robolectric or an instrumentation test).
     */
    public static boolean isRunningTest() {
        if ("robolectric".equalsIgnoreCase(Build.FINGERPRINT)) {
            return true;
        }
        try {
            Class.forName("androidx.test.espresso.Espresso");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
