package com.syterel.com.android.migym.util.serviceproviders.analytics.util;

import android.content.Context;
import android.util.Log;

/**
 * Page-view analytics. The analytics service is not reachable here, so page views are only logged.
 */
public class AnalyticsHelper {

    private static final String TAG = "MiGymAnalytics";

    private AnalyticsHelper() {
        throw new IllegalStateException("Analytics Utility class");
    }

    public static void triggerPageViewAnalytics(Context context, String pageName) {
        String screen = context == null ? "" : context.getClass().getSimpleName();
        Log.i(TAG, "page view: " + pageName + " (" + screen + ")");
    }
}
