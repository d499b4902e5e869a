package com.syterel.com.android.migym.util.app.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.util.BaseUtil;

public class ActivityUtil extends BaseUtil {

    private ActivityUtil() {
        throw new IllegalStateException("Activity Utility class");
    }

    /** Loads the selected club's configuration again (GymConfigLoadingActivity) as a new task. */
    public static void startLoadingConfigActivity(Activity activity) {
        Intent intent = new Intent(activity, GymConfigLoadingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Starts the app that handles the action for the data (e.g. VIEW of a maps address). */
    public static void startIntent(Context context, String data, String action) {
        Intent intent = new Intent(action, Uri.parse(data));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            recordException(e);
        }
    }
}
