/*
 * Static helper that reads the app's launcher label. The private constructor throws, so the class
 * is never instantiated.
 */
package com.syterel.com.android.migym.util.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AppUtil {

    private AppUtil() {
        throw new IllegalStateException("App Utility class");
    }

    /**
     * The app's name as the phone's launcher shows it.
     */
    public static String getAppDisplayNameOnPhone(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        CharSequence label = applicationInfo.loadLabel(context.getPackageManager());
        // A null label becomes "", so callers always get a String.
        return label == null ? "" : label.toString();
    }
}
