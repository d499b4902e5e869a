/*
 * Stores the set of push topic ids this device is subscribed to in a preferences file. The file
 * name depends on the current environment, so each environment keeps its own set.
 */
package com.syterel.com.android.migym.util.externallibraries.amazonaws.mobile.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.syterel.com.android.migym.data.local.preference.Preferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The push topics (categories) this device is subscribed to, per environment.
 */
public class PushNotificationPreference {

    private static final String PREFERENCE_NAME = "PushNotificationPreference";
    private static final String KEY_SUBSCRIPTIONS = "CurrentSubscriptionSet";

    private PushNotificationPreference() {
        throw new IllegalStateException("PushNotificationPreference Utility class");
    }

    public static Set<String> getCurrentSubscriptionSet(Context context) {
        SharedPreferences preferences = getPreferences(context);
        // Android says the set returned by getStringSet must not be modified, so callers get a
        // copy they can change. With nothing stored, the result is an empty set.
        return new HashSet<>(preferences.getStringSet(KEY_SUBSCRIPTIONS, new HashSet<>()));
    }

    public static void setCurrentSubscriptionSet(Context context, Set<String> subscriptions) {
        // Storing a copy keeps later changes to the caller's set out of the stored preference. A
        // null set throws from the HashSet constructor.
        getPreferences(context).edit().putStringSet(KEY_SUBSCRIPTIONS, new HashSet<>(subscriptions)).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(Preferences.getPreferenceNameBasedOnEnvironment(context, PREFERENCE_NAME), Context.MODE_PRIVATE);
    }
}
