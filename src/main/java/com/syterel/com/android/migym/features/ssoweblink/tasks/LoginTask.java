/*
 * `start` resets the stored selected event id to "-1" and then opens `ReservationBaseActivity`
 * with `finishOnBackNavigation` set, using a slide-left transition. When a launcher is given, the
 * result returns to its owner. Without one, the activity is started plainly and no result comes
 * back to the caller.
 */
package com.syterel.com.android.migym.features.ssoweblink.tasks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.migym.memberme.R;

/**
 * Opens the login page for an SSO web-link tile; the launcher's owner runs the tile again when the
 * login succeeds.
 */
public class LoginTask {

    private final Activity activity;
    private final ActivityResultLauncher<Intent> loginResultLauncher;

    public LoginTask(Activity activity, ActivityResultLauncher<Intent> loginResultLauncher) {
        this.activity = activity;
        this.loginResultLauncher = loginResultLauncher;
    }

    public void start() {
        // Done before the intent is built, so the opened activity reads the reset value.
        Preferences.setSelectedEventIdToPreference(activity, "-1");
        Intent intent = new Intent(activity, ReservationBaseActivity.class);
        intent.putExtra("finishOnBackNavigation", true);
        // A null launcher is allowed and falls back to `startActivity`, which returns no result.
        if (loginResultLauncher != null) {
            loginResultLauncher.launch(intent);
        } else {
            activity.startActivity(intent);
        }
        // Applied after either launch path, so both use the same slide.
        activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
