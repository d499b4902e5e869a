package com.syterel.com.android.migym.util.views.alert;

import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;

/**
 * An alert that is shown only now and then (the in-app update prompt): once every FREQUENCY checks.
 */
public class LowFrequencyAlert {

    static final int FREQUENCY = 5;

    private LowFrequencyAlert() {
        throw new IllegalStateException("LowFrequencyAlert Utility class");
    }

    /**
     * Counts this check; true on the first check and then on every FREQUENCY-th one.
     */
    public static boolean shouldDisplay(Context context) {
        int count = Preferences.getLowFrequencyAlertCount(context);
        if (count >= FREQUENCY) {
            Preferences.clearLowFrequencyAlertCountInPreference(context);
            count = 0;
        }
        Preferences.incrementLowFrequencyAlertCountInPreference(context);
        return count == 0;
    }
}
