package com.syterel.com.android.migym.util;

import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;

/**
 * Base of the app's helper classes: gives them the crash logger.
 */
public class BaseUtil {

    protected BaseUtil() {
        // Helpers extend this class for recordException only.
    }

    public static void recordException(Exception exception) {
        CrashLogHelper.recordException(exception);
    }
}
