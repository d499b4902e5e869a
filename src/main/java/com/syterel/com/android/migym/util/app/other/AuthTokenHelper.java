package com.syterel.com.android.migym.util.app.other;

import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;

/**
 * The member's login token, kept per gym in the encrypted preferences.
 */
public class AuthTokenHelper {

    private AuthTokenHelper() {
        throw new IllegalStateException("AuthToken Utility class");
    }

    public static String getAuthToken(Context context, String gymId) {
        String authToken = Preferences.getAuthToken(context, gymId);
        return authToken == null ? "" : authToken;
    }

    /**
     * The token of the selected gym; it keys the member's data in the local database.
     */
    public static String getEncryptedAuthToken(Context context) {
        return getAuthToken(context, Preferences.getSelectedGymIDFromPreference(context));
    }

    public static boolean isUserLoggedIn(Context context, String gymId) {
        return !getAuthToken(context, gymId).isEmpty();
    }

    public static boolean isUserLoggedIn(Context context) {
        return isUserLoggedIn(context, Preferences.getSelectedGymIDFromPreference(context));
    }
}
