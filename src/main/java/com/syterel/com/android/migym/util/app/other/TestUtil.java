package com.syterel.com.android.migym.util.app.other;

public class TestUtil {

    private TestUtil() {
        throw new IllegalStateException("Test Utility class");
    }

    /**
     * True when the app runs in an instrumentation test (Espresso on the class path).
     */
    public static boolean isRunningTest() {
        try {
            Class.forName("androidx.test.espresso.Espresso");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
