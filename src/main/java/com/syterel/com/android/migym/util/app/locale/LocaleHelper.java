/*
 * Returns the locale of the app's resources: the first entry of the configuration's locale list
 * from API 24 on, the configuration's single locale field before that, and the device default when
 * no context is given.
 */
package com.syterel.com.android.migym.util.app.locale;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class LocaleHelper {

    private LocaleHelper() {
        throw new IllegalStateException("Locale Utility class");
    }

    /** The locale the app's resources use. */
    public static Locale getLocale(Context context) {
        if (context == null) {
            return Locale.getDefault();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return context.getResources().getConfiguration().locale;
    }
}
