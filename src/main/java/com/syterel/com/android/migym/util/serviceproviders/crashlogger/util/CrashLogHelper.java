package com.syterel.com.android.migym.util.serviceproviders.crashlogger.util;

import android.util.Log;

/**
 * Crash logger. The crash-reporting service is not reachable here, so exceptions are only logged.
 */
public class CrashLogHelper {

    private static final String TAG = "MiGymCrashLog";

    private CrashLogHelper() {
        throw new IllegalStateException("CrashLog Utility class");
    }

    public static void recordException(Exception exception) {
        if (exception != null) {
            Log.e(TAG, String.valueOf(exception.getMessage()), exception);
        }
    }
}
